package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints shared by every screen: the newest app version (upgrade check), the phone
 * area codes, and uploads (each file kept in memory and served back at the fileUrl returned).
 */
public class CommonArea implements StubServer.Area {

    /** The newest release: versionCode, appVersion (shown), isNeedUpdate ("Y" forces), resourceUrl, msgContent. */
    public static final Map<String, Object> latestVersion = new HashMap<>(Map.of(
            "versionCode", 1, "appVersion", "1.0", "isNeedUpdate", "N", "resourceUrl", "", "msgContent", ""));

    @Override
    public void register(StubServer s) {
        s.route("POST", "/appVersion/checkVersion", c -> latestVersion);
        s.route("GET", "/common/getAreaList", c -> areas());
        s.route("POST", "/file/upload", c -> upload(c));
        s.route("GET", "/file/{id}/{name}", c -> {
            byte[] file = files.get(c.path("id") + "/" + c.path("name"));
            if (file == null) throw new StubServer.ApiError(404, 404, "no such file");
            return file;
        });
        s.route("GET", "/login/qrcode/updateloginStatus", c -> {
            c.account();
            padLogin(c).put("loginStatus", c.query("loginStatus"));
            return null;
        });
        s.route("GET", "/login/qrcode/login", c -> {
            Store.Account me = c.account();
            Map<String, Object> pad = padLogin(c);
            Store.Account child = c.store().byId.get(Long.parseLong(c.query("childUserId")));
            if (!"1".equals(pad.get("loginStatus")) || !me.children.contains(child)) {
                throw new StubServer.ApiError(400, "this pad login was not scanned by the child's parent");
            }
            pad.put("loginStatus", "2");
            pad.put("childUserId", String.valueOf(child.userId));
            return null;
        });
    }

    /**
     * A child pad's login QR code (qrcodeType ChildLogin, kept in Store.qrCodes by the pad): the pad
     * waits for its loginStatus, 1 scanned, 2 logged in (childUserId), 4 cancelled.
     */
    static Map<String, Object> padLogin(StubServer.Call c) throws StubServer.ApiError {
        Map<String, Object> pad = c.store().qrCodes.get(c.query("qrcodeId"));
        if (pad == null || !"ChildLogin".equals(pad.get("qrcodeType"))) throw new StubServer.ApiError(400, "unknown QR code");
        return pad;
    }

    /** Uploaded files by "id/name". */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    /** Keeps the multipart "file" part; answers ServerMediaBo {fileUrl, uploadType} with the URL it is served at. */
    Map<String, Object> upload(StubServer.Call c) throws StubServer.ApiError {
        c.account();
        String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(c.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        Map<String, Object> result = new LinkedHashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String data = part.substring(split + 4, part.length() - 2);
            if (head.contains("name=\"uploadType\"")) {
                result.put("uploadType", data);
            } else if (head.contains("name=\"file\"")) {
                String name = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                String id = String.valueOf(files.size() + 1);
                files.put(id + "/" + name, data.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
                result.put("fileUrl", url(c, id + "/" + name));
            }
        }
        if (!result.containsKey("fileUrl")) throw new StubServer.ApiError(400, "no file");
        return result;
    }

    /** The URL a kept file ("id/name" in files) is served at, on the host the call came to. */
    static String url(StubServer.Call c, String file) {
        return "http://" + c.exchange.getRequestHeaders().getFirst("Host") + "/file/" + file;
    }

    /** The area codes, grouped under the first letter of their English names. */
    static List<Map<String, Object>> areas() {
        String[][] rows = {
                {"86", "China", "中国"}, {"852", "Hong Kong", "中国香港"}, {"853", "Macao", "中国澳门"},
                {"886", "Taiwan", "中国台湾"}, {"1", "Canada", "加拿大"}, {"1", "United States", "美国"},
                {"44", "United Kingdom", "英国"}, {"81", "Japan", "日本"}, {"65", "Singapore", "新加坡"},
                {"61", "Australia", "澳大利亚"}, {"49", "Germany", "德国"}, {"33", "France", "法国"}};
        Map<String, List<Map<String, Object>>> groups = new java.util.TreeMap<>();
        for (String[] r : rows) {
            Map<String, Object> country = new LinkedHashMap<>();
            country.put("area_code", r[0]);
            country.put("area_name", r[2]);
            country.put("area_name_en", r[1]);
            country.put("area_name_zh", r[2]);
            groups.computeIfAbsent(r[1].substring(0, 1), k -> new ArrayList<>()).add(country);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        groups.forEach((letter, list) -> out.add(Map.of("groupKey", letter, "groupList", list)));
        return out;
    }
}
