/*
 * Robolectric tests drive the wish screens and view models against the test server's in-memory
 * store, with a parent logged in who has one child named Leo. Before each test, logIn resets
 * preferences and session and logs in a new parent. It then adds the child straight into the store
 * and makes that child the app's current child. The helpers create wishes two ways: as the child,
 * which leaves the wish waiting for the parent, or as the parent, which puts it in progress at
 * once. Other helpers load detail view models, open detail fragments and read wish names by
 * status. The tests tap through activities, fragments and dialogs, then check both what the screen
 * shows and what the server lists. Every helper depends on childId and the current child, so logIn
 * must run before any of them.
 */
package com.welranex.cognition.mobile;

import static com.welranex.cognition.mobile.RelativeTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.mission.network.MissionRepository;
import app.mission.wish.detail.OngoingWishFragment;
import app.mission.wish.detail.WaitHandleWishFragment;
import app.session.UserSession;
import app.user.api.UserRepository;
import app.util.GuideUtilsKtKt;
import app.util.UserUtils;
import app.wish.exchanged.WishExchangedFragment;
import app.wish.network.WishRepository;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel;
import com.welranex.cognition.business_mission.wish.confirmed.WishConfirmedFragmentViewModel;
import com.welranex.cognition.business_mission.wish.create.CreateWishActivity;
import com.welranex.cognition.business_mission.wish.WishListActivity;
import com.welranex.cognition.business_mission.wish.detail.WishDetailActivity;
import com.welranex.cognition.business_mission.wish.detail.WishDetailViewModel;
import com.welranex.cognition.business_mission.wish.medal.level_choice.MedalLevelChoiceActivity;
import com.welranex.cognition.business_mission.wish.medal.type_choice.MedalTypeChoiceActivity;
import com.welranex.cognition.business_mission.wish.selected.WishSelectedActivity;
import com.welranex.cognition.common.http.bean.base.NodeBo;
import com.welranex.cognition.common.http.bean.base.RequestMode;
import com.welranex.cognition.common.http.bean.mission.MissionCreateResultBo;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo;
import com.welranex.cognition.common.http.bean.profiles.MedalResultBo;
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;
import com.welranex.cognition.common.http.bean.wish.WishListResultBo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.Store;

/** Wishes, logged in with one child. */
@RunWith(RobolectricTestRunner.class)
public class WishJobsTest extends ServerTest {
    /**
     * Holds the child's account id as a string, set in logIn; every repository call and route
     * below passes it as the child the wish belongs to.
     */
    String childId;

    @Before
    public void logIn() {
        // Wipes stored preferences and the session first, so a login or child choice left by an
        // earlier test cannot carry into this one.
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        GuideUtilsKtKt.markGuideShown();
        // The number is "136" followed by eight digits: 10000000 plus a value from 0 to 89999998
        // gives 10000000 to 99999998. That makes an eleven-digit number that differs from test to
        // test, so each test logs in with its own new parent account.
        long parentId = logIn("136" + (10000000 + (int) (Math.random() * 89999999))).userId;
        // The child is made directly in the server store and added to the parent's children, so
        // the app learns of it only through the profile fetch below.
        Store.Account child = server.store.newAccount(null, null);
        child.userName = "Leo";
        child.isChild = true;
        server.store.byId.get(parentId).children.add(child);
        childId = String.valueOf(child.userId);
        // Profiles are fetched after the child is attached, so index 0 is Leo, the only child.
        // Making Leo current is what the wish view models read, for example in childWish.
        ProfilesListBo profiles = call(cb -> new UserRepository().getProfiles(cb));
        UserUtils.INSTANCE.setCurrentChild(profiles.getChildren().get(0).getUser());
    }

    /** The wish names in a list the screen would show. */
    static List<String> names(RequestMode mode) {
        List<String> out = new ArrayList<>();
        // Each node's bean is cast to WishDetailBo, so a list holding any other bean type would
        // throw a ClassCastException here.
        for (NodeBo<Object> n : mode.getDataList()) out.add(((WishDetailBo) n.getBean()).getDesireName());
        return out;
    }

    List<String> wishes(String status) {
        // Reads only page 1 with 20 rows per page. The status strings used by the tests are
        // "Continuing", "Refused" and "ToConfirm".
        WishListResultBo page = call(cb -> new WishRepository().fetchWishList(childId, 1, 20, status, cb));
        List<String> out = new ArrayList<>();
        for (WishDetailBo w : page.getRecords()) out.add(w.getDesireName());
        return out;
    }

    /** A wish the child made on its own device: it waits for the parent. */
    String childWish(String name) {
        WishDetailBo w = new WishDetailBo();
        w.setDesireName(name);
        // The wish is stored with user type "2", relation type "EF" and 30 coins required; only
        // the wish's name is checked afterwards.
        w.setRelType("EF");
        w.setRequiredEfb(30);
        w.setUserId(childId);
        w.setUserType("2");
        call(cb -> new WishRepository().addWish(w, cb));
        WishConfirmedFragmentViewModel waiting = new WishConfirmedFragmentViewModel();
        waiting.getUser().setValue(UserUtils.getCurrentChild());
        waiting.loadWishes(1);
        // Polls until the waiting list has loaded. The assertion then requires exactly this one
        // waiting wish, so childWish can be used only once per test, and the id returned is that
        // row's.
        until(() -> waiting.getRequestMode().getValue() != null);
        assertEquals(List.of(name), names(waiting.getRequestMode().getValue()));
        return ((WishDetailBo) waiting.getRequestMode().getValue().getDataList().get(0).getBean()).getId();
    }

    /**
     * Each call builds its own view model and waits for its detail to load. Calling it twice gives
     * two screens' worth of state on the same wish, as acceptedWishCannotBeRefused needs.
     */
    WishDetailViewModel detail(String id) {
        WishDetailViewModel detail = new WishDetailViewModel();
        detail.setUserId(childId);
        detail.loadWishDetail(id);
        until(() -> detail.getDetailData().getValue() != null);
        return detail;
    }



    /** A wish accepted on one screen can no longer be refused from another opened before; it stays in progress. */
    @Test
    public void acceptedWishCannotBeRefused() {
        String id = childWish("Ice cream");
        WishDetailViewModel first = detail(id);
        WishDetailViewModel second = detail(id);
        // The test waits for the accept to report before refusing, so the server always sees the
        // accept first and the refuse second.
        first.continueWish();
        until(() -> first.getSuccess().getValue() != null);

        second.refuseWish();
        until(() -> second.getSuccess().getValue() != null);
        // The refuse still sets a success value, so the outcome is read from the message. The
        // server lists then show the wish still in progress and none refused.
        assertEquals("the wish is no longer waiting for an answer", second.getMessage().getValue());
        assertEquals(List.of("Ice cream"), wishes("Continuing"));
        assertEquals(List.of(), wishes("Refused"));
    }

    /** A wish the parent made: it is in progress at once. */
    String parentWish(String name, String taskIds) {
        WishDetailBo w = new WishDetailBo();
        w.setDesireName(name);
        w.setRequiredEfb(10);
        w.setUserId(childId);
        // User type "1" with 10 coins required. taskIds is null in most tests and holds a mission
        // id when the wish should be linked to it.
        w.setUserType("1");
        w.setTaskIds(taskIds);
        call(cb -> new WishRepository().addWish(w, cb));
        WishListResultBo page = call(cb -> new WishRepository().fetchWishList(childId, 1, 20, "Continuing", cb));
        // Returns the first in-progress record, which is this wish only while no other wish is in
        // progress for the child.
        return page.getRecords().get(0).getId();
    }

    /** The detail screen of an in-progress wish. */
    OngoingWishFragment ongoing(String id) throws Exception {
        // Opens the detail route with the wish id as "data" and the child id as "data1". await
        // keeps polling while the lambda gives null, that is, until an OngoingWishFragment is
        // attached.
        FragmentActivity detail = (FragmentActivity) route("/mission/wish/wish_detail", "data", id, "data1", childId);
        return await(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof OngoingWishFragment) return (OngoingWishFragment) f;
            return null;
        });
    }

    /** An in-progress wish's detail shows its status; its "Delete" asks first, then takes the wish off the lists. */
    @Test
    public void deleteAWishFromItsDetail() throws Exception {
        OngoingWishFragment ongoing = ongoing(parentWish("Kite", null));
        View status = await(() -> findText(ongoing.getView(), "In Progress"));
        // Asks any scrolling parent to bring the status into view, then checks its window position
        // lies within the root view's height, not just that it is shown.
        status.requestRectangleOnScreen(new android.graphics.Rect(0, 0, status.getWidth(), status.getHeight()), true);
        int[] at = new int[2];
        status.getLocationInWindow(at);
        assertTrue("the status is on screen", status.isShown() && at[1] >= 0 && at[1] + status.getHeight() <= status.getRootView().getHeight());
        tap(findText(ongoing.getView(), "Delete"));
        // The second "Delete" is looked up in the latest dialog's window rather than the fragment,
        // so the tap lands on the confirmation and not on the first button again.
        View confirm = await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null ? null
                : findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete"));
        tap(confirm);
        // Returns true once nothing is in progress; null keeps the poll going until the server
        // list is empty.
        await(() -> wishes("Continuing").isEmpty() ? true : null);
    }

    /** Turning the phone on a wish's detail, waiting or in progress, still shows the wish. */
    @Test
    public void wishDetailStaysAfterTurning() throws Exception {
        // Maps the name each screen must show to its detail intent, one for a waiting wish and one
        // for an in-progress wish; Map.of gives no fixed order, but each entry is checked on its
        // own.
        Map<String, Intent> details = Map.of("Zoo trip", routed("/mission/wish/wish_detail", "data", childWish("Zoo trip"), "data1", childId),
                "Kite", routed("/mission/wish/wish_detail", "data", parentWish("Kite", null), "data1", childId));
        for (Map.Entry<String, Intent> wish : details.entrySet()) {
            ActivityController<WishDetailActivity> screen = Robolectric.buildActivity(WishDetailActivity.class, wish.getValue()).setup();
            await(() -> findText(screen.get().getWindow().getDecorView(), wish.getKey()));
            // recreate tears the activity down and builds it again with the same intent, as a
            // rotation does, and the name must appear once more in the new window.
            FragmentActivity turned = screen.recreate().get();
            await(() -> findText(turned.getWindow().getDecorView(), wish.getKey()));
        }
    }

    /** "Modify" on an in-progress wish's detail opens it for editing. */
    @Test
    public void modifyAWishFromItsDetail() throws Exception {
        OngoingWishFragment ongoing = ongoing(parentWish("Kite", null));
        tap(await(() -> findText(ongoing.getView(), "Modify")));
        // nextStarted takes the intent the tap started, and open launches it as the activity under
        // test.
        CreateWishActivity edit = (CreateWishActivity) StartTest.open(StartTest.nextStarted());
        await(() -> findText(edit.getWindow().getDecorView(), "Edit Wish"));
        await(() -> findText(edit.getWindow().getDecorView(), "Kite"));
    }

    /** The child's wish is listed "to confirm" (that tab's label shown); its detail accepts it; the "In Progress" tab then lists it. */
    @Test
    public void acceptAWishFromTheList() throws Exception {
        childWish("Zoo trip");
        Activity list = route("/mission/wish/list");
        View wish = await(() -> findText(list.getWindow().getDecorView(), "Zoo trip"));
        View toConfirm = findText(list.getWindow().getDecorView(), "To Confirm");
        // A zero height means the tab label is laid out invisibly even if it counts as shown.
        assertTrue("the first tab's label has no size", toConfirm.isShown() && toConfirm.getHeight() > 0);
        tap(wish);
        FragmentActivity detail = (FragmentActivity) StartTest.open(StartTest.nextStarted());
        WaitHandleWishFragment waiting = await(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof WaitHandleWishFragment) return (WaitHandleWishFragment) f;
            return null;
        });
        tap(await(() -> findText(waiting.getView(), "Confirm")));
        // Waits until the server lists the wish in progress, then checks that nothing is left to
        // confirm.
        await(() -> wishes("Continuing").isEmpty() ? null : true);
        assertEquals(List.of(), wishes("ToConfirm"));
        // A fresh list activity is opened so the "In Progress" tab loads after the change on the
        // server.
        FragmentActivity again = (FragmentActivity) route("/mission/wish/list");
        tap(findText(again.getWindow().getDecorView(), "In Progress"));
        await(() -> {
            for (Fragment f : again.getSupportFragmentManager().getFragments())
                if (f instanceof app.wish.underway.WishUnderwayListFragment && f.getView() != null) return findText(f.getView(), "Zoo trip");
            return null;
        });
    }

    /** "Switch Child" on the wish list offers the children; the one picked is named in the list's header. */
    @Test
    public void wishListSwitchesTheChild() throws Exception {
        // Mia is added to the store after login but before the list opens, so the child picker can
        // offer both children.
        Store.Account mia = server.store.newAccount(null, null);
        mia.userName = "Mia";
        mia.isChild = true;
        server.store.byId.get(UserSession.getUser().getUserId()).children.add(mia);
        Activity list = route("/mission/wish/list");
        app.databinding2.WishListBinding header = (app.databinding2.WishListBinding) ((com.welranex.cognition.business_mission.wish.WishListActivity) list).binding;
        // The header first names Leo, the child made current in logIn, and after the pick it must
        // change to Mia.
        await(() -> "Leo".contentEquals(header.userNameText.getText()) ? true : null);
        tap(findText(list.getWindow().getDecorView(), "Switch Child"));
        View children = await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.selectchild.SelectChildDialog
                ? org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView() : null);
        tap(await(() -> findText(children, "Mia")));
        await(() -> "Mia".contentEquals(header.userNameText.getText()) ? true : null);
    }

    /** A wish made on the create screen closes it, its loading dialog gone, and is offered on the pick-a-wish screen. */
    @Test
    public void createAWishAndPickIt() throws Exception {
        CreateWishActivity create = (CreateWishActivity) route("/mission/wish/create_wish", "data3", childId);
        // The name goes into etTags and the coin count into etTitle; the wish is then found by the
        // name "Kite".
        create.binding.etTags.setText("Kite");
        create.binding.etTitle.setText("40");
        tap(findText(create.getWindow().getDecorView(), "Create"));
        await(() -> create.isFinishing() ? true : null);
        // Checked only after the activity is finishing, so a loading dialog still showing past the
        // save fails the test.
        assertTrue("the loading dialog is still showing", !create.loadingDialog.dialog.isShowing());
        await(() -> wishes("Continuing").isEmpty() ? null : true);
        Activity pick = route("/mission/wish/selected");
        await(() -> findText(pick.getWindow().getDecorView(), "Kite"));
        // Yo-yo is created on the server only after the list has paged past its end, so the
        // pull-down must fetch it anew.
        pullAfterTheLastPage(((WishSelectedActivity) pick).getDataBinding().refreshLayout, () -> parentWish("Yo-yo", null));
        ProfileQuestionTest.until(() -> findText(pick.getWindow().getDecorView(), "Yo-yo") != null);
    }

    /** After scrolling past the last exchanged wish, a pull on the "To Exchange" tab still shows a wish exchanged since. */
    @Test
    public void exchangedTabRefreshesAfterItsLastPage() throws Exception {
        WishListActivity list = (WishListActivity) route("/mission/wish/list");
        await(() -> { // the screen first opens the tab that its in-progress answers pick
            for (Fragment f : list.getSupportFragmentManager().getFragments())
                if (f instanceof app.wish.underway.WishUnderwayListFragment && ((app.wish.underway.WishUnderwayListFragment) f).viewModel.getToConfirmBadge().getValue() != null) return true;
            return null;
        });
        // Runs the main looper's pending work so the first tab has settled before the tab tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(findText(list.getWindow().getDecorView(), "To Exchange"));
        // "To Exchange" is the pager's third page, index 2.
        assertEquals(2, list.binding.viewPager.getCurrentItem());
        WishExchangedFragment tab = await(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments())
                if (f instanceof WishExchangedFragment && f.getView() != null && findText(f.getView(), "No wishes exchanged yet") != null) return (WishExchangedFragment) f;
            return null;
        });
        WishDetailBo w = new WishDetailBo();
        w.setDesireName("Kite");
        w.setRelType("FIGURE");
        w.setRelId("1");
        w.setRelCondition("1"); // the child's figure is at level 1 already
        w.setUserId(childId);
        w.setUserType("1");
        pullAfterTheLastPage(tab.binding.refreshLayout, () -> {
            call(cb -> new WishRepository().addWish(w, cb));
            // Reads back the new wish's id from the first in-progress record, the only wish in
            // progress here, so the update below changes that wish.
            w.setId(ServerTest.<WishListResultBo>call(cb -> new WishRepository().fetchWishList(childId, 1, 20, "Continuing", cb)).getRecords().get(0).getId());
            w.setDesireStatus("Converted"); // the child exchanges it on its own device
            call(cb -> new WishRepository().updateWish(w, cb));
        });
        RecyclerView rows = tab.binding.slideList; // the row is below the list's top spacer
        // Scrolls to the last row on each poll, since the row only appears once the list has
        // scrolled to it.
        ProfileQuestionTest.until(() -> { rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); return findText(rows, "Kite") != null; });
    }

    /** Scrolls past the last page of the list (a load-more that brings nothing), lets {@code meanwhile} change the server, then pulls the list down. */
    static void pullAfterTheLastPage(com.scwang.smart.refresh.layout.SmartRefreshLayout pull, Runnable meanwhile) {
        // autoLoadMore must start a load, and the wait for state None means that load has
        // finished. Only then does meanwhile change the server and the pull begin; callers poll
        // for the result.
        assertTrue(pull.autoLoadMore());
        ProfileQuestionTest.until(() -> pull.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        meanwhile.run();
        pull.autoRefresh();
    }

    /**
     * For a medal condition the medal types on offer, each saying how it is won, lead to the levels of
     * the one picked, each with its number, name and what it still needs; the level picked shows on the form.
     */
    @Test
    public void medalConditionOffersTypesThenLevels() throws Exception {
        CreateWishActivity create = (CreateWishActivity) route("/mission/wish/create_wish", "data3", childId);
        tap(findText(create.getWindow().getDecorView(), "Medal level"));
        tap(create.binding.flMedalType);
        MedalTypeChoiceActivity types = (MedalTypeChoiceActivity) StartTest.open(StartTest.nextStarted());
        RecyclerView list = types.binding.recyclerView;
        await(() -> list.getChildCount() > 0 ? true : null);
        // The first medal type row must say how that medal is won.
        await(() -> findText(list.getChildAt(0), "Won by: Quick questionnaire"));
        tap(list.getChildAt(0));
        MedalLevelChoiceActivity levels = (MedalLevelChoiceActivity) StartTest.open(StartTest.nextStarted());
        RecyclerView levelList = levels.binding.recyclerView;
        await(() -> levelList.getAdapter() != null && levelList.getAdapter().getItemCount() > 0 ? true : null);
        MedalResultBo medals = call(cb -> new WishRepository().getMedals("MEDAL", cb));
        // The number of level rows must equal the number of medals in the first group that
        // getMedals("MEDAL") returns.
        assertEquals(medals.getMedalWallResListVo().get(0).getMedalList().size(), levelList.getAdapter().getItemCount());
        // Row index 1 is the second level, so it must read "LV 2".
        View level = await(() -> levelList.getChildAt(1));
        await(() -> findText(level, "LV 2"));
        await(() -> findText(level, "Working memory"));
        await(() -> findText(level, "Needs working memory questionnaires (to go, done): 1 0"));
        tap(level);
        // After the pick, the level shows on the create form as "Lv2".
        await(() -> findText(create.getWindow().getDecorView(), "Lv2"));
    }

    /** A wish the child has more coins for than it asks is listed in progress as ready to exchange. */
    @Test
    public void wishWithCoinsToSpareIsReadyToExchange() throws Exception {
        MissionDetailBo m = new MissionDetailBo();
        m.setTaskName("Water the plants");
        m.setTaskType("task_type_habit");
        m.setUserId(childId);
        // The plan start is the current time, with milliseconds and a zone offset.
        m.setPlanStartTime(new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new java.util.Date()));
        ServerTest.<MissionCreateResultBo>call(cb -> new MissionRepository().createMission(m, cb));
        // The first entry of the task history is the one mission made in this test.
        String taskId = ServerTest.<MissionListResultBo>call(cb -> new MissionRepository().getCoreTaskHistory(cb)).getCoreTaskHis().get(0).getTaskId();
        MissionDetailBo today = ServerTest.<MissionDetailBo>call(cb -> new MissionRepository().getMissionDetail(taskId, null, null, cb));
        MissionDetailViewModel mission = new MissionDetailViewModel();
        mission.setUserId(childId);
        mission.loadMissionDetail(taskId, today.getRecordId(), null);
        // await returns the loaded detail once it is non-null, so finishMission acts on a loaded
        // mission.
        await(() -> mission.getTaskDetailLiveData().getValue());
        mission.finishMission();
        // The evaluation waits for the server to report the record as "finished", so the coins are
        // given to a completed record.
        await(() -> "finished".equals(ServerTest.<MissionDetailBo>call(cb -> new MissionRepository().getMissionDetail(taskId, today.getRecordId(), null, cb)).getTaskStatus()) ? true : null);
        mission.submitEvaluate("15"); // 15 coins for a wish of 10
        // The wish is added only after the evaluation is published, so the child's 15 coins are
        // already counted against the wish's 10.
        await(() -> ServerTest.<MissionDetailBo>call(cb -> new MissionRepository().getMissionDetail(taskId, today.getRecordId(), null, cb)).isParentEvaluatePublished() ? true : null);
        parentWish("Kite", null);
        FragmentActivity list = (FragmentActivity) route("/mission/wish/list");
        tap(findText(list.getWindow().getDecorView(), "In Progress"));
        await(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments())
                if (f instanceof app.wish.underway.WishUnderwayListFragment && f.getView() != null && findText(f.getView(), "Kite") != null)
                    return findText(f.getView(), "Ready to exchange");
            return null;
        });
    }

    /** The missions linked to a wish are listed from its detail. */
    @Test
    public void linkedMissionsAreListed() throws Exception {
        MissionDetailBo m = new MissionDetailBo();
        m.setTaskName("Read a book");
        m.setTaskType("task_type_habit"); // the form never saves a mission without a type
        m.setUserId(childId);
        m.setPlanStartTime(new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new java.util.Date()));
        ServerTest.<MissionCreateResultBo>call(cb -> new MissionRepository().createMission(m, cb));
        MissionListResultBo made = call(cb -> new MissionRepository().getCoreTaskHistory(cb));
        // Passing the mission's task id as taskIds links the mission to the new in-progress wish.
        OngoingWishFragment ongoing = ongoing(parentWish("Comic", made.getCoreTaskHis().get(0).getTaskId()));
        // Tapping the wish's name opens the next activity, which must list the linked mission.
        tap(await(() -> findText(ongoing.getView(), "Comic")));
        Activity missions = StartTest.open(StartTest.nextStarted());
        await(() -> findText(missions.getWindow().getDecorView(), "Read a book"));
    }
}
