/*
 * Lets the user pick a family group and pass its id on to the profile form. initData asks the view
 * model to load the groups. nodeList then fills the adapter, and groupInfo decides whether a
 * footer for creating a group is shown. The confirm handler reads selectedGroup from the view
 * model, which is also handed to ChoiceGroupProvider. Creating a group opens a shared edit screen
 * through ARouter, pre-filled with the view model's pending group name.
 */
package com.welranex.cognition.business_user.relative

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.router.RouteNavigator
import app.databinding3.RelativeGroupChoiceBinding
import app.relative.member.ChoiceGroupAdapter
import app.relative.member.ChoiceGroupProvider
import app.wish.text.span.SpanStringUtils
import app.BR
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.relative.GroupBo

/**
 * 选择家庭组
 */
@Route(path = "/user/relative/choice/group", extras = 4369)
class ChoiceRelativeGroupActivity : BaseActivity<RelativeGroupChoiceBinding, ChoiceRelativeGroupViewModel>() {
    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<ChoiceRelativeGroupViewModel> {
        return ChoiceRelativeGroupViewModel::class.java
    }

    override fun getVariableId(): Int {
        return BR.choiceRelativeGroupViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choice_relative_group_layout
    }

    /**
     * The adapter is created in initView4, and bindList and handleGroupChanged use safe calls, so
     * emissions that arrive before then are ignored.
     */
    private var adapter: ChoiceGroupAdapter<NodeBo<Any>>? = null

    override fun initData() {
        viewModel?.requestGroupList()
    }

    override fun initView4() {
        // 列表
        adapter = ChoiceGroupAdapter<NodeBo<Any>>(
                list = ArrayList(),
                providers = arrayOf(
                        ChoiceGroupProvider(viewModel)
                )
        )
        // 设置适配器
        binding?.recyclerView?.adapter = adapter

        // 选择按钮
        binding?.emptyText?.setOnClickListener({
            // The view bound as emptyText serves as the confirm button on this screen.
            onConfirmClick(it)
        })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // 列表数据
        viewModel?.nodeList?.observe(this, Observer { bindList(it) })
        // 观测家庭组
        viewModel?.groupInfo?.observe(this, Observer { handleGroupChanged(it) })
    }

    /**
     * 列表数据
     * @param list List<NodeBo<Any>>?
     */
    private fun bindList(list: List<NodeBo<Any>>?) {
        // A null list keeps the rows already shown.
        if (list != null) {
            adapter?.setList(list)
        }
    }

    /**
     * 自己的家庭组变化后
     * @param bo GroupBo?
     */
    private fun handleGroupChanged(bo: GroupBo?) {
        // No own group: rows are cleared and a footer offering group creation is added. removeAllFooterView runs
        // first so the footer is not added twice on repeated emissions.
        if (bo == null) {
            adapter?.removeAllFooterView()
            adapter?.addFooterView(createFooterView())
        } else {
            // With an own group only removeAllFooterView runs, removing any footer added earlier.
            adapter?.removeAllFooterView()
        }
    }

    /**
     * 底部的添加组控件
     * @return View
     */
    fun createFooterView(): View {
        // The footer is inflated with a null parent and not attached, so the layout root's XML
        // layout params are not applied when it is added as a footer.
        val view = layoutInflater.inflate(R.layout.item_owner_group_create_layout, null, false)
        // 可点击的布局
        view?.findViewById<LinearLayout>(R.id.llRoot)?.setOnClickListener { onCreateGroupClick(it) }
        return view
    }

    /**
     * 确定按钮
     * @param view View
     */
    private fun onConfirmClick(view: View) {
        // The id is null when nothing has been selected yet. TextUtils.isEmpty treats null and ""
        // alike, so both cases show the prompt and stop without navigating.
        val id = viewModel?.selectedGroup?.value?.id
        // 判空
        if (TextUtils.isEmpty(id)) {
            showMessage(SpanStringUtils.getString3(R.string.relative_please_choice_homegroup).toString())
            return
        }
        // 传递给用户表单即可
        RouteNavigator.navigateGreenWithString("/user/profiles/form", this, "data", id)
        // 关闭当前
        closeActivity()
    }


    /**
     * 创建新组
     * @param view View
     */
    private fun onCreateGroupClick(view: View) {
        // Opens the generic edit screen with a title, a confirm label and a 20-character input
        // limit.
        val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/edit/common/edit")
                .withString("params_title",
                        SpanStringUtils.getString3(R.string.relative_set_homegroup_name).toString())
                .withString("params_right_text",
                        SpanStringUtils.getString3(R.string.common_str_confirm).toString())
                .withInt("params_input_max_length", 20)
        // Pre-fills the input with the pending group name, or with an empty string when none is
        // set.
        postcard.withString("params_content_text", viewModel.groupName?.value ?: "").navigation(this)
    }

}
