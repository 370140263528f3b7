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

    @Test
    public void u8() throws Exception {
        Store.Account me = login("13900000908");
        com.welranex.cognition.business_user.settings.SettingsActivity settings = org.robolectric.Robolectric.buildActivity(com.welranex.cognition.business_user.settings.SettingsActivity.class).setup().get();
        settings.binding.itemAboutUp.performClick();
        com.welranex.cognition.business_user.account.ChangePasswordStep1Activity s1 = (com.welranex.cognition.business_user.account.ChangePasswordStep1Activity) StartTest.open(StartTest.nextStarted());
        server.store.smsCodes.remove(me.mobile);
        s1.binding.verifyCodeSendView.performClick();
        com.welranex.cognition.business_user.account.ChangePasswordStep2Activity s2 = (com.welranex.cognition.business_user.account.ChangePasswordStep2Activity) StartTest.open(StartTest.nextStarted());
        s2.binding.codeInput.setText(server.store.smsCodes.get(me.mobile));
        com.welranex.cognition.business_user.account.ChangePasswordStep3Activity s3 = (com.welranex.cognition.business_user.account.ChangePasswordStep3Activity) StartTest.open(StartTest.nextStarted());
        s3.binding.etNewPassword.setText("newpass1");
        s3.binding.etConfirmPassword.setText("newpass1");
        s3.binding.btnSubmit.performClick();
        RelativeTest.await(() -> "newpass1".equals(me.password) ? me : null);
        System.out.println("U8 ok");
    }

    @Test
    public void u10() throws Exception {
        Store.Account me = login("13900000910");
        com.welranex.cognition.business_user.settings.SettingsActivity settings = org.robolectric.Robolectric.buildActivity(com.welranex.cognition.business_user.settings.SettingsActivity.class).setup().get();
        settings.binding.itemModifyPwd.performClick();
        com.welranex.cognition.business_user.logoff.AccountLogoffActivity a = (com.welranex.cognition.business_user.logoff.AccountLogoffActivity) StartTest.open(StartTest.nextStarted());
        a.binding.tvFour.performClick();
        com.welranex.cognition.business_user.logoff.AccountLogoffVerifyActivity v = (com.welranex.cognition.business_user.logoff.AccountLogoffVerifyActivity) StartTest.open(StartTest.nextStarted());
        server.store.smsCodes.remove(me.mobile);
        v.binding.sendCodeView.performClick();
        v.binding.etCode.setText(RelativeTest.await(() -> server.store.smsCodes.get(me.mobile)));
        v.binding.tvNext.performClick();
        Intent next = StartTest.nextStarted();
        System.out.println("U10 next=" + next.getComponent().getClassName() + " gone=" + (server.store.byMobile.get(me.mobile) == null));
        com.welranex.cognition.business_user.logoff.AccountLogoffSuccessActivity done = (com.welranex.cognition.business_user.logoff.AccountLogoffSuccessActivity) StartTest.open(next);
        done.binding.textView.performClick();
        System.out.println("U10 login=" + app.session.UserSession.isLogin());
    }

    @Test
    public void r4() throws Exception {
        Store.Account inviter = server.store.newAccount("13900000940", "86");
        Store.Group g = RelativeTest.group("g940", inviter);
        Store.Account me = login("13900000941");
        Activity a = RelativeScreenTest.route("/user/relative/select_identity", "data", g.id, "extras", String.valueOf(inviter.userId));
        com.welranex.cognition.business_user.relative.selectidentity.JoinGroupIdentityActivity j = (com.welranex.cognition.business_user.relative.selectidentity.JoinGroupIdentityActivity) a;
        j.binding.countView.performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("R4 dialog=" + d + " name=" + j.viewModel.getUserName().getValue());
        j.viewModel.getRelationship().setValue(new com.welranex.cognition.common.http.bean.common.ConstantItemBean("mother", "Mother"));
        j.binding.titleView.performClick();
        RelativeTest.await(() -> g.members.get(me.userId));
        System.out.println("R4 rel=" + g.members.get(me.userId).relationship);
    }

    @Test
    public void r4b() throws Exception {
        Store.Account inviter = server.store.newAccount("13900000140", "86");
        Store.Group g = RelativeTest.group("g140", inviter);
        Store.Account me = login("13900000104");
        app.util.GuideUtilsKtKt.markGuideShown();
        android.net.Uri link = android.net.Uri.parse("http://127.0.0.1/invite?parentName=A&inviterId=" + inviter.userId + "&groupId=g140");
        Activity screen = org.robolectric.Robolectric.buildActivity(com.welranex.cognition.common.guide.SplashActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        while (!(screen instanceof com.welranex.cognition.business_user.relative.selectidentity.JoinGroupIdentityActivity)) { screen = StartTest.open(StartTest.nextStarted()); System.out.println("R4b " + screen.getClass().getSimpleName()); }
        com.welranex.cognition.business_user.relative.selectidentity.JoinGroupIdentityActivity identity = (com.welranex.cognition.business_user.relative.selectidentity.JoinGroupIdentityActivity) screen;
        identity.binding.countView.performClick();
        ((app.user.relative.identity.SelectRelationDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).binding.tvConfirm.performClick();
        identity.binding.titleView.performClick();
        System.out.println("R4b rel=" + RelativeTest.await(() -> g.members.get(me.userId)).relationship + " pending=[" + com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("invite_join_group") + "]");
    }

    @Test
    public void u11() throws Exception {
        Store.Account me = login("13900000911");
        com.welranex.cognition.business_user.user.UserInfoActivity info = (com.welranex.cognition.business_user.user.UserInfoActivity) RelativeScreenTest.route("/user/info");
        info.binding.llArea.performClick();
        com.welranex.cognition.business_user.edit.CommonEditActivity edit = (com.welranex.cognition.business_user.edit.CommonEditActivity) StartTest.open(StartTest.nextStarted());
        System.out.println("U11 input=[" + edit.binding.etInput.getText() + "]");
        edit.binding.etInput.setText("Anna");
        edit.binding.tvConfirm.performClick();
        RelativeTest.await(() -> "Anna".equals(me.userName) ? me : null);
        System.out.println("U11 ok shown=" + info.binding.tvName.getText() + " session=" + app.util.UserUtils.getUser().getUserName());
    }

    @Test
    public void r3() throws Exception {
        Store.Account inviter = login("13900000930");
        Store.Group g = RelativeTest.group("g930", inviter, "Tom");
        Activity members = RelativeScreenTest.route("/user/relative/member/list", "id", g.id);
        String text = RuntimeEnvironment.getApplication().getString(com.welranex.cognition.business_user.R.string.relative_invite_homegroup_members);
        android.view.View v = RelativeTest.await(() -> RelativeScreenTest.shown(members.getWindow().getDecorView(), text));
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("R3 dialog=" + d);
        ((app.relative.dialog.GroupShareDialog) d).binding.copyLayout.performClick();
        System.out.println("R3 clip=" + com.blankj.utilcode.util.ClipboardUtils.getText());
        v.performClick();
        ((app.relative.dialog.GroupShareDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).binding.generateLayout.performClick();
        Activity invite = StartTest.open(StartTest.nextStarted());
        System.out.println("R3 invite=" + invite.getClass().getSimpleName() + " qr=" + RelativeTest.await(() -> server.store.qrCodes.isEmpty() ? null : server.store.qrCodes.values().iterator().next()));
    }

    @Test
    public void u12() throws Exception {
        Store.Account me = login("13900000912");
        me.iconPath = "http://127.0.0.1/old.png";
        com.welranex.cognition.business_user.user.UserInfoActivity info = (com.welranex.cognition.business_user.user.UserInfoActivity) RelativeScreenTest.route("/user/info");
        RelativeTest.await(() -> info.viewModel.readUserInfo());
        info.binding.llAvatar.performClick();
        com.welranex.cognition.business_user.head.HeadImageChangeActivity head = (com.welranex.cognition.business_user.head.HeadImageChangeActivity) StartTest.open(StartTest.nextStarted());
        head.binding.changeHeadTextView.performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("U12 dialog=" + d);
        ((app.user.dialog.ChangeHeadImgDialog) d).binding.tvTakeGallery.performClick();
        java.io.File f = java.io.File.createTempFile("head", ".png");
        java.nio.file.Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
        m.setRealPath(f.getPath());
        m.setPath(f.getPath());
        System.out.println("U12 listener=" + com.luck.picture.lib.config.PictureSelectionConfig.listener);
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(new java.util.ArrayList<>(java.util.List.of(m)));
        for (int i = 0; i < 100; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20); }
        System.out.println("U12 media=" + head.viewModel.getMediaList() + " msg=" + head.viewModel.message.getValue());
        System.out.println("U12 icon=" + me.iconPath + " session=" + app.util.UserUtils.getUser().getIconPath());
    }
}
