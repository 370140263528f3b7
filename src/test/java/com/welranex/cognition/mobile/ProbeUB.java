package com.welranex.cognition.mobile;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ProbeUB extends ProfileQuestionTest {
    static void dump(View v, String ind) {
        System.out.println("PROBE " + ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof RecyclerView ? " items=" + ((RecyclerView) v).getAdapter() + " children=" + ((RecyclerView) v).getChildCount() : "") + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup && ind.length() < 30) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test
    public void probe() throws Exception {
        Store.Account mia = childMade("Mia");
        childMade("Leo");
        Activity a = route("/user/profiles/switch");
        for (int i = 0; i < 50; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10); }
        dump(a.getWindow().getDecorView(), "");
        Activity q = route("/user/question/simply", "data", "simply_survey");
        for (int i = 0; i < 50; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10); }
        dump(q.getWindow().getDecorView(), "");
    }
}
