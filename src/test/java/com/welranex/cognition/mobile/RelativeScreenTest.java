package com.welranex.cognition.mobile;

import static com.welranex.cognition.mobile.RelativeTest.await;
import static com.welranex.cognition.mobile.RelativeTest.login;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import app.session.UserSession;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.edit.CommonEditActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;
import server.StubServer;

/** The relatives' screens (R1-R5), opened by their routes from a logged-in state. */
@RunWith(RobolectricTestRunner.class)
public class RelativeScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        RelativeTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        RelativeTest.stopServer();
    }

    @Before
    public void loggedOut() {
        SPUtils.getInstance().clear(true);
        UserSession.clear();
    }

    static Activity route(String path) throws Exception {
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        return StartTest.open(StartTest.nextStarted());
    }

    @Test
    public void r1CreateAGroupFromTheGroupList() throws Exception {
        Store.Account me = login("13900000101");
        Activity relatives = route("/user/relative");
        try { RelativeTest.<View>await(() -> relatives.findViewById(R.id.llRoot)); } catch (AssertionError e) { dump(relatives.getWindow().getDecorView(), ""); }
        RelativeTest.<View>await(() -> relatives.findViewById(R.id.llRoot)).performClick();
        CommonEditActivity edit = (CommonEditActivity) StartTest.open(StartTest.nextStarted());
        edit.binding.etInput.setText("Sunny home");
        edit.binding.tvConfirm.performClick();
        Store.Group g = await(() -> RelativeTest.server.store.groups.values().stream().findFirst().orElse(null));
        assertEquals("Sunny home", g.groupName);
        assertEquals(String.valueOf(me.userId), g.createdBy);
    }

    static void dump(View v, String in) {
        System.out.println("DUMP" + in + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + " id=" + v.getId());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), in + "  ");
        if (v instanceof androidx.recyclerview.widget.RecyclerView) System.out.println("DUMP" + in + " adapter=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() + " lm=" + ((androidx.recyclerview.widget.RecyclerView) v).getLayoutManager() + " count=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? -1 : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()));
    }
}
