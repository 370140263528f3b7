package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.session.UserSession;
import app.user.api.UserRepository;
import app.util.GuideUtilsKtKt;
import app.util.UserUtils;
import app.http.callback.ResponseCallback;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.common.http.bean.login.CheckAccountPwdSetBean;
import com.welranex.cognition.common.http.bean.login.LoginResultBean;
import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.guide.SplashActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

import server.Store;
import server.StubServer;

/** The main screen's jobs (H1-H8), from the launcher, logged in through the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SchemeTypeTest {
    static StubServer server;
    Store.Account parent;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server_url", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs in by SMS code through the app's repository, with one child on the account. */
    @Before
    public void logIn() {
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        GuideUtilsKtKt.markGuideShown();
        String mobile = "139" + (10000000 + (int) (Math.random() * 89999999));
        UserRepository users = new UserRepository();
        SchemeTypeTest.<CheckAccountPwdSetBean>call(cb -> users.requestSmsCode(mobile, "86", cb));
        LoginResultBean login = call(cb -> users.loginWithVerifyCode(mobile, server.store.smsCodes.get(mobile), "86", cb));
        UserUtils.saveLogin(login);
        parent = server.store.byMobile.get(mobile);
        Store.Account child = server.store.newAccount(null, null);
        child.userName = "Mia";
        child.isChild = true;
        child.parentId = String.valueOf(parent.userId);
        parent.children.add(child);
    }

    /** Runs one request of the app's own repositories and returns its result. */
    @SuppressWarnings("unchecked")
    static <T> T call(Consumer<ResponseCallback<T>> request) {
        AtomicReference<Object> got = new AtomicReference<>();
        request.accept(new ResponseCallback<T>() {
            public void onSuccess(ResponseData<T> data) { got.set(data == null ? "null" : data.getResult() == null ? "null" : data.getResult()); }
            public void onError(Throwable e) { got.set(e); }
        });
        until(() -> got.get() != null);
        if (got.get() instanceof Throwable) throw new AssertionError((Throwable) got.get());
        return "null".equals(got.get()) ? null : (T) got.get();
    }

    /** Lets the main looper run until the condition holds (network answers arrive on it). */
    static void until(Supplier<Boolean> condition) {
        for (int i = 0; i < 300 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out", condition.get());
    }

    @Test
    public void schemeListOfOneSkill() throws Exception {
        com.welranex.cognition.common.http.bean.profiles.ProfilesListBo p = call(cb -> new UserRepository().getProfiles(cb));
        UserUtils.INSTANCE.setCurrentChild(p.getChildren().get(0).getUser());
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/scheme/scheme_type_list").withString("data", "planning").navigation();
        com.welranex.cognition.business_main.scheme.SchemeTypeListActivity list =
                (com.welranex.cognition.business_main.scheme.SchemeTypeListActivity) StartTest.open(StartTest.nextStarted());
        until(() -> list.getMViewModel().getSchemeList().getValue() != null);
        assertEquals("3", list.getMViewModel().getSchemeList().getValue().get(0).getId());
        assertEquals(2, list.getMViewModel().getSchemeList().getValue().size());
    }

}
