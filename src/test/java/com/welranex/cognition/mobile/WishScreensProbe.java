package com.welranex.cognition.mobile;

import static com.welranex.cognition.mobile.RelativeScreenTest.route;
import static com.welranex.cognition.mobile.RelativeScreenTest.shown;
import static com.welranex.cognition.mobile.RelativeTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.mission.wish.detail.WaitHandleWishFragment;
import com.welranex.cognition.business_mission.wish.create.CreateWishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WishScreensProbe extends WishJobsTest {
    /** W1, W3: the child's wish is listed "to confirm"; its detail accepts it. */
    @Test
    public void acceptAWishFromTheList() throws Exception {
        childWish("Zoo trip");
        Activity list = route("/mission/wish/list");
        ((View) await(() -> shown(list.getWindow().getDecorView(), "Zoo trip")).getParent()).performClick();
        FragmentActivity detail = (FragmentActivity) StartTest.open(StartTest.nextStarted());
        WaitHandleWishFragment waiting = (WaitHandleWishFragment) await(() -> {
            List<Fragment> f = detail.getSupportFragmentManager().getFragments();
            return f.isEmpty() ? null : f.get(0);
        });
        waiting.binding.tvStatus.performClick();
        await(() -> wishes("Continuing").isEmpty() ? null : true);
        assertEquals(List.of(), wishes("ToConfirm"));
    }

    /** W2, W5: a wish made on the create screen is offered on the pick-a-wish screen. */
    @Test
    public void createAWishAndPickIt() throws Exception {
        CreateWishActivity create = (CreateWishActivity) route("/mission/wish/create_wish", "data3", childId);
        create.binding.etTags.setText("Kite");
        create.binding.etTitle.setText("40");
        create.binding.tvSubmit.performClick();
        await(() -> wishes("Continuing").isEmpty() ? null : true);
        Activity pick = route("/mission/wish/selected");
        for (int i = 0; i < 100; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10); }
        dump(pick.getWindow().getDecorView(), "");
        await(() -> shown(pick.getWindow().getDecorView(), "Kite"));
    }

    static void dump(View v, String ind) {
        String extra = v instanceof androidx.recyclerview.widget.RecyclerView ? " items=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? -1 : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()) : "";
        if (v instanceof android.widget.TextView) extra += " '" + ((android.widget.TextView) v).getText() + "'";
        System.out.println("DUMP " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + extra);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
