package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints for child profiles: a child is an account of its own, kept under its parent
 * (Account.children) and in a family group (the given one, else the parent's first group, else a
 * new home group). Figures and medals are computed from what the child has done: the
 * questionnaires answered for it (QuestionArea's records).
 */
public class ProfileArea implements StubServer.Area {

    /** The figures: each grows with the answers given in its questionnaire dimensions. */
    static final String[][] FIGURES = {
            {"1", "Explorer", "Curious and flexible", "#00A8FF", "flexibility"},
            {"2", "Guardian", "Calm and in control", "#FF9F43", "inhibition"},
            {"3", "Keeper", "Remembers and plans", "#2ED573", "memory"}};

    final QuestionArea questions;
    final MissionArea missions;
    final CommonArea common;

    ProfileArea(QuestionArea questions, MissionArea missions, CommonArea common) {
        this.questions = questions;
        this.missions = missions;
        this.common = common;
    }

    @Override
    public void register(StubServer s) {
        s.route("POST", "/appUser/add", c -> add(c, c.account(), c.body));
        s.route("POST", "/appUser/delete", c -> {
            Store.Account parent = c.account();
            Store.Account child = ownChild(c, parent, c.field("userId"));
            parent.children.remove(child);
            c.store().byId.remove(child.userId);
            for (Store.Group g : c.store().groups.values()) g.members.remove(child.userId);
            return UserArea.profiles(c, parent);
        });
        s.route("GET", "/potentialimage/findAppUserVoByChildId", c -> {
            Store.Account child = ownChild(c, c.account(), c.query("childId"));
            Map<String, Object> u = userBean(child);
            u.put("medalCount", owned(medals(c, child)));
            u.put("currentLevel", String.valueOf(level(questions.answered(child.userId, null))));
            u.put("taskEf", missions.balance(String.valueOf(child.userId)));
            int finished = 0;
            long minutes = 0; // the missions finished, and the time from their start to their end
            for (JsonElement e : WishArea.ask(c, "/taskManger/planCalendar/task", "childUserId", String.valueOf(child.userId)).getAsJsonObject().getAsJsonArray("records")) {
                JsonObject r = e.getAsJsonObject();
                if (!"finished".equals(MissionArea.text(r, "taskStatus"))) continue;
                finished++;
                if (r.has("actualExecuteStartTime")) minutes += java.time.Duration.between(OffsetDateTime.parse(MissionArea.text(r, "actualExecuteStartTime"), MissionArea.ISO),
                        OffsetDateTime.parse(MissionArea.text(r, "actualExecuteEndTime"), MissionArea.ISO)).toMinutes();
            }
            u.put("taskCount", finished);
            u.put("totalTime", minutes);
            return u;
        });
        s.route("POST", "/potentialimage/list", c -> Map.of("result", figures(ownChild(c, c.account(), c.field("childId")))));
        s.route("POST", "/medalManager/wall", c -> {
            List<Map<String, Object>> medals = medals(c, ownChild(c, c.account(), c.field("childId")));
            Map<String, Object> wall = medalGroup("Questionnaire medals", medals);
            wall.put("medalListResultBoList", List.of(medalGroup("Questionnaire medals", medals)));
            return wall;
        });
        s.route("POST", "/medalManager/wallDetail/parent", c -> {
            List<Map<String, Object>> medals = medals(c, ownChild(c, c.account(), c.field("childId")));
            Map<String, Object> wall = medalGroup("Questionnaire medals", medals);
            wall.put("medalListResultBoList", List.of(medalGroup("Questionnaire medals", medals)));
            return List.of(wall);
        });
    }

    /** POST /appUser/add: ProfilesFormRequestBo in, the new child's UserBean out. */
    static Object add(StubServer.Call c, Store.Account parent, JsonObject form) throws StubServer.ApiError {
        String name = c.field("userName");
        if (name == null || name.isBlank()) throw new StubServer.ApiError(400, "the child's name is required");
        if (c.field("birth") == null || c.field("userSex") == null) throw new StubServer.ApiError(400, "birthday and gender are required");
        Store.Group g;
        if (c.field("groupId") != null && !c.field("groupId").isEmpty()) {
            g = GroupArea.memberGroup(c, c.field("groupId"));
        } else {
            g = null;
            for (Store.Group each : c.store().groups.values()) {
                if (g == null && each.members.containsKey(parent.userId)) g = each;
            }
            if (g == null) {
                g = new Store.Group();
                g.id = "home-" + parent.userId;
                g.groupName = name + "'s family";
                g.createdBy = String.valueOf(parent.userId);
                GroupArea.join(g, parent, c.field("relationship"), parent.userName);
                c.store().groups.put(g.id, g);
            }
        }
        Store.Account child = c.store().newAccount(null, null);
        child.isChild = true;
        child.userName = name;
        child.userSex = c.field("userSex");
        child.birth = birth(c.field("birth"));
        child.classNo = c.field("classNo");
        child.relationship = c.field("relationship");
        child.iconPath = c.field("iconPath");
        child.parentId = String.valueOf(parent.userId);
        child.groupId = g.id;
        parent.children.add(child);
        GroupArea.join(g, child, null, name);
        return userBean(child);
    }

    /** A birthday in the form the app reads ("yyyy-MM-dd'T'HH:mm:ss.SSSZ"); the new child's form sends a plain day. */
    static String birth(String s) {
        return s == null || s.length() != 10 ? s : MissionArea.iso(java.time.LocalDate.parse(s), java.time.LocalTime.MIDNIGHT);
    }

    static Store.Account ownChild(StubServer.Call c, Store.Account parent, String id) throws StubServer.ApiError {
        for (Store.Account child : parent.children) {
            if (String.valueOf(child.userId).equals(id)) return child;
        }
        throw new StubServer.ApiError(404, "no such child");
    }

    static Map<String, Object> userBean(Store.Account a) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("userId", a.userId);
        u.put("userName", a.userName);
        u.put("userSex", a.userSex);
        u.put("birth", a.birth);
        u.put("classNo", a.classNo);
        u.put("relationship", a.relationship);
        u.put("iconPath", a.iconPath);
        u.put("groupId", a.groupId);
        u.put("parentId", a.parentId);
        u.put("parentUserId", a.parentId);
        u.put("isChild", a.isChild);
        u.put("createTime", a.createTime);
        return u;
    }

    /** Level 1 to 5: one more for every three answers. */
    static int level(int answers) {
        return Math.min(5, 1 + answers / 3);
    }

    /** FigureBo list: level and experience from the answers in each figure's dimension. */
    List<Map<String, Object>> figures(Store.Account child) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] f : FIGURES) {
            int answers = questions.answered(child.userId, f[4]);
            int level = level(answers);
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("id", f[0]);
            b.put("title", f[1]);
            b.put("subtitle", f[2]);
            b.put("figureColor", f[3]);
            b.put("imageName", f[1]);
            b.put("orderNum", Integer.parseInt(f[0]));
            b.put("levelNumber", level);
            b.put("currentLevelNumber", level);
            b.put("currentLevel", "Lv" + level);
            b.put("nextLevel", "Lv" + Math.min(5, level + 1));
            b.put("currentExp", String.valueOf(answers % 3));
            b.put("nextLevelExp", "3");
            b.put("expRate", String.valueOf((answers % 3) * 100 / 3));
            Map<String, Object> skill = new LinkedHashMap<>();
            skill.put("figureId", Integer.parseInt(f[0]));
            skill.put("skillKey", f[4]);
            skill.put("skillRate", String.valueOf(level * 20));
            skill.put("floatSkillRate", level * 0.2f);
            skill.put("skillDes", QuestionArea.dimensionTitle(f[4]));
            b.put("skillRateVoList", List.of(skill));
            out.add(b);
        }
        return out;
    }

    /**
     * MedalItemBo list: the quick questionnaire once, and each dimension of the detailed one; each
     * medal is a level (1 to 4) of the questionnaire medals, in the colour of its dimension's figure.
     */
    List<Map<String, Object>> medals(StubServer.Call c, Store.Account child) {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(medal(c, "quick", "First steps", "Quick questionnaire", "#FFB400", 1, questions.commits(child.userId, QuestionArea.SIMPLY, null), 1));
        for (String[] d : QuestionArea.DIMENSIONS) {
            String color = null;
            for (String[] f : FIGURES) if (f[4].equals(d[0])) color = f[3];
            out.add(medal(c, d[0], d[1], d[1] + " questionnaire", color, out.size() + 1, questions.commits(child.userId, QuestionArea.DETAIL, d[0]), 1));
        }
        return out;
    }

    /** One medal, won by `required` commits of its questionnaire (wonBy, e.g. "Quick questionnaire"). */
    Map<String, Object> medal(StubServer.Call c, String id, String name, String wonBy, String color, int level, int done, int required) {
        boolean own = done >= required;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("medalId", id);
        m.put("medalName", name);
        m.put("displayName", name);
        m.put("medalType", "questionnaire");
        m.put("isOwn", own ? "Y" : "N");
        m.put("obtainedCount", done);
        m.put("awardedCount", done);
        m.put("requiredCount", required);
        m.put("quantity", String.valueOf(done));
        m.put("diffCount", String.valueOf(Math.max(0, required - done)));
        m.put("levelNumber", level);
        m.put("medalLevel", "Lv" + level);
        m.put("levelName", name);
        m.put("parentRes", wonBy);
        m.put("memo", wonBy.toLowerCase() + "s (to go, done):");
        m.put("ownLevelIconPath", icon(c, id, color));
        m.put("notOwnLevelIconPath", icon(c, id + "-grey", GREY));
        m.put("levelIconPath", own ? m.get("ownLevelIconPath") : m.get("notOwnLevelIconPath"));
        return m;
    }

    static final String GREY = "#C8C8C8";

    /**
     * The URL of a medal's icon, a disc in the colour given: made once and kept with the uploaded
     * files (CommonArea), which serves it as it serves them.
     */
    String icon(StubServer.Call c, String name, String color) {
        String file = "medal/" + name + ".png";
        common.files.computeIfAbsent(file, k -> {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING, java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(java.awt.Color.decode(color));
            g.fillOval(4, 4, 88, 88);
            g.setColor(java.awt.Color.WHITE);
            g.setStroke(new java.awt.BasicStroke(4));
            g.drawOval(18, 18, 60, 60);
            g.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return png.toByteArray();
        });
        return CommonArea.url(c, file);
    }

    static int owned(List<Map<String, Object>> medals) {
        int n = 0;
        for (Map<String, Object> m : medals) if ("Y".equals(m.get("isOwn"))) n++;
        return n;
    }

    /** MedalListResultBo of one type. */
    static Map<String, Object> medalGroup(String name, List<Map<String, Object>> medals) {
        Map<String, Object> r = new HashMap<>();
        r.put("medalName", name);
        r.put("medalType", "questionnaire");
        r.put("medalList", medals);
        r.put("records", medals);
        r.put("ownedCount", owned(medals));
        return r;
    }
}
