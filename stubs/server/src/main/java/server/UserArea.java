package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in endpoints for users and their children (child profiles). */
public class UserArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.route("GET", "/appUser/list", c -> profiles(c.account()));
        s.route("GET", "/common/getFeedList", c -> FEEDBACK_TYPES);
        s.route("POST", "/feedQuestion/addFeedQuestion", c -> {
            Store.Account a = c.account();
            if (c.field("feedDes") == null || c.field("feedDes").isBlank()) throw new StubServer.ApiError(400, "feedback text is required");
            c.body.addProperty("createUser", String.valueOf(a.userId));
            c.store().feedbacks.add(c.body);
            StubServer.log("feedback from " + a.userId + ": " + c.body);
            return true;
        });
        s.route("POST", "/template/personalInviteCode", c -> {
            c.account();
            Map<String, Object> r = new HashMap<>();
            r.put("shareContent", "Join me with invitation code #{inviteCode}");
            r.put("activityIntroductionUrl", "");
            return r;
        });
        // The skills of the child's last report: the system's scores, with the parent's where given.
        s.route("POST", "/ef/feedBack/queryReport", c -> {
            Store.Account a = c.account();
            List<Map<String, Object>> skills = new ArrayList<>();
            for (String[] skill : SKILLS) {
                Map<String, Object> k = new HashMap<>();
                k.put("skillKey", skill[0]);
                k.put("skillValue", skill[1]);
                k.put("systemSkillScore", 60);
                k.put("parentScore", 0);
                skills.add(k);
            }
            return Map.of("skillMap", skills);
        });
        s.route("POST", "/ef/feedBack/add", c -> {
            Store.Account a = c.account();
            if (!String.valueOf(a.userId).equals(c.field("parentId"))) throw new StubServer.ApiError(400, "not your report");
            c.store().feedbacks.add(c.body);
            return true;
        });
    }

    static final String[][] SKILLS = {{"workingMemory", "Working memory"}, {"inhibitoryControl", "Inhibitory control"}, {"cognitiveFlexibility", "Cognitive flexibility"}};

    /** FeedbackTypeListBo: a type with its sub-types (ConstantItemBean). */
    static final List<Map<String, Object>> FEEDBACK_TYPES = new ArrayList<>();
    static {
        String[][] types = {{"problem", "Problem", "crash:App crashes", "slow:App is slow"}, {"advice", "Advice", "feature:New feature", "content:Content"}};
        for (String[] t : types) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (int i = 2; i < t.length; i++) {
                Map<String, Object> child = new HashMap<>();
                child.put("id", children.size() + 1);
                child.put("confKey", t[i].split(":")[0]);
                child.put("confValue", t[i].split(":")[1]);
                child.put("parentType", t[0]);
                children.add(child);
            }
            Map<String, Object> type = new HashMap<>();
            type.put("id", t[0]);
            type.put("confKey", t[0]);
            type.put("confValue", t[1]);
            type.put("parentType", t[0]);
            type.put("childFeedList", children);
            FEEDBACK_TYPES.add(type);
        }
    }

    /** ProfilesListBo: the parent, and each child as a ProfilesListBo of its own. */
    static Map<String, Object> profiles(Store.Account parent) {
        List<Map<String, Object>> children = new ArrayList<>();
        for (Store.Account child : parent.children) {
            Map<String, Object> p = new HashMap<>();
            p.put("user", child);
            children.add(p);
        }
        Map<String, Object> r = new HashMap<>();
        r.put("user", parent);
        r.put("childCount", children.size());
        r.put("children", children);
        r.put("desireNeedSureCount", 0);
        r.put("taskNotEvaTotal", 0);
        return r;
    }
}
