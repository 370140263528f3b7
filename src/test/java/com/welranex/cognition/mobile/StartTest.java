/*
 * Drives the app's first start with Robolectric: each test builds SplashActivity, takes the
 * intents it and later screens start from the shadow Application, and opens them as real
 * activities. The @Before empties SPUtils storage and UserSession on top of ServerTest's per-test
 * resets. nextStartedOrNull, nextStarted and open are static so that StartProgram, ServerTest's
 * route helpers and WebJobsTest reuse them.
 */
package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import app.guide.GuideFragment;
import app.session.UserSession;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.business_user.login.sms.SmsFetchActivity;
import com.welranex.cognition.common.guide.GuideActivity;
import com.welranex.cognition.common.guide.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The start, through the real Application, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTest {

    /** A first start: nothing stored, no session (statics outlive each test's Application). */
    @Before
    public void firstStart() {
        // clear(true) commits at once rather than applying later, so the stored values are gone
        // before the test starts the app.
        SPUtils.getInstance().clear(true);
        UserSession.clear();
    }

    /** The activity the app starts next, or null (ARouter may start it from another thread). */
    static Intent nextStartedOrNull() throws InterruptedException {
        // Up to 100 rounds, 10 ms apart: each runs the main looper's pending tasks, then takes the
        // next started intent from the shadow Application, which removes it there, so each intent
        // is returned once.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        return null;
    }

    /**
     * As nextStartedOrNull, but a missing start fails the test instead of returning null.
     */
    static Intent nextStarted() throws InterruptedException {
        Intent next = nextStartedOrNull();
        if (next == null) throw new AssertionError("no activity started");
        return next;
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component; one without it makes getComponent null and this line
        // throw.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible; passing the intent gives
        // the activity its extras.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    @Test
    public void firstStartOpensGuide() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(false, open(next).isFinishing());
    }

    @Test
    public void guideDoneWithoutSessionOpensSmsLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        GuideActivity guide = (GuideActivity) open(nextStarted());
        // Index 2 is the third page, reached without the scroll animation; idling lets the pager
        // attach that page's fragment.
        guide.binding.mViewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment manager can hold more than one GuideFragment, so the page is picked by its
        // own position before its start button is tapped.
        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            if (page instanceof GuideFragment && ((GuideFragment) page).getPosition() == 2) tap(((GuideFragment) page).binding.tvStart);
        }
        // The cast fails the test if any screen other than SmsFetchActivity opens.
        assertEquals(false, ((SmsFetchActivity) open(nextStarted())).isFinishing());
    }
}
