package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints for wishes (desires): a wish is stored as the app sends it (WishDetailBo).
 * A parent's wish (userType "1") starts "Continuing"; a child's wish starts "ToConfirm" and the
 * parent moves it to "Continuing" or "Refused"; the child exchanges it ("Converted") once its progress
 * is full, an EF wish spending its coins. Its progress is computed when it is read: EF coins
 * from the child's coin ledger (MissionArea), a figure's level or a medal from what ProfileArea
 * computes; its linked missions are the child's missions named in taskIds.
 */
public class WishArea implements StubServer.Area {
    private final MissionArea missions;

    WishArea(MissionArea missions) {
        this.missions = missions;
    }

    private long nextId = 1;
    /** wish id -> the wish as sent (with id, desireStatus, createTime). */
    final Map<String, JsonObject> wishes = new LinkedHashMap<>();

    @Override
    public void register(StubServer s) {
        s.route("POST", "/desireManager/add", c -> add(s, c, c.account(), c.body));
        s.route("GET", "/desireManager/findDesireById", c -> {
            JsonObject w = own(c, c.account(), c.query("id"));
            JsonObject r = new JsonObject();
            JsonObject shown = shown(c, w);
            r.add("desire", shown);
            r.add("coreTask", shown.get("coreTask"));
            return r;
        });
        s.route("POST", "/desireManager/findDesireByStatus", c -> list(c, c.account()));
        s.route("POST", "/desireManager/update", c -> update(c, c.account(), c.body));
        s.route("POST", "/desireManager/delete", c -> {
            JsonObject w = own(c, c.account(), c.field("id"));
            synchronized (this) {
                wishes.remove(MissionArea.text(w, "id"));
            }
            return null;
        });
        s.route("POST", "/desireManager/desireSelectByType", c -> select(c, c.account()));
        s.route("POST", "/taskManger/findTaskVoByUserId", c -> {
            ProfileArea.ownChild(c, c.account(), c.field("userId"));
            List<JsonElement> missions = missions(c, c.field("userId"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("records", missions);
            r.put("current", 1);
            r.put("size", missions.size());
            r.put("total", missions.size());
            return r;
        });
    }

    synchronized Object add(StubServer s, StubServer.Call c, Store.Account parent, JsonObject bo) throws StubServer.ApiError {
        ProfileArea.ownChild(c, parent, MissionArea.text(bo, "userId"));
        JsonObject w = bo.deepCopy();
        check(w);
        String id = String.valueOf(nextId++);
        w.addProperty("id", id);
        w.addProperty("parentId", String.valueOf(parent.userId));
        w.addProperty("desireStatus", "1".equals(MissionArea.text(w, "userType")) ? "Continuing" : "ToConfirm");
        w.addProperty("createTime", MissionArea.ISO.format(ZonedDateTime.now()));
        wishes.put(id, w);
        if ("ToConfirm".equals(MissionArea.text(w, "desireStatus"))) {
            String child = MissionArea.text(w, "userId");
            MessageArea.add(s, List.of(parent.userId), child, "wish", "WISH_WAIT_CONFIRM", "Wish to confirm",
                    MissionArea.text(w, "desireName"), "route://efUpPush/wish/list?type=1&childId=" + child);
        }
        return null;
    }

    /** The fields a wish needs: a name, and for its condition the coins or the figure / medal. */
    static void check(JsonObject w) throws StubServer.ApiError {
        String name = MissionArea.text(w, "desireName");
        if (name == null || name.isBlank()) throw new StubServer.ApiError(400, "the wish needs a name");
        String type = MissionArea.text(w, "relType");
        if (type == null || "EF".equals(type)) {
            if (MissionArea.parse(MissionArea.text(w, "requiredEfb")) <= 0) throw new StubServer.ApiError(400, "the wish needs its EF coins");
        } else if (MissionArea.text(w, "relId") == null) {
            throw new StubServer.ApiError(400, "the wish needs its figure or medal");
        }
    }

    /**
     * A parent's edit or answer: a status move only from "ToConfirm" to "Continuing" or "Refused";
     * the child's exchange (its device sends it): "Continuing" to "Converted" once the progress is full.
     */
    synchronized Object update(StubServer.Call c, Store.Account parent, JsonObject bo) throws StubServer.ApiError {
        JsonObject w = own(c, parent, MissionArea.text(bo, "id"));
        String now = MissionArea.text(w, "desireStatus");
        String to = MissionArea.text(bo, "desireStatus");
        if ("Continuing".equals(now) && "Converted".equals(to)) {
            exchange(c, w);
        } else if (to != null && !to.equals(now)) {
            if (!"ToConfirm".equals(now) || !("Continuing".equals(to) || "Refused".equals(to))) {
                throw new StubServer.ApiError(400, "the wish is no longer waiting for an answer");
            }
        } else if (!"ToConfirm".equals(now) && !"Continuing".equals(now)) {
            throw new StubServer.ApiError(400, "the wish can no longer be changed");
        }
        JsonObject edited = w.deepCopy();
        for (String k : List.of("desireName", "desireDetail", "mediaUrls", "requiredEfb", "completeCondition", "relType",
                "relId", "relCondition", "relDisplayName", "taskIds", "desireStatus")) {
            if (bo.has(k) && !bo.get(k).isJsonNull()) edited.add(k, bo.get(k).deepCopy());
        }
        check(edited);
        wishes.put(MissionArea.text(w, "id"), edited);
        return null;
    }

    /** Only a wish whose progress is full can be exchanged; an EF wish's coins go out of the child's ledger. */
    void exchange(StubServer.Call c, JsonObject w) throws StubServer.ApiError {
        JsonObject shown = shown(c, w);
        JsonObject p = shown.getAsJsonObject("displayForDesireVo");
        boolean ef = !"FIGURE".equals(MissionArea.text(w, "relType")) && !"MEDAL".equals(MissionArea.text(w, "relType"));
        boolean full = ef ? shown.get("ownEfb").getAsLong() >= MissionArea.parse(MissionArea.text(w, "requiredEfb"))
                : p.has("currentExp") && MissionArea.parse(MissionArea.text(p, "currentExp")) >= MissionArea.parse(MissionArea.text(p, "destinationExp"));
        if (!full) throw new StubServer.ApiError(400, "the wish's condition is not reached yet");
        if (ef) missions.addLedger(MissionArea.text(w, "userId"), "REDUCE", MissionArea.text(w, "requiredEfb"), "desire", MissionArea.text(w, "desireName"));
    }

    /** WishListResultBo: the child's wishes in one status, newest first, a page at a time. */
    Object list(StubServer.Call c, Store.Account parent) throws StubServer.ApiError {
        ProfileArea.ownChild(c, parent, c.field("userId"));
        List<JsonObject> all = new ArrayList<>();
        synchronized (this) {
            for (JsonObject w : wishes.values()) {
                if (c.field("userId").equals(MissionArea.text(w, "userId")) && c.field("desireStatus").equals(MissionArea.text(w, "desireStatus"))) all.add(0, w);
            }
        }
        int current = Math.max(1, MissionArea.parse(c.field("current")));
        int size = Math.max(1, MissionArea.parse(c.field("size")));
        List<JsonObject> page = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) page.add(shown(c, all.get(i)));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("current", current);
        r.put("size", size);
        r.put("total", all.size());
        r.put("records", page);
        return r;
    }

    /** MedalResultBo: the child's medals (MEDAL) or figures (FIGURE) to choose a condition from; figures once a questionnaire was done (it gives a medal). */
    Object select(StubServer.Call c, Store.Account parent) throws StubServer.ApiError {
        String child = c.field("childId");
        ProfileArea.ownChild(c, parent, child);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("isExecuteQuestion", ask(c, "/medalManager/wall", "childId", child).getAsJsonObject().get("ownedCount").getAsInt() > 0);
        if ("MEDAL".equals(c.field("selectType"))) r.put("MedalWallResListVo", ask(c, "/medalManager/wallDetail/parent", "childId", child));
        if ("FIGURE".equals(c.field("selectType"))) r.put("figureList", ask(c, "/potentialimage/list", "childId", child).getAsJsonObject().get("result"));
        return r;
    }

    /** A copy of the wish with its progress (ownEfb or displayForDesireVo) and its missions (coreTask). */
    JsonObject shown(StubServer.Call c, JsonObject wish) throws StubServer.ApiError {
        JsonObject w;
        synchronized (this) {
            w = wish.deepCopy();
        }
        String child = MissionArea.text(w, "userId");
        String type = MissionArea.text(w, "relType");
        String relId = MissionArea.text(w, "relId");
        w.addProperty("ownEfb", missions.balance(child));
        JsonObject shown = new JsonObject();
        if ("FIGURE".equals(type)) {
            for (JsonElement f : ask(c, "/potentialimage/list", "childId", child).getAsJsonObject().getAsJsonArray("result")) {
                JsonObject fig = f.getAsJsonObject();
                if (!relId.equals(MissionArea.text(fig, "id"))) continue;
                shown.addProperty("displayName", MissionArea.text(fig, "title"));
                shown.addProperty("startExp", "0");
                shown.addProperty("currentExp", MissionArea.text(fig, "levelNumber"));
                shown.addProperty("destinationExp", MissionArea.text(w, "relCondition"));
                shown.addProperty("levelName", "LV" + MissionArea.text(w, "relCondition"));
            }
        } else if ("MEDAL".equals(type)) {
            for (JsonElement g : ask(c, "/medalManager/wallDetail/parent", "childId", child).getAsJsonArray()) {
                for (JsonElement m : g.getAsJsonObject().getAsJsonArray("medalList")) {
                    JsonObject medal = m.getAsJsonObject();
                    if (!relId.equals(MissionArea.text(medal, "medalId"))) continue;
                    shown = medal.deepCopy();
                    shown.addProperty("startExp", "0");
                    shown.addProperty("currentExp", MissionArea.text(medal, "awardedCount"));
                    shown.addProperty("destinationExp", MissionArea.text(medal, "requiredCount"));
                }
            }
        }
        w.add("displayForDesireVo", shown);
        JsonArray linked = new JsonArray();
        List<String> ids = List.of(String.valueOf(MissionArea.text(w, "taskIds")).split(","));
        for (JsonElement t : missions(c, child)) {
            if (ids.contains(MissionArea.text(t.getAsJsonObject(), "id"))) linked.add(t);
        }
        w.add("coreTask", linked);
        return w;
    }

    /** The child's missions (MissionArea's history: one per name, newest first). */
    static List<JsonElement> missions(StubServer.Call c, String child) throws StubServer.ApiError {
        List<JsonElement> out = new ArrayList<>();
        ask(c, "/taskManger/getCoreTaskHis", "userId", child).getAsJsonObject().getAsJsonArray("coreTaskHis").forEach(out::add);
        return out;
    }

    /** Answers from another area's endpoint within this call, with a body of the given fields (name, value, ...). */
    static JsonElement ask(StubServer.Call c, String path, String... fields) throws StubServer.ApiError {
        JsonObject saved = c.body;
        c.body = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) c.body.addProperty(fields[i], fields[i + 1]);
        try {
            return StubServer.GSON.toJsonTree(c.server.handler("POST", path).handle(c));
        } finally {
            c.body = saved;
        }
    }

    /** The wish with this id, if it is for one of the parent's children; else 404. */
    synchronized JsonObject own(StubServer.Call c, Store.Account parent, String id) throws StubServer.ApiError {
        JsonObject w = id == null ? null : wishes.get(id);
        if (w == null) throw new StubServer.ApiError(404, "no such wish");
        ProfileArea.ownChild(c, parent, MissionArea.text(w, "userId"));
        return w;
    }
}
