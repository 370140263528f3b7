package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import app.util.GuideUtilsKtKt;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.common.R;
import com.welranex.cognition.common.appupgrade.AppUpgradeActivity;
import com.welranex.cognition.common.guide.SplashActivity;
import com.welranex.cognition.common.mobile_code.MobileCodeListActivity;
import com.welranex.cognition.business_user.login.sms.SmsFetchActivity;
import com.welranex.cognition.business_user.login.sms.SmsFetchViewModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.CommonArea;
import server.StubServer;

/** The common jobs (issue 6), each from the start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server_url", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void reset() {
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        GuideUtilsKtKt.markGuideShown();
        CommonArea.latestVersion.put("versionCode", 1);
        CommonArea.latestVersion.put("isNeedUpdate", "N");
    }

    /** The first started activity of that class among the next ones, or null. */
    static Intent started(Class<?> type) throws InterruptedException {
        for (Intent next; (next = StartTest.nextStartedOrNull()) != null; ) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    /** C5: a newer version on the server opens the upgrade prompt at the start; "Y" makes it forced. */
    @Test
    public void newerVersionOpensForcedUpgradePrompt() throws Exception {
        CommonArea.latestVersion.put("versionCode", 2);
        CommonArea.latestVersion.put("appVersion", "2.0");
        CommonArea.latestVersion.put("isNeedUpdate", "Y");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent prompt = started(AppUpgradeActivity.class);
        assertNotNull(prompt);
        assertTrue(prompt.getBooleanExtra("params_force", false));
        assertEquals("2.0", prompt.getStringExtra("params_version_display"));
        Activity upgrade = StartTest.open(prompt);
        assertEquals(View.GONE, upgrade.findViewById(R.id.tvCancel).getVisibility());
        assertTrue(upgrade.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(upgrade.isFinishing());
    }

    /** C5: the same version as installed opens no prompt. */
    @Test
    public void sameVersionOpensNoPrompt() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(started(AppUpgradeActivity.class));
    }

    /** The view under root showing exactly that text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** U6: from the SMS login, the area-code list (letter-indexed, from the server) hands the chosen code back. */
    @Test
    public void areaCodeChosenFromListComesBackToLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        SmsFetchActivity login = (SmsFetchActivity) StartTest.open(started(SmsFetchActivity.class));
        login.binding.llPassword.performClick();
        Intent list = started(MobileCodeListActivity.class);
        assertNotNull(list);
        ActivityController<MobileCodeListActivity> codes = Robolectric.buildActivity(MobileCodeListActivity.class, list).setup();
        RecyclerView recycler = codes.get().binding.recycler;
        TextView japan = null;
        for (int i = 0; i < 100 && (japan = findText(recycler, "+81")) == null; i++) {
            StartTest.nextStartedOrNull();
        }
        assertNotNull(japan);
        assertNotNull(findText(recycler, "J"));
        View row = japan;
        while (row.getParent() != recycler) row = (View) row.getParent();
        row.performClick();
        StartTest.nextStartedOrNull();
        assertTrue(codes.get().isFinishing());
        codes.pause().stop().destroy();
        assertEquals("81", ((SmsFetchViewModel) login.viewModel).selectedCountry.getValue().getArea_code());
    }
}
