/*
 * Exercises family-group features through the app's view models and launcher against the
 * ServerTest server: creating and renaming groups, listing members, joining from an invitation
 * link, editing a member and leaving a group. Tests seed groups straight into server.store with
 * group and log in. They then call a view model and use await to pump the main looper until a
 * LiveData or server field reaches the expected state. Each test starts from cleared preferences
 * and session, and onJoined receives the join result through EventBus only while a test has
 * registered the instance.
 */
package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.model.event.form.KeyValueHolder;
import app.session.UserSession;
import com.blankj.utilcode.util.SPUtils;
import android.content.Intent;
import android.net.Uri;

import app.model.event.JoinGroupHolder;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.relative.detail.RelativeDetailViewModel;
import com.welranex.cognition.business_user.relative.selectidentity.IdentityViewModel;
import com.welranex.cognition.common.guide.SplashActivity;
import com.welranex.cognition.common.http.bean.common.ConstantItemBean;
import com.welranex.cognition.common.http.bean.relative.JoinGroupBo;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.welranex.cognition.business_user.relative.group.GroupListViewModel;
import com.welranex.cognition.business_user.relative.member.MemberListViewModel;
import com.welranex.cognition.common.http.bean.base.NodeBo;
import com.welranex.cognition.common.http.bean.relative.GroupBo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.List;

import server.GroupArea;
import server.Store;

/** Family groups and relatives, through the real Application against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RelativeTest extends ServerTest {

    @Before
    public void loggedOut() {
        SPUtils.getInstance().clear(true);
        UserSession.clear();
    }

    /** Runs the main looper until the value is there (requests answer on other threads). */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // Polls at most 1000 times with a 10 ms sleep, so it gives up after about ten seconds plus
        // idle time; idling first delivers results posted to the main thread before the value is
        // read.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            // Null means not ready yet, so callers waiting on a condition map false to null, as
            // the rename and leave tests do.
            if (v != null) return v;
            Thread.sleep(10);
        }
        // Fails the test instead of returning null, so callers can use the result directly.
        throw new AssertionError("no answer");
    }

    /** A group of the parent's with its children, kept on the server. */
    static Store.Group group(String name, Store.Account parent, String... children) {
        // Id and name are the same string, so tests can look the group up by the name they passed.
        Store.Group g = new Store.Group();
        g.id = name;
        g.groupName = name;
        g.createdBy = String.valueOf(parent.userId);
        // The parent joins first as father, then each child joins with no relationship and is
        // linked back to the parent through parentId and parent.children.
        GroupArea.join(g, parent, "father", parent.userName);
        for (String childName : children) {
            Store.Account child = server.store.newAccount(null, null);
            child.userName = childName;
            child.isChild = true;
            child.parentId = String.valueOf(parent.userId);
            parent.children.add(child);
            GroupArea.join(g, child, null, childName);
        }
        server.store.groups.put(g.id, g);
        return g;
    }

    /**
     * Wraps the edited text with the mode string that onEvent reads to tell adding from renaming.
     */
    static KeyValueHolder edited(String text, String mode) {
        KeyValueHolder h = new KeyValueHolder(text);
        h.setValue(mode);
        return h;
    }

    @Test
    public void createAndRenameGroup() throws Exception {
        Store.Account me = logIn("13900000001");
        GroupListViewModel vm = new GroupListViewModel();
        // The add event creates the group on the server; await then waits for the view model to
        // publish it as the default group.
        vm.onEvent(edited("Sunny home", "edit_type_key_add"));
        GroupBo own = await(() -> vm.getDefaultGroup().getValue());
        assertEquals("Sunny home", own.getGroupName());
        assertEquals(String.valueOf(me.userId), own.getCreatedBy());
        assertEquals(1, vm.getNodeList().getValue().size());

        // Selecting the group first gives the rename event its target.
        vm.selectGroup(own);
        vm.onEvent(edited("Rainy home", "edit_type_key_editor"));
        // The toast signals that the rename request has returned; the server store is checked
        // next, and the list, which refreshes later, is awaited separately.
        await(() -> vm.getToast().getValue());
        assertEquals("Rainy home", server.store.groups.get(own.getId()).groupName);
        assertNotNull(await(() -> "Rainy home".equals(((GroupBo) vm.getNodeList().getValue().get(0).getBean()).getGroupName()) ? 1 : null));
    }

    @Test
    public void membersInParentAndChildSections() throws Exception {
        Store.Account me = logIn("13900000002");
        Store.Group g = group("g2", me, "Lily");
        MemberListViewModel vm = new MemberListViewModel();
        // The group id must be set before both loads, which read it.
        vm.setGroupId(g.id);
        vm.loadGroup();
        vm.loadMembers();
        List<NodeBo<Object>> nodes = await(() -> vm.getNodeList().getValue());
        List<Integer> types = new ArrayList<>();
        for (NodeBo<Object> n : nodes) types.add(n.getItemType());
        // parents header, me, invite footer, children header, Lily, add-child footer
        assertEquals(List.of(1001, 1002, 1003, 1001, 1002, 1004), types);
        // The selection lands on the child Lily, not on the parent member.
        assertEquals("Lily", await(() -> vm.getSelectedUser().getValue()).getUserName());
        assertEquals("g2", await(() -> vm.getGroupData().getValue()).getGroupName());
    }

    JoinGroupHolder joined;

    @Subscribe
    public void onJoined(JoinGroupHolder holder) {
        joined = holder;
    }

    @Test
    public void joinFromAPendingInvitation() throws Exception {
        // The inviter is created straight in the store without logging in, so the session stays
        // empty until the later login.
        Store.Account inviter = server.store.newAccount("13900000040", "86");
        Store.Group g = group("g4", inviter, "Tom");
        // the invitation link opens the launcher, which keeps it for MainActivity
        Uri link = Uri.parse("http://127.0.0.1/invite?parentName=A&inviterId=" + inviter.userId + "&groupId=g4");
        // Launching the splash screen with the link stores the invite in the disk cache under
        // invite_join_group as JSON, which is checked below by substring.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        String pending = CacheDiskUtils.getInstance().getString("invite_join_group");
        assertTrue(pending, pending.contains("\"groupId\":\"g4\"") && pending.contains("\"inviterId\":\"" + inviter.userId + "\""));

        Store.Account me = logIn("13900000004");
        IdentityViewModel vm = new IdentityViewModel();
        // The chosen relationship is sent with the join and ends up on the new member record.
        vm.getRelationship().setValue(new ConstantItemBean("mother", "Mother"));
        // Registered only around the submit and unregistered in finally, so a failing await does
        // not leave this test instance subscribed.
        EventBus.getDefault().register(this);
        try {
            vm.submitJoin(new JoinGroupBo("g4", String.valueOf(me.userId), String.valueOf(inviter.userId), null, null));
            assertTrue(await(() -> joined).getJoinGroupResult().isResultSuccess());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("mother", g.members.get(me.userId).relationship);
        // A successful join clears the pending invitation to an empty string.
        assertEquals("", CacheDiskUtils.getInstance().getString("invite_join_group"));
    }

    @Test
    public void editAMemberAndLeaveAGroup() throws Exception {
        Store.Account other = server.store.newAccount("13900000050", "86");
        Store.Group theirs = group("g5b", other, "Ann");
        Store.Account me = logIn("13900000005");
        // me also gets a group of its own, so leaving g5b does not leave it with none, unlike in
        // the next test.
        group("g5a", me);
        GroupArea.join(theirs, me, "uncle", "Uncle Bo");
        RelativeDetailViewModel vm = new RelativeDetailViewModel();
        vm.fetchProfile(String.valueOf(me.userId), "g5b");
        assertEquals("uncle", await(() -> vm.profileUser.getValue()).getRelationship());
        vm.updateUserName("Bo");
        vm.saveProfile();
        // Saving counts as done once the name in the server store changes.
        await(() -> "Bo".equals(me.userName) ? me : null);

        // The leave is checked first through notInHomeGroup, and the removal itself is awaited
        // only after unbindChild, until g5b no longer holds me.
        vm.tryLeaveGroup(String.valueOf(me.userId), "g5b");
        assertTrue(await(() -> vm.notInHomeGroup.getValue()));
        vm.unbindChild(String.valueOf(me.userId), "g5b");
        await(() -> theirs.members.containsKey(me.userId) ? null : theirs);
    }

    @Test
    public void leavingTheOnlyGroupIsRefused() throws Exception {
        Store.Account me = logIn("13900000006");
        Store.Group g = group("g6", me, "Kim");
        RelativeDetailViewModel vm = new RelativeDetailViewModel();
        // With g6 as the only group, the leave is refused with a toast, notInHomeGroup stays unset
        // and the membership is kept.
        vm.tryLeaveGroup(String.valueOf(me.userId), g.id);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.relative_only_one_group_cannot_exit),
                await(() -> vm.getToast().getValue()));
        assertFalse(vm.notInHomeGroup.getValue() != null);
        assertTrue(g.members.containsKey(me.userId));
    }
}
