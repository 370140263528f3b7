/*
 * Shows question categories in a bottom sheet and lets the user close it. initData fills the
 * dialog's view model in one of two ways. If the host activity is a QuestionTypeChoiceActivity, it
 * reuses that activity's category list. Otherwise it asks the dialog's view model to request the
 * categories. The nodeList observer pushes each list into the adapter, and a true value on
 * loadingFinished dismisses the sheet. onResume requests the categories again every time the sheet
 * resumes.
 */
package app.question.categorydialog

import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.BR
import app.core.util.ViewModelUtils
import app.databinding3.QuestionCategoryDialogBinding
import app.question.categorydialog.adapter.QuestionCategoryItemProvider
import app.question.categorydialog.adapter.QuestionCategoryListAdapter
import app.ui.base.BaseBottomSheetFragment
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.typechoice.QuestionTypeChoiceActivity
import com.welranex.cognition.business_user.question.typechoice.QuestionTypeChoiceViewModel
import com.welranex.cognition.business_user.question.typechoice.dialog.QuestionCategoryListDialogViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class QuestionCategoryListDialog : BaseBottomSheetFragment<QuestionCategoryDialogBinding, QuestionCategoryListDialogViewModel>(), View.OnClickListener {
    /**
     * Built in setupRecyclerView, so it stays null until initView has run. A list that arrives
     * before that is dropped by updateCategories.
     */
    private var adapter: QuestionCategoryListAdapter<NodeBo<Any>>? = null

    override fun getViewModelClass(): Class<QuestionCategoryListDialogViewModel> {
        return QuestionCategoryListDialogViewModel::class.java
    }
    override fun initData() {
        // getChoiceViewModel returns null whenever the host is not a QuestionTypeChoiceActivity,
        // and only then is a request made here.
        if (getChoiceViewModel() == null) {
            viewModel?.requestCategories()
        } else {
            // The activity's LiveData may still be empty, so a null list can be passed on to the
            // dialog's view model.
            val list = getChoiceViewModel()?.categoryList?.value
            viewModel?.updateNodeList(list)
        }
    }
    override fun observeViewModel() {
        super.observeViewModel()
        // The fragment is the lifecycle owner, so updates stop once the sheet is destroyed.
        viewModel?.nodeList?.observe(this) {
            updateCategories(it)
        }
        viewModel?.loadingFinished?.observe(this) {
            // Only a true value dismisses the sheet, and false is ignored.
            if (it) {
                dismiss()
            }
        }
    }

    /**
     * 更新类别数据
     * @param list 节点列表
     */
    private fun updateCategories(list: List<NodeBo<Any>>?) {
        // setList replaces all rows. A null list leaves the current rows in place.
        list?.let { adapter?.setList(list) }
    }

    override fun initView() {
        setupRecyclerView()
    }

    /**
     * 构建列表item头部视图，占位空白区域
     */
    private fun createHeaderView(): View {
        // 创建一个FrameLayout对象
        val frameLayout = FrameLayout(requireContext())

        // 设置占位view的宽高
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, com.blankj.utilcode.util.ConvertUtils.dp2px(44F)
        )
        // 设置背景颜色
        frameLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
        // 设置布局参数
        frameLayout.layoutParams = layoutParams

        // This 44dp grey strip is added as the list footer in setupRecyclerView.
        return frameLayout
    }

    /**
     * 构建列表item尾部视图，占位空白区域
     */
    private fun createDividerView(): View {
        // 创建一个FrameLayout对象
        val frameLayout = FrameLayout(requireContext())

        // 设置占位view的宽高
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, com.blankj.utilcode.util.ConvertUtils.dp2px(4f)
        )
        // 设置背景颜色
        frameLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_f5f5f5))
        // 设置布局参数
        frameLayout.layoutParams = layoutParams

        // This 4dp grey strip is added as the list header in setupRecyclerView.
        return frameLayout
    }

    /**
     * 获取选择类别的主界面的viewModel，通过viewModel获取类别列表数据
     */
    private fun getChoiceViewModel(): QuestionTypeChoiceViewModel? {
        // activity is null while the fragment is detached, and the type check then fails, so the
        // method returns null.
        val fragmentActivity = activity
        return if (fragmentActivity is QuestionTypeChoiceActivity) {
            // The view model is looked up with the activity as its owner, so the dialog reads the
            // list the activity already holds.
            ViewModelUtils.getViewModel(fragmentActivity, QuestionTypeChoiceViewModel::class.java)
        } else {
            null
        }
    }

    override fun getVariableId() = BR.questionCategoryListViewModel

    override fun getLayoutId() = R.layout.dialog_question_category_layout

    private fun setupRecyclerView() {
        // onClick dismisses only for a view whose id is R.id.iv_close.
        binding.closeImage.setOnClickListener(this)
        // 创建一个空列表
        val emptyList = arrayListOf<NodeBo<Any>>()

        // 创建item provider数组
        val emptyArray = arrayOf<com.chad.library.adapter.base.provider.BaseItemProvider<NodeBo<Any>>>(QuestionCategoryItemProvider(viewModel))

        // 创建一个QuestionCategoryListAdapter对象，并传入emptyList和emptyArray两个参数
        adapter = QuestionCategoryListAdapter(
            emptyList, emptyArray
        )

        // The adapter starts with an empty list and one QuestionCategoryItemProvider that receives
        // the dialog's view model. Rows appear only once nodeList emits.
        binding?.categoryList?.layoutManager = LinearLayoutManager(context)

        // 添加占位视图
        adapter?.addHeaderView(createDividerView())
        // Both spacer views are added before the adapter is attached to the RecyclerView.
        adapter?.addFooterView(createHeaderView())

        binding?.categoryList?.adapter = adapter

    }

    fun refreshData(){
        viewModel?.requestCategories()
    }

    /**
     * 打开类别列表dialog
     */
    fun showDialog(manager: FragmentManager) {
        // The isAdded check stops the same instance from being shown twice, which would otherwise
        // throw from the FragmentManager.
        if (!this.isAdded) {
            this.show(manager, "QuestionCategoryListDialog")
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_close) {
            dismiss()
        }
    }

    // 每次显示时刷新数据
    override fun onResume() {
        super.onResume()
        // The request runs on every resume, even when initData already copied the activity's list.
        refreshData()
    }

}
