package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in endpoints for the message centre: each account's messages by type, with read flags
 * per user. Other areas add a message with MessageArea.add(...) when something happens there
 * (a mission evaluated, a wish waiting, a member joining).
 */
public class MessageArea implements StubServer.Area {

    /** msgVeiwType and the name the message centre shows for it. */
    static final String[][] TYPES = {{"task", "Missions"}, {"wish", "Wishes"}, {"family", "Family"}};

    static class Message {
        long id;
        String childId;
        String type;
        String messageType;
        String title;
        String content;
        String router;
        String createTime;
        final Set<Long> to = new HashSet<>();
        final Set<Long> readBy = new HashSet<>();
    }

    private static final Map<StubServer, MessageArea> AREAS = new WeakHashMap<>();
    final List<Message> messages = new ArrayList<>();
    private long nextId = 1;

    /**
     * Adds a message for the accounts in to. childId names the child it is about (null: any);
     * type is one of TYPES; router is the route URL the message opens.
     */
    public static void add(StubServer s, Collection<Long> to, String childId, String type, String messageType,
                           String title, String content, String router) {
        MessageArea area;
        synchronized (AREAS) {
            area = AREAS.get(s);
        }
        synchronized (area) {
            Message m = new Message();
            m.id = area.nextId++;
            m.to.addAll(to);
            m.childId = childId;
            m.type = type;
            m.messageType = messageType;
            m.title = title;
            m.content = content;
            m.router = router;
            m.createTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date());
            area.messages.add(m);
        }
    }

    @Override
    public void register(StubServer s) {
        synchronized (AREAS) {
            AREAS.put(s, this);
        }
        s.route("GET", "/message/messageIsNotViewTotal", c -> {
            long user = c.account().userId;
            Map<String, Object> r = new HashMap<>();
            r.put("total", inbox(user, null, null).stream().filter(m -> !m.readBy.contains(user)).count());
            return r;
        });
        s.route("POST", "/message/listMessageCountByType", c -> {
            long user = c.account().userId;
            List<Map<String, Object>> types = new ArrayList<>();
            for (String[] t : TYPES) {
                List<Message> all = inbox(user, c.field("childId"), t[0]);
                List<Message> unread = all.stream().filter(m -> !m.readBy.contains(user)).toList();
                Message last = !unread.isEmpty() ? unread.get(unread.size() - 1) : all.isEmpty() ? null : all.get(all.size() - 1);
                Map<String, Object> bo = new HashMap<>();
                bo.put("msgVeiwType", t[0]);
                bo.put("msgVeiwDes", t[1]);
                bo.put("msgCount", unread.size());
                bo.put("msgContent", last == null ? "No messages yet" : last.content);
                bo.put("lastedTime", last == null ? null : last.createTime);
                types.add(bo);
            }
            return page(types, num(c.field("current"), 1), num(c.field("size"), 20));
        });
        s.route("POST", "/message/listALlByUserIdAndMessageType", c -> {
            long user = c.account().userId;
            List<Map<String, Object>> list = new ArrayList<>();
            List<Message> all = inbox(user, c.field("childId"), c.field("msgVeiwType"));
            for (int i = all.size() - 1; i >= 0; i--) {
                list.add(bo(all.get(i), user));
            }
            return page(list, num(c.field("current"), 1), num(c.field("size"), 20));
        });
        s.route("POST", "/message/updateMsgVeiwStatus", c -> {
            long user = c.account().userId;
            for (Message m : inbox(user, null, null)) {
                if (String.valueOf(m.id).equals(c.field("msgId"))) m.readBy.add(user);
            }
            return null;
        });
        s.route("POST", "/message/updateMsgVeiwStatusByuserIdAndMsgType", c -> {
            long user = c.account().userId;
            for (Message m : inbox(user, c.field("childId"), c.field("msgVeiwType"))) m.readBy.add(user);
            return null;
        });
        s.route("POST", "/message/sendTaskMessage", c -> {
            c.account();
            String child = c.field("childId");
            add(s, List.of(Long.parseLong(child)), child, "task", c.field("messageType"), "Mission about to start",
                    c.field("taskName") + " is about to start",
                    "route://efUpPush/task/detail?taskId=" + c.field("taskId") + "&recordId=" + c.field("recordId") + "&childId=" + child);
            return null;
        });
    }

    /** The user's messages, oldest first, about childId (or about no child) and of type (null: all). */
    private synchronized List<Message> inbox(long user, String childId, String type) {
        List<Message> r = new ArrayList<>();
        for (Message m : messages) {
            if (m.to.contains(user) && (type == null || type.equals(m.type))
                    && (childId == null || "0".equals(childId) || m.childId == null || childId.equals(m.childId))) r.add(m);
        }
        return r;
    }

    /** MessageBo as the user sees it. */
    private static Map<String, Object> bo(Message m, long user) {
        Map<String, Object> r = new HashMap<>();
        r.put("id", String.valueOf(m.id));
        r.put("userId", String.valueOf(user));
        r.put("messageType", m.messageType);
        r.put("msgVeiwType", m.type);
        r.put("msgTitle", m.title);
        r.put("msgContent", m.content);
        r.put("router", m.router);
        r.put("createTime", m.createTime);
        r.put("updateTime", m.createTime);
        r.put("msgVeiwStatus", m.readBy.contains(user) ? 1 : 0);
        return r;
    }

    /** {current, size, total, records} */
    static Map<String, Object> page(List<?> all, int current, int size) {
        Map<String, Object> r = new HashMap<>();
        int from = Math.min(all.size(), (current - 1) * size);
        r.put("current", current);
        r.put("size", size);
        r.put("total", all.size());
        r.put("records", all.subList(from, Math.min(all.size(), from + size)));
        return r;
    }

    static int num(String s, int otherwise) {
        return s == null || s.isEmpty() ? otherwise : (int) Double.parseDouble(s);
    }
}
