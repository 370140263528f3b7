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
import com.blankj.utilcode.util.Utils;
import com.welranex.cognition.common.R;
import com.welranex.cognition.common.appupgrade.AppUpgradeActivity;
import com.welranex.cognition.common.guide.SplashActivity;
import com.welranex.cognition.common.mobile_code.MobileCodeListActivity;
import com.welranex.cognition.business_user.login.sms.SmsFetchActivity;
import app.core.router.RouteNavigator;
import app.model.country.CountryHolder;
import com.welranex.cognition.common.http.bean.base.NodeBo;
import android.os.Bundle;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        // What utilcode's provider does at each start on a device (statics outlive a test's Application).
        Utils.init(RuntimeEnvironment.getApplication());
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

    /** Hears the area code the list hands back. */
    public static class Chosen {
        public CountryHolder holder;

        @Subscribe
        public void on(CountryHolder holder) {
            this.holder = holder;
        }
    }

    /** U6: the area-code list (from the server, letter-indexed) hands the chosen code back to the login. */
    @Test
    public void areaCodeChosenFromListIsHandedBack() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(started(SmsFetchActivity.class));
        // SMS login's area-code row: the route, with the current country as JSON.
        Bundle current = new Bundle();
        current.putString("data", "{\"area_code\":\"86\"}");
        RouteNavigator.navigateWithBundle("/common/mobile_code/list", RuntimeEnvironment.getApplication(), current);
        Intent list = started(MobileCodeListActivity.class);
        assertNotNull(list);
        ActivityController<MobileCodeListActivity> codes = Robolectric.buildActivity(MobileCodeListActivity.class, list).setup();
        RecyclerView recycler = codes.get().binding.recycler;
        for (int i = 0; i < 100 && findText(recycler, "+86") == null; i++) {
            StartTest.nextStartedOrNull();
        }
        // The letter bar: J scrolls the list to its group.
        for (NodeBo<Object> header : codes.get().viewModel.getGroupHeaders().getValue()) {
            if ("J".equals(header.getBean())) {
                codes.get().binding.letterIndexedView.getOnTouchLetterChangeListener().onTouchLetterChange(true, (NodeBo) header, 0);
            }
        }
        StartTest.nextStartedOrNull();
        TextView japan = findText(recycler, "+81");
        assertNotNull(japan);
        assertNotNull(findText(recycler, "J"));
        View row = japan;
        while (row.getParent() != recycler) row = (View) row.getParent();
        row.performClick();
        StartTest.nextStartedOrNull();
        assertTrue(codes.get().isFinishing());
        Chosen chosen = new Chosen();
        EventBus.getDefault().register(chosen);
        codes.pause().stop().destroy();
        EventBus.getDefault().unregister(chosen);
        assertEquals("81", chosen.holder.country.getArea_code());
    }
}
