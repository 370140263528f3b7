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
