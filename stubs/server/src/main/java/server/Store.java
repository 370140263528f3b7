package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's data, in memory only: accounts (parents and their children), the SMS
 * codes last sent to each phone, and the tokens handed out at login.
 */
public class Store {

    /** A user as the app's UserBean sees it (children are users too). */
    public static class Account {
        public long userId;
        public String userName;
        public String mobile;
        public String countryCode;
        public String userSex;
        public String birth;
        public String iconPath;
        public String createTime;
        public String myIniviteCode;
        /** The invitation code the account registered with. */
        public String inviteCode;
        public String parentId;
        public boolean isChild;
        /** A child's class (constant key), the parent's relationship to it, its family group. */
        public String classNo;
        public String relationship;
        public String groupId;
        public transient String password;
        public final transient List<Account> children = new ArrayList<>();
    }

    /** A family group; its members by user id, in joining order. */
    public static class Group {
        public String id;
        public String groupName;
        public String createdBy;
        public final Map<Long, Member> members = new java.util.LinkedHashMap<>();
    }

    /** One member of a group: parents carry their relationship (to the children), children none. */
    public static class Member {
        public Account account;
        public String relationship;
        public String userNickName;
    }

    /** Family groups by id, and the QR codes handed out (code -> what the scan resolves to). */
    public final Map<String, Group> groups = new java.util.LinkedHashMap<>();
    public final Map<String, Map<String, Object>> qrCodes = new HashMap<>();

    private long nextId = 10001;
    public final Map<String, Account> byMobile = new HashMap<>();
    public final Map<Long, Account> byId = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Feedback and data feedback the app sent, as sent. */
    public final List<com.google.gson.JsonObject> feedbacks = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, Account> refreshTokens = new HashMap<>();

    public synchronized Account newAccount(String mobile, String countryCode) {
        Account a = new Account();
        a.userId = nextId++;
        a.mobile = mobile;
        a.countryCode = countryCode;
        a.userName = mobile;
        a.createTime = MissionArea.ISO.format(java.time.ZonedDateTime.now());
        // four characters, as the app's invitation code field takes
        a.myIniviteCode = String.format("%4s", Long.toString(a.userId, 36)).replace(' ', '0').toUpperCase();
        if (mobile != null) byMobile.put(mobile, a);
        byId.put(a.userId, a);
        return a;
    }

    /** How long a new access token lives, in seconds; past that the server answers HTTP 401. */
    public long tokenSeconds = 7200;
    private final Map<String, Long> tokenExpiry = new HashMap<>();

    public synchronized Account byToken(String token) {
        Long until = tokenExpiry.get(token);
        return until == null || until < System.currentTimeMillis() ? null : tokens.get(token);
    }

    /** A fresh TokenBean for the account: {value, tokenType, refreshToken, expiresIn}. */
    public synchronized Map<String, Object> newToken(Account a) {
        Map<String, Object> t = new HashMap<>();
        String value = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(value, a);
        tokenExpiry.put(value, System.currentTimeMillis() + tokenSeconds * 1000);
        refreshTokens.put(refresh, a);
        t.put("value", value);
        t.put("tokenType", "Bearer");
        t.put("refreshToken", refresh);
        t.put("expiresIn", tokenSeconds);
        return t;
    }

    /** Forgets the account: its mobile, id and tokens. */
    public synchronized void remove(Account a) {
        byMobile.remove(a.mobile);
        byId.remove(a.userId);
        tokens.values().removeIf(a::equals);
        refreshTokens.values().removeIf(a::equals);
    }

    public synchronized Account byRefreshToken(String refresh) {
        return refreshTokens.remove(refresh);
    }
}
