package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in endpoints for missions (tasks): a mission is stored as the app sends it (MissionDetailBo)
 * and its repeat rule (taskCycleConf: "task_once" or a comma list of week days) is expanded into
 * one record a day between planStartDay and planEndDay. Records carry the status, the checklist and
 * the parent's evaluation; an evaluation's award goes into the child's EF-coin ledger.
 * Also the templates, the task history, the strategy (guide) library and its filters.
 */
public class MissionArea implements StubServer.Area {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");

    private long nextId = 1;
    /** taskId -> the mission as sent (with taskId, userId, parentId). */
    final Map<String, JsonObject> tasks = new LinkedHashMap<>();
    /** recordId -> one day's record of a mission. */
    final Map<String, JsonObject> records = new LinkedHashMap<>();
    /** child id -> EF-coin ledger entries (EfCoinDetailBo). */
    final Map<String, List<JsonObject>> ledgers = new LinkedHashMap<>();

    @Override
    public void register(StubServer s) {
        s.route("POST", "/taskManger/add", c -> add(c.account(), c.body));
        s.route("POST", "/taskManger/taskDetail", c -> { c.account(); return detail(c.field("taskId"), c.field("recordId"), c.field("currentDay")); });
        s.route("POST", "/taskManger/updateTask", c -> update(c.account(), c.body));
        s.route("POST", "/taskManger/updateTaskStatus", c -> { c.account(); return status(c.field("taskRecordId"), c.field("taskStatus")); });
        s.route("POST", "/taskManger/checkTodayTask", c -> { c.account(); return checkToday(c.field("userId"), c.field("taskStatus")); });
        s.route("POST", "/taskManger/deleteTask", c -> { c.account(); return delete(c.field("taskId"), c.field("delType"), c.field("startDate")); });
        s.route("POST", "/taskManger/insertOrUpdateTaskList", c -> { c.account(); return checklist(c.body); });
        s.route("GET", "/taskManger/getScoreByRatingLevel", c -> { c.account(); return Map.of("efScore", String.valueOf(score(c.query("ratingLevel"), c.query("estimatedTime")))); });
        s.route("POST", "/taskManger/planCalendar/taskday", c -> { c.account(); return dayMarks(c.field("childUserId"), c.field("startDate"), c.field("endDate")); });
        s.route("POST", "/taskManger/planCalendar/task", c -> { c.account(); return calendar(c.field("childUserId"), c.field("startDate"), c.field("endDate")); });
        s.route("POST", "/taskManger/evaList", c -> { c.account(); return waitEvaluate(c.field("userId"), c.field("startDate"), c.field("endDate")); });
        s.route("POST", "/taskManger/parentEvaEdList", c -> { c.account(); return evaluated(c.field("userId")); });
        s.route("POST", "/taskrecord/parent/getEvaluationForScoreAndLabel", c -> { c.account(); return labels(c.field("taskFinishedScore"), c.field("parentEvaluationScore")); });
        s.route("POST", "/taskrecord/parent/evaluationAndAward", c -> evaluate(s, c.account(), c.body));
        s.route("POST", "/taskrecord/getParentViewEfDetail", c -> { c.account(); return coinDetails(c.field("userId"), c.field("startTime"), c.field("endTime")); });
        s.route("POST", "/taskManger/getCoreTaskHis", c -> { c.account(); return history(c.field("userId")); });
        s.route("GET", "/common/getParentTaskModelIcon", c -> { c.account(); return templates(); });
        s.route("GET", "/taskManger/getPostMetaForCreateTask", c -> { c.account(); return postTemplate(c.query("postId")); });
        s.route("GET", "/title/list", c -> { c.account(); return filters(); });
        s.route("POST", "/guide/list", c -> { c.account(); return guides(c.body); });
        s.route("POST", "/childSummary/showChildSummary", c -> summary(ProfileArea.ownChild(c, c.account(), c.field("childId"))));
    }

    // ---- missions and their daily records ----

    synchronized Object add(Store.Account parent, JsonObject bo) throws StubServer.ApiError {
        String name = text(bo, "taskName");
        if (name == null || name.isBlank()) throw new StubServer.ApiError(400, "task name is required");
        if (text(bo, "planStartTime") == null) throw new StubServer.ApiError(400, "plan start time is required");
        JsonObject task = bo.deepCopy();
        String taskId = String.valueOf(nextId++);
        task.addProperty("taskId", taskId);
        task.addProperty("id", taskId);
        task.addProperty("parentId", String.valueOf(parent.userId));
        if (text(task, "userId") == null && !parent.children.isEmpty()) {
            task.addProperty("userId", String.valueOf(parent.children.get(parent.children.size() - 1).userId));
        }
        task.addProperty("createTime", ISO.format(ZonedDateTime.now()));
        tasks.put(taskId, task);
        expand(task, null);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("childAppDownloadUrl", null);
        return r;
    }

    /** One record a day the rule names, from planStartDay (or from) to planEndDay. */
    void expand(JsonObject task, LocalDate from) {
        LocalDate start = day(text(task, "planStartDay") != null ? text(task, "planStartDay") : text(task, "planStartTime"));
        LocalDate end = day(text(task, "planEndDay"));
        String cycle = text(task, "taskCycleConf");
        boolean once = once(cycle);
        if (end == null || end.isBefore(start) || once) end = start;
        List<DayOfWeek> weekDays = once ? null : weekDays(cycle);
        for (LocalDate d = from != null && from.isAfter(start) ? from : start; !d.isAfter(end); d = d.plusDays(1)) {
            if (weekDays != null && !weekDays.contains(d.getDayOfWeek())) continue;
            JsonObject rec = new JsonObject();
            String recordId = "r" + nextId++;
            rec.addProperty("recordId", recordId);
            rec.addProperty("taskId", text(task, "taskId"));
            rec.addProperty("executeDate", d.toString()); // shown as it is
            rec.addProperty("planExecuteStartTime", iso(d, time(text(task, "planStartTime"))));
            rec.addProperty("planExecuteEndTime", iso(d, time(text(task, "planEndTime") != null ? text(task, "planEndTime") : text(task, "planStartTime"))));
            rec.addProperty("taskStatus", "unstart");
            rec.addProperty("taskScore", String.valueOf(score(text(task, "ratingLevel"), text(task, "estimatedTime"))));
            JsonElement list = task.get("coreTaskListMap");
            JsonObject lists = list == null || !list.isJsonObject() ? new JsonObject() : list.getAsJsonObject().deepCopy();
            for (String key : List.of("beforeHand", "processingHand", "afterHand")) if (!lists.has(key)) lists.add(key, new JsonArray());
            rec.add("coreTaskListMap", lists);
            records.put(recordId, rec);
        }
    }

    /** A rule of one day: none, or "task_once" (else a list of week days). */
    static boolean once(String cycle) {
        return cycle == null || cycle.isEmpty() || cycle.equals("task_once");
    }

    /** Week keys as the app's constants name them: day names (any case, any length from 3) or 1..7 (Monday first). */
    static List<DayOfWeek> weekDays(String cycle) {
        List<DayOfWeek> days = new ArrayList<>();
        for (String k : cycle.split(",")) {
            String key = k.trim().toLowerCase(Locale.ROOT);
            if (key.isEmpty()) continue;
            if (key.matches("\\d")) {
                days.add(DayOfWeek.of(Integer.parseInt(key) == 0 ? 7 : Integer.parseInt(key)));
                continue;
            }
            for (DayOfWeek w : DayOfWeek.values()) {
                String n = w.name().toLowerCase(Locale.ROOT);
                if (key.length() >= 3 && (n.startsWith(key) || key.startsWith(n.substring(0, 3)))) days.add(w);
            }
        }
        return days;
    }

    /** The mission merged with one of its records (the given one, else the one of currentDay, else the first). */
    synchronized JsonObject detail(String taskId, String recordId, String currentDay) throws StubServer.ApiError {
        JsonObject rec = records.get(recordId);
        if (rec != null) taskId = text(rec, "taskId");
        JsonObject task = tasks.get(taskId);
        if (task == null) throw new StubServer.ApiError(404, "no such mission");
        if (rec == null) {
            LocalDate want = day(currentDay);
            for (JsonObject r : recordsOf(taskId)) {
                if (rec == null || (want != null && want.equals(day(text(r, "executeDate"))))) rec = r;
                if (want == null) break;
            }
        }
        return merged(task, rec);
    }

    JsonObject merged(JsonObject task, JsonObject rec) {
        JsonObject out = task.deepCopy();
        if (rec != null) {
            for (Map.Entry<String, JsonElement> e : rec.entrySet()) out.add(e.getKey(), e.getValue().deepCopy());
            out.addProperty("id", text(rec, "recordId"));
            List<JsonObject> all = recordsOf(text(task, "taskId"));
            JsonObject rate = new JsonObject();
            rate.addProperty("taskCycleType", once(text(task, "taskCycleConf")) ? "task_once" : "task_cycle");
            rate.addProperty("tasktotalCount", all.size());
            rate.addProperty("finishedCount", all.stream().filter(r -> "finished".equals(text(r, "taskStatus"))).count());
            out.add("taskFinishedRateRes", rate);
        }
        return out;
    }

    List<JsonObject> recordsOf(String taskId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records.values()) if (r.get("taskId").getAsString().equals(taskId)) out.add(r);
        return out;
    }

    /** MissionUpdateBo {type, planStartTime, planEndTime, startDate, taskVo}: the mission takes the new fields; its records from startDate on are made again. */
    synchronized Object update(Store.Account parent, JsonObject bo) throws StubServer.ApiError {
        JsonObject vo = bo.getAsJsonObject("taskVo");
        if (vo == null) throw new StubServer.ApiError(400, "taskVo is required");
        String taskId = text(vo, "taskId");
        JsonObject task = tasks.get(taskId);
        if (task == null) throw new StubServer.ApiError(404, "no such mission");
        String name = text(vo, "taskName");
        if (name == null || name.isBlank()) throw new StubServer.ApiError(400, "task name is required");
        for (String k : List.of("recordId", "id", "taskStatus", "executeDate", "planExecuteStartTime", "planExecuteEndTime", "taskFinishedRateRes")) vo.remove(k);
        for (Map.Entry<String, JsonElement> e : vo.entrySet()) task.add(e.getKey(), e.getValue().deepCopy());
        LocalDate from = day(text(bo, "startDate"));
        if (from == null) from = LocalDate.now();
        final LocalDate cut = from;
        records.values().removeIf(r -> r.get("taskId").getAsString().equals(taskId)
                && "unstart".equals(text(r, "taskStatus")) && !day(text(r, "executeDate")).isBefore(cut));
        expand(task, cut);
        return detail(taskId, null, text(bo, "startDate"));
    }

    synchronized Object status(String recordId, String status) throws StubServer.ApiError {
        JsonObject rec = records.get(recordId);
        if (rec == null) throw new StubServer.ApiError(404, "no such mission record");
        if (!List.of("unstart", "progressing", "finished", "expired", "suspend", "jobFinished").contains(status)) {
            throw new StubServer.ApiError(400, "unknown status " + status);
        }
        String now = ISO.format(ZonedDateTime.now());
        if ("progressing".equals(status) && text(rec, "actualExecuteStartTime") == null) rec.addProperty("actualExecuteStartTime", now);
        if ("finished".equals(status)) {
            rec.addProperty("actualExecuteEndTime", now);
            // the actual execution time, shown as it is on the evaluate list: "HH:mm-HH:mm" (or the end alone)
            String started = text(rec, "actualExecuteStartTime");
            rec.addProperty("executeTime", (started == null ? "" : started.substring(11, 16) + "-") + now.substring(11, 16));
        }
        rec.addProperty("taskStatus", status);
        return null;
    }

    /** CheckTodayMissionListBo: the child's missions of today already in progress (asked before starting one in the given status). */
    synchronized Object checkToday(String childId, String status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : records.values()) {
            JsonObject task = tasks.get(text(r, "taskId"));
            if (String.valueOf(childId).equals(text(task, "userId")) && LocalDate.now().equals(day(text(r, "executeDate")))
                    && "progressing".equals(text(r, "taskStatus"))) list.add(merged(task, r));
        }
        return Map.of("checkTaskList", list);
    }

    /** delType task_once: the record of startDate; ALLLATER: every record from startDate on (the mission goes when none is left). */
    synchronized Object delete(String taskId, String delType, String startDate) throws StubServer.ApiError {
        if (!tasks.containsKey(taskId)) throw new StubServer.ApiError(404, "no such mission");
        LocalDate from = day(startDate);
        boolean later = "ALLLATER".equals(delType);
        records.values().removeIf(r -> {
            if (!r.get("taskId").getAsString().equals(taskId)) return false;
            LocalDate d = day(text(r, "executeDate"));
            return from == null || (later ? !d.isBefore(from) : d.equals(from));
        });
        if (recordsOf(taskId).isEmpty()) tasks.remove(taskId);
        return null;
    }

    synchronized Object checklist(JsonObject body) throws StubServer.ApiError {
        JsonObject rec = records.get(text(body, "recordId"));
        JsonObject task = tasks.get(text(body, "taskId"));
        if (rec == null && task == null) throw new StubServer.ApiError(404, "no such mission");
        JsonElement map = body.get("coreTaskListMap");
        if (map == null || !map.isJsonObject()) throw new StubServer.ApiError(400, "coreTaskListMap is required");
        long n = nextId;
        for (Map.Entry<String, JsonElement> e : map.getAsJsonObject().entrySet()) {
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                JsonObject o = item.getAsJsonObject();
                o.addProperty("listType", e.getKey());
                if (text(o, "id") == null || "0".equals(text(o, "id"))) o.addProperty("id", "i" + n++);
            }
        }
        nextId = n;
        if (rec != null) rec.add("coreTaskListMap", map.deepCopy());
        else task.add("coreTaskListMap", map.deepCopy());
        return null;
    }

    /** The EF coins a mission is worth: two a star, one each quarter of an hour. */
    static int score(String rating, String minutes) {
        int stars = parse(rating);
        int mins = parse(minutes);
        return Math.max(1, stars * 2 + mins / 15);
    }

    // ---- plan calendar ----

    synchronized Object dayMarks(String childId, String startDate, String endDate) {
        TreeMap<LocalDate, String> days = new TreeMap<>();
        for (JsonObject r : recordsIn(childId, startDate, endDate)) {
            LocalDate d = day(text(r, "executeDate"));
            days.put(d, iso(d, LocalTime.MIDNIGHT));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("childUserId", childId);
        out.put("startDay", startDate);
        out.put("endDay", endDate);
        out.put("taskDates", new ArrayList<>(days.values()));
        return out;
    }

    /** MissionList2ResultBo {taskDayList:[{planExecuteStartDay, taskList}]} (and the flat records the older screen reads). */
    synchronized Object calendar(String childId, String startDate, String endDate) {
        TreeMap<LocalDate, List<JsonObject>> byDay = new TreeMap<>();
        List<JsonObject> flat = new ArrayList<>();
        for (JsonObject r : recordsIn(childId, startDate, endDate)) {
            JsonObject m = merged(tasks.get(text(r, "taskId")), r);
            byDay.computeIfAbsent(day(text(r, "executeDate")), k -> new ArrayList<>()).add(m);
            flat.add(m);
        }
        List<Map<String, Object>> days = new ArrayList<>();
        byDay.forEach((d, list) -> {
            list.sort((a, b) -> String.valueOf(text(a, "planExecuteStartTime")).compareTo(String.valueOf(text(b, "planExecuteStartTime"))));
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("planExecuteStartDay", iso(d, LocalTime.MIDNIGHT));
            e.put("taskList", list);
            days.add(e);
        });
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("taskDayList", days);
        out.put("records", flat);
        out.put("taskList", flat);
        return out;
    }

    List<JsonObject> recordsIn(String childId, String startDate, String endDate) {
        LocalDate from = day(startDate);
        LocalDate to = day(endDate);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records.values()) {
            JsonObject task = tasks.get(text(r, "taskId"));
            LocalDate d = day(text(r, "executeDate"));
            if (childId != null && !childId.equals(text(task, "userId"))) continue;
            if ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) continue;
            out.add(r);
        }
        return out;
    }

    // ---- evaluation and EF coins ----

    /** List<WaitEvaluateItemBo>: finished records not yet evaluated, by day, newest first. */
    synchronized Object waitEvaluate(String childId, String startDate, String endDate) {
        TreeMap<LocalDate, List<JsonObject>> byDay = new TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject r : recordsIn(childId, startDate, endDate)) {
            if (!"finished".equals(text(r, "taskStatus")) || r.has("parentEvaluationDate")) continue;
            byDay.computeIfAbsent(day(text(r, "executeDate")), k -> new ArrayList<>()).add(merged(tasks.get(text(r, "taskId")), r));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        byDay.forEach((d, list) -> out.add(Map.of("executeDate", d.toString(), "evaList", list)));
        return out;
    }

    synchronized Object evaluated(String childId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : recordsIn(childId, null, null)) {
            if (r.has("parentEvaluationDate")) out.add(0, merged(tasks.get(text(r, "taskId")), r));
        }
        return out;
    }

    static Object labels(String finishedScore, String stars) {
        float s = stars == null ? 0 : Float.parseFloat(stars);
        List<String> l = s >= 4 ? List.of("Focused", "Independent", "On time", "Creative")
                : s >= 2 ? List.of("Tried hard", "Finished", "Needed reminders")
                : List.of("Keep trying", "Needs help");
        int base = parse(finishedScore);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("estimatedScore", String.valueOf(Math.round(base * Math.max(s, 1) / 5f)));
        out.put("parentLabelList", l);
        return out;
    }

    /** MissionEvaluateBo: the evaluation goes on the record, the award into the child's ledger. */
    synchronized Object evaluate(StubServer s, Store.Account parent, JsonObject bo) throws StubServer.ApiError {
        JsonObject rec = records.get(text(bo, "taskRecordId"));
        if (rec == null) throw new StubServer.ApiError(404, "no such mission record");
        if (!"finished".equals(text(rec, "taskStatus"))) throw new StubServer.ApiError(400, "only a finished mission can be evaluated");
        int award = parse(text(bo, "awardScore"));
        if (award < 0) throw new StubServer.ApiError(400, "award must not be negative");
        for (String k : List.of("awardScore", "parentEvaluationText", "parentEvaluationLabel", "parentEvaluationScore")) {
            if (bo.has(k)) rec.add(k, bo.get(k).deepCopy());
        }
        rec.add("parentEvaluationUrls", bo.has("parentEvaluationUrls") ? bo.get("parentEvaluationUrls").deepCopy() : new JsonArray());
        rec.addProperty("parentEvaluationDate", text(bo, "parentEvaluationDate") != null ? text(bo, "parentEvaluationDate") : ISO.format(ZonedDateTime.now()));
        JsonObject task = tasks.get(text(rec, "taskId"));
        if (award > 0) {
            JsonObject e = addLedger(text(task, "userId"), "ADD", String.valueOf(award), "task", text(task, "taskName"));
            e.addProperty("taskType", text(task, "taskType"));
            e.addProperty("taskModelKey", text(task, "taskModelKey"));
            e.addProperty("taskModelIconPath", text(task, "taskModelIconPath"));
        }
        String child = text(task, "userId");
        MessageArea.add(s, List.of(parent.userId, Long.parseLong(child)), child, "task", "TASK_EVALUATED", "Mission evaluated",
                text(task, "taskName") + " was evaluated" + (award > 0 ? ": +" + award + " EF coins" : ""),
                "route://efUpPush/task/detail?taskId=" + text(rec, "taskId") + "&recordId=" + text(bo, "taskRecordId") + "&childId=" + child);
        return null;
    }

    /** List<EfCoinDetailBo> of the child between startTime and endTime (a month), newest first. */
    synchronized Object coinDetails(String childId, String startTime, String endTime) {
        LocalDate from = day(startTime);
        LocalDate to = day(endTime);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : ledgers.getOrDefault(childId, List.of())) {
            LocalDate d = day(text(e, "createTime"));
            if ((from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) out.add(0, e);
        }
        return out;
    }

    /** Adds an entry of now to the child's EF-coin ledger; returns it. */
    synchronized JsonObject addLedger(String childId, String changeType, String value, String viewType, String desc) {
        JsonObject e = new JsonObject();
        ZonedDateTime now = ZonedDateTime.now();
        e.addProperty("createTime", ISO.format(now));
        e.addProperty("viewTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(now)); // shown as it is
        e.addProperty("createDateMonth", MONTH.format(now));
        e.addProperty("dateMonthZn", MONTH.format(now));
        e.addProperty("efChangeType", changeType);
        e.addProperty("efChangeValue", value);
        e.addProperty("efViewType", viewType);
        e.addProperty("viewDesc", desc);
        ledgers.computeIfAbsent(childId, k -> new ArrayList<>()).add(e);
        return e;
    }

    /** The child's EF-coin balance (the sum of its ledger). */
    synchronized long balance(String childId) {
        long sum = 0;
        for (JsonObject e : ledgers.getOrDefault(childId, List.of())) {
            int v = parse(text(e, "efChangeValue"));
            sum += "ADD".equals(text(e, "efChangeType")) ? v : -v;
        }
        return sum;
    }

    synchronized Object summary(Store.Account child) throws StubServer.ApiError {
        String childId = String.valueOf(child.userId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userId", childId);
        out.put("childOwnTotalEf", balance(childId));
        out.put("parentIssuableEf", 100);
        out.put("medalTotal", 0);
        return out;
    }

    // ---- templates, history, strategy library ----

    /** MissionListResultBo {coreTaskHis}: the child's missions, one per name, newest first. */
    synchronized Object history(String childId) {
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        List<JsonObject> all = new ArrayList<>(tasks.values());
        java.util.Collections.reverse(all);
        for (JsonObject t : all) {
            if (childId != null && !childId.equals(text(t, "userId"))) continue;
            byName.putIfAbsent(text(t, "taskName"), t);
        }
        return Map.of("coreTaskHis", new ArrayList<>(byName.values()));
    }

    /** MissionTemplateBo of a post (a scheme or a strategy guide): a mission named after it. */
    static JsonObject postTemplate(String postId) throws StubServer.ApiError {
        JsonObject t = new JsonObject();
        for (String[] a : MainArea.ARTICLES) {
            if (!a[0].equals(postId)) continue;
            t.addProperty("taskModelName", a[2]);
            t.addProperty("estimatedTime", 15);
            t.addProperty("ratingLevel", "2");
        }
        for (String[] g : GUIDES) {
            if (!g[0].equals(postId)) continue;
            t.addProperty("taskModelName", g[1]);
            t.addProperty("taskType", g[2]);
            t.addProperty("ratingLevel", "3");
        }
        if (t.size() == 0) throw new StubServer.ApiError(404, "no such post");
        t.addProperty("isFullDay", "N");
        t.addProperty("taskCycleConf", "task_once");
        return t;
    }

    static JsonArray templates() {
        JsonArray groups = new JsonArray();
        String[][] data = {
                {"task_type_intelligence", "Study", "Read a book:30:3", "Homework:45:4", "Practise writing:20:2"},
                {"task_type_habit", "Habits", "Tidy the room:15:2", "Brush teeth:5:1", "Make the bed:5:1"},
                {"task_type_sports", "Sport", "Skip rope:15:3", "Go running:30:3"},
        };
        int id = 1;
        for (String[] g : data) {
            JsonObject group = new JsonObject();
            JsonObject type = new JsonObject();
            type.addProperty("id", id);
            type.addProperty("confKey", g[0]);
            type.addProperty("confValue", g[1]);
            group.add("parentType", type);
            group.addProperty("groupTitle", g[1]);
            group.addProperty("taskType", g[0]);
            JsonArray list = new JsonArray();
            for (int i = 2; i < g.length; i++) {
                String[] p = g[i].split(":");
                JsonObject t = new JsonObject();
                t.addProperty("id", "m" + id + i);
                t.addProperty("taskModelKey", g[0] + "_" + i);
                t.addProperty("taskModelName", p[0]);
                t.addProperty("taskModelNameEn", p[0]);
                t.addProperty("estimatedTime", Integer.parseInt(p[1]));
                t.addProperty("ratingLevel", p[2]);
                t.addProperty("taskType", g[0]);
                t.addProperty("isFullDay", "N");
                t.addProperty("taskCycleConf", "task_once");
                t.add("parentType", type);
                list.add(t);
            }
            group.add("taskModelConfVoList", list);
            groups.add(group);
            id++;
        }
        return groups;
    }

    /** FilterListResultBo: each filter's values carry its titleKey as childType (the key the app sends them under). */
    static Object filters() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(filter("Skills", "fittingExecutiveSkills", item(1, "focus", "Focus"), item(2, "planning", "Planning"), item(3, "selfControl", "Self-control")));
        list.add(filter("Ages", "fittingAges", item(4, "3-6", "3-6"), item(5, "7-9", "7-9"), item(6, "10-12", "10-12")));
        return Map.of("list", list);
    }

    @SafeVarargs
    static Map<String, Object> filter(String title, String titleKey, Map<String, Object>... values) {
        List<Map<String, Object>> typed = new ArrayList<>();
        for (Map<String, Object> v : values) {
            Map<String, Object> m = new LinkedHashMap<>(v);
            m.put("childType", titleKey);
            typed.add(m);
        }
        return Map.of("title", title, "titleKey", titleKey, "values", typed);
    }

    static Map<String, Object> item(long id, String key, String value) {
        return Map.of("id", id, "confKey", key, "confValue", value);
    }

    static final String[][] GUIDES = {
            {"g1", "Reading every day", "task_type_intelligence", "focus", "7-9"},
            {"g2", "A morning routine", "task_type_habit", "planning", "3-6"},
            {"g3", "Waiting for a turn", "task_type_habit", "selfControl", "3-6"},
            {"g4", "Homework before play", "task_type_intelligence", "planning", "10-12"},
            {"g5", "Skipping rope challenge", "task_type_sports", "focus", "7-9"},
    };

    /** StrategyTemplateListResultBo: the guides of the type and filters asked (and the keyword, in guideName), one page. */
    static Object guides(JsonObject body) {
        String type = text(body, "taskType");
        String keyword = text(body, "guideName") != null ? text(body, "guideName") : text(body, "keyword");
        List<Map<String, Object>> all = new ArrayList<>();
        for (String[] g : GUIDES) {
            if (type != null && !type.isEmpty() && !type.equals(g[2])) continue;
            if (keyword != null && !g[1].toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) continue;
            if (!matches(body, "fittingExecutiveSkills", g[3]) || !matches(body, "fittingAges", g[4])) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("guideId", g[0]);
            m.put("guideName", g[1]);
            m.put("taskName", g[1]);
            m.put("taskType", g[2]);
            m.put("guideUrl", "/post?id=" + g[0]);
            m.put("fittingExecutiveSkillsObject", List.of(item(0, g[3], g[3])));
            m.put("fittingAges", List.of(item(0, g[4], g[4])));
            m.put("ratingLevel", "3");
            m.put("recommendedCount", 10);
            m.put("favoriteCount", 3);
            all.add(m);
        }
        int current = Math.max(1, parse(text(body, "current")));
        int size = Math.max(1, parse(text(body, "size")) == 0 ? 20 : parse(text(body, "size")));
        int from = Math.min(all.size(), (current - 1) * size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("records", all.subList(from, Math.min(all.size(), from + size)));
        out.put("current", current);
        out.put("size", size);
        out.put("total", all.size());
        out.put("pages", (all.size() + size - 1) / size);
        return out;
    }

    static boolean matches(JsonObject body, String key, String value) {
        JsonElement e = body.get(key);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().isEmpty()) return true;
        for (JsonElement v : e.getAsJsonArray()) if (value.equals(v.getAsString())) return true;
        return false;
    }

    // ---- helpers ----

    static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int parse(String s) {
        try {
            return s == null ? 0 : (int) Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The local day of an app date ("yyyy-MM-dd'T'HH:mm:ss.SSSZ", or a plain yyyy-MM-dd / yyyy-MM); null when absent. */
    static LocalDate day(String s) {
        if (s == null || s.isEmpty()) return null;
        if (s.length() == 7) return LocalDate.parse(s + "-01");
        if (s.length() == 10) return LocalDate.parse(s);
        return OffsetDateTime.parse(s, ISO).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
    }

    static LocalTime time(String s) {
        if (s == null || s.length() <= 10) return LocalTime.MIDNIGHT;
        return OffsetDateTime.parse(s, ISO).atZoneSameInstant(ZoneId.systemDefault()).toLocalTime();
    }

    static String iso(LocalDate d, LocalTime t) {
        return ISO.format(d.atTime(t).atZone(ZoneId.systemDefault()));
    }
}
