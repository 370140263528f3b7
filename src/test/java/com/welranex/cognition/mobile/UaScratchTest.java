package com.welranex.cognition.mobile;

import static com.welranex.cognition.mobile.RelativeTest.login;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class UaScratchTest extends ServerTest {
    @Test
    public void openAll() throws Exception {
        Store.Account me = login("13900000901");
        Store.Group g = RelativeTest.group("g901", me, "Lily");
        String[][] routes = {
            {"/user/login/account_config"}, {"/user/login/account/change_password_step_1"},
            {"/user/login/account/change_password_step_2"}, {"/user/login/account/change_password_step_3"},
            {"/user/settings"}, {"/user/info"}, {"/user/feedback"}, {"/user/data/feedback"},
            {"/user/head/image/change"}, {"/user/edit/common/edit"}, {"/user/invitation/share_invitation_code"},
            {"/user/about_us"}, {"/user/relative"}, {"/user/relative/choice/group"},
            {"/user/relative/invite", "id", "g901"}, {"/user/relative/select_identity"},
            {"/user/relative/member/list", "id", "g901"},
        };
        StringBuilder out = new StringBuilder();
        for (String[] r : routes) {
            try {
                com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build(r[0]);
                for (int i = 1; i < r.length; i += 2) card.withString(r[i], r[i + 1]);
                card.navigation(RuntimeEnvironment.getApplication());
                Intent next = StartTest.nextStartedOrNull();
                if (next == null) { out.append("NOSTART ").append(r[0]).append('\n'); continue; }
                Activity a = StartTest.open(next);
                for (int i = 0; i < 30; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10); }
                out.append(a.isFinishing() ? "FINISHING " : "OK ").append(r[0]).append(' ').append(a.getClass().getSimpleName()).append('\n');
            } catch (Throwable e) {
                java.io.StringWriter w = new java.io.StringWriter();
                e.printStackTrace(new java.io.PrintWriter(w));
                String s = w.toString();
                out.append("FAIL ").append(r[0]).append(' ').append(s, 0, Math.min(s.length(), 1500)).append('\n');
            }
        }
        for (String c : new String[]{"logoff.AccountLogoffActivity", "logoff.AccountLogoffVerifyActivity", "logoff.AccountLogoffSuccessActivity", "feedback.FeedbackSelectTypeActivity", "relative.detail.RelativeDetailActivity"}) {
            try {
                Activity a = StartTest.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.welranex.cognition.business_user." + c));
                out.append(a.isFinishing() ? "FINISHING " : "OK ").append(c).append('\n');
            } catch (Throwable e) {
                java.io.StringWriter w = new java.io.StringWriter();
                e.printStackTrace(new java.io.PrintWriter(w));
                String s = w.toString();
                out.append("FAIL ").append(c).append(' ').append(s, 0, Math.min(s.length(), 1500)).append('\n');
            }
        }
        java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/uA/scratch.txt"), out.toString().getBytes());
    }

    @Test
    public void u5() throws Exception {
        String mobile = "13900000905";
        server.store.newAccount(mobile, "86");
        com.welranex.cognition.business_user.login.password.PasswordLoginActivity pw = org.robolectric.Robolectric.buildActivity(com.welranex.cognition.business_user.login.password.PasswordLoginActivity.class).setup().get();
        pw.binding.etMobile.setText(mobile);
        pw.binding.tvForgetPassword.performClick();
        com.welranex.cognition.business_user.account.AccountConfigActivity cfg = (com.welranex.cognition.business_user.account.AccountConfigActivity) StartTest.open(StartTest.nextStarted());
        cfg.binding.verifyCodeSendView.performClick();
        String code = RelativeTest.await(() -> server.store.smsCodes.get(mobile));
        cfg.binding.etNewPassword.setText(code);
        cfg.binding.etPassword.setText("secret12");
        cfg.binding.tvTitle.performClick();
        RelativeTest.await(() -> app.session.UserSession.isLogin() ? "y" : null);
        System.out.println("U5 pw=" + server.store.byMobile.get(mobile).password + " finishing=" + cfg.isFinishing());
    }
}
