/*
 * Drives login and token handling through UserRepository against the inherited server, whose store
 * the tests both tune and read. Each test starts with cleared preferences and session and a fresh
 * mobile number. smsLogin requests a code, reads it back from the store's smsCodes and logs in
 * with it, then saves the session. The tests shorten the store's token lifetime to force a
 * refresh, spoil the refresh token to force a logout, and reuse an SMS code to check that it is
 * spent.
 */
package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import app.http.callback.ResponseCallback;
import app.session.UserSession;
import app.user.api.UserRepository;
import app.util.UserUtils;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean;
import com.welranex.cognition.common.http.bean.login.LoginResultBean;
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The token refresh and the SMS code rules, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ServerTest {
    final UserRepository users = new UserRepository();
    String mobile;

    @Before
    public void firstStart() {
        // Clears saved preferences and the session, so no login carries over from an earlier test.
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        server.store.tokenSeconds = 7200;
        // 10000000 plus at most 89999998 keeps the suffix at eight digits, so the number always
        // has eleven.
        mobile = "138" + (10000000 + (int) (Math.random() * 89999999));
    }

    /** Logs in by SMS code through the app's repository and saves the session as the app does. */
    LoginResultBean smsLogin() {
        call((ResponseCallback<CheckAccountPwdSetBean> cb) -> users.requestSmsCode(mobile, "86", cb));
        LoginResultBean login = call(cb -> users.loginWithVerifyCode(mobile, server.store.smsCodes.get(mobile), "86", cb));
        // Stores the login as the app does, so UserSession.getToken and isLogin see it afterwards.
        UserUtils.saveLogin(login);
        return login;
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestRetried() {
        // Set to 0 before the login, so the token issued here has no lifetime and the next request
        // has to refresh it.
        server.store.tokenSeconds = 0;
        String first = smsLogin().getToken().getValue();
        // Restored so the refreshed token lasts and the retried request succeeds.
        server.store.tokenSeconds = 7200;
        ProfilesListBo profiles = call(users::getProfiles);
        assertEquals(mobile, profiles.getUser().getMobile());
        assertNotEquals(first, UserSession.getToken().getValue());
        assertTrue(UserSession.isLogin());
    }

    @Test
    public void failedRefreshLogsOut() {
        server.store.tokenSeconds = 0;
        smsLogin();
        // Replaces the refresh token with one the server never issued, so the refresh fails.
        UserSession.getToken().setRefreshToken("used-up");
        try {
            // The call is expected to fail with an AssertionError, which is swallowed so the
            // logout check below still runs.
            call(users::getProfiles);
        } catch (AssertionError expected) {
        }
        assertFalse(UserSession.isLogin());
    }

    @Test
    public void smsCodeLogsInOnceAndAWrongOneNever() {
        call((ResponseCallback<CheckAccountPwdSetBean> cb) -> users.requestSmsCode(mobile, "86", cb));
        String code = server.store.smsCodes.get(mobile);
        // Always differs from the real code: a code of "0000" gives "1111", and any other code
        // gives "0000".
        String wrong = code.equals("0000") ? "1111" : "0000";
        assertFalse(call((ResponseCallback<CheckAccountPwdSetBean> cb) -> users.validateSmsCode(mobile, wrong, "86", cb)).isMsgCodeLegal());
        call((ResponseCallback<LoginResultBean> cb) -> users.loginWithVerifyCode(mobile, code, "86", cb));
        try {
            call((ResponseCallback<LoginResultBean> cb) -> users.loginWithVerifyCode(mobile, code, "86", cb));
            // Thrown outside the AssertionError catch, so a second successful login with the same
            // code fails the test.
            throw new IllegalStateException("a used code logged in again");
        } catch (AssertionError expected) {
        }
        // Once used, the code is taken out of the store.
        assertNull(server.store.smsCodes.get(mobile));
    }
}
