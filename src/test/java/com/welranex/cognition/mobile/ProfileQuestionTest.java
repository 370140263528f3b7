package com.welranex.cognition.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import app.databinding3.UserCardBinding2;
import com.alibaba.android.arouter.facade.Postcard;
import com.welranex.cognition.base.http.bean.UserBean;
import com.welranex.cognition.business_user.profiles.ProfilesSwitchActivity;
import com.welranex.cognition.business_user.profiles.home.ChildHomeActivity;
import com.welranex.cognition.business_user.profiles.home.wish.WishExchangedListActivity;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.business_user.question.simplytest.QuestionActivity;
import com.welranex.cognition.common.webview.view.CommonWebViewActivity;
import com.welranex.cognition.business_user.profiles.home.figure2.FigureList2Activity;

import app.http.callback.ResponseCallback;
import app.session.UserSession;
import app.user.api.UserRepository;
import app.util.GuideUtilsKtKt;
import app.util.UserUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.business_user.profiles.BuildProfilesFormActivity;
import com.welranex.cognition.business_user.profiles.BuildProfilesFormViewModel;
import com.welranex.cognition.business_user.profiles.ProfilesListViewModel;
import com.welranex.cognition.business_user.profiles.detail.ProfilesDetailViewModel;
import com.welranex.cognition.business_user.profiles.home2.ChildHome2ViewModel;
import com.welranex.cognition.business_user.profiles.home.group.ChildHomeGroupListViewModel;
import com.welranex.cognition.business_user.question.detailtest.DetailedQuestionActivity;
import com.welranex.cognition.business_user.question.detailtest.DetailedQuestionViewModel;
import com.welranex.cognition.business_user.question.record.QuestionRecordActivity;
import com.welranex.cognition.business_user.question.record.simply.QuestionRecordSimplyFragment;
import com.welranex.cognition.business_user.question.typechoice.dialog.QuestionCategoryListDialogViewModel;
import com.welranex.cognition.common.http.bean.question.QuestionCategoryBo;
import com.welranex.cognition.common.http.bean.relative.GroupBo;
import com.welranex.cognition.business_user.question.QuestionRootActivity;
import com.welranex.cognition.business_user.question.guide.QuestionGuideActivity;
import com.welranex.cognition.business_user.question.guide.QuestionGuideViewModel;
import com.welranex.cognition.business_user.question.simplytest.QuestionViewModel;
import com.welranex.cognition.common.http.bean.base.NodeBo;
import com.welranex.cognition.common.http.bean.login.LoginResultBean;
import com.welranex.cognition.common.http.bean.profiles.ProfilesFormRequestBo;
import com.welranex.cognition.common.http.bean.question.QuestionBo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import server.Store;

/**
 * Child profiles and questionnaires (P1-P11, Q1-Q6): screens opened by their routes where the job
 * rests on them, else the screens' own view models and the app's repositories, logged in through
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileQuestionTest extends ServerTest {
    Store.Account parent;

    @Before
    public void logIn() {
        SPUtils.getInstance().clear(true);
        UserSession.clear();
        GuideUtilsKtKt.markGuideShown();
        String mobile = "137" + (10000000 + (int) (Math.random() * 89999999));
        UserRepository users = new UserRepository();
        AtomicReference<Object> sent = new AtomicReference<>();
        users.requestSmsCode(mobile, "86", callback(sent));
        until(() -> sent.get() != null);
        AtomicReference<Object> login = new AtomicReference<>();
        users.loginWithVerifyCode(mobile, server.store.smsCodes.get(mobile), "86", callback(login));
        until(() -> login.get() != null);
        UserUtils.saveLogin((LoginResultBean) login.get());
        parent = server.store.byMobile.get(mobile);
    }

    static <T> ResponseCallback<T> callback(AtomicReference<Object> got) {
        return new ResponseCallback<T>() {
            public void onSuccess(ResponseData<T> data) { got.set(data.getResult()); }
            public void onError(Throwable e) { got.set(e); }
        };
    }

    static void until(Supplier<Boolean> condition) {
        for (int i = 0; i < 300 && !condition.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertTrue("timed out", condition.get());
    }

    /** Opens a screen by its route, as the app's links do. */
    static Activity route(String path, String... extras) throws Exception {
        Postcard card = ARouter.getInstance().build(path);
        for (int i = 0; i < extras.length; i += 2) card.withString(extras[i], extras[i + 1]);
        card.navigation(RuntimeEnvironment.getApplication());
        return StartTest.open(StartTest.nextStarted());
    }

    /** Whether a view on screen shows the text. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The form as the screen seeds it, filled in; submitted as the submit item does. */
    BuildProfilesFormViewModel submitForm(String name) {
        BuildProfilesFormViewModel vm = new BuildProfilesFormViewModel();
        vm.buildChildProfileItem();
        ProfilesFormRequestBo form = (ProfilesFormRequestBo) vm.getProfileItems().getValue().get(0).getBean();
        form.setUserName(name);
        form.setBirth("2018-05-01T00:00:00.000+0000");
        form.setClassNo("kindergarten_1");
        form.setRelationship("mother");
        vm.selectGirl();
        vm.onSubmitClick();
        return vm;
    }

    @Test
    public void p1CreateChildProfile() throws Exception {
        ARouter.getInstance().build("/user/profiles/form").navigation(RuntimeEnvironment.getApplication());
        assertEquals(BuildProfilesFormActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());

        BuildProfilesFormViewModel vm = submitForm("Mia");
        until(() -> Boolean.TRUE.equals(vm.getSubmitted().getValue()));
        assertEquals(1, parent.children.size());
        Store.Account child = parent.children.get(0);
        assertEquals("girl", child.userSex);
        assertEquals("kindergarten_1", child.classNo);
        // the child's family group was made for it, with the parent in it
        assertTrue(server.store.groups.get(child.groupId).members.containsKey(parent.userId));
        assertEquals("Mia", UserUtils.getCurrentChild().getUserName());
    }

    @Test
    public void formWithEmptyNameIsRefused() {
        BuildProfilesFormViewModel vm = submitForm("");
        until(() -> vm.getSuccess().getValue() != null);
        assertNull(vm.getSubmitted().getValue());
        assertEquals(0, parent.children.size());
        assertNull(UserUtils.getCurrentChild());
    }

    @Test
    public void q1GuideCountsParentsAndStartsTheSurvey() throws Exception {
        BuildProfilesFormViewModel form = submitForm("Leo");
        until(() -> Boolean.TRUE.equals(form.getSubmitted().getValue()));
        answerQuickSurvey();
        QuestionGuideViewModel vm = new QuestionGuideViewModel();
        vm.loadSimplySurveyCount();
        until(() -> vm.getSummaryText().getValue() != null);
        assertTrue(Integer.parseInt(vm.getSummaryText().getValue()) >= 1);
        vm.emitDone();
        assertEquals(true, vm.getDoneEvent().getValue());
        ARouter.getInstance().build("/user/question/guide").navigation(RuntimeEnvironment.getApplication());
        assertEquals(QuestionGuideActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
    }

    @Test
    public void q3HubOpensByItsRoute() throws Exception {
        ARouter.getInstance().build("/user/question/root").navigation(RuntimeEnvironment.getApplication());
        assertEquals(QuestionRootActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
    }

    /** Q2: every question answered (single choice moves on), then submitted. */
    QuestionViewModel answerQuickSurvey() {
        QuestionViewModel vm = new QuestionViewModel();
        vm.getSurveyId().setValue("simply_survey");
        vm.fetchQuestionList();
        until(() -> vm.getQuestionNodes().getValue() != null);
        List<NodeBo<Object>> questions = (List) vm.getQuestionNodes().getValue();
        for (NodeBo<Object> q : questions) {
            NodeBo<Object> option = ((QuestionBo) q.getBean()).getOptionNodeList().get(2);
            option.setChecked(true);
            vm.onOptionClicked((NodeBo) option);
        }
        until(() -> vm.getPageIndex().getValue().getIndex() == questions.size() - 1);
        vm.advanceOrSubmit();
        until(() -> vm.getSubmitRecord().getValue() != null);
        return vm;
    }

    @Test
    public void q2AnswerOnTheScreenAndSubmit() throws Exception {
        Store.Account child = childMade("Ada");
        QuestionActivity a = (QuestionActivity) route("/user/question/simply", "data", "simply_survey");
        for (int i = 0; i < 3; i++) {
            int page = i;
            until(() -> a.binding.questionPager.getCurrentItem() == page && options(a, page) != null);
            Thread.sleep(510); // option taps closer than 500 ms apart are ignored
            options(a, page).getChildAt(2).performClick();
        }
        until(() -> a.viewModel.getSelectedOptions().getValue().size() == 3);
        a.binding.subtitleText.performClick();
        until(() -> a.viewModel.getSubmitRecord().getValue() != null);
        assertEquals(String.valueOf(child.userId), a.viewModel.getSubmitRecord().getValue().getChildUserId());
        assertNotNull(a.viewModel.getSubmitRecord().getValue().getBatchNum());
        assertEquals(CommonWebViewActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
    }

    /** The option rows of one question page, once laid out. */
    static RecyclerView options(FragmentActivity a, int page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("data") == page && f.getView() != null) {
                RecyclerView list = list(f.getView());
                return list != null && list.getChildCount() == 4 ? list : null;
            }
        }
        return null;
    }

    static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void q5AnswerADimensionOnTheScreen() throws Exception {
        childMade("Mia");
        DetailedQuestionActivity a = (DetailedQuestionActivity) route("/user/question/detailed", "type", "detail_survey", "data", "memory");
        for (int i = 0; i < 2; i++) {
            int page = i;
            until(() -> a.binding.pager.getCurrentItem() == page && options(a, page) != null);
            Thread.sleep(510);
            options(a, page).getChildAt(0).performClick();
        }
        until(() -> a.viewModel.getAnswerMap().getValue().size() == 2);
        a.binding.thirdTextView.performClick();
        until(() -> a.viewModel.getRecord().getValue() != null);
        assertEquals("memory", a.viewModel.getRecord().getValue().getDimensionName());
        assertEquals(CommonWebViewActivity.class.getName(), StartTest.nextStarted().getComponent().getClassName());
    }

    @Test
    public void q2UnfinishedSurveyResumes() {
        BuildProfilesFormViewModel form = submitForm("Max");
        until(() -> Boolean.TRUE.equals(form.getSubmitted().getValue()));
        QuestionViewModel first = new QuestionViewModel();
        first.getSurveyId().setValue("simply_survey");
        first.fetchQuestionList();
        until(() -> first.getQuestionNodes().getValue() != null);
        NodeBo<Object> option = ((QuestionBo) first.getQuestionNodes().getValue().get(0).getBean()).getOptionNodeList().get(1);
        option.setChecked(true);
        first.onOptionClicked((NodeBo) option);
        first.exitQuestion();
        until(() -> Boolean.TRUE.equals(first.getLoading().getValue()));
        first.onDestroy();

        QuestionViewModel again = new QuestionViewModel();
        again.getSurveyId().setValue("simply_survey");
        again.fetchQuestionList();
        until(() -> again.getQuestionNodes().getValue() != null);
        assertNotNull(again.getSavedSelection());
        again.loadProgress();
        Map<String, List<String>> restored = again.getSelectedOptions().getValue();
        assertEquals(List.of("s1-1"), restored.get("s1"));
        assertEquals(0, again.getPageIndex().getValue().getIndex());
    }

    Store.Account childMade(String name) {
        BuildProfilesFormViewModel form = submitForm(name);
        until(() -> Boolean.TRUE.equals(form.getSubmitted().getValue()));
        return parent.children.get(parent.children.size() - 1);
    }

    @Test
    public void p3ListMyChildren() {
        childMade("Mia");
        childMade("Leo");
        ProfilesListViewModel vm = new ProfilesListViewModel();
        vm.loadProfiles();
        until(() -> vm.getNodes().getValue().size() == 2);
    }

    @Test
    public void p8FigureListShowsTheChildsFigures() throws Exception {
        Store.Account child = childMade("Mia");
        answerQuickSurvey();
        FigureList2Activity figures = (FigureList2Activity) route("/user/profiles/home/figure2/list", "id", String.valueOf(child.userId));
        until(() -> figures.getAdapter() != null && figures.getAdapter().getItemCount() == 3);
        until(() -> "Mia".equals(figures.binding.nameText.getText().toString()));
    }

    @Test
    public void p9MedalWallShowsTheQuickSurveyMedal() throws Exception {
        Store.Account child = childMade("Mia");
        answerQuickSurvey();
        Activity wall = route("/user/profiles/home/raltebex//list", "id", String.valueOf(child.userId));
        until(() -> shows(wall.getWindow().getDecorView(), "First steps"));
    }

    @Test
    public void p4SwitchTheCurrentChild() throws Exception {
        Store.Account mia = childMade("Mia");
        childMade("Leo");
        ProfilesSwitchActivity a = (ProfilesSwitchActivity) route("/user/profiles/switch");
        until(() -> a.binding.rvProfiles.findViewHolderForAdapterPosition(1) != null);
        int row = "Mia".equals(((UserBean) a.getAdapter().getItem(0).getBean()).getUserName()) ? 0 : 1;
        UserCardBinding2 item = DataBindingUtil.getBinding(a.binding.rvProfiles.findViewHolderForAdapterPosition(row).itemView);
        item.rlRoot.performClick();
        assertEquals(String.valueOf(mia.userId), UserUtils.getCurrentChildId());
    }

    @Test
    public void p5ChildHomeShowsTheFamilyGroup() throws Exception {
        childMade("Mia");
        ChildHomeActivity home = (ChildHomeActivity) route("/user/profiles/home");
        until(() -> home.viewModel.getNodeList().getValue() != null);
        assertEquals("Mia's family", home.viewModel.getGroupData().getValue().get(0).getGroupName());
        until(() -> shows(home.getWindow().getDecorView(), "Mia"));
    }

    @Test
    public void p10ExchangedWishesListLoadsEmptyWithoutAnExchange() throws Exception {
        childMade("Mia");
        WishExchangedListActivity list = (WishExchangedListActivity) route("/user/profiles/home/wish/exchanged/list");
        until(() -> list.viewModel.getRequestModeLiveData().getValue() != null);
        assertEquals(0, list.viewModel.getRequestModeLiveData().getValue().getDataList().size());
        assertTrue(shows(list.getWindow().getDecorView(), list.getString(R.string.common_no_data_wish_exchanged2)));
    }

    @Test
    public void p11ChildFamilyGroups() {
        Store.Account child = childMade("Mia");
        ChildHomeGroupListViewModel vm = new ChildHomeGroupListViewModel();
        vm.loadGroups();
        until(() -> vm.getNodes().getValue() != null);
        assertEquals(1, vm.getNodes().getValue().size());
        assertEquals(child.groupId, ((GroupBo) vm.getNodes().getValue().get(0).getBean()).getId());
    }

    @Test
    public void q4q5DetailedDimensionThenCategoriesShowItDone() {
        childMade("Mia");
        DetailedQuestionViewModel vm = new DetailedQuestionViewModel();
        vm.getSurveyId().setValue("detail_survey");
        vm.getDimensionName().setValue("memory");
        vm.loadQuestions();
        until(() -> vm.getQuestionNodes().getValue() != null);
        int n = vm.getQuestionNodes().getValue().size();
        for (int i = 0; i < n; i++) {
            NodeBo<Object> option = ((QuestionBo) vm.getQuestionNodes().getValue().get(i).getBean()).getOptionNodeList().get(0);
            option.setChecked(true);
            vm.onOptionSelected((NodeBo) option);
        }
        vm.goNext();
        until(() -> vm.getRecord().getValue() != null);
        assertEquals("memory", vm.getRecord().getValue().getDimensionName());

        QuestionCategoryListDialogViewModel categories = new QuestionCategoryListDialogViewModel();
        categories.requestCategories();
        until(() -> categories.getNodeList().getValue() != null);
        QuestionCategoryBo memory = (QuestionCategoryBo) categories.getNodeList().getValue().get(0).getBean();
        assertEquals("memory", memory.getDimensionName());
        assertNotNull(memory.getSubBatchNum());
        assertTrue(!memory.getSubBatchNum().isEmpty());
    }

    @Test
    public void q6RecordsListTheQuickSurvey() throws Exception {
        childMade("Mia");
        answerQuickSurvey();
        QuestionRecordActivity records = (QuestionRecordActivity) route("/user/question/record");
        // a month title, then the record
        until(() -> records.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof QuestionRecordSimplyFragment && list(f.getView()).getChildCount() == 2));
    }

    @Test
    public void p6ChildInfoPageAndDeletingAnotherChild() {
        Store.Account mia = childMade("Mia");
        Store.Account leo = childMade("Leo");
        ChildHome2ViewModel vm = new ChildHome2ViewModel();
        vm.setData(String.valueOf(mia.userId));
        vm.setExtras(mia.groupId);
        vm.loadNodes();
        until(() -> vm.getNodeListLiveData().getValue() != null);
        assertEquals("Mia", vm.getUserLiveData().getValue().getUserName());
        // Leo is the current child now: Mia can go, Leo cannot
        vm.deleteChild();
        until(() -> !parent.children.contains(mia));
        ChildHome2ViewModel current = new ChildHome2ViewModel();
        current.getUserLiveData().setValue(UserUtils.getCurrentChild());
        current.deleteChild();
        assertNotNull(current.getToast().getValue());
        assertTrue(parent.children.contains(leo));
    }

    @Test
    public void p7EditChildDetails() {
        Store.Account mia = childMade("Mia");
        ProfilesDetailViewModel vm = new ProfilesDetailViewModel();
        vm.loadUser(String.valueOf(mia.userId), mia.groupId);
        until(() -> vm.getUserLiveData().getValue() != null);
        vm.updateUserName("Mila");
        until(() -> "Mila".equals(mia.userName));
    }
}
