package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.session.UserSession;
import app.util.UserUtils;
import app.ui.dialog.ConfirmDialog;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.business_user.account.AccountConfigActivity;
import com.welranex.cognition.business_user.account.ChangePasswordStep1Activity;
import com.welranex.cognition.business_user.account.ChangePasswordStep2Activity;
import com.welranex.cognition.business_user.account.ChangePasswordStep3Activity;
import com.welranex.cognition.business_user.login.invitation.InvitationCodeActivity;
import com.welranex.cognition.business_user.logoff.AccountLogoffActivity;
import com.welranex.cognition.business_user.logoff.AccountLogoffSuccessActivity;
import com.welranex.cognition.business_user.logoff.AccountLogoffVerifyActivity;
import com.welranex.cognition.business_user.login.password.PasswordLoginActivity;
import com.welranex.cognition.business_user.login.sms.SmsFetchActivity;
import com.welranex.cognition.business_user.login.sms.SmsLoginActivity;
import com.welranex.cognition.business_user.settings.SettingsActivity;
import com.welranex.cognition.business_user.edit.CommonEditActivity;
import com.welranex.cognition.business_user.user.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;


/** The account screens (U2-U5, U8-U11, U13), from the SMS login screen the launcher opens. */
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

    /** U5: an account without a password sets one from "forgot password" with an SMS code, and is logged in. */
    @Test
    public void forgottenPasswordIsSetWithAnSmsCode() throws Exception {
        server.store.newAccount(mobile, "86");
        PasswordLoginActivity password = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        password.binding.etMobile.setText(mobile);
        password.binding.tvForgetPassword.performClick();
        AccountConfigActivity config = (AccountConfigActivity) StartTest.open(StartTest.nextStarted());
        config.binding.verifyCodeSendView.performClick();
        config.binding.etNewPassword.setText(RelativeTest.await(() -> server.store.smsCodes.get(mobile)));
        config.binding.etPassword.setText("secret12");
        config.binding.tvTitle.performClick();
        RelativeTest.await(() -> UserSession.isLogin() ? mobile : null);
        assertEquals("secret12", server.store.byMobile.get(mobile).password);
    }

    /** U8: from Settings, the password is changed in three steps with an SMS code. */
    @Test
    public void passwordIsChangedInThreeSteps() throws Exception {
        Store.Account me = RelativeTest.login(mobile);
        Robolectric.buildActivity(SettingsActivity.class).setup().get().binding.itemAboutUp.performClick();
        ChangePasswordStep1Activity step1 = (ChangePasswordStep1Activity) StartTest.open(StartTest.nextStarted());
        step1.binding.verifyCodeSendView.performClick();
        ChangePasswordStep2Activity step2 = (ChangePasswordStep2Activity) StartTest.open(StartTest.nextStarted());
        step2.binding.codeInput.setText(server.store.smsCodes.get(mobile));
        ChangePasswordStep3Activity step3 = (ChangePasswordStep3Activity) StartTest.open(StartTest.nextStarted());
        step3.binding.etNewPassword.setText("newpass1");
        step3.binding.etConfirmPassword.setText("newpass1");
        step3.binding.btnSubmit.performClick();
        RelativeTest.await(() -> "newpass1".equals(me.password) ? me : null);
    }

    /** U10: from Settings, the account is deleted with an SMS code, then the user logs out. */
    @Test
    public void accountIsDeletedFromSettings() throws Exception {
        RelativeTest.login(mobile);
        Robolectric.buildActivity(SettingsActivity.class).setup().get().binding.itemModifyPwd.performClick();
        ((AccountLogoffActivity) StartTest.open(StartTest.nextStarted())).binding.tvFour.performClick();
        AccountLogoffVerifyActivity verify = (AccountLogoffVerifyActivity) StartTest.open(StartTest.nextStarted());
        verify.binding.sendCodeView.performClick();
        verify.binding.etCode.setText(RelativeTest.await(() -> server.store.smsCodes.get(mobile)));
        verify.binding.tvNext.performClick();
        ((AccountLogoffSuccessActivity) StartTest.open(StartTest.nextStarted())).binding.textView.performClick();
        assertNull(server.store.byMobile.get(mobile));
        assertFalse(UserSession.isLogin());
    }

    /** U11, U13: the parent's name is edited from the profile screen and saved, on the server and in the session. */
    @Test
    public void parentNameIsEditedFromTheProfile() throws Exception {
        Store.Account me = RelativeTest.login(mobile);
        ((UserInfoActivity) RelativeScreenTest.route("/user/info")).binding.llArea.performClick();
        CommonEditActivity edit = (CommonEditActivity) StartTest.open(StartTest.nextStarted());
        edit.binding.etInput.setText("Anna");
        edit.binding.tvConfirm.performClick();
        RelativeTest.await(() -> "Anna".equals(me.userName) ? me : null);
        assertEquals("Anna", UserUtils.getUser().getUserName());
    }
}
