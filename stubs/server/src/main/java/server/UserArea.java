package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in endpoints for users and their children (child profiles). */
public class UserArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.route("GET", "/appUser/list", c -> profiles(c, c.account()));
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
        // The skills of the child's last report: the system's scores (the figures' skill rates, from the
        // child's questionnaire answers), with the parent's where given.
        s.route("POST", "/ef/feedBack/queryReport", c -> {
            Store.Account a = c.account();
            List<Map<String, Object>> skills = new ArrayList<>();
            for (JsonElement figure : WishArea.ask(c, "/potentialimage/list", "childId", c.field("childId")).getAsJsonObject().getAsJsonArray("result")) {
                JsonObject skill = figure.getAsJsonObject().getAsJsonArray("skillRateVoList").get(0).getAsJsonObject();
                Map<String, Object> k = new HashMap<>();
                k.put("skillKey", MissionArea.text(skill, "skillKey"));
                k.put("skillValue", MissionArea.text(skill, "skillDes"));
                k.put("systemSkillScore", skill.get("skillRate").getAsFloat());
                k.put("parentScore", 0);
                for (JsonObject f : c.store().feedbacks) { // the last score this parent gave the child's skill
                    if (!String.valueOf(a.userId).equals(MissionArea.text(f, "parentId")) || !String.valueOf(c.field("childId")).equals(MissionArea.text(f, "childId"))
                            || !f.has("reportJson") || !f.get("reportJson").isJsonArray()) continue;
                    for (JsonElement e : f.getAsJsonArray("reportJson")) {
                        if (k.get("skillKey").equals(MissionArea.text(e.getAsJsonObject(), "skillKey"))) k.put("parentScore", e.getAsJsonObject().get("parentScore").getAsFloat());
                    }
                }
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

    /**
     * ProfilesListBo: the parent, and each child as a ProfilesListBo of its own with its finished
     * missions waiting for evaluation and its summary (its EF coins, from /childSummary/showChildSummary);
     * the parent's counts are those of all its children, and its children's wishes waiting for its answer.
     */
    static Map<String, Object> profiles(StubServer.Call c, Store.Account parent) throws StubServer.ApiError {
        List<Map<String, Object>> children = new ArrayList<>();
        int toEvaluate = 0, toConfirm = 0;
        for (Store.Account child : parent.children) {
            String id = String.valueOf(child.userId);
            int n = 0;
            for (JsonElement day : WishArea.ask(c, "/taskManger/evaList", "userId", id).getAsJsonArray()) n += day.getAsJsonObject().getAsJsonArray("evaList").size();
            toEvaluate += n;
            toConfirm += WishArea.ask(c, "/desireManager/findDesireByStatus", "userId", id, "desireStatus", "ToConfirm").getAsJsonObject().get("total").getAsInt();
            Map<String, Object> p = new HashMap<>();
            p.put("user", child);
            p.put("taskNotEvaTotal", n);
            p.put("summary", WishArea.ask(c, "/childSummary/showChildSummary", "childId", id));
            children.add(p);
        }
        Map<String, Object> r = new HashMap<>();
        r.put("user", parent);
        r.put("childCount", children.size());
        r.put("children", children);
        r.put("desireNeedSureCount", toConfirm);
        r.put("taskNotEvaTotal", toEvaluate);
        return r;
    }
}
