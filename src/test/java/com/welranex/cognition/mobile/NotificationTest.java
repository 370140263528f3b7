/*
 * Drives the message centre, the message list and push handling through Robolectric against the
 * ServerTest server, logged in as a newly created parent account. Each test seeds messages or
 * children on the server, opens a screen by route, and waits with until for asynchronous loads. It
 * then checks adapter data, the unread count from MessageRepository and view state. The before
 * hook wipes preferences and the session so nothing carries over between tests, and message and
 * unread are the shared helpers for seeding and reading the count.
 */
package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.home.switchchild.SwitchChildGuideDialog;
import app.message.network.MessageRepository;
import app.session.UserSession;
import app.user.api.UserRepository;
import app.util.GuideUtilsKtKt;
import app.util.ProfilesCacheKt;
import app.util.UserUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welranex.cognition.business_notification.msg.MessageCenterActivity;
import com.welranex.cognition.business_notification.msg.MessageListActivity;
import com.welranex.cognition.business_user.relative.selectidentity.IdentityViewModel;
import com.welranex.cognition.common.R;
import com.welranex.cognition.common.http.bean.base.NodeBo;
import com.welranex.cognition.common.http.bean.message.MessageCenterBo;
import com.welranex.cognition.common.http.bean.message.MessageCountBo;
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;
import com.welranex.cognition.common.http.bean.relative.JoinGroupBo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import push.PushService;
import server.GroupArea;
import server.MessageArea;
import server.Store;

/** Messages and push notices, logged in through the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends ServerTest {
    Store.Account parent;

    @Before
    public void logIn() {
        // Wiping stored preferences and the session keeps a login or setting from an earlier test
        // from leaking into this one.
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        GuideUtilsKtKt.markGuideShown();
        // The suffix lies between 10000000 and 99999998, so it always has eight digits and each
        // test gets a fresh account; for example 0.5 gives 10000000 + 44999999 = 54999999, so the
        // login string is 13754999999.
        parent = logIn("137" + (10000000 + (int) (Math.random() * 89999999)));
    }

    /**
     * Adds one message addressed only to parent; its body is always the title plus " text", which
     * is the string the tests later search for on screen.
     */
    void message(String type, String title, String router) {
        MessageArea.add(server, List.of(parent.userId), null, type, "TEST", title, title + " text", router);
    }

    int unread() {
        // call turns the callback-style repository request into a return value; the total covers
        // every type, so two task messages and one family message give 3.
        MessageCountBo count = call(cb -> new MessageRepository().getUnreadCount(cb));
        return count.getTotal();
    }

    /**
     * Waits until the adapter holds exactly size entries, so callers can read items without racing
     * the asynchronous load; the cast assumes the list uses a BaseQuickAdapter.
     */
    static BaseQuickAdapter<?, ?> adapterOf(androidx.recyclerview.widget.RecyclerView list, int size) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        until(() -> adapter.getData().size() == size);
        return adapter;
    }

    @Test
    public void centreShowsEachTypeWithItsUnreadCount() throws Exception {
        message("task", "Mission evaluated", "route://efUpPush/message/list");
        message("task", "Mission finished", "route://efUpPush/message/list");
        message("family", "Grandma joined", "route://efUpPush/message/list");
        MessageCenterActivity centre = (MessageCenterActivity) route("/notification/msg/msg_center");
        // Two message types give three entries; the reads below take task at index 0 and family at
        // index 2, and the middle entry is not inspected.
        BaseQuickAdapter<?, ?> adapter = adapterOf(centre.binding.msgList, 3);
        MessageCenterBo task = (MessageCenterBo) ((NodeBo<?>) adapter.getData().get(0)).getBean();
        MessageCenterBo family = (MessageCenterBo) ((NodeBo<?>) adapter.getData().get(2)).getBean();
        assertEquals(2, task.getMsgCount());
        // The task summary carries the content of the last task message added, not the first.
        assertEquals("Mission finished text", task.getMsgContent());
        assertEquals(1, family.getMsgCount());
        // Waiting for the text to appear in a row checks what is rendered, not only the adapter
        // data.
        until(() -> findText(centre.binding.msgList, "Mission finished text") != null);
        // Opening the centre marks nothing read, so all three messages still count.
        assertEquals(3, unread());
        assertTrue(ProfileQuestionTest.shows(centre.binding.headerLayout, centre.getString(R.string.message_center_title)));
        tap(centre.findViewById(R.id.ivBackId));
        assertTrue(centre.isFinishing());
    }

    @Test
    public void listOpensTheLinkedScreenAndMarksRead() throws Exception {
        message("task", "Mission evaluated", "route://efUpPush/message/list");
        message("task", "Mission finished", "route://efUpPush/message/list");
        MessageCenterActivity centre = (MessageCenterActivity) route("/notification/msg/msg_center");
        // Only waits for the three summary entries; the adapter itself is not needed here.
        adapterOf(centre.binding.msgList, 3);
        until(() -> findText(centre.binding.msgList, "Mission finished text") != null);
        tap(findText(centre.binding.msgList, "Mission finished text"));
        // Tapping a summary row only requests the next activity, so it is started by hand from the
        // captured intent.
        Intent next = StartTest.nextStarted();
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        MessageListActivity list = (MessageListActivity) StartTest.open(next);
        // The header count shows the two unread task messages.
        assertEquals("2", list.binding.tvMsgNum.getText().toString());
        adapterOf(list.binding.rvMsgList, 2);
        // Rows must be laid out before findText can reach a row view.
        until(() -> list.binding.rvMsgList.getChildCount() == 2);

        tap(findText(list.binding.rvMsgList, "Mission finished")); // the row's title
        // The row's router opens MessageCenterActivity, and the tap marks that one message read,
        // so the header and the server count both drop from 2 to 1.
        assertEquals(MessageCenterActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        assertEquals("1", list.binding.tvMsgNum.getText().toString());
        until(() -> unread() == 1);

        // Tapping the header title marks every remaining message read, after which the count view
        // is hidden rather than showing 0.
        tap(list.binding.tvHeaderTitle);
        until(() -> unread() == 0);
        until(() -> list.binding.tvMsgNum.getVisibility() == android.view.View.GONE);
    }

    @Test
    public void aMemberJoiningShowsInTheOthersMessages() throws Exception {
        // Builds group n4 on the server with parent as its only member, so the join below brings
        // it to two.
        Store.Group home = new Store.Group();
        home.id = "n4";
        home.groupName = "Home";
        GroupArea.join(home, parent, "father", "Dad");
        server.store.groups.put(home.id, home);
        String grandma = String.valueOf(10000000 + (int) (Math.random() * 89999999));
        // Logging in as grandma switches the session to her, so the join request below is sent as
        // her.
        String grandmaId = String.valueOf(logIn("138" + grandma).userId);
        // Joins grandma to n4 with parent as the inviter; the server is then expected to post a
        // family message to the existing member.
        new IdentityViewModel().submitJoin(new JoinGroupBo("n4", grandmaId, String.valueOf(parent.userId), null, null));
        until(() -> home.members.size() == 2);

        logIn(parent.mobile); // the parent logs in again on this phone
        // The family message is built from the joiner's login string and the group name, such as
        // 138 plus eight digits followed by " joined Home".
        MessageCenterActivity centre = (MessageCenterActivity) route("/notification/msg/msg_center");
        MessageCenterBo family = (MessageCenterBo) ((NodeBo<?>) adapterOf(centre.binding.msgList, 3).getData().get(2)).getBean();
        assertEquals(1, family.getMsgCount());
        assertEquals("138" + grandma + " joined Home", family.getMsgContent());
    }

    @Test
    public void pushShowsBannersAndAsksToSwitchChild() throws Exception {
        // Both children are attached to parent directly in the server store, then fetched through
        // getProfiles so the app's cache matches the server; Mia, the first, becomes the current
        // child.
        for (String name : new String[]{"Mia", "Leo"}) {
            Store.Account child = server.store.newAccount(null, null);
            child.userName = name;
            child.isChild = true;
            parent.children.add(child);
        }
        ProfilesListBo profiles = call(cb -> new UserRepository().getProfiles(cb));
        ProfilesCacheKt.cacheChildList(profiles);
        UserUtils.INSTANCE.setCurrentChild(profiles.getChildren().get(0).getUser());
        String mia = String.valueOf(parent.children.get(0).userId);
        String leo = String.valueOf(parent.children.get(1).userId);
        Activity screen = route("/notification/msg/msg_center");
        android.content.Context app = RuntimeEnvironment.getApplication();

        // A task-start push for the current child shows the mission banner inside the screen in
        // front.
        PushService.deliver(app, "{\"isTaskStart\":\"Y\",\"title\":\"Soon\",\"taskName\":\"Reading\",\"remindTime\":5,\"childId\":\"" + mia + "\"}");
        until(() -> screen.findViewById(R.id.notify_view_mission) != null);
        assertEquals("Reading", ((TextView) screen.findViewById(R.id.notify_view_mission).findViewById(R.id.tv_mission_name)).getText().toString());

        // A completion push for the current child shows the completion banner instead.
        PushService.deliver(app, "{\"title\":\"Done\",\"content\":\"Reading is done\",\"childId\":\"" + mia + "\"}");
        until(() -> screen.findViewById(R.id.notify_view_mission_complete) != null);

        // A push naming child id "1" must open no dialog; the looper is idled first so that any
        // dialog posted to the main thread would already show.
        PushService.deliver(app, "{\"title\":\"Gone\",\"childId\":\"1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // A push for Leo, who is not the current child, asks to switch instead of switching at
        // once, so Mia stays current until the confirm button is tapped.
        PushService.deliver(app, "{\"title\":\"Done\",\"childId\":\"" + leo + "\",\"router\":\"route://efUpPush/plan/detail\"}");
        until(() -> ShadowDialog.getLatestDialog() instanceof SwitchChildGuideDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(UserUtils.getCurrentChild());
        assertEquals(mia, String.valueOf(UserUtils.getCurrentChild().getUserId()));
        SwitchChildGuideDialog ask = (SwitchChildGuideDialog) ShadowDialog.getLatestDialog();
        assertTrue(ProfileQuestionTest.shows(ask.binding.getRoot(), "Leo"));
        // Confirming makes Leo the current child and dismisses the dialog.
        tap(findText(ask.binding.getRoot(), screen.getString(R.string.switch_child_guide_confirm)));
        assertEquals(leo, String.valueOf(UserUtils.getCurrentChild().getUserId()));
        assertTrue(!ask.isShowing());
    }
}
