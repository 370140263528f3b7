package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in endpoints for family groups: groups and their members (parents with their relationship,
 * children without), a member's profile in a group, joining by invitation and leaving, and the
 * invitation QR codes that /qrcode/scanQrCode resolves. Data lives in Store (groups, qrCodes).
 */
public class GroupArea implements StubServer.Area {

    private int nextGroup = 1;
    private final MissionArea missions;

    GroupArea(MissionArea missions) {
        this.missions = missions;
    }

    @Override
    public void register(StubServer s) {
        s.route("GET", "/group/list/{parentId}", c -> {
            c.account();
            List<Object> list = new ArrayList<>();
            for (Store.Group g : c.store().groups.values()) {
                if (g.members.containsKey(Long.parseLong(c.path("parentId")))) list.add(groupBo(g));
            }
            return Map.of("result", list);
        });
        s.route("POST", "/group/add", c -> {
            Store.Account me = c.account();
            String name = c.field("groupName");
            if (name == null || name.isBlank()) throw new StubServer.ApiError(400, "group name is required");
            Store.Group g = new Store.Group();
            g.id = String.valueOf(nextGroup++);
            g.groupName = name;
            g.createdBy = String.valueOf(me.userId);
            join(g, me, "parent", me.userName);
            c.store().groups.put(g.id, g);
            return groupBo(g);
        });
        s.route("POST", "/group/rename", c -> {
            Store.Group g = memberGroup(c, c.field("id") != null ? c.field("id") : c.field("groupId"));
            String name = c.field("groupName");
            if (name == null || name.isBlank()) throw new StubServer.ApiError(400, "group name is required");
            g.groupName = name;
            return groupBo(g);
        });
        s.route("GET", "/group/detail/{groupId}", c -> groupBo(memberGroup(c, c.path("groupId"))));
        s.route("GET", "/groupuser/group/{groupId}/user", c -> {
            Store.Group g = group(c, c.path("groupId"));
            c.account();
            List<Object> list = new ArrayList<>();
            for (Store.Member m : g.members.values()) list.add(userBean(g, m));
            return Map.of("result", list);
        });
        s.route("GET", "/appUser/findUserByUserId", c -> {
            c.account();
            Store.Account a = c.store().byId.get(Long.parseLong(c.query("userId")));
            if (a == null) throw new StubServer.ApiError(404, "no such user");
            Store.Group g = c.store().groups.get(c.query("groupId"));
            Store.Member m = g == null ? null : g.members.get(a.userId);
            Map<String, Object> u = m != null ? userBean(g, m) : null;
            if (u != null && a.isChild) u.put("relationship", a.relationship); // the parent's to the child
            Map<String, Object> r = new HashMap<>();
            r.put("user", u != null ? u : a);
            r.put("summary", Map.of("childOwnTotalEf", missions.balance(String.valueOf(a.userId))));
            return r;
        });
        s.route("POST", "/appUser/update", c -> {
            Store.Account me = c.account();
            Store.Account a = c.store().byId.get(Long.parseLong(c.field("userId")));
            if (a == null) throw new StubServer.ApiError(404, "no such user");
            if (a != me && !me.children.contains(a)) throw new StubServer.ApiError(403, "not your profile");
            if (c.field("userName") != null) a.userName = c.field("userName");
            if (c.field("userSex") != null) a.userSex = c.field("userSex");
            if (c.field("birth") != null) a.birth = ProfileArea.birth(c.field("birth"));
            if (c.field("iconPath") != null) a.iconPath = c.field("iconPath");
            if (c.field("classNo") != null) a.classNo = c.field("classNo");
            if (a.isChild && c.field("relationship") != null) a.relationship = c.field("relationship");
            Store.Group g = c.store().groups.get(c.field("groupId"));
            Store.Member m = g == null ? null : g.members.get(a.userId);
            if (m != null && !a.isChild && c.field("relationship") != null) m.relationship = c.field("relationship");
            return UserArea.profiles(c, a);
        });
        s.route("POST", "/groupuser/exit/user/group", c -> {
            Store.Group g = memberGroup(c, c.field("groupId"));
            Store.Member m = g.members.get(Long.parseLong(c.field("userId")));
            if (m == null) throw new StubServer.ApiError(400, "not a member of this group");
            g.members.remove(m.account.userId);
            return null;
        });
        s.route("POST", "/qrcode/create", c -> {
            Store.Account me = c.account();
            String type = c.field("qrcodeType");
            if ("InviteParentToGroup".equals(type)) memberGroup(c, c.field("groupId"));
            String code = UUID.randomUUID().toString().replace("-", "");
            Map<String, Object> payload = new HashMap<>();
            payload.put("qrcodeType", type);
            payload.put("qrcodeSystemId", c.field("qrcodeSystemId"));
            payload.put("groupId", c.field("groupId"));
            payload.put("userId", String.valueOf(me.userId));
            c.store().qrCodes.put(code, payload);
            Map<String, Object> r = new HashMap<>();
            r.put("qrcode", code);
            r.put("timeout", System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
            return r;
        });
        s.route("POST", "/qrcode/scanQrCode", c -> {
            c.account();
            Map<String, Object> payload = c.store().qrCodes.get(c.field("qrcode"));
            if (payload == null) throw new StubServer.ApiError(400, "unknown QR code");
            return Map.of("result", payload);
        });
        s.route("POST", "/groupuser/invite/user/group", c -> {
            Store.Account me = c.account();
            Store.Group g = group(c, c.field("groupId"));
            Store.Member inviter = c.field("userId") == null ? null : g.members.get(Long.parseLong(c.field("userId")));
            Map<String, Object> r = new HashMap<>();
            r.put("groupName", g.groupName);
            r.put("invitingUserName", inviter == null ? null : inviter.userNickName);
            // an invitation from someone no longer in the group has expired
            boolean ok = inviter != null && !g.members.containsKey(me.userId);
            if (ok) {
                if (c.field("iconPath") != null) me.iconPath = c.field("iconPath");
                join(g, me, c.field("relationship"), c.field("userNickName"));
                List<Long> others = new ArrayList<>(g.members.keySet());
                others.remove(me.userId);
                MessageArea.add(s, others, null, "family", "GROUP_USER_JOIN", "New family member",
                        g.members.get(me.userId).userNickName + " joined " + g.groupName, "route://efUpPush/portrait/parent");
            }
            r.put("inviteFlag", ok ? "success" : "fail");
            return r;
        });
    }

    public static void join(Store.Group g, Store.Account a, String relationship, String nickName) {
        Store.Member m = new Store.Member();
        m.account = a;
        m.relationship = a.isChild ? null : relationship;
        m.userNickName = nickName != null ? nickName : a.userName;
        g.members.put(a.userId, m);
    }

    static Store.Group group(StubServer.Call c, String id) throws StubServer.ApiError {
        Store.Group g = id == null ? null : c.store().groups.get(id);
        if (g == null) throw new StubServer.ApiError(404, "no such group");
        return g;
    }

    /** The group, which the caller must belong to. */
    static Store.Group memberGroup(StubServer.Call c, String id) throws StubServer.ApiError {
        Store.Group g = group(c, id);
        if (!g.members.containsKey(c.account().userId)) throw new StubServer.ApiError(403, "not a member of this group");
        return g;
    }

    /** GroupBo */
    static Map<String, Object> groupBo(Store.Group g) {
        int children = 0;
        for (Store.Member m : g.members.values()) if (m.account.isChild) children++;
        Map<String, Object> r = new HashMap<>();
        r.put("id", g.id);
        r.put("groupName", g.groupName);
        r.put("createdBy", g.createdBy);
        r.put("parentCount", g.members.size() - children);
        r.put("childCount", children);
        return r;
    }

    /** UserBean of a member as seen in the group. */
    static Map<String, Object> userBean(Store.Group g, Store.Member m) {
        Store.Account a = m.account;
        Map<String, Object> u = new HashMap<>();
        u.put("userId", a.userId);
        u.put("userName", a.userName);
        u.put("userNickName", m.userNickName);
        u.put("userSex", a.userSex);
        u.put("birth", a.birth);
        u.put("classNo", a.classNo);
        u.put("iconPath", a.iconPath);
        u.put("mobile", a.mobile);
        u.put("relationship", m.relationship);
        u.put("groupId", g.id);
        u.put("parentId", a.parentId);
        u.put("parentUserId", a.parentId);
        return u;
    }
}
