package server;

import java.util.HashMap;
import java.util.Map;

/** Stand-in endpoints for the message centre. */
public class MessageArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.route("GET", "/message/messageIsNotViewTotal", c -> {
            c.account();
            Map<String, Object> r = new HashMap<>();
            r.put("total", 0);
            return r;
        });
    }
}
