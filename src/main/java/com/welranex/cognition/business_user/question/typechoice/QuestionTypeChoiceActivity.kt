/*
 * Shows a question-category choice screen: initData asks the view model for a fixed node list,
 * initView4 builds an adapter with three providers, and observeViewModel links the view model's
 * LiveData to the adapter and to a category dialog. The adapter starts empty and is filled only
 * when nodeList emits a non-null list. When dataLoaded turns true, the activity opens a single
 * QuestionCategoryListDialog that it reuses.
 */
package com.welranex.cognition.business_user.question.typechoice

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import app.databinding3.QuestionTypeChoiceBaseBinding
import app.question.categorydialog.QuestionCategoryListDialog
import app.question.typechoice.adapter.TypeChoiceAdapter
import app.question.typechoice.adapter.TypeChoiceDetailProvider
import app.question.typechoice.adapter.TypeChoiceNoticeProvider
import app.question.typechoice.adapter.TypeChoiceSimpleProvider
import app.BR
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * 常见问题-选择问题分类
 */
@Route(path = "/user/question/typechoice", extras = 8738)
class QuestionTypeChoiceActivity : BaseActivity<QuestionTypeChoiceBaseBinding, QuestionTypeChoiceViewModel>() {

    /**
     * This stays null until initView4 runs, and bindList uses a safe call, so a nodeList emission
     * that arrives while it is still null is dropped.
     */
    private var adapter: TypeChoiceAdapter<NodeBo<Any>>? = null

    /**
     * The dialog is created on the first showCategoryDialog call and reused after that, so
     * repeated dataLoaded emissions show the same dialog instance.
     */
    private var categoryDialog: QuestionCategoryListDialog? = null

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<QuestionTypeChoiceViewModel> {
        return QuestionTypeChoiceViewModel::class.java
    }

    override fun getVariableId(): Int {
        return BR.typeChoiceModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_question_type_choice_layout
    }

    override fun initData() {
        // 构造列表数据
        viewModel?.buildNodeList()
    }

    override fun initView4() {
        // 列表
        adapter = TypeChoiceAdapter<NodeBo<Any>>(
                list = ArrayList(),
                provider = arrayOf(
                        TypeChoiceNoticeProvider(viewModel),
                        TypeChoiceDetailProvider(viewModel),
                        TypeChoiceSimpleProvider(viewModel)
                )
        )
        // 设置适配器
        binding?.rvTypeList?.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // 列表数据
        viewModel?.nodeList?.observe(this, Observer { bindList(it) })
        // 分类数据加载完成后弹窗
        viewModel?.dataLoaded?.observe(this, Observer { handleShowDialog(it) })
    }

    /**
     * 列表数据
     * @param list List<NodeBo<Any>>?
     */
    private fun bindList(list: List<NodeBo<Any>>?) {
        // A null emission leaves the current rows in place rather than clearing them.
        if (list != null) {
            adapter?.setList(list)
        }
    }

    /**
     * 展示 分类的列表的弹窗
     * @param isLoaded Boolean?
     */
    private fun handleShowDialog(isLoaded: Boolean?) {
        // Both false and null leave the dialog alone; only an explicit true opens it.
        if (isLoaded == true) {
            // 数据已经加载完成
            showCategoryDialog()
        }
    }

    /**
     * 展示 分类列表的弹窗
     */
    fun showCategoryDialog() {
        if (categoryDialog == null) {
            categoryDialog = QuestionCategoryListDialog()
        }
        categoryDialog?.showDialog(supportFragmentManager)
    }
}
