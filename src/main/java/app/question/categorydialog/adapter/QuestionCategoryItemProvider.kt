/*
 * Binds one category row from a NodeBo whose bean is a QuestionCategoryBo. convert first runs the
 * onBindExtra hook and then binds the row's content. Whether subBatchNum is empty decides three
 * things: which of countView or nameView is visible, and whether a click opens the detail survey
 * or the full report. The description text is chosen separately, from subBatchNumDate. The report
 * opens in a web view through WebViewLauncher, and the survey opens through the
 * "/user/question/detailed" route.
 */
package app.question.categorydialog.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.callback.WebViewLauncher
import app.url.UrlConfig
import app.core.router.RouteNavigator
import app.databinding3.QuestionCategoryBinding
import app.list.base.BaseItemProvider
import app.model.box.ObjectHolder
import app.util.JsonUtils
import app.util.UserUtils
import app.util.convertDateFormat
import app.wish.text.span.SpanStringUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.question.typechoice.dialog.QuestionCategoryListDialogViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.question.QuestionCategoryBo
import com.welranex.cognition.common.webview.util.closeAllCommonWebViewActivity

class QuestionCategoryItemProvider<T : NodeBo<Any>>(val viewModel: QuestionCategoryListDialogViewModel) :
    BaseItemProvider<T, QuestionCategoryBinding>() {

    override val itemViewType: Int get() = 1002


    override fun convert(helper: BaseViewHolder, item: T, binding: QuestionCategoryBinding?) {

        //扩展的UI设置
        onBindExtra(helper, item, binding)

        //默认方式
        (item.bean as? QuestionCategoryBo)?.let {
            // A bean that is not a QuestionCategoryBo gets no content binding, so a recycled row
            // keeps the views from its previous item.
            bindItemContent(helper, item, binding, it)      // 绑定项目的类别数据
        }

    }

    /**
     * 扩展的UI绑定，默认为空实现
     */
    fun onBindExtra(holder: BaseViewHolder, item: T, binding: QuestionCategoryBinding?){
    }

    override val layoutId: Int get() {
        return R.layout.item_dialog_question_category_list_item_layout
    }

    /**
     * 绑定项目的类别数据
     *
     * @param holder 基本视图持有者
     * @param nodeData 项目数据节点
     * @param categoryBo 类别数据
     */
    private fun bindItemContent(holder: BaseViewHolder, nodeData: T, binding: QuestionCategoryBinding?, categoryBo: QuestionCategoryBo?) {
        // 1.判断是否已答题
        val isCompleted = !TextUtils.isEmpty(categoryBo?.subBatchNum)
        // A null binding skips the visibility, click and icon-size setup.
        binding?.let {
            // 2.未完成时显示countView，已完成时显示nameView
            it.countView.visibility = if (isCompleted) View.GONE else View.VISIBLE
            // Example: subBatchNum null or "" means not completed, so countView is visible and
            // nameView is gone.
            it.nameView.visibility = if (isCompleted) View.VISIBLE else View.GONE

            // 2.1 添加Item点击事件
            it.root.setOnClickListener { view ->
                categoryBo?.let { bo ->
                    handleItemClick(bo, this, view)
                }
            }

            // 2.2 动态设置图片大小（与Container高度一致）
            it.containerLayout.post {
                // post waits for layout, because measuredHeight is still 0 before the container
                // has been measured.
                syncImageSize(it)
            }
        }

        // 3.显示“已完成/未完成”描述信息
        val builder = SpanUtils()

        // This branch tests subBatchNumDate, not subBatchNum, so the description and the visible
        // view can disagree when only one of the two fields is set.
        if (!TextUtils.isEmpty(categoryBo?.subBatchNumDate)) {
            // 日期格式示例：2024-07-04 -> 07-04
            val dateFormat = categoryBo?.subBatchNumDate?.convertDateFormat("MM-dd")

            // 构建结果显示，如：【07-04】 + 已完成描述
            builder.append("【")?.append(dateFormat ?: "")?.append("】 ${
                SpanStringUtils.getString3(
                    R.string.question_root_question_test_done
                )
            }")
        } else {
            // The two leading spaces stand in for the date prefix that this branch has no date
            // for.
            builder.append("  ${SpanStringUtils.getString3(R.string.question_root_question_test_not_done)}")
        }

        binding?.descriptionView?.text = builder.create()
    }

    /**
     * 将ImageView的宽度和高度设置为ContainerLayout的测量高度
     *
     * @param binding 布局绑定对象，包含iconImage和containerLayout
     */
    private fun syncImageSize(binding: QuestionCategoryBinding) {
        // 获取iconImage的布局参数
        val layoutParams = binding.iconImage.layoutParams as LinearLayout.LayoutParams

        // 设置iconImage的宽度和高度与containerLayout的高度一致
        layoutParams.width = binding.containerLayout.measuredHeight
        // The icon is made square with the container's height as its side. For example, a 120px
        // container gives a 120x120 icon. The cast throws if the icon's parent is not a
        // LinearLayout.
        layoutParams.height = binding.containerLayout.measuredHeight

        // 应用修改的布局参数
        binding.iconImage.layoutParams = layoutParams
    }


    private fun handleItemClick(bean: QuestionCategoryBo, provider: QuestionCategoryItemProvider<T>, v: View) {

        // Cleared before either path, so a survey opened by tapping always sends source_type
        // false.
        bean.isAutoNextTodo = false
        if (TextUtils.isEmpty(bean.subBatchNum)) { // 查看详细问卷

            // provider is always this instance, as passed in by bindItemContent.
            provider.openDetailSurvey(bean)

        } else { // 查看完整报告
            provider.openFullReport(bean)
            // Called right after the report web view is launched.
            closeAllCommonWebViewActivity()
        }
    }

    /**
     * 打开完整报告
     */
    private fun openFullReport(bo: QuestionCategoryBo?) {
        // Arguments fill singleReportUrl in this order: dimension name, user id, child id,
        // subBatchNum, batchNum. A null category or field becomes an empty string.
        val relativeURL = String.format(
            UrlConfig.singleReportUrl,
            bo?.dimensionName ?: "",
            UserUtils.getUserId2(),
            UserUtils.getCurrentChildId(),
            bo?.subBatchNum ?: "",
            bo?.batchNum ?: ""
        )
        // Used as the right-hand title-bar text. Tapping it raises an event keyed by
        // ObjectHolder's class name.
        val title = SpanStringUtils.getString3(R.string.common_str_full_report)

        // The category is also passed to the page as JSON through withData. context is the
        // provider's context and must be non-null for the color lookups.
        WebViewLauncher.Builder()
            .withShowShare(false)               // 显示分享按钮
            .withShowTitleBar(true)            // 顶部标题栏
            .withShowTitleBarBg(false)           // 标题栏背景颜色
            .withContext(context)
            .withTargetUrl(relativeURL)
            .withData(JsonUtils.getInstance().toJsonAny(bo))
            .withShowTitleBelow(false)           // 顶部标题栏下面横线
            .withProgressEnabled(false)         // 加载进度框
            .withShowTitle(true)                // 网页右上角标题
            .withShowTitleForce(false)          // 强制显示标题栏，忽略顶部标题栏里面的标题显示和背景颜色
            .withShowPagePadding(false)         // 主页面左右间距
            .withTitleBarBgColor(ContextCompat.getColor(context, R.color.color_00a8ff)) // 标题栏背景颜色
            .withTitleBarElementColor(ContextCompat.getColor(context, R.color.color_ffffff)) // 标题栏字体颜色
            .withRightText(title)              // 右侧文本
            .withRightEventKey(ObjectHolder::class.java.name)   // 点击右侧文本按钮事件
            .build().openBaseWebView()
    }

    /**
     * 打开类别题测试界面
     */
    fun openDetailSurvey(bo: QuestionCategoryBo?) {
        bo?.let {

            // "data" carries only the dimension name. The receiving screen reads the keys "type",
            // "data" and "source_type".
            val bundle = bundleOf(
                "type" to "detail_survey",
                "data" to bo.dimensionName,
                "source_type" to bo.isAutoNextTodo
            )

            // Nothing is opened when bo is null.
            RouteNavigator.navigateWithBundle(
                "/user/question/detailed", context, bundle
            )
        }
    }

}
