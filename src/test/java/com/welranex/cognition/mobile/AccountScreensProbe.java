package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding3.*;
import app.session.UserSession;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.login.password.PasswordLoginActivity;
import com.welranex.cognition.business_user.login.sms.SmsFetchActivity;
import com.welranex.cognition.business_user.login.sms.SmsLoginActivity;
import com.welranex.cognition.business_user.settings.SettingsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** PRIVATE PROBE (h8, not for landing): runs the account screens with a stand-in module mapper. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensProbe {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server_url", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() { server.stop(); }

    @Before
    public void setUp() throws Exception {
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        java.lang.reflect.Field f = DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        ((MergedDataBinderMapper) f.get(null)).addMapper(new DataBinderMapper() {
            public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int id) {
                if (id == R.layout.activity_sms_fetch_layout) return new SmsLoginBindingImpl(c, v);
                if (id == R.layout.activity_sms_login_layout) return new SmsLoginBinding2(c, v);
                if (id == R.layout.activity_password_login_layout) return new LoginPasswordBinding(c, v);
                if (id == R.layout.activity_settings_layout) return new SettingsBindingImpl(c, v);
                if (id == R.layout.activity_invitation_code_layout) return new InvitationCodeBindingImpl(c, v);
                return null;
            }
            public ViewDataBinding getDataBinder(DataBindingComponent c, View[] v, int id) { return null; }
            public int getLayoutId(String tag) { return 0; }
            public String convertBrIdToString(int id) { return null; }
        });
    }

    @Test
    public void smsLogin() throws Exception {
        SmsFetchActivity fetch = Robolectric.buildActivity(SmsFetchActivity.class).setup().get();
        fetch.binding.etCode.setText("13800138000");
        fetch.binding.llVCode.performClick();
        fetch.binding.vCodeSend.performClick();
        Intent next = StartTest.nextStarted();
        assertEquals(SmsLoginActivity.class.getName(), next.getComponent().getClassName());
        SmsLoginActivity login = (SmsLoginActivity) StartTest.open(next);
        login.binding.codeEditText.setText(server.store.smsCodes.get("13800138000"));
        Intent inv = StartTest.nextStarted();
        System.out.println("NEXT " + inv.getComponent().getClassName() + " login=" + UserSession.isLogin());
        com.welranex.cognition.business_user.login.invitation.InvitationCodeActivity ic = (com.welranex.cognition.business_user.login.invitation.InvitationCodeActivity) StartTest.open(inv);
        ic.binding.vceVerifyCode.setText("AB12");
        ic.binding.tvTitle.performClick();
        Intent main = StartTest.nextStartedOrNull();
        for (int i = 0; i < 100 && !UserSession.isLogin(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        System.out.println("MAIN " + (main == null ? null : main.getComponent()) + " login=" + UserSession.isLogin() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        SettingsActivity st = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        st.binding.logoutText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((app.ui.dialog.ConfirmDialog) d).binding.tv2Text.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DIALOG " + d + " login=" + UserSession.isLogin());
        PasswordLoginActivity p = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        p.binding.llPrivacy.performClick();
        p.binding.etMobile.setText("13800138000");
        p.binding.etPassword.setText("whatever1");
        p.binding.btnLogin.performClick();
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
        System.out.println("PWDTOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordAndSettings() throws Exception {
        PasswordLoginActivity p = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        System.out.println("PWD " + p.isFinishing());
    }
}
