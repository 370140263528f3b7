package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.session.UserSession;
import app.ui.dialog.ConfirmDialog;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.business_user.login.invitation.InvitationCodeActivity;
import com.welranex.cognition.business_user.login.password.PasswordLoginActivity;
import com.welranex.cognition.business_user.login.sms.SmsFetchActivity;
import com.welranex.cognition.business_user.login.sms.SmsLoginActivity;
import com.welranex.cognition.business_user.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** The account screens (U2, U3, U4, U9), from the SMS login screen the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ServerTest {
    String mobile;

    @Before
    public void firstStart() {
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        mobile = "137" + (10000000 + (int) (Math.random() * 89999999));
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Phone entry, privacy agreed, "get code": the code screen opens; returns it. */
    SmsLoginActivity requestCode() throws Exception {
        SmsFetchActivity fetch = Robolectric.buildActivity(SmsFetchActivity.class).setup().get();
        fetch.binding.etCode.setText(mobile);
        fetch.binding.llVCode.performClick();
        fetch.binding.vCodeSend.performClick();
        Intent next = StartTest.nextStarted();
        assertEquals(SmsLoginActivity.class.getName(), next.getComponent().getClassName());
        return (SmsLoginActivity) StartTest.open(next);
    }

    /** U2, U3 and a wrong code: a new user types the code from the server's log, then an invitation code. */
    @Test
    public void newUserRegistersWithSmsCodeAndInvitationCode() throws Exception {
        SmsLoginActivity login = requestCode();
        String code = server.store.smsCodes.get(mobile);
        login.binding.codeEditText.setText(code.equals("0000") ? "1111" : "0000");
        idle();
        assertFalse(UserSession.isLogin());
        login.binding.codeEditText.setText(code);
        Intent next = StartTest.nextStarted();
        assertEquals(InvitationCodeActivity.class.getName(), next.getComponent().getClassName());
        InvitationCodeActivity invitation = (InvitationCodeActivity) StartTest.open(next);
        invitation.binding.vceVerifyCode.setText("AB12");
        invitation.binding.tvTitle.performClick();
        idle();
        assertTrue(UserSession.isLogin());
        assertEquals(mobile, UserSession.getUser().getMobile());
    }

    /** U4: an account without a password cannot log in with one; with one set it can. Then U9. */
    @Test
    public void passwordLoginThenLogoutFromSettings() throws Exception {
        server.store.newAccount(mobile, "1");
        PasswordLoginActivity password = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        password.binding.llPrivacy.performClick();
        password.binding.etMobile.setText(mobile);
        password.binding.etPassword.setText("secret12");
        password.binding.btnLogin.performClick();
        idle();
        assertFalse(UserSession.isLogin());
        server.store.byMobile.get(mobile).password = "secret12";
        password.binding.btnLogin.performClick();
        idle();
        assertTrue(UserSession.isLogin());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.binding.logoutText.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.tv2Text.performClick();
        assertFalse(UserSession.isLogin());
    }
}
