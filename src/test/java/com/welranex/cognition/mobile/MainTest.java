/*
 * Robolectric tests of the main screen. Each test first logs in a fresh parent through the test
 * server (ServerTest) with a child named Mia. Most tests then reach MainActivity through the
 * launcher chain in startMain, and one builds it from a routed intent. The tests drive tabs,
 * drawer and pages by tapping views found by their text. Server state is prepared through Store
 * accounts or through the app's own repositories via call, and checks wait with until for LiveData
 * values or laid-out views. startMain, page and firstSkill are also used by other test classes, so
 * their waiting behaviour is shared.
 */
package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.home.adapter.HomeFragment;
import app.mission.network.MissionRepository;
import app.util.DateUtilsKt;
import app.wish.network.WishRepository;
import app.session.UserSession;
import app.user.api.UserRepository;
import app.util.GuideUtilsKtKt;
import app.util.UserUtils;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.common.http.bean.mission.MissionCreateResultBo;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.http.bean.mission.MissionListResultBo;
import com.welranex.cognition.common.http.bean.mission.MissionUpdateStatusBo;
import com.welranex.cognition.common.http.bean.question.QuestionRequestBo;
import com.welranex.cognition.common.http.bean.question.record.QuestionRecordBo;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;
import com.welranex.cognition.business_main.MainActivity;
import com.welranex.cognition.common.guide.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import server.Store;

/** The main screen's jobs, from the launcher, logged in through the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends ServerTest {
    /**
     * The parent account that logIn logs in with. Tests add children to its children list before
     * opening the main screen, and the Mine tab test reads its mobile back as the user name.
     */
    Store.Account parent;

    /** Logs in by SMS code through the app's repository, with one child on the account. */
    @Before
    public void logIn() {
        // Shared preferences and the session are wiped first, so no saved login or current child
        // from an earlier test carries into this one.
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        // The guide flag is set before any screen is opened, so startMain's launcher chain always
        // runs with it already marked.
        GuideUtilsKtKt.markGuideShown();
        // The suffix is 10000000 plus a random int below 89999999, so it lies in
        // 10000000..99999998. It therefore always has eight digits, giving an eleven-digit number
        // that changes from run to run.
        String mobile = "139" + (10000000 + (int) (Math.random() * 89999999));
        parent = logIn(mobile);
        // The child is created straight in the server store, not through the app. The home
        // screen's "Mia" checks rely on its link to parent.children below.
        Store.Account child = server.store.newAccount(null, null);
        child.userName = "Mia";
        child.isChild = true;
        child.parentId = String.valueOf(parent.userId);
        parent.children.add(child);
    }

    /** The launcher, then the screens it opens, up to the main screen. */
    static MainActivity startMain() throws Exception {
        // setup() takes the launcher through create, start and resume. The screens it starts are
        // then opened one by one from the recorded intents.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The loop stops when no started intent is left or the last opened screen is a
        // MainActivity. If the chain ends anywhere else, the assertion below fails with that
        // screen's class name.
        for (android.content.Intent next = StartTest.nextStartedOrNull(); next != null && !(screen instanceof MainActivity);
             next = StartTest.nextStartedOrNull()) {
            screen = StartTest.open(next);
        }
        assertTrue(screen.getClass().getName(), screen instanceof MainActivity);
        return (MainActivity) screen;
    }

    /** Taps the bottom bar's tab that shows the label. */
    static void tab(MainActivity main, String label) {
        // The label is searched only under the parent of ll_mine, so only the bottom bar's tab
        // views can match, not a same-named text on the current page.
        tap(findText((View) main.findViewById(com.welranex.cognition.business_main.R.id.ll_mine).getParent(), label));
    }

    /**
     * Returns the pager fragment at that position after waiting for the adapter's cache to hold
     * it, because the entry is null until the pager has made that page. The tests cast 0 to home,
     * 2 to schemes and 3 to Mine.
     */
    static Fragment page(MainActivity main, int position) {
        until(() -> main.getPagerAdapter().getFragmentCache().get(position) != null);
        return main.getPagerAdapter().getFragmentCache().get(position);
    }

    /** The home shows the child, the menu and the cards; the quick-survey card goes once the survey is done. */
    @Test
    public void homeShowsChildMenuAndCards() throws Exception {
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) page(main, 0);
        // Waiting for the child's name first means the profiles load has finished, so UserUtils
        // has a current child for the later checks.
        until(() -> "Mia".contentEquals(home.binding.childNameText.getText()));
        // The Messages word is tapped only once it has a width; before layout the view exists but
        // has not been measured.
        until(() -> findText(home.getView(), "Messages").getWidth() > 0);
        tap(findText(home.getView(), "Messages")); // the bell's word
        assertEquals(com.welranex.cognition.business_notification.msg.MessageCenterActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        tap(findText(main.binding.llBottomNavigation, "Create")); // the middle button opens the create menu, its Close word closes it
        // The menu is taken as the latest dialog Robolectric recorded, so it must be read right
        // after the tap that opened it.
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        until(() -> findText(menu.getWindow().getDecorView(), "Close").getWidth() > 0);
        tap(findText(menu.getWindow().getDecorView(), "Close"));
        assertFalse(menu.isShowing());
        assertNotNull(UserUtils.getCurrentChild());
        assertEquals("Mia", UserUtils.getCurrentChild().getUserName());
        // The home detail arrives asynchronously, so its menu list can be counted only after the
        // LiveData has a value.
        until(() -> home.viewModel.getHomeDetail().getValue() != null);
        assertEquals(3, home.viewModel.getHomeDetail().getValue().getPageMenuList().size());
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> cards = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) home.binding.recyclerView.getAdapter();
        // The view model's second node must be in the adapter's data before its row is searched
        // for in the recycler.
        until(() -> cards.getData().contains(home.viewModel.getSecondNode()));
        until(() -> findText(home.binding.recyclerView, "Test now") != null); // the quick-survey card laid out as a row
        tap(findText(home.binding.recyclerView, "Create a Mission")); // the no-mission card's button
        assertEquals(com.welranex.cognition.business_mission.create.fast.FastCrateMissionActivity.class.getName(),
                StartTest.nextStarted().getComponent().getClassName());
        // The survey is answered through the repository rather than the screens: questions s1 to
        // s3, each with its first option. For example, s2 is answered with option id "s2-0".
        QuestionRequestBo survey = new QuestionRequestBo();
        survey.setSurveyId("simply_survey");
        java.util.List<QuestionRequestBo.QuestionRequestOption> answers = new java.util.ArrayList<>();
        for (String q : java.util.List.of("s1", "s2", "s3")) { // the stand-in's quick questions, each answered with its first option
            answers.add(survey.new QuestionRequestOption());
            answers.get(answers.size() - 1).setQuestionId(q);
            answers.get(answers.size() - 1).setOptionIdList(java.util.List.of(q + "-0"));
        }
        survey.setUserSurveyCommitInfoList(answers);
        ServerTest.<QuestionRecordBo>call(cb -> new UserRepository().commitQuestion(survey, cb));
        // A mission starting now, with no end day set, is made for the current child so that the
        // refresh below brings it into today's tasks.
        MissionDetailBo mission = new MissionDetailBo(); // a mission of today, not started yet
        mission.setTaskName("Water the plants");
        mission.setPlanStartTime(DateUtilsKt.formatUtcIsoOf(System.currentTimeMillis()));
        mission.setUserId(UserUtils.getCurrentChildId());
        ServerTest.<MissionCreateResultBo>call(cb -> new MissionRepository().createMission(mission, cb));
        home.binding.refreshLayout.autoRefresh(); // a pull asks again, then the header closes
        // Both conditions are needed: the survey node must be gone and the header back to None.
        // Otherwise the next lookup could run on rows from before the refresh.
        ProfileQuestionTest.until(() -> !cards.getData().contains(home.viewModel.getSecondNode())
                && home.binding.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        until(() -> findText(home.binding.recyclerView, "Water the plants") != null);
        tap(findText(home.binding.recyclerView, "Water the plants")); // the row opens the mission
        android.content.Intent detail = StartTest.nextStarted();
        assertEquals(com.welranex.cognition.business_mission.detail.MissionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The mission detail gets the task id as its "data" extra, and it must be the id of the
        // first of today's tasks held by the view model.
        assertEquals(home.viewModel.getTodayTasks().getValue().get(0).getTaskId(), detail.getStringExtra("data"));
    }

    /**
     * Two children on one account: the child's picture opens the drawer listing both, and picking
     * Leo makes Leo current on home and in UserUtils. The current child's row then opens that
     * child's page.
     */
    @Test
    public void drawerSwitchesTheCurrentChild() throws Exception {
        // Leo is added after Mia, and Mia stays current until the drawer switches to Leo.
        Store.Account second = server.store.newAccount(null, null);
        second.userName = "Leo";
        second.isChild = true;
        parent.children.add(second);
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) page(main, 0);
        until(() -> "Mia".contentEquals(home.binding.childNameText.getText()));
        drawer(main, () -> tap(home.binding.childHeadImage), true); // the child's picture opens the drawer with the children
        // Leo's row is waited for inside the drawer's child list before it is tapped, since the
        // list fills after the drawer opens.
        ProfileQuestionTest.until(() -> findText(main.getChildRecyclerView(), "Leo") != null);
        drawer(main, () -> tap(findText(main.getChildRecyclerView(), "Leo")), false); // picking a child closes it
        until(() -> "Leo".contentEquals(home.binding.childNameText.getText()));
        assertEquals("Leo", UserUtils.getCurrentChild().getUserName());
        drawer(main, () -> tap(home.binding.childHeadImage), true);
        // llUserInfo holds the current child's entry, so after the switch it carries Leo's name.
        tap(findText(main.findViewById(com.welranex.cognition.business_main.R.id.llUserInfo), "Leo")); // the current child's row opens the child's page
        android.content.Intent page = StartTest.nextStarted();
        assertEquals(com.welranex.cognition.business_user.profiles.home2.ChildHome2Activity.class.getName(), page.getComponent().getClassName());
    }

    /**
     * Does the step, then waits until the drawer is open (or closed). Robolectric draws no frames, so each wait
     * runs the drawer's slide as a frame's draw would.
     */
    static void drawer(MainActivity main, Runnable step, boolean open) {
        step.run();
        ProfileQuestionTest.until(() -> {
            main.binding.drawerLayout.computeScroll();
            // Comparing with open lets the same wait serve both opening and closing the drawer.
            return main.binding.drawerLayout.isDrawerOpen(android.view.Gravity.START) == open;
        });
    }

    /**
     * Switching to the Growth tab must make page 1 load the growth report address into its
     * WebView.
     */
    @Test
    public void growthReportTabLoadsTheReportPage() throws Exception {
        MainActivity main = startMain();
        // The tab is switched only once a current child is set, since the report page is opened
        // for that child.
        until(() -> UserUtils.getCurrentChild() != null);
        tab(main, "Growth");
        Fragment report = page(main, 1);
        AtomicReference<android.webkit.WebView> web = new AtomicReference<>();
        until(() -> {
            // The WebView is searched again on each pass, because the fragment's view may not
            // exist yet. The AtomicReference keeps the last one found for the assertion after the
            // wait.
            web.set(report.getView() == null ? null : find(report.getView(), android.webkit.WebView.class));
            return web.get() != null && shadowOf(web.get()).getLastLoadedUrl() != null;
        });
        // Only the start of the loaded URL is compared, so whatever the page appends after the
        // report path is not checked.
        assertTrue(shadowOf(web.get()).getLastLoadedUrl().startsWith(app.url.UrlConfig.growthReportPath));
    }

    /** Turned, the main screen's growth report still names the child in its header once scrolled. */
    @Test
    public void growthHeaderNamesTheChildAfterTurning() throws Exception {
        // Unlike startMain, the activity is built straight from the routed intent, skipping the
        // launcher. The controller is kept so that recreate() can rebuild it as a configuration
        // change does.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, routed("/main/main_activity")).setup();
        until(() -> UserUtils.getCurrentChild() != null);
        // recreate() destroys the activity and builds a new one from its saved state; only the new
        // instance is used after this.
        MainActivity turned = screen.recreate().get();
        tab(turned, "Growth");
        until(() -> {
            // The report fragment is looked up by its WebViewFragment type among all fragments of
            // the rebuilt activity, not through the pager's cache.
            for (Fragment f : turned.getSupportFragmentManager().getFragments()) {
                android.webkit.WebView web = f instanceof app.home.web.WebViewFragment && f.getView() != null ? find(f.getView(), android.webkit.WebView.class) : null;
                if (web == null) continue;
                web.scrollTo(0, 10000); // the header shows the child once the report is scrolled
                // The first fragment with a WebView decides the pass. The name must be both
                // present and shown, so a header that exists but is hidden keeps the wait going.
                return findText(f.getView(), "Mia") != null && findText(f.getView(), "Mia").isShown();
            }
            return false;
        });
    }

    /** The schemes tab lists the skills and their schemes, the one most missions were started from on top. */
    @Test
    public void schemesTabListsSkillsAndSchemes() throws Exception {
        MainActivity main = startMain();
        // A createTask action on article "3" is recorded before the tab opens, which is why scheme
        // "3" is expected first in the top-used list below.
        ServerTest.<Object>call(cb -> new app.article.network.ArticleRepository().submitArticleAction("3", "createTask", cb));
        tab(main, "Plans");
        app.scheme.SchemeFragment schemes = (app.scheme.SchemeFragment) page(main, 2);
        until(() -> schemes.viewModel.getRecommendList().getValue() != null);
        // The first recommend entry is expected to carry the "recommend" menu key.
        assertEquals("recommend", schemes.viewModel.getRecommendList().getValue().get(0).getMenuKey());
        app.scheme.SchemeSkillFragment first = firstSkill(schemes);
        assertEquals(5, first.viewModel.getSchemeList().getValue().size());
        assertEquals("3", first.viewModel.getTopUsedList().getValue().get(0).getId());
        tap(findText(schemes.getView(), "Filter"));
        assertEquals(com.welranex.cognition.business_main.scheme.SchemeFilterActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
    }

    /**
     * Opens the first scheme and saves it: the count rises by one, the star icon swaps and the
     * scheme is listed first in my collections. It then starts a mission from it whose form takes
     * the scheme's title as its name.
     */
    @Test
    public void schemeIsReadCollectedAndStartsAMission() throws Exception {
        MainActivity main = startMain();
        tab(main, "Plans");
        app.scheme.SchemeFragment schemes = (app.scheme.SchemeFragment) page(main, 2);
        app.scheme.SchemeSkillFragment first = firstSkill(schemes);
        // The title is read from the view model and then used to find that scheme's row on screen.
        String title = first.viewModel.getSchemeList().getValue().get(0).getTitle();
        until(() -> findText(first.binding.schemeList, title) != null);
        tap(findText(first.binding.schemeList, title));
        com.welranex.cognition.common.webview.view.CommonDetailWebViewActivity detail =
                (com.welranex.cognition.common.webview.view.CommonDetailWebViewActivity) StartTest.open(StartTest.nextStarted());
        until(() -> detail.viewModel.getScheme().getValue() != null);
        String id = detail.viewModel.getScheme().getValue().getId();
        // The expected count is the shown count plus one; for example, "7" becomes "8". parseInt
        // throws if the text is not a plain number.
        String collectors = String.valueOf(Integer.parseInt(detail.binding.collectCountText.getText().toString()) + 1);
        tap(findText(detail.binding.llFuncBar, "Save")); // the word on the star over the save count
        until(() -> collectors.contentEquals(detail.binding.collectCountText.getText()));
        // getCreatedFromResId tells which resource the star drawable was built from, so the icon
        // swap to the collected star is checked, not only the count.
        assertEquals(com.welranex.cognition.common.R.mipmap.fangan_icon_collect_s, shadowOf(detail.binding.ivCollect.getDrawable()).getCreatedFromResId());
        // Page 1 with 20 per page is read from the server, and the scheme just saved must be its
        // first record.
        com.welranex.cognition.common.http.bean.scheme.SchemeListBo mine = call(cb -> new app.article.network.ArticleRepository().getMyCollections(1, 20, cb));
        assertEquals(id, mine.getRecords().get(0).getId());
        // start a mission from it: the scheme's template opens the mission form
        tap(detail.binding.tvCreate);
        com.welranex.cognition.business_mission.create.CreateMissionActivity form = (com.welranex.cognition.business_mission.create.CreateMissionActivity)
                StartTest.open(CommonJobsTest.started(com.welranex.cognition.business_mission.create.CreateMissionActivity.class));
        until(() -> detail.viewModel.getScheme().getValue().getTitle().equals(MissionCreateTest.formOf(form).viewModel.getTaskNameLiveData().getValue()));
    }

    /** The schemes tab's first skill page, once its schemes have loaded. */
    static app.scheme.SchemeSkillFragment firstSkill(app.scheme.SchemeFragment schemes) {
        // The AtomicReference lets the lambda given to until store the fragment it finds, since a
        // plain local used in a lambda must be effectively final.
        AtomicReference<app.scheme.SchemeSkillFragment> first = new AtomicReference<>();
        until(() -> {
            for (Fragment f : schemes.getChildFragmentManager().getFragments())
                if (f instanceof app.scheme.SchemeSkillFragment) first.set((app.scheme.SchemeSkillFragment) f);
            // The wait ends only once a skill page exists and its scheme list has a value, so
            // callers can read the list straight away.
            return first.get() != null && first.get().viewModel.getSchemeList().getValue() != null;
        });
        return first.get();
    }

    /** A daily mission's home card reads its repeat count, not "One-time". */
    @Test
    public void dailyMissionCardShowsItsRepeatCount() throws Exception {
        long now = System.currentTimeMillis();
        MissionDetailBo mission = new MissionDetailBo(); // every day for a week from today
        mission.setTaskName("Brush teeth");
        mission.setPlanStartTime(DateUtilsKt.formatUtcIsoOf(now));
        // The end day is six days of milliseconds later (6 × 86,400,000 = 518,400,000 ms). With
        // all seven weekdays in the cycle conf, the mission spans seven days, the 7 in the card's
        // text.
        mission.setPlanEndDay(DateUtilsKt.formatUtcIsoOf(now + 6 * 86_400_000L));
        mission.setTaskCycleConf("SUNDAY,MONDAY,TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY");
        // The child's id is taken from the store, because no screen has loaded the profiles into
        // UserUtils yet at this point.
        mission.setUserId(String.valueOf(parent.children.get(0).userId));
        ServerTest.<MissionCreateResultBo>call(cb -> new MissionRepository().createMission(mission, cb));
        MainActivity main = startMain();
        HomeFragment home = (HomeFragment) page(main, 0);
        until(() -> findText(home.binding.recyclerView, "Recurring · 1/7") != null); // none done yet: the count reads 1 of the 7
    }

    /** A mission started from a scheme's detail counts for the scheme: its start button then offers the next mission's number; the Share word stays readable on its disc once a title bar has tinted its share icon. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void missionStartedFromASchemeCountsForIt() throws Exception {
        MainActivity main = startMain();
        tab(main, "Plans");
        app.scheme.SchemeFragment schemes = (app.scheme.SchemeFragment) page(main, 2);
        app.scheme.SchemeSkillFragment first = firstSkill(schemes);
        androidx.recyclerview.widget.RecyclerView list = first.binding.schemeList;
        // The row index equals the adapter's header count, so the tap lands on the first scheme
        // row after any headers.
        int row = first.getAdapter().getHeaderLayoutCount();
        until(() -> list.findViewHolderForAdapterPosition(row) != null);
        tap(list.findViewHolderForAdapterPosition(row).itemView);
        com.welranex.cognition.common.webview.view.CommonDetailWebViewActivity detail =
                (com.welranex.cognition.common.webview.view.CommonDetailWebViewActivity) StartTest.open(StartTest.nextStarted());
        until(() -> detail.viewModel.getScheme().getValue() != null);
        String id = detail.viewModel.getScheme().getValue().getId();
        // The button names the number the next mission would get: 1 while no mission has been
        // started from this scheme.
        assertEquals("Start mission no. 1 from this plan", detail.binding.tvCreate.getText().toString()); // none started yet
        tap(detail.binding.tvCreate);
        com.welranex.cognition.business_mission.create.CreateMissionActivity form = (com.welranex.cognition.business_mission.create.CreateMissionActivity)
                StartTest.open(CommonJobsTest.started(com.welranex.cognition.business_mission.create.CreateMissionActivity.class));
        until(() -> detail.viewModel.getScheme().getValue().getTitle().equals(MissionCreateTest.formOf(form).viewModel.getTaskNameLiveData().getValue()));
        // The type is chosen on the chooser screen by picking its second row, then confirming.
        tap(form.findViewById(com.welranex.cognition.business_mission.R.id.ll_select_type)); // the scheme leaves the type to choose
        android.content.Intent askType = StartTest.nextStarted();
        com.welranex.cognition.business_mission.create.type.ChooseTypeActivity types =
                (com.welranex.cognition.business_mission.create.type.ChooseTypeActivity) StartTest.open(askType);
        until(() -> types.binding.recycler.getChildCount() > 1);
        tap(types.binding.recycler.getChildAt(1));
        tap(types.binding.tvComplete);
        // Robolectric does not hand a finished activity's result back to its caller, so the
        // chooser's result intent is delivered to the form by hand.
        shadowOf(form).receiveResult(askType, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        tap(form.binding.bodyText);
        until(form::isFinishing);
        // The first detail is finished and the row tapped again, so a fresh detail loads the
        // scheme with the new mission counted.
        detail.finish();
        tap(list.findViewHolderForAdapterPosition(row).itemView); // the scheme again
        com.welranex.cognition.common.webview.view.CommonDetailWebViewActivity again =
                (com.welranex.cognition.common.webview.view.CommonDetailWebViewActivity) StartTest.open(StartTest.nextStarted());
        until(() -> again.viewModel.getScheme().getValue() != null);
        assertEquals(id, again.viewModel.getScheme().getValue().getId());
        assertEquals("Start mission no. 2 from this plan", again.binding.tvCreate.getText().toString());
        android.widget.TextView shareWord = findText(again.findViewById(com.welranex.cognition.common.R.id.llFuncBar), "Share");
        // Index 1 of getCompoundDrawables is the top drawable, the disc the Share word sits under.
        android.graphics.drawable.Drawable disc = ((android.widget.TextView) again.findViewById(com.welranex.cognition.common.R.id.tvBtmShare)).getCompoundDrawables()[1];
        // Real pixels come from the NATIVE graphics mode set on this test. createBitmap throws if
        // the drawable's bounds are empty, so the disc must have been given bounds by layout.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(disc.getBounds().width(), disc.getBounds().height(), android.graphics.Bitmap.Config.ARGB_8888);
        disc.draw(new android.graphics.Canvas(drawn));
        // Only the disc's centre pixel is sampled against the word's colour; 4.5 is the WCAG
        // minimum contrast ratio for normal text.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(shareWord.getCurrentTextColor(), drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)) >= 4.5);
        // The inner call takes the first task id from the history, the mission just saved, and
        // then fetches that mission's detail.
        MissionDetailBo mission = call(cb -> new MissionRepository().getMissionDetail(
                ServerTest.<MissionListResultBo>call(new MissionRepository()::getCoreTaskHistory).getCoreTaskHis().get(0).getTaskId(), null, null, cb));
        assertEquals(null, mission.getMemo()); // the scheme's id is not the memo
    }

    @Test
    public void schemeListOfOneSkill() throws Exception {
        // No main screen runs here, so the current child is set straight from the profiles reply
        // before routing.
        com.welranex.cognition.common.http.bean.profiles.ProfilesListBo p = call(cb -> new UserRepository().getProfiles(cb));
        UserUtils.INSTANCE.setCurrentChild(p.getChildren().get(0).getUser());
        // ARouter starts the list with "planning" as its data extra, and StartTest.open then
        // builds the recorded activity.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/scheme/scheme_type_list").withString("data", "planning").navigation(org.robolectric.RuntimeEnvironment.getApplication());
        com.welranex.cognition.business_main.scheme.SchemeTypeListActivity list =
                (com.welranex.cognition.business_main.scheme.SchemeTypeListActivity) StartTest.open(StartTest.nextStarted());
        until(() -> list.getMViewModel().getSchemeList().getValue() != null);
        assertEquals("3", list.getMViewModel().getSchemeList().getValue().get(0).getId());
        assertEquals(2, list.getMViewModel().getSchemeList().getValue().size());
    }

    @Test
    public void collectedSchemesAreListedAndUncollected() throws Exception {
        MainActivity main = startMain();
        app.article.network.ArticleRepository articles = new app.article.network.ArticleRepository();
        // Schemes 1 and 3 are saved before the Mine tab opens, and the saved list then shows 3
        // first.
        ServerTest.<Object>call(cb -> articles.setArticleCollected(true, java.util.List.of(1, 3), cb));
        tab(main, "Me");
        app.ui.mine.MineFragment mine = (app.ui.mine.MineFragment) page(main, 3);
        until(() -> mine.getView() != null);
        tap(findText(mine.getView(), "Saved Plans"));
        com.welranex.cognition.business_main.scheme.collect.SchemeCollectActivity collect =
                (com.welranex.cognition.business_main.scheme.collect.SchemeCollectActivity) StartTest.open(StartTest.nextStarted());
        until(() -> collect.getMViewModel().getSchemeList().getValue() != null);
        assertEquals("3", collect.getMViewModel().getSchemeList().getValue().get(0).getId());
        View root = collect.getWindow().getDecorView();
        tap(findText(root, "Edit"));
        // In edit mode, tapping the first row's title ticks it, so the removal below covers scheme
        // 3 only.
        tap(findText(root, collect.getMViewModel().getSchemeList().getValue().get(0).getTitle())); // the row ticks its box
        tap(findText(root, "Cancel")); // remove from the saved plans, then confirm
        tap(findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        // The collect result turning true marks the removal as answered, after which the remaining
        // collection is read from the server.
        until(() -> Boolean.TRUE.equals(collect.getMViewModel().getCollectResult().getValue()));
        com.welranex.cognition.common.http.bean.scheme.SchemeListBo left = call(cb -> articles.getMyCollections(1, 20, cb));
        assertEquals(1, left.getRecords().size());
        assertEquals("1", left.getRecords().get(0).getId());
        tap(findText(root, "Back")); // the header's Back (the word on the arrow) leaves Saved Plans
        until(collect::isFinishing);
    }

    /** The Mine tab shows the parent with badges for the child's wish and finished mission waiting for it, and opens entries shown as labelled rows. */
    @Test
    public void mineShowsTheParentAndOpensEntries() throws Exception {
        MainActivity main = startMain();
        until(() -> UserUtils.getCurrentChild() != null);
        HomeFragment home = (HomeFragment) page(main, 0);
        // On a new account the home count reads "0", the bell shows and its badge stays hidden.
        until(() -> "0".contentEquals(home.binding.msgNumText.getText()));
        assertTrue(home.binding.msgIcon.isShown());
        assertFalse("no unread messages: no badge", home.binding.msgNumText.isShown());
        WishDetailBo wish = new WishDetailBo();
        wish.setDesireName("A kite");
        wish.setRequiredEfb(30);
        wish.setUserId(UserUtils.getCurrentChildId());
        wish.setUserType("2"); // the child's own wish: it waits for the parent's answer
        ServerTest.<Object>call(cb -> new WishRepository().addWish(wish, cb));
        MissionRepository missions = new MissionRepository();
        MissionDetailBo mission = new MissionDetailBo();
        mission.setTaskName("Fold clothes");
        mission.setPlanStartTime(DateUtilsKt.formatUtcIsoOf(System.currentTimeMillis()));
        mission.setUserId(UserUtils.getCurrentChildId());
        ServerTest.<MissionCreateResultBo>call(cb -> missions.createMission(mission, cb));
        // The history's first task is the one just made. Its record id, which the status change
        // needs, is read from the mission's detail.
        String taskId = ServerTest.<MissionListResultBo>call(missions::getCoreTaskHistory).getCoreTaskHis().get(0).getTaskId();
        MissionUpdateStatusBo finished = new MissionUpdateStatusBo();
        finished.setTaskRecordId(ServerTest.<MissionDetailBo>call(cb -> missions.getMissionDetail(taskId, null, null, cb)).getRecordId());
        // The finished record is what the Mine tab's evaluate-award badge is expected to show as
        // waiting.
        finished.setTaskStatus("finished");
        ServerTest.<Object>call(cb -> missions.updateMissionStatus(finished, cb));
        tab(main, "Me");
        app.ui.mine.MineFragment mine = (app.ui.mine.MineFragment) page(main, 3);
        until(() -> mine.viewModel.getProfilesLiveData().getValue() != null);
        // Each badge must be shown and also laid out with a width, not just flagged visible.
        until(() -> mine.binding.tvWishMark.isShown() && mine.binding.tvWishMark.getWidth() > 0
                && mine.binding.tvEvaluateAwardMark.isShown() && mine.binding.tvEvaluateAwardMark.getWidth() > 0);
        until(() -> mine.binding.tvMsgNum.isShown() && "1".contentEquals(mine.binding.tvMsgNum.getText())); // the wish to confirm is an unread message
        // The parent's user name on Mine is the mobile number logIn used.
        until(() -> parent.mobile.contentEquals(mine.binding.tvUserName.getText()));
        tap(findText(mine.getView(), "Messages")); // the header's bell and scan, by their words
        assertEquals(com.welranex.cognition.business_notification.msg.MessageCenterActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        // Camera and storage are granted beforehand, so the Scan tap can go straight to the
        // scanner screen asserted next.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(findText(mine.getView(), "Scan"));
        assertEquals(com.welranex.cognition.common.qrscan.engine.hw.view.HWQRScannerActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        // A brand-new account is expected to read one day of use.
        assertTrue(mine.binding.tvUseDays.getText().toString(), mine.binding.tvUseDays.getText().toString().endsWith(" for 1 days"));
        for (String label : new String[]{"My Children", "Saved Plans", "Settings"}) { // rows a person can see and tap
            // The row is the label's parent. It must be clickable, have height and be shown, and a
            // failure is reported with the label as its message.
            View row = (View) findText(mine.getView(), label).getParent();
            assertTrue(label, row.isClickable() && row.getHeight() > 0 && row.isShown());
        }
        tap(findText(mine.getView(), "Settings"));
        assertEquals(com.welranex.cognition.business_user.settings.SettingsActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
    }
}
