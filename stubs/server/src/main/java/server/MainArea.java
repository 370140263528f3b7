package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints for the main screen: the home page (menu, recommendations, today's missions
 * taken from the mission area), the common constants, the schemes and articles (a small fixed
 * catalogue with per-child reading, sharing and mission counts), each account's collection, and
 * the growth report's read state.
 */
public class MainArea implements StubServer.Area {

    /** Skill key and name: the scheme tabs and the constants' fittingExecutiveSkills. */
    static final String[][] SKILLS = {
            {"workingMemory", "Working memory"}, {"inhibitoryControl", "Self-control"},
            {"cognitiveFlexibility", "Flexible thinking"}, {"planning", "Planning"}};
    /** id, type, title, skills. */
    static final String[][] ARTICLES = {
            {"1", "proposal", "Remember the shopping list", "workingMemory"},
            {"2", "proposal", "Red light, green light", "inhibitoryControl"},
            {"3", "article", "Why routines help", "planning,cognitiveFlexibility"},
            {"4", "proposal", "Sort by colour, then by shape", "cognitiveFlexibility"},
            {"5", "proposal", "Plan a picnic together", "planning,workingMemory"}};

    /** account id -> article id -> collection order (higher is later). */
    final Map<Long, LinkedHashMap<String, Long>> collections = new HashMap<>();
    /** article id -> counts: reading, share, createTask (and each + account id: the account's own). */
    final Map<String, Map<String, Integer>> counts = new HashMap<>();
    /** child id -> report read. */
    final Map<String, Boolean> reportRead = new HashMap<>();
    private long order;

    @Override
    public void register(StubServer s) {
        s.route("POST", "/firstPage/pageDetail", c -> home(c));
        s.route("GET", "/common/getConstants", c -> constants());
        s.route("POST", "/firstPage/getRecommendList", c -> { c.account(); return Map.of("recommendList", tabs(c.field("queryType"))); });
        s.route("POST", "/article/list", c -> search(c.account(), c.field("fittingExecutiveSkill"), num(c.field("current"), 1), num(c.field("size"), 20)));
        s.route("POST", "/article/detail", c -> detail(c.account(), c.field("articleId")));
        s.route("POST", "/article/action", c -> action(c.account(), c.field("articleId"), c.field("articleAction")));
        s.route("POST", "/article/action/collection", c -> collect(c.account(), c.body));
        s.route("POST", "/article/collection/me", c -> collected(c.account(), num(c.field("current"), 1), num(c.field("size"), 20)));
        s.route("GET", "/ef/efReportIsRead", c -> {
            c.account();
            Map<String, Object> r = new HashMap<>();
            r.put("reportDate", java.time.LocalDate.now().toString());
            r.put("reportIsRead", reportRead.getOrDefault(c.query("childId"), false));
            return r;
        });
        s.route("GET", "/appUser/findParentUserByUserId", c -> UserArea.profiles(c, c.account()));
    }

    /** HomeDetailBo: the menu, the recommendations, the child's missions of today and whether its quick survey is done. */
    Object home(StubServer.Call c) throws StubServer.ApiError {
        c.account();
        Map<String, Object> r = new HashMap<>();
        r.put("hasFinishedSimpleSurvey", c.field("childId") != null && !WishArea.ask(c, "/question/survey/batchnum", "childUserId", c.field("childId"),
                "surveyId", QuestionArea.SIMPLY).getAsJsonObject().getAsJsonArray("surveybatchs").isEmpty());
        r.put("pageMenuList", List.of(menu("Plan calendar", "route://efUpPush/plan/detail"),
                menu("Wish pool", "route://efUpPush/wish/list?type=1"), menu("Strategies", "route://efUpPush/strategy/list")));
        r.put("recommendList", tabs("programme").subList(1, SKILLS.length + 1));
        List<JsonElement> today = new ArrayList<>();
        if (c.field("childId") != null) { // every mission of the child's day, in time order
            String day = java.time.LocalDate.now().toString();
            for (JsonElement d : WishArea.ask(c, "/taskManger/planCalendar/task", "childUserId", c.field("childId"), "startDate", day, "endDate", day)
                    .getAsJsonObject().getAsJsonArray("taskDayList")) d.getAsJsonObject().getAsJsonArray("taskList").forEach(today::add);
        }
        r.put("todayTaskList", today);
        return r;
    }

    static Map<String, Object> menu(String name, String url) {
        Map<String, Object> m = new HashMap<>();
        m.put("menuName", name);
        m.put("menuUrl", url);
        return m;
    }

    /** HomeRecommendSchemeBo tabs: "recommend" first (for the programme list), then one a skill. */
    static List<Map<String, Object>> tabs(String queryType) {
        List<Map<String, Object>> tabs = new ArrayList<>();
        if ("programme".equals(queryType)) tabs.add(tab("recommend", "Recommended"));
        for (String[] k : SKILLS) tabs.add(tab(k[0], k[1]));
        return tabs;
    }

    static Map<String, Object> tab(String key, String name) {
        Map<String, Object> t = new HashMap<>();
        t.put("menuKey", key);
        t.put("menuName", name);
        t.put("menuSubName", name);
        return t;
    }

    /** CommonConstantsBo: lists of ConstantItemBean {id, confKey, confValue}. */
    static Object constants() {
        List<Object> skills = new ArrayList<>();
        for (int i = 0; i < SKILLS.length; i++) skills.add(MissionArea.item(100 + i, SKILLS[i][0], SKILLS[i][1]));
        Map<String, Object> guide = new HashMap<>();
        guide.put("fittingExecutiveSkills", skills);
        guide.put("fittingSexs", List.of(MissionArea.item(201, "boy", "Boy"), MissionArea.item(202, "girl", "Girl")));
        guide.put("fittingAges", List.of(MissionArea.item(211, "3-6", "3 to 6"), MissionArea.item(212, "7-12", "7 to 12")));
        Map<String, Object> task = new HashMap<>();
        task.put("taskType", List.of(MissionArea.item(301, "task_type_habit", "Habits"), MissionArea.item(302, "task_type_intelligence", "Study"), MissionArea.item(303, "task_type_sports", "Sport")));
        List<Object> week = new ArrayList<>();
        String[] days = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};
        for (int i = 0; i < days.length; i++) week.add(MissionArea.item(311 + i, days[i], days[i].charAt(0) + days[i].substring(1, 3).toLowerCase()));
        task.put("weeklist", week);
        task.put("remindType", List.of(MissionArea.item(321, "0", "On time"), MissionArea.item(322, "5", "5 minutes before")));
        Map<String, Object> main = new HashMap<>();
        main.put("classType", List.of(MissionArea.item(401, "grade1", "Grade 1"), MissionArea.item(402, "grade2", "Grade 2")));
        main.put("relationType", List.of(MissionArea.item(411, "mother", "Mother"), MissionArea.item(412, "father", "Father")));
        Map<String, Object> r = new HashMap<>();
        r.put("guide", guide);
        r.put("task", task);
        r.put("main", main);
        return r;
    }

    /** SchemeResultListBo: a page of the skill's articles ("recommend" or empty: all), the one most missions were started from on top. */
    synchronized Object search(Store.Account a, String skill, int current, int size) {
        List<Object> all = new ArrayList<>();
        for (String[] art : ARTICLES) {
            if (skill == null || skill.isEmpty() || "recommend".equals(skill) || List.of(art[3].split(",")).contains(skill)) all.add(scheme(a, art));
        }
        Map<String, Object> r = new HashMap<>();
        r.put("recommandPageList", page(all, current, size));
        List<Object> used = new ArrayList<>(all);
        used.sort(java.util.Comparator.comparingInt(x -> -counts.getOrDefault(((Map<?, ?>) x).get("id"), Map.of()).getOrDefault("createTask", 0)));
        r.put("topUsedList", used.isEmpty() ? used : used.subList(0, 1));
        return r;
    }

    static Map<String, Object> page(List<Object> all, int current, int size) {
        Map<String, Object> p = new HashMap<>();
        int from = Math.min(all.size(), (current - 1) * size);
        p.put("records", all.subList(from, Math.min(all.size(), from + size)));
        p.put("current", current);
        p.put("size", size);
        p.put("total", all.size());
        return p;
    }

    synchronized Object detail(Store.Account a, String id) throws StubServer.ApiError {
        String[] art = find(id);
        count(id, "reading");
        return scheme(a, art);
    }

    /** share or createTask: counted on the article. */
    synchronized Object action(Store.Account a, String id, String action) throws StubServer.ApiError {
        find(id);
        if (!"share".equals(action) && !"createTask".equals(action)) throw new StubServer.ApiError(400, "unknown articleAction");
        count(id, action);
        count(id, action + a.userId);
        return null;
    }

    synchronized Object collect(Store.Account a, JsonObject body) throws StubServer.ApiError {
        String op = body.has("articleCollectionOperator") ? body.get("articleCollectionOperator").getAsString() : "";
        if (!"add".equals(op) && !"del".equals(op)) throw new StubServer.ApiError(400, "articleCollectionOperator is add or del");
        LinkedHashMap<String, Long> mine = collections.computeIfAbsent(a.userId, k -> new LinkedHashMap<>());
        for (JsonElement e : body.getAsJsonArray("articleIdList")) {
            String id = e.getAsString();
            find(id);
            if ("add".equals(op)) mine.put(id, ++order);
            else mine.remove(id);
        }
        return null;
    }

    /** SchemeListBo: the account's collection, latest first. */
    synchronized Object collected(Store.Account a, int current, int size) throws StubServer.ApiError {
        List<Map.Entry<String, Long>> mine = new ArrayList<>(collections.getOrDefault(a.userId, new LinkedHashMap<>()).entrySet());
        mine.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<Object> all = new ArrayList<>();
        for (Map.Entry<String, Long> e : mine) all.add(scheme(a, find(e.getKey())));
        return page(all, current, size);
    }

    String[] find(String id) throws StubServer.ApiError {
        for (String[] art : ARTICLES) if (art[0].equals(id)) return art;
        throw new StubServer.ApiError(404, "no such article");
    }

    void count(String id, String what) {
        counts.computeIfAbsent(id, k -> new HashMap<>()).merge(what, 1, Integer::sum);
    }

    /** SchemeBo with its summary as this account sees it. */
    Map<String, Object> scheme(Store.Account a, String[] art) {
        Map<String, Integer> n = counts.getOrDefault(art[0], Map.of());
        int collectors = 0;
        for (Map<String, Long> m : collections.values()) if (m.containsKey(art[0])) collectors++;
        Map<String, Object> summary = new HashMap<>();
        summary.put("articleId", art[0]);
        summary.put("numberOfReading", String.valueOf(n.getOrDefault("reading", 0)));
        summary.put("numberOfShare", String.valueOf(n.getOrDefault("share", 0)));
        summary.put("numberOfCreateTask", String.valueOf(n.getOrDefault("createTask", 0)));
        summary.put("createTaskNumberOfMyChilds", String.valueOf(n.getOrDefault("createTask" + a.userId, 0)));
        summary.put("numberOfCollections", String.valueOf(collectors));
        summary.put("hasCollectioned", collections.getOrDefault(a.userId, new LinkedHashMap<>()).containsKey(art[0]));
        Map<String, Object> s = new HashMap<>();
        s.put("id", art[0]);
        s.put("articleType", art[1]);
        s.put("title", art[2]);
        s.put("fittingExecutiveSkills", List.of(art[3].split(",")));
        s.put("isOpenTask", "proposal".equals(art[1]) ? 1 : 0);
        s.put("difficulty", 2);
        s.put("expectedTime", "15");
        s.put("summary", summary);
        return s;
    }

    static int num(String s, int dflt) {
        return s == null ? dflt : (int) Double.parseDouble(s);
    }
}
