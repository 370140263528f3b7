package com.welranex.cognition.mobile;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ProbeUB extends ProfileQuestionTest {
    static int items(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) return ((RecyclerView) v).getAdapter().getItemCount();
        int n = -1;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) n = Math.max(n, items(((android.view.ViewGroup) v).getChildAt(i)));
        return n;
    }
    @Test
    public void probe() throws Exception {
        Store.Account mia = childMade("Mia");
        answerQuickSurvey();
        String[][] routes = {{"/user/profiles/switch"}, {"/user/question/simply", "type", "simply_survey"}, {"/user/profiles/home"},
            {"/user/profiles/home2", "data", String.valueOf(mia.userId), "extras", mia.groupId}, {"/user/profiles/detail", "data", String.valueOf(mia.userId), "extras", mia.groupId},
            {"/user/profiles/home/figure2/list", "id", String.valueOf(mia.userId)}, {"/user/profiles/home/raltebex//list", "id", String.valueOf(mia.userId)},
            {"/user/profiles/home/medal/list", "id", String.valueOf(mia.userId)}, {"/user/profiles/home/wish/exchanged/list"}, {"/user/profiles/home/group/list"},
            {"/user/question/typechoice"}, {"/user/profiles/home/figure/list"}};
        for (String[] r : routes) {
            try {
                String[] extras = java.util.Arrays.copyOfRange(r, 1, r.length);
                Activity a = RelativeScreenTest.route(r[0], extras);
                for (int i = 0; i < 50; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10); }
                System.out.println("PROBE " + r[0] + " -> " + a.getClass().getSimpleName() + " finishing=" + a.isFinishing() + " items=" + items(a.getWindow().getDecorView()));
            } catch (Throwable t) {
                System.out.println("PROBE " + r[0] + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
