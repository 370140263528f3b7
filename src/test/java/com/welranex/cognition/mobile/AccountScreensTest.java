package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import app.home.adapter.HomeFragment;
import app.user.api.UserRepository;
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;
import app.session.UserSession;
import app.util.UserUtils;
import app.ui.dialog.ConfirmDialog;
import app.user.dialog.ChangeHeadImgDialog;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.business_main.MainActivity;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.feedback.FeedbackActivity;
import com.welranex.cognition.business_user.feedback.FeedbackSelectTypeActivity;
import com.welranex.cognition.business_user.feedback.datafeedback.DataFeedbackActivity;
import com.welranex.cognition.business_user.login.invitation.ShareInvitationCodeActivity;
import app.databinding3.DataFeedbackBinding;
import app.databinding3.UserInfoBinding3;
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
import com.welranex.cognition.business_user.head.HeadImageChangeActivity;
import com.welranex.cognition.business_user.user.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;


/** The account screens, from the SMS login screen the launcher opens. */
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

    /** Phone entry, "get code" refused until the privacy is agreed, then a code is sent and the code screen opens; returns it. */
    SmsLoginActivity requestCode() throws Exception {
        SmsFetchActivity fetch = Robolectric.buildActivity(SmsFetchActivity.class).setup().get();
        fetch.binding.etCode.setText(mobile);
        tap(fetch.binding.vCodeSend);
        idle();
        assertTrue(ProfileQuestionTest.shows(ShadowToast.getLatestToast().getView(), fetch.getString(R.string.common_privacy_checked)));
        assertNull(StartTest.nextStartedOrNull());
        tap(fetch.binding.cbAgree); // the box of the privacy row
        tap(fetch.binding.vCodeSend);
        Intent next = StartTest.nextStarted();
        assertEquals(SmsLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(server.store.smsCodes.containsKey(mobile));
        SmsLoginActivity login = (SmsLoginActivity) StartTest.open(next);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(login.binding.loginButton.getText().toString().matches("Resend in \\d+s"));
        return login;
    }

    /** A new user types the code from the server's log, then an invitation code; a wrong code is refused. */
    @Test
    public void newUserRegistersWithSmsCodeAndInvitationCode() throws Exception {
        SmsLoginActivity login = requestCode();
        // when the countdown ends, its resend text sends a new code
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(60));
        assertTrue(login.binding.loginButton.isEnabled());
        server.store.smsCodes.remove(mobile);
        tap(login.binding.loginButton);
        until(() -> server.store.smsCodes.containsKey(mobile));
        String code = server.store.smsCodes.get(mobile);
        login.binding.codeEditText.setText(code.equals("0000") ? "1111" : "0000");
        idle();
        assertFalse(UserSession.isLogin());
        assertEquals("wrong verification code", toast());
        login.binding.codeEditText.setText(code);
        Intent next = StartTest.nextStarted();
        assertEquals(InvitationCodeActivity.class.getName(), next.getComponent().getClassName());
        InvitationCodeActivity invitation = (InvitationCodeActivity) StartTest.open(next);
        View screen = invitation.getWindow().getDecorView();
        assertTrue(findText(screen, invitation.getString(R.string.invitation_code_title)).isShown());
        assertTrue(findText(screen, invitation.getString(R.string.invitation_code_skip)).isShown());
        invitation.binding.vceVerifyCode.setText("ZZZZ");
        tap(findText(screen, invitation.getString(R.string.common_str_confirm)));
        idle();
        assertEquals("wrong invitation code", toast());
        Store.Account inviter = server.store.newAccount("136" + mobile.substring(3), "86"); // an existing user, whose code the invitation screen shares
        invitation.binding.vceVerifyCode.setText(inviter.myIniviteCode);
        tap(findText(screen, invitation.getString(R.string.common_str_confirm)));
        assertEquals(MainActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        assertTrue(UserSession.isLogin());
        assertEquals(mobile, UserSession.getUser().getMobile());
        assertEquals(inviter.myIniviteCode, server.store.byMobile.get(mobile).inviteCode);
    }

    /** The text of the last toast shown. */
    static String toast() {
        return ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** The page the link over that label in the text view opens. */
    static String linkOpens(android.widget.TextView view, String label) throws Exception {
        android.text.Spanned text = (android.text.Spanned) view.getText();
        int at = text.toString().indexOf(label);
        text.getSpans(at, at + label.length(), android.text.style.ClickableSpan.class)[0].onClick(view);
        return CommonJobsTest.started(com.welranex.cognition.common.webview.view.CommonWebViewActivity.class).getStringExtra("target_url");
    }

    /** The agreement's links open their pages; the eye shows the password; an account without a password cannot log in with one; with one set it can. Then logging out from Mine, while a request reads the token. */
    @Test
    public void passwordLoginThenLogoutFromSettings() throws Exception {
        server.store.newAccount(mobile, "1");
        PasswordLoginActivity password = (PasswordLoginActivity) route("/user/login/password_login");
        assertEquals(app.base.AppConfig.appKey + "/indexTwo", linkOpens(password.binding.tvAgreement, "the User Agreement"));
        assertEquals(app.base.AppConfig.appKey + "/indexOne", linkOpens(password.binding.tvAgreement, "the Privacy Policy"));
        tap(password.binding.cbPrivacy); // the box of the privacy row
        password.binding.etMobile.setText(mobile);
        password.binding.etPassword.setText("secret12");
        eyeShowsThenHides(password.binding.cbPwdEye, password.binding.etPassword);
        tap(password.binding.btnLogin);
        idle();
        assertFalse(UserSession.isLogin());
        server.store.byMobile.get(mobile).password = "secret12";
        tap(password.binding.btnLogin);
        MainActivity main = (MainActivity) StartTest.open(StartTest.nextStarted());
        assertTrue(UserSession.isLogin());

        MainTest.tab(main, "Me");
        tap(((app.ui.mine.MineFragment) MainTest.page(main, 3)).binding.llSettings);
        SettingsActivity settings = (SettingsActivity) StartTest.open(StartTest.nextStarted());
        tap(settings.binding.logoutText);
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(printed, true));
        try {
            tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.tv2Text);
            // back on the home: each resume asks the session while its request reads the token on a network thread
            for (int i = 0; i < 30; i++) {
                ((HomeFragment) MainTest.page(main, 0)).viewModel.onResume();
                shadowOf(Looper.getMainLooper()).idle();
            }
            idle();
        } finally {
            System.setErr(err);
        }
        assertFalse(printed.toString(), printed.toString().contains("cache is closed"));
        assertFalse(UserSession.isLogin());
    }

    /** An account without a password sets one from "forgot password" with an SMS code, and is logged in. */
    @Test
    public void forgottenPasswordIsSetWithAnSmsCode() throws Exception {
        server.store.newAccount(mobile, "86");
        confirmForgottenPassword(code -> code);
        RelativeTest.await(() -> UserSession.isLogin() ? mobile : null);
        assertEquals("secret12", server.store.byMobile.get(mobile).password);
    }

    /** A mobile with no account that sets a password from "forgot password" is asked for an invitation code first. */
    @Test
    public void newMobileSettingAPasswordIsAskedForAnInvitationCode() throws Exception {
        confirmForgottenPassword(code -> code);
        assertEquals(InvitationCodeActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        assertNull(server.store.byMobile.get(mobile));
    }

    /** A mistyped SMS code is refused, and the form is left usable to type it again. */
    @Test
    public void wrongSmsCodeIsRefusedAndTheFormStaysUsable() throws Exception {
        server.store.newAccount(mobile, "86");
        AccountConfigActivity config = confirmForgottenPassword(code -> code.equals("0000") ? "1111" : "0000");
        RelativeTest.await(() -> config.loadingDialog.dialog.isShowing() ? null : true);
        assertFalse(config.isFinishing());
        assertFalse(UserSession.isLogin());
    }

    /** On the "forgot password" form, the first tap on the eye shows the typed password and the next hides it again. */
    @Test
    public void passwordToggleShowsThenHidesThePassword() throws Exception {
        AccountConfigActivity config = (AccountConfigActivity) route("/user/login/account_config", "data", mobile);
        config.binding.etPassword.setText("secret12");
        assertFalse(config.binding.etPassword.getLayout().getText().toString().contains("secret12"));
        eyeShowsThenHides(config.binding.ctvToggle, config.binding.etPassword);
    }

    /** The first tap on the eye shows the typed password secret12 as it is, and a second tap hides it again. */
    private static void eyeShowsThenHides(View eye, TextView field) {
        tap(eye);
        assertEquals("secret12", field.getLayout().getText().toString());
        tap(eye);
        assertFalse(field.getLayout().getText().toString().contains("secret12"));
    }

    /**
     * From the password login, "forgot password" for the mobile: asks for an SMS code, types what
     * {@code typed} makes of it and the password secret12, and taps Confirm.
     */
    private AccountConfigActivity confirmForgottenPassword(java.util.function.UnaryOperator<String> typed) throws Exception {
        PasswordLoginActivity password = (PasswordLoginActivity) route("/user/login/password_login");
        password.binding.etMobile.setText(mobile);
        tap(password.binding.tvForgetPassword);
        AccountConfigActivity config = (AccountConfigActivity) StartTest.open(StartTest.nextStarted());
        tap(config.binding.verifyCodeSendView);
        config.binding.etNewPassword.setText(typed.apply(RelativeTest.await(() -> server.store.smsCodes.get(mobile))));
        config.binding.etPassword.setText("secret12");
        TextView confirm = findText(config.getWindow().getDecorView(), config.getString(R.string.common_str_confirm));
        ProfileQuestionTest.until(confirm::isEnabled); // enabled once both fields are filled
        tap(confirm);
        return config;
    }

    /** From Settings, the password is changed in three steps with an SMS code. */
    @Test
    public void passwordIsChangedInThreeSteps() throws Exception {
        Store.Account me = logIn(mobile);
        tap(((SettingsActivity) route("/user/settings")).binding.itemAboutUp);
        ChangePasswordStep1Activity step1 = (ChangePasswordStep1Activity) StartTest.open(StartTest.nextStarted());
        tap(step1.binding.verifyCodeSendView);
        ChangePasswordStep2Activity step2 = (ChangePasswordStep2Activity) StartTest.open(StartTest.nextStarted());
        step2.binding.codeInput.setText(server.store.smsCodes.get(mobile));
        ChangePasswordStep3Activity step3 = (ChangePasswordStep3Activity) StartTest.open(StartTest.nextStarted());
        step3.binding.etNewPassword.setText("newpass1");
        step3.binding.etConfirmPassword.setText("newpass1");
        tap(step3.binding.btnSubmit);
        RelativeTest.await(() -> "newpass1".equals(me.password) ? me : null);
    }

    /** From Settings, the account is deleted with an SMS code, then the user logs out. */
    @Test
    public void accountIsDeletedFromSettings() throws Exception {
        logIn(mobile);
        tap(((SettingsActivity) route("/user/settings")).binding.itemModifyPwd);
        tap(((AccountLogoffActivity) StartTest.open(StartTest.nextStarted())).binding.tvFour);
        AccountLogoffVerifyActivity verify = (AccountLogoffVerifyActivity) StartTest.open(StartTest.nextStarted());
        tap(verify.binding.sendCodeView);
        ProfileQuestionTest.until(() -> ShadowToast.getLatestToast() != null && verify.getString(R.string.verify_code_sent).equals(toast()));
        verify.binding.etCode.setText(server.store.smsCodes.get(mobile)); // typed once the app says the code is sent
        tap(verify.binding.tvNext);
        tap(((AccountLogoffSuccessActivity) StartTest.open(StartTest.nextStarted())).binding.textView);
        assertNull(server.store.byMobile.get(mobile));
        assertFalse(UserSession.isLogin());
    }

    /** The parent's name is edited from the profile screen and saved, on the server and in the session. */
    @Test
    public void parentNameIsEditedFromTheProfile() throws Exception {
        Store.Account me = logIn(mobile);
        ActivityController<UserInfoActivity> profile = Robolectric.buildActivity(UserInfoActivity.class, routed("/user/info")).setup();
        UserInfoActivity info = profile.get();
        RelativeTest.await(() -> info.viewModel.userInfo.getValue());
        tap(findText(info.getWindow().getDecorView(), info.getString(R.string.user_info_name)));
        profile.pause().stop(); // the edit screen covers the profile, as on a device
        CommonEditActivity edit = (CommonEditActivity) StartTest.open(StartTest.nextStarted());
        edit.binding.etInput.setText("Anna");
        tap(edit.binding.tvConfirm);
        profile.restart().resume(); // back on the profile, which saves the edit
        RelativeTest.await(() -> "Anna".equals(me.userName) ? me : null);
        until(() -> "Anna".equals(UserUtils.getUser().getUserName())); // the answer reaches the session after the server
    }

    /** From the profile, the head image screen takes a gallery picture, uploads it and saves it as the avatar. */
    @Test
    public void headImageIsChangedFromTheGallery() throws Exception {
        Store.Account me = logIn(mobile);
        me.iconPath = "http://127.0.0.1/old.png";
        ActivityController<UserInfoActivity> profile = Robolectric.buildActivity(UserInfoActivity.class, routed("/user/info")).setup();
        UserInfoActivity info = profile.get();
        RelativeTest.await(() -> info.viewModel.userInfo.getValue());
        tap(info.binding.llAvatar);
        profile.pause().stop(); // the head image screen covers the profile, as on a device
        HeadImageChangeActivity change = (HeadImageChangeActivity) StartTest.open(StartTest.nextStarted());
        tap(change.binding.changeHeadTextView);
        tap(((ChangeHeadImgDialog) ShadowDialog.getLatestDialog()).binding.tvTakeGallery);
        pickInGallery("head.png");
        RelativeTest.await(() -> String.valueOf(info.viewModel.readUserInfo().getIconPath()).endsWith("/head.png") ? info : null); // uploaded
        tap(change.binding.headerBinding.ivBack);
        assertTrue(change.isFinishing());
        profile.restart().resume(); // back on the profile, which saves the new avatar
        String url = RelativeTest.await(() -> String.valueOf(UserUtils.getUser().getIconPath()).endsWith("/head.png") ? UserUtils.getUser().getIconPath() : null);
        assertEquals(url, me.iconPath);
        // the profile screen shows the uploaded picture (wide, unlike the square placeholder), as Glide loads it from the server
        ImageView avatar = ((UserInfoBinding3) info.binding).avatarImage;
        RelativeTest.await(() -> avatar.getDrawable() instanceof BitmapDrawable && avatar.getDrawable().getIntrinsicWidth() > avatar.getDrawable().getIntrinsicHeight() ? avatar : null);
    }

    /** The gallery the app opened answers with one picture of that name. */
    static void pickInGallery(String name) throws Exception {
        assertEquals(PictureSelectorActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(picture)) { // twice as wide as high, unlike the square placeholder
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(media)));
    }

    /** Feedback with a type and sub-type picked on the screen, a text and a gallery picture reaches the server. */
    @Test
    public void feedbackIsSentWithTypeTextAndPicture() throws Exception {
        logIn(mobile);
        FeedbackActivity feedback = (FeedbackActivity) route("/user/feedback");
        tap(findText(feedback.getWindow().getDecorView(), feedback.getString(R.string.feedback_type_title)));
        Intent pick = StartTest.nextStarted();
        FeedbackSelectTypeActivity types = (FeedbackSelectTypeActivity) StartTest.open(pick);
        tap(RelativeTest.await(() -> types.binding.recyclerView.getChildAt(0)));
        shadowOf(feedback).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        idle(); // the sub-type chips are laid out
        tap(feedback.binding.flexTags.getChildAt(0));
        feedback.binding.etFeedback.setText("The app crashes");
        tap(RelativeTest.await(() -> (View) feedback.binding.rvImages.findViewById(com.welranex.cognition.common.R.id.ll_add_image)));
        pickInGallery("shot.png");
        RelativeTest.await(() -> feedback.viewModel.getMediaList().isEmpty() ? null : true);
        int before = server.store.feedbacks.size();
        tap(feedback.binding.tvSubmit);
        String sent = RelativeTest.await(() -> server.store.feedbacks.size() > before ? server.store.feedbacks.get(before).toString() : null);
        assertTrue(sent, sent.contains("\"confKey\":\"crash\"") && sent.contains("The app crashes") && sent.contains("/shot.png"));
    }

    /** On the data feedback screen the parent rates a skill of the report; the rating reaches the server. */
    @Test
    public void dataFeedbackIsSentFromItsScreen() throws Exception {
        RelativeTest.group("home", logIn(mobile), "Mia");
        UserUtils.INSTANCE.setCurrentChild(ServerTest.<ProfilesListBo>call(cb -> new UserRepository().getProfiles(cb)).getChildren().get(0).getUser());
        for (int i = 0; i < 3; i++) new ProfileQuestionTest().answerQuickSurvey(); // three answers a skill: the figures' level 2
        DataFeedbackActivity data = (DataFeedbackActivity) route("/user/data/feedback");
        SeekBar bar = RelativeTest.await(() -> (SeekBar) data.binding.recyclerView.findViewById(R.id.seekbar));
        assertEquals(40, bar.getSecondaryProgress()); // the system's score
        swipe(bar, 1); // a finger drags the thumb from near the start to near the end of the bar
        int shown = ((SeekBar) ((View) bar.getParent()).findViewById(R.id.seekbarCursor)).getProgress(); // the score the row shows under the bar
        assertTrue(shown + " shown", shown > 80 && shown == bar.getProgress());
        int before = server.store.feedbacks.size();
        tap(((DataFeedbackBinding) data.binding).tvSave);
        RelativeTest.await(() -> data.viewModel.getSubmitSuccess().getValue());
        assertTrue(findText(data.getWindow().getDecorView(), data.getString(R.string.data_feedback_submit_success)).isShown());
        assertTrue(server.store.feedbacks.get(before).toString().contains("\"parentScore\":" + shown));
    }

    /** The invitation screen shows my code; Copy puts the share text with it on the clipboard; Close closes the screen. */
    @Test
    public void invitationCodeIsCopiedFromItsScreen() throws Exception {
        Store.Account me = logIn(mobile);
        ShareInvitationCodeActivity share = (ShareInvitationCodeActivity) route("/user/invitation/share_invitation_code");
        RelativeTest.await(() -> share.viewModel.getShareResult().getValue());
        View screen = share.getWindow().getDecorView();
        assertTrue(findText(screen, me.myIniviteCode).isShown());
        tap(findText(screen, share.getString(R.string.invitation_share_copy)));
        assertEquals("Join me with invitation code " + me.myIniviteCode, ClipboardUtils.getText().toString());
        assertFalse(share.isFinishing());
        tap(findText(screen, share.getString(R.string.common_str_close)));
        assertTrue(share.isFinishing());
    }
}
