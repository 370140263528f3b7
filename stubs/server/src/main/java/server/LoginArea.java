package server;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Stand-in endpoints for SMS codes, login and token refresh. A code is fresh on every request
 * and written to the server's log, where the user reads it.
 */
public class LoginArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.route("GET", "/sms/smsCode", c -> {
            String mobile = c.query("mobile");
            if (mobile == null || mobile.isEmpty()) throw new StubServer.ApiError(400, "mobile is required");
            String code = String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
            c.store().smsCodes.put(mobile, code);
            StubServer.log("SMS code for +" + c.query("countryCode") + " " + mobile + ": " + code);
            return checkBean(c.store(), mobile, true);
        });
        s.route("POST", "/sms/validSmsCode", c -> {
            boolean legal = codeMatches(c.store(), c.field("mobile"), c.field("smsCode"));
            if (!legal) c.message = "wrong verification code";
            return checkBean(c.store(), c.field("mobile"), legal);
        });
        s.route("POST", "/login/mobile", c -> {
            String mobile = c.field("mobile");
            Store.Account a = c.store().byMobile.get(mobile);
            String invite = a == null ? invited(c) : null;
            useCode(c.store(), mobile, c.field("smsCode"));
            if (a == null) a = newAccount(c, invite);
            return loginResult(c.store(), a);
        });
        s.route("GET", "/sms/passwordIsExist", c -> checkBean(c.store(), c.query("mobile"), true));
        s.route("POST", "/login/password", c -> {
            Store.Account a = c.store().byMobile.get(c.field("mobile"));
            if (a == null || a.password == null || !a.password.equals(c.field("password")))
                throw new StubServer.ApiError(400, "wrong mobile or password");
            return loginResult(c.store(), a);
        });
        // Sets the password with an SMS code, registering the mobile when it is new.
        s.route("POST", "/register/mobile", c -> {
            String mobile = c.field("mobile");
            Store.Account a = c.store().byMobile.get(mobile);
            String invite = a == null ? invited(c) : null;
            useCode(c.store(), mobile, c.field("smsCode"));
            if (a == null) a = newAccount(c, invite);
            a.password = c.field("password");
            return loginResult(c.store(), a);
        });
        s.route("POST", "/appUser/updatePassword", c -> {
            String mobile = c.field("mobile");
            Store.Account a = c.store().byMobile.get(mobile);
            if (a == null) throw new StubServer.ApiError(400, "no such account");
            useCode(c.store(), mobile, c.field("smsCode"));
            a.password = c.field("password");
            return loginResult(c.store(), a);
        });
        s.route("POST", "/user/userCancellation", c -> {
            Store.Account a = c.account();
            if (!a.mobile.equals(c.field("mobile"))) throw new StubServer.ApiError(400, "not your mobile");
            useCode(c.store(), a.mobile, c.field("userInputSmsCode"));
            c.store().remove(a);
            return true;
        });
        s.route("POST", "/oauth/user/refresh", c -> {
            String auth = c.exchange.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Basic ")) throw new StubServer.ApiError(401, "client not authorized");
            Store.Account a = c.store().byRefreshToken(c.field("refreshToken"));
            if (a == null) throw new StubServer.ApiError(401, "refresh token expired");
            Map<String, Object> r = new HashMap<>();
            r.put("token", c.store().newToken(a));
            return r;
        });
    }

    /** The invitation code sent for a new account: empty, or some user's own code (else a wrong code). */
    static String invited(StubServer.Call c) throws StubServer.ApiError {
        String code = c.field("inviteCode");
        if (code == null || code.isEmpty()) return null;
        for (Store.Account u : c.store().byMobile.values()) if (code.equalsIgnoreCase(u.myIniviteCode)) return u.myIniviteCode;
        throw new StubServer.ApiError(400, "wrong invitation code");
    }

    /** A new account for the mobile sent, with the invitation code it came with. */
    static Store.Account newAccount(StubServer.Call c, String invite) {
        Store.Account a = c.store().newAccount(c.field("mobile"), c.field("countryCode"));
        a.inviteCode = invite;
        return a;
    }

    /** Checks the code and uses it up: a code logs in once. */
    static void useCode(Store store, String mobile, String code) throws StubServer.ApiError {
        if (!codeMatches(store, mobile, code)) throw new StubServer.ApiError(400, "wrong verification code");
        store.smsCodes.remove(mobile);
    }

    static boolean codeMatches(Store store, String mobile, String code) {
        return code != null && code.equals(store.smsCodes.get(mobile));
    }

    /** CheckAccountPwdSetBean */
    static Map<String, Object> checkBean(Store store, String mobile, boolean legal) {
        Store.Account a = store.byMobile.get(mobile);
        Map<String, Object> r = new HashMap<>();
        r.put("isNewUser", a == null);
        r.put("isCheckInviteCode", a != null);
        r.put("pwdIsExist", a != null && a.password != null ? 1 : 0);
        r.put("isMsgCodeLegal", legal);
        return r;
    }

    /** LoginResultBean */
    static Map<String, Object> loginResult(Store store, Store.Account a) {
        Map<String, Object> r = new HashMap<>();
        r.put("childsCount", a.children.size());
        r.put("loginStatus", "success");
        r.put("token", store.newToken(a));
        r.put("appUser", a);
        return r;
    }
}
