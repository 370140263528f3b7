/*
 * Drives the child-profile and questionnaire screens of the app under Robolectric against an
 * in-process server store, then checks both the views and the server's records. Each test starts
 * from the login in logIn, which wipes local state and signs in a fresh parent account. Most tests
 * then create children with childMade, and open screens through route or StartTest so their
 * intents can be checked. Helpers such as until, shows, rows and options poll or walk the view
 * tree, because loading runs asynchronously on the main looper. The store record in parent is
 * shared by the helpers and the assertions, so tests read server state straight from it instead of
 * through the app.
 */
package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.welranex.cognition.business_user.profiles.ProfilesSwitchActivity;
import com.welranex.cognition.business_user.profiles.home.ChildHomeActivity;
import com.welranex.cognition.business_user.profiles.home.wish.WishExchangedListActivity;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.question.simplytest.QuestionActivity;
import com.welranex.cognition.common.webview.view.CommonWebViewActivity;
import com.welranex.cognition.business_user.profiles.home.figure2.FigureList2Activity;
import com.welranex.cognition.business_user.profiles.home.medal.MedalListActivity;
import com.welranex.cognition.business_mission.efcoin.EfCoinListActivity;

import app.http.callback.ResponseCallback;
import app.session.UserSession;
import app.util.GuideUtilsKtKt;
import app.util.UserUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.business_user.profiles.BuildProfilesFormActivity;
import com.welranex.cognition.business_user.relative.ChoiceRelativeGroupActivity;
import app.databinding3.GroupItemBaseBinding;
import com.welranex.cognition.business_user.profiles.BuildProfilesFormViewModel;
import com.welranex.cognition.business_user.question.detailtest.DetailedQuestionActivity;
import com.welranex.cognition.business_user.question.record.QuestionRecordActivity;
import com.welranex.cognition.business_user.question.record.simply.QuestionRecordSimplyFragment;
import com.welranex.cognition.business_user.question.QuestionRootActivity;
import com.welranex.cognition.business_user.question.guide.QuestionGuideActivity;
import com.welranex.cognition.business_user.question.simplytest.QuestionViewModel;
import com.welranex.cognition.common.http.bean.base.NodeBo;
import com.welranex.cognition.common.http.bean.profiles.ProfilesFormRequestBo;
import com.welranex.cognition.common.http.bean.question.QuestionBo;

import android.content.Intent;
import app.databinding3.ChildHome2BaseBinding;
import app.databinding3.ProfilesFormBinding;
import app.databinding3.QuestionCategoryBinding;
import app.databinding3.TwoTextBaseBinding;
import app.question.categorydialog.QuestionCategoryListDialog;
import app.ui.dialog.ConfirmDialog;
import app.util.ProfilesCacheKt;
import app.wish.network.WishRepository;
import app.home.adapter.HomeFragment;
import com.welranex.cognition.business_main.home.HomeFragmentViewModel;
import com.welranex.cognition.business_user.edit.CommonEditActivity;
import com.welranex.cognition.business_user.profiles.detail.ProfilesDetailActivity;
import com.welranex.cognition.business_user.profiles.home2.ChildHome2Activity;
import com.welranex.cognition.business_user.question.typechoice.QuestionTypeChoiceActivity;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;
import com.welranex.cognition.common.http.bean.wish.WishListResultBo;
import question.dialog.AnswerProgressResumeDialog;
import question.dialog.QuestionExitDialog;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import server.GroupArea;
import server.Store;

/**
 * Child profiles and questionnaires: screens opened by their routes where the job
 * rests on them, else the screens' own view models and the app's repositories, logged in through
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileQuestionTest extends ServerTest {
    /**
     * The server-side record of the logged-in parent; its children list grows with each childMade
     * call and shrinks on deletion, and the tests assert on it directly.
     */
    Store.Account parent;

    /**
     * Runs before every test, so each test starts signed out of nothing and logged into a
     * brand-new parent with no children.
     */
    @Before
    public void logIn() {
        // Preferences, the session and the disk cache are all wiped, so a current child, cached
        // constants or saved answer progress from an earlier test cannot leak into this one.
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        CacheDiskUtils.getInstance().clear();
        // Marks the guide as already seen, so it does not cover the screens the tests tap.
        GuideUtilsKtKt.markGuideShown();
        // Builds an eleven-character number: the offset keeps the random part at eight digits, for
        // example a random value of 0 gives "13710000000", so every test gets its own fresh
        // account.
        String mobile = "137" + (10000000 + (int) (Math.random() * 89999999));
        parent = logIn(mobile);
    }

    /**
     * Adapts a repository callback to a single slot that tests poll with until; callers must reset
     * the slot to null between calls, or the next wait ends at once.
     */
    static <T> ResponseCallback<T> callback(AtomicReference<Object> got) {
        return new ResponseCallback<T>() {
            // Stores the result when there is one and otherwise the whole response, so the slot
            // becomes non-null even for a success with an empty result.
            public void onSuccess(ResponseData<T> data) { got.set(data.getResult() != null ? data.getResult() : data); }
            // A failure stores the Throwable itself; tests tell failure from success with
            // instanceof Throwable and read the server's message from it.
            public void onError(Throwable e) { got.set(e); }
        };
    }

    /**
     * Polls a condition while letting queued main-thread work run: up to 300 rounds, each
     * advancing the main looper by 16 ms and sleeping 10 ms of real time so background threads can
     * finish, about 3 seconds of wall time in all.
     */
    static void until(Supplier<Boolean> condition) {
        for (int i = 0; i < 300 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Real sleep is needed because network callbacks arrive from other threads, and idling
            // the looper alone would not give them time.
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // Checks once more after the loop, so a condition met in the last round passes and one
        // never met fails with "timed out".
        assertTrue("timed out", condition.get());
    }

    /** Whether a view on screen shows the text. */
    static boolean shows(View v, String text) {
        // Matches substrings, and anything extending TextView counts, including buttons and input
        // fields; visibility is not checked.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        // Depth-first walk that stops at the first match; a non-group view ends the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The form as the screen seeds it, filled in; submitted as the submit item does. */
    BuildProfilesFormViewModel submitForm(String name) {
        // A fresh view model with no activity, so a child can be made without driving the form
        // screen.
        BuildProfilesFormViewModel vm = new BuildProfilesFormViewModel();
        vm.buildChildProfileItem();
        // The seeded list's first item carries the request bean; it is edited in place, so submit
        // sends these values.
        ProfilesFormRequestBo form = (ProfilesFormRequestBo) vm.getProfileItems().getValue().get(0).getBean();
        form.setUserName(name);
        // Tests that work out the child's age take it from this birth date.
        form.setBirth("2018-05-01"); // as the form's date picker writes it
        form.setClassNo("grade1"); // a class the constants offer, as the form's class picker writes it
        form.setRelationship("mother");
        // Sets the gender the test for the created profile expects to read back from the store as
        // "girl".
        vm.selectGirl();
        vm.onSubmitClick();
        return vm;
    }

    /** The form filled in on its screen (no avatar) and sent: the child is made and current, the guide opens. */
    @Test
    public void createChildProfile() throws Exception {
        // Arrives here with gender and the three pickers set, the name still empty.
        BuildProfilesFormActivity a = formButTheName();
        // the picked birthday, class and relationship show in their rows
        assertTrue(shows(form(a).rowOne, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        // Accepting the class and relationship pickers unchanged picks the first entry of each
        // constant list, so the rows show those first values.
        assertTrue(shows(form(a).rowTwo, ProfilesCacheKt.getCachedCommonConstants().getMain().getClassType().get(0).getConfValue()));
        assertTrue(shows(form(a).rowThree, ProfilesCacheKt.getCachedCommonConstants().getMain().getRelationType().get(0).getConfValue()));
        form(a).inputField.setText("Mia");
        // The submit item turns on only once a name is typed, as formWithEmptyNameIsRefused checks
        // from the other side.
        until(() -> form(a).labelText.isEnabled());
        tap(form(a).labelText);
        // Waits for both the server record and the app's current child, since creation and
        // switching finish separately.
        until(() -> parent.children.size() == 1 && UserUtils.getCurrentChild() != null);
        Store.Account child = parent.children.get(0);
        assertEquals("girl", child.userSex);
        assertNotNull(child.classNo);
        assertNotNull(child.relationship);
        // the child's family group was made for it, with the parent in it
        assertTrue(server.store.groups.get(child.groupId).members.containsKey(parent.userId));
        assertEquals("Mia", UserUtils.getCurrentChild().getUserName());
        // The next started intent after submit is the guide screen.
        assertEquals(QuestionGuideActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
    }

    /** With two family groups, the form's route asks for the group first and hands the chosen one to the form. */
    @Test
    public void newChildAsksForTheGroupFirst() throws Exception {
        // Making a child first gives the parent one family group; joining a second group below
        // makes the route's count two.
        childMade("Mia");
        Store.Group other = RelativeTest.group("g2", server.store.newAccount("13900000201", "86"));
        // The parent joins with a relationship and its own name as the nickname.
        GroupArea.join(other, parent, "father", parent.userName);
        ChoiceRelativeGroupActivity choice = (ChoiceRelativeGroupActivity) route("/user/profiles/form");
        // The list loads asynchronously, so the wait is for both rows to be laid out.
        until(() -> rows(choice.binding.recyclerView, GroupItemBaseBinding.class).size() == 2);
        // Picks the second row, which the final assertion expects to be the joined group "g2".
        tap(rows(choice.binding.recyclerView, GroupItemBaseBinding.class).get(1).getRoot());
        // This view acts as the screen's confirm control; tapping it starts the form with the
        // chosen group id under "data".
        tap(choice.binding.emptyText);
        Intent form = StartTest.nextStarted();
        assertEquals(BuildProfilesFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("g2", form.getStringExtra("data"));
    }

    /** The common constants (classes, relations), as the home screen caches them. */
    static void cacheConstants() {
        // Loads through the home view model, which writes the shared cache, then waits until the
        // cache is filled.
        new HomeFragmentViewModel().loadCommonConstants();
        until(() -> ProfilesCacheKt.getCachedCommonConstants() != null);
    }

    /**
     * The form is the recycler's first child, so this works only once that item is laid out, hence
     * the wait on the child count before the first use.
     */
    static ProfilesFormBinding form(BuildProfilesFormActivity a) {
        return DataBindingUtil.getBinding(a.binding.recycler.getChildAt(0));
    }

    /**
     * From the launcher to the home, whose child name opens the form (no child yet); the form filled in through its
     * gender choice and its three pickers (from the constants the home loaded), the name left empty.
     */
    BuildProfilesFormActivity formButTheName() throws Exception {
        // Starts the main screen and takes its first page, which is the home; with no child yet
        // its child-name control leads to the form.
        tap(((HomeFragment) MainTest.page(MainTest.startMain(), 0)).binding.childNameText);
        // Opens the intent that tap started, since Robolectric does not start the next activity
        // itself.
        BuildProfilesFormActivity a = (BuildProfilesFormActivity) StartTest.open(StartTest.nextStarted());
        until(() -> a.binding.recycler.getChildCount() > 0);
        tap(form(a).checkOne);
        for (int row = 0; row < 3; row++) {
            // Rows 0, 1 and 2 are birthday, class and relationship, in the order
            // createChildProfile checks them.
            tap(row == 0 ? form(a).rowOne : row == 1 ? form(a).rowTwo : form(a).rowThree);
            ViewGroup content = a.findViewById(android.R.id.content); // the picker is shown over the screen
            // Accepts the picker's default value with its submit button.
            tap(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.btnSubmit));
            // Lets the picker's dismissal and the row update run before the next row is tapped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return a;
    }

    /** The form filled in but for the name: its submit stays off. */
    @Test
    public void formWithEmptyNameIsRefused() throws Exception {
        BuildProfilesFormActivity a = formButTheName();
        // Nothing is sent while submit is off, so the store still has no child for this parent.
        assertFalse(form(a).labelText.isEnabled());
        assertEquals(0, parent.children.size());
    }

    @Test
    public void guideCountsParentsAndStartsTheSurvey() throws Exception {
        // One child and one answered survey, so the guide's count of parents who answered is at
        // least one.
        childMade("Leo");
        answerQuickSurvey();
        QuestionGuideActivity guide = (QuestionGuideActivity) route("/user/question/guide");
        // The summary arrives asynchronously and is read as a plain number string, which is then
        // looked for inside the statistic text.
        until(() -> guide.viewModel.getSummaryText().getValue() != null);
        assertTrue(Integer.parseInt(guide.viewModel.getSummaryText().getValue()) >= 1);
        assertTrue(guide.binding.tvStatistic.getText().toString().contains(guide.viewModel.getSummaryText().getValue()));
        // Finds the start control by its string resource rather than by id.
        tap(findText(guide.getWindow().getDecorView(), guide.getString(R.string.question_guide_start)));
        Intent next = StartTest.nextStarted();
        assertEquals(QuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("simply_survey", next.getStringExtra("data"));
        // The guide closes itself once it hands over to the survey.
        assertTrue(guide.isFinishing());
    }

    /** The hub leads to the questionnaires and to the records. */
    @Test
    public void hubOpensByItsRoute() throws Exception {
        childMade("Mia");
        // Each button's target is checked from the intent it starts; nothing is opened.
        QuestionRootActivity hub = (QuestionRootActivity) route("/user/question/root");
        tap(hub.binding.startButton);
        assertEquals(QuestionTypeChoiceActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
        tap(hub.binding.recordButton);
        assertEquals(QuestionRecordActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
    }

    /** Every question answered (single choice moves on), then submitted. */
    QuestionViewModel answerQuickSurvey() {
        // Drives the survey through its view model alone, with no screen: it sets the survey id,
        // fetches the questions, picks an option for each, then submits.
        QuestionViewModel vm = new QuestionViewModel();
        vm.getSurveyId().setValue("simply_survey");
        vm.fetchQuestionList();
        until(() -> vm.getQuestionNodes().getValue() != null);
        List<NodeBo<Object>> questions = (List) vm.getQuestionNodes().getValue();
        for (NodeBo<Object> q : questions) {
            // Always picks the third option (index 2), so each question needs at least three
            // options.
            NodeBo<Object> option = ((QuestionBo) q.getBean()).getOptionNodeList().get(2);
            // The option is marked checked before the click, as an item tap would leave it.
            option.setChecked(true);
            vm.onOptionClicked((NodeBo) option);
        }
        // Single-choice clicks move the page on by themselves; this waits until the last page is
        // reached, since only then does advanceOrSubmit submit.
        until(() -> vm.getPageIndex().getValue().getIndex() == questions.size() - 1);
        vm.advanceOrSubmit();
        // The submit record carries the batch number that recordsListTheQuickSurvey later looks
        // for.
        until(() -> vm.getSubmitRecord().getValue() != null);
        return vm;
    }

    @Test
    public void answerOnTheScreenAndSubmit() throws Exception {
        Store.Account child = childMade("Ada");
        // Three questions are expected on this survey; each pass waits for its page to be current
        // and its options laid out before tapping.
        QuestionActivity a = (QuestionActivity) route("/user/question/simply", "data", "simply_survey");
        for (int i = 0; i < 3; i++) {
            // Copied into an effectively final local so the lambda can capture it.
            int page = i;
            until(() -> a.binding.questionPager.getCurrentItem() == page && options(a, page) != null);
            // Requires the back control to be shown and laid out with a width, not just present.
            assertTrue(a.binding.stateView.ivBack.isShown() && a.binding.stateView.ivBack.getWidth() > 0); // back, before the answer
            Thread.sleep(510); // option taps closer than 500 ms apart are ignored
            tap(options(a, page).getChildAt(2));
        }
        // Waits until the answers for all three questions are recorded before tapping submit.
        until(() -> a.viewModel.getSelectedOptions().getValue().size() == 3);
        // This view acts as the submit control on the last page.
        tap(a.binding.subtitleText);
        until(() -> a.viewModel.getSubmitRecord().getValue() != null);
        // The record is tied to the current child, which is the child just made.
        assertEquals(String.valueOf(child.userId), a.viewModel.getSubmitRecord().getValue().getChildUserId());
        assertNotNull(a.viewModel.getSubmitRecord().getValue().getBatchNum());
        // Submitting opens the report in the web view screen.
        assertEquals(CommonWebViewActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
    }

    /** The option rows of one question page, once laid out. */
    static RecyclerView options(FragmentActivity a, int page) {
        // A question page is found by the int under "data" in its fragment arguments; a page with
        // no view yet is skipped.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("data") == page && f.getView() != null) {
                RecyclerView list = find(f.getView(), RecyclerView.class);
                // Returns null until the page's list has all four option rows, so callers keep
                // polling; the first matching page decides, even when null.
                return list != null && list.getChildCount() == 4 ? list : null;
            }
        }
        return null;
    }

    /** The memory dimension answered on its screen. */
    DetailedQuestionActivity answerMemory() throws Exception {
        // The route takes the survey type and the dimension name; this dimension has two
        // questions.
        DetailedQuestionActivity a = (DetailedQuestionActivity) route("/user/question/detailed", "type", "detail_survey", "data", "memory");
        for (int i = 0; i < 2; i++) {
            int page = i;
            until(() -> a.binding.pager.getCurrentItem() == page && options(a, page) != null);
            Thread.sleep(510);
            // Picks the first option of each question.
            tap(options(a, page).getChildAt(0));
        }
        // Answers are keyed per question, so two entries means both were recorded.
        until(() -> a.viewModel.getAnswerMap().getValue().size() == 2);
        // This view acts as the submit control here; the record set after it names the dimension.
        tap(a.binding.thirdTextView);
        until(() -> a.viewModel.getRecord().getValue() != null);
        return a;
    }

    @Test
    public void answerADimensionOnTheScreen() throws Exception {
        childMade("Mia");
        // The record is read back from the view model, and the report screen is the next started
        // intent.
        assertEquals("memory", answerMemory().viewModel.getRecord().getValue().getDimensionName());
        assertEquals(CommonWebViewActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
    }

    /** An answer left through the exit dialog is offered again on the next visit, and restored. */
    @Test
    public void unfinishedSurveyResumes() throws Exception {
        childMade("Max");
        // Navigating through the router only records the intent; it is replayed twice, first under
        // a controller so the screen can be torn down, then opened again.
        ARouter.getInstance().build("/user/question/simply").withString("data", "simply_survey").navigation(RuntimeEnvironment.getApplication());
        Intent intent = StartTest.nextStarted();
        // Built with a controller so the test can take the screen through pause, stop and destroy
        // itself.
        ActivityController<QuestionActivity> first = Robolectric.buildActivity(QuestionActivity.class, intent).setup();
        QuestionActivity a = first.get();
        until(() -> options(a, 0) != null);
        Thread.sleep(510);
        // Answers only the first question, with its second option.
        tap(options(a, 0).getChildAt(1));
        tap(a.binding.stateView.ivBack); // the header's back, on the first question
        // Takes the dialog's leave choice, which closes the screen with the answer kept for later.
        tap(((QuestionExitDialog) ShadowDialog.getLatestDialog()).binding.tvStat2);
        until(a::isFinishing);
        // Runs the rest of the lifecycle, as the system would for a finished screen, before the
        // second visit.
        first.pause().stop().destroy();

        QuestionActivity again = (QuestionActivity) StartTest.open(intent);
        // On the second visit the screen offers the saved progress in a dialog; accepting it
        // restores the answers.
        until(() -> ShadowDialog.getLatestDialog() instanceof AnswerProgressResumeDialog);
        tap(((AnswerProgressResumeDialog) ShadowDialog.getLatestDialog()).binding.subtitleText);
        // The restored answer for the first question is the option tapped earlier, and the pager
        // stays on that question.
        assertEquals(List.of("s1-1"), again.viewModel.getSelectedOptions().getValue().get("s1"));
        assertEquals(0, again.binding.questionPager.getCurrentItem());
    }

    /** A dimension left after one answer is offered again on the next visit, and restored. */
    @Test
    public void unfinishedDimensionResumes() throws Exception {
        childMade("Max");
        // Same pattern as the survey case, but the screen is torn down straight after one answer,
        // with no exit dialog.
        ARouter.getInstance().build("/user/question/detailed").withString("type", "detail_survey").withString("data", "memory").navigation(RuntimeEnvironment.getApplication());
        Intent intent = StartTest.nextStarted();
        ActivityController<DetailedQuestionActivity> first = Robolectric.buildActivity(DetailedQuestionActivity.class, intent).setup();
        DetailedQuestionActivity a = first.get();
        until(() -> options(a, 0) != null);
        Thread.sleep(510);
        tap(options(a, 0).getChildAt(0));
        // Waits for the answer to be recorded before tearing the screen down, so there is progress
        // to resume.
        until(() -> a.viewModel.getAnswerMap().getValue().size() == 1);
        first.pause().stop().destroy();

        DetailedQuestionActivity again = (DetailedQuestionActivity) StartTest.open(intent);
        until(() -> ShadowDialog.getLatestDialog() instanceof AnswerProgressResumeDialog);
        tap(((AnswerProgressResumeDialog) ShadowDialog.getLatestDialog()).binding.subtitleText);
        // Exactly the one answer given before the teardown comes back.
        assertEquals(1, again.viewModel.getAnswerMap().getValue().size());
    }

    /**
     * Makes a child through the form view model and waits for the submit to finish; returns the
     * last child in the store, which is the one just made when children are added at the end.
     */
    Store.Account childMade(String name) {
        BuildProfilesFormViewModel form = submitForm(name);
        // Waits on Boolean.TRUE.equals, since the value is null until the submit completes.
        until(() -> Boolean.TRUE.equals(form.getSubmitted().getValue()));
        return parent.children.get(parent.children.size() - 1);
    }

    @Test
    public void listMyChildren() throws Exception {
        childMade("Mia");
        childMade("Leo");
        // Both names must appear somewhere in the screen's view tree; their order is not checked.
        Activity list = route("/user/profiles/list");
        until(() -> shows(list.getWindow().getDecorView(), "Mia") && shows(list.getWindow().getDecorView(), "Leo"));
    }

    @Test
    public void figureListShowsTheChildsFigures() throws Exception {
        Store.Account child = childMade("Mia");
        answerQuickSurvey();
        // Opened for this child by id; after one answered survey the adapter holds three items.
        FigureList2Activity figures = (FigureList2Activity) route("/user/profiles/home/figure2/list", "id", String.valueOf(child.userId));
        until(() -> figures.getAdapter() != null && figures.getAdapter().getItemCount() == 3);
        until(() -> "Mia".equals(figures.binding.nameText.getText().toString()));
    }

    /** The figure level list heads each figure's card with its name. */
    @Test
    public void figureLevelListNamesEachFigure() throws Exception {
        Store.Account child = childMade("Mia");
        Activity figures = route("/user/profiles/home/figure/list", "id", String.valueOf(child.userId));
        // The text must be found and also shown, not merely present in the tree.
        until(() -> findText(figures.getWindow().getDecorView(), "Explorer") != null && findText(figures.getWindow().getDecorView(), "Explorer").isShown());
    }

    /** The child's medals are listed with the questionnaire that wins each; the wall shows the one won with its level. */
    @Test
    public void medalWallShowsTheQuickSurveyMedal() throws Exception {
        Store.Account child = childMade("Mia");
        answerQuickSurvey();
        Activity medals = route("/user/profiles/home/medal/list", "id", String.valueOf(child.userId));
        // The medal list names the questionnaire that wins the medal.
        until(() -> findText(medals.getWindow().getDecorView(), "Quick questionnaire") != null);
        // The wall route is used exactly as written; the wall shows the won medal's name and its
        // level.
        Activity wall = route("/user/profiles/home/raltebex//list", "id", String.valueOf(child.userId));
        until(() -> shows(wall.getWindow().getDecorView(), "First steps"));
        assertTrue(shows(wall.getWindow().getDecorView(), "LV 1"));
    }

    /** On the switch screen the user taps the other child's name; the screen closes and the home shows that child. */
    @Test
    public void switchTheCurrentChild() throws Exception {
        childMade("Mia");
        childMade("Leo");
        // The child made last is current, so the home shows Leo first.
        HomeFragment home = (HomeFragment) MainTest.page(MainTest.startMain(), 0);
        until(() -> "Leo".contentEquals(home.binding.childNameText.getText()));
        ARouter.getInstance().build("/user/profiles/switch").navigation(RuntimeEnvironment.getApplication());
        // The router only records the intent; the controller builds the screen so the test can end
        // its lifecycle.
        ActivityController<ProfilesSwitchActivity> children = Robolectric.buildActivity(ProfilesSwitchActivity.class, StartTest.nextStarted()).setup();
        View screen = children.get().getWindow().getDecorView();
        until(() -> findText(screen, "Mia") != null);
        tap(findText(screen, "Mia"));
        // Tapping a name closes the switch screen straight away.
        assertTrue(children.get().isFinishing());
        children.pause().stop().destroy(); // as the system ends a finished screen
        // The home updates only after the switch screen is gone, so the wait comes after destroy.
        until(() -> "Mia".contentEquals(home.binding.childNameText.getText()));
    }

    @Test
    public void childHomeShowsTheFamilyGroup() throws Exception {
        childMade("Mia");
        ChildHomeActivity home = (ChildHomeActivity) route("/user/profiles/home");
        until(() -> home.viewModel.getNodeList().getValue() != null);
        // The family group made with the child is named after it.
        assertEquals("Mia's family", home.viewModel.getGroupData().getValue().get(0).getGroupName());
        until(() -> shows(home.getWindow().getDecorView(), "Mia"));
        // Scrolls to the last item so the home-group row is laid out; rows not laid out are not in
        // the view tree.
        home.binding.recyclerView.scrollToPosition(home.binding.recyclerView.getAdapter().getItemCount() - 1);
        until(() -> shows(home.getWindow().getDecorView(), home.getString(R.string.child_home_homegroup_str)));
    }

    /** The child exchanges a wish (on its own device) once its medal is won; the child's page lists it. */
    @Test
    public void exchangedWishIsListed() throws Exception {
        // Creates the wish through the repository as the child's own device would, tied to the
        // quick questionnaire's medal.
        String child = String.valueOf(childMade("Mia").userId);
        WishDetailBo wish = new WishDetailBo();
        wish.setDesireName("Kite");
        wish.setRelType("MEDAL");
        wish.setRelId("quick");
        wish.setUserId(child);
        wish.setUserType("1");
        AtomicReference<Object> got = new AtomicReference<>();
        new WishRepository().addWish(wish, callback(got));
        until(() -> got.get() != null);
        // Cleared before each call, since until waits for a non-null slot.
        got.set(null);
        // Lists page 1, 20 per page, of wishes still in progress; the only one is the wish just
        // added, whose server id the update needs.
        new WishRepository().fetchWishList(child, 1, 20, "Continuing", callback(got));
        until(() -> got.get() != null);
        // getAndSet reads the result and clears the slot in one step.
        wish.setId(((WishListResultBo) got.getAndSet(null)).getRecords().get(0).getId());
        wish.setDesireStatus("Converted");
        new WishRepository().updateWish(wish, callback(got));
        until(() -> got.get() != null);
        // The update to converted fails while the medal is not won, with this message from the
        // server.
        assertEquals("the wish's condition is not reached yet", ((Throwable) got.getAndSet(null)).getMessage());
        answerQuickSurvey(); // the medal of the quick questionnaire
        // After the survey wins the medal, the same update succeeds.
        new WishRepository().updateWish(wish, callback(got));
        until(() -> got.get() != null);
        assertFalse(got.get() instanceof Throwable);
        WishExchangedListActivity list = (WishExchangedListActivity) route("/user/profiles/home/wish/exchanged/list", "id", child);
        until(() -> shows(list.getWindow().getDecorView(), "Kite"));
    }

    @Test
    public void childFamilyGroups() throws Exception {
        childMade("Mia");
        Activity groups = route("/user/profiles/home/group/list");
        until(() -> shows(groups.getWindow().getDecorView(), "Mia's family"));
    }

    /** The dimensions show the answered one done; one not done opens its questions. */
    @Test
    public void dimensionsShowTheDoneOneAndOpenAnother() throws Exception {
        childMade("Mia");
        answerMemory();
        // Takes the report intent answerMemory started, so the next nextStarted call returns the
        // dimension screen.
        StartTest.nextStarted(); // its report
        QuestionTypeChoiceActivity types = (QuestionTypeChoiceActivity) route("/user/question/typechoice");
        // One questionnaire type is listed; tapping it opens the dimension dialog fragment.
        until(() -> rows(types.binding.rvTypeList, TwoTextBaseBinding.class).size() == 1);
        tap(rows(types.binding.rvTypeList, TwoTextBaseBinding.class).get(0).getRoot());
        // A supplier, since the dialog and its rows are looked up again on each poll.
        Supplier<List<QuestionCategoryBinding>> dimensions = () -> rows(((QuestionCategoryListDialog)
                types.getSupportFragmentManager().findFragmentByTag("QuestionCategoryListDialog")).binding.categoryList, QuestionCategoryBinding.class);
        // Waits for the dialog to be attached and its three dimension rows laid out.
        until(() -> types.getSupportFragmentManager().findFragmentByTag("QuestionCategoryListDialog") != null && dimensions.get().size() == 3);
        // Only the answered dimension shows its report link, so exactly one row's link is visible.
        until(() -> dimensions.get().stream().filter(d -> d.nameView.getVisibility() == View.VISIBLE).count() == 1);
        QuestionCategoryBinding memory = dimensions.get().get(0);
        assertEquals(View.VISIBLE, memory.nameView.getVisibility());
        assertTrue(shows(memory.getRoot(), "Working memory"));
        assertEquals(types.getString(R.string.question_category_check_report), memory.nameView.getText().toString());
        assertTrue(memory.descriptionView.getText().toString().contains(types.getString(R.string.question_root_question_test_done)));
        // The second row is an unanswered dimension; tapping it opens its questions under "data".
        tap(dimensions.get().get(1).getRoot());
        Intent next = StartTest.nextStarted();
        assertEquals(DetailedQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("inhibition", next.getStringExtra("data"));
    }

    /** The rows of a list that have this binding. */
    static <B> List<B> rows(RecyclerView list, Class<B> type) {
        // Only children currently laid out are looked at, so rows off screen are missed; callers
        // scroll first where needed.
        List<B> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child with no binding gives null, which fails isInstance and is skipped.
            Object b = DataBindingUtil.getBinding(list.getChildAt(i));
            if (type.isInstance(b)) out.add(type.cast(b));
        }
        return out;
    }

    @Test
    public void recordsListTheQuickSurvey() throws Exception {
        childMade("Mia");
        String batch = answerQuickSurvey().getSubmitRecord().getValue().getBatchNum();
        QuestionRecordActivity records = (QuestionRecordActivity) route("/user/question/record");
        // a month title, then the record with its batch and date
        String month = java.time.YearMonth.now().toString();
        // The record row joins the batch number and today's date with two spaces between them.
        until(() -> records.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QuestionRecordSimplyFragment
                && shows(f.getView(), month.replace("-", "")) && shows(f.getView(), batch + "  " + java.time.LocalDate.now())));
    }

    /** The child's info page opens the child's figures, medals, wishes, coins and details; another child's page offers to delete it (the current child's does not), and deletes it. */
    @Test
    public void childInfoPageAndDeletingAnotherChild() throws Exception {
        Store.Account mia = childMade("Mia");
        Store.Account leo = childMade("Leo");
        cacheConstants();
        // Leo was made last, so he is the current child, and his page hides the delete control.
        ChildHome2Activity leoPage = (ChildHome2Activity) route("/user/profiles/home2", "data", String.valueOf(leo.userId), "extras", leo.groupId);
        // Two items: the child's card, then the info row, which must be scrolled into view before
        // it is laid out.
        until(() -> leoPage.binding.figureList.getAdapter().getItemCount() == 2);
        leoPage.binding.figureList.scrollToPosition(1); // below the child's card
        until(() -> rows(leoPage.binding.figureList, ChildHome2BaseBinding.class).size() == 1);
        ChildHome2BaseBinding leoInfo = rows(leoPage.binding.figureList, ChildHome2BaseBinding.class).get(0);
        assertEquals(View.GONE, leoInfo.tvStatValue5.getVisibility());
        // Whole years from the birth date submitForm sets, which the age line must start with.
        int age = java.time.Period.between(java.time.LocalDate.of(2018, 5, 1), java.time.LocalDate.now()).getYears();
        assertTrue(leoInfo.tvStatValue1.getText().toString(), leoInfo.tvStatValue1.getText().toString().startsWith("Age:  " + age + " "));
        // The stored relationship "mother" is shown with this label.
        assertEquals("Relationship:  Mother", leoInfo.tvStatValue4.getText().toString());
        // each link opens its screen for this child
        int[] links = {R.string.child_home_figure_str, R.string.child_home_medal, R.string.child_home_wish_exchanged, R.string.child_home_coin, R.string.child_home2_check_all};
        Class<?>[] screens = {FigureList2Activity.class, MedalListActivity.class, WishExchangedListActivity.class, EfCoinListActivity.class, ProfilesDetailActivity.class};
        for (int i = 0; i < links.length; i++) {
            tap(findText(leoInfo.getRoot(), leoPage.getString(links[i])));
            // Each tap starts one intent, read off in turn, so the next link sees only its own.
            assertEquals(screens[i].getName(), StartTest.nextStarted().getComponent().getClassName());
        }

        // Mia is not the current child, so her page offers deletion.
        ChildHome2Activity page = (ChildHome2Activity) route("/user/profiles/home2", "data", String.valueOf(mia.userId), "extras", mia.groupId);
        until(() -> shows(page.getWindow().getDecorView(), "Mia") && page.binding.figureList.getAdapter().getItemCount() == 2);
        page.binding.figureList.scrollToPosition(1);
        until(() -> rows(page.binding.figureList, ChildHome2BaseBinding.class).size() == 1);
        tap(rows(page.binding.figureList, ChildHome2BaseBinding.class).get(0).tvStatValue5);
        // Confirms in the dialog; the child then disappears from the parent's record while Leo
        // stays.
        tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.tv2Text);
        until(() -> !parent.children.contains(mia));
        assertTrue(parent.children.contains(leo));
    }

    @Test
    public void editChildDetails() throws Exception {
        Store.Account mia = childMade("Mia");
        cacheConstants();
        // The constants are cached first, as on the info page test, before the page shows the
        // relationship.
        ChildHome2Activity page = (ChildHome2Activity) route("/user/profiles/home2", "data", String.valueOf(mia.userId), "extras", mia.groupId);
        tap(findText(page.getWindow().getDecorView(), page.getString(R.string.common_str_edit))); // the header's edit control
        ProfilesDetailActivity detail = (ProfilesDetailActivity) StartTest.open(StartTest.nextStarted());
        // The detail screen loads the child asynchronously; its hint shows the relation label.
        until(() -> detail.viewModel.getUserLiveData().getValue() != null);
        assertEquals("Mother", detail.binding.tvHint.getText().toString());
        // Calls the view model directly instead of driving the relation picker.
        detail.viewModel.updateRelationship("father"); // as the relation picker does
        tap(findText(detail.getWindow().getDecorView(), detail.getString(R.string.profiles_detail_name)));
        // The name row opens a text edit screen; its confirm saves the name to the store.
        CommonEditActivity edit = (CommonEditActivity) StartTest.open(StartTest.nextStarted());
        edit.binding.etInput.setText("Mila");
        tap(edit.binding.tvConfirm);
        // Waits on the store record, which also holds the relationship saved earlier.
        until(() -> "Mila".equals(mia.userName));
        assertEquals("father", mia.relationship);
    }
}
