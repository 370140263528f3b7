package app.mission.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import app.databinding2.RuleDialogBaseBinding
import app.ui.base.BaseDialog
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_mission.R

/**
 * Centered dialog explaining the award rule; the text is built in code rather than in the layout.
 */
class AwardEfRuleDialog(context: Context) : BaseDialog<RuleDialogBaseBinding>(context, 0, Gravity.CENTER) {

    override fun getLayoutId(): Int = R.layout.dialog_award_ef_rule_layout

    override fun initView() {
        // 设置监听器
        binding.tvKnow.setOnClickListener(this::dismissOnClick)

        // 构建并设置规则文本
        binding.tvRule.text = SpanUtils().run {
            // The chained SpanUtils calls append segments in order; the two followed by the color
            // call are drawn in that color, and create() builds the final text.
            append("个体转换思想和行为以适应新情境的能力。")
            append("应变能力是一个人立足于社会的基本能力之一，")
                .setForegroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_272626)).setBold()
            append("拥有了应变能力，才能在变化的环境中如鱼得水，才会比较容易地达到自己的目标。\n这种能力，需要父母门从孩子小时候就")
            append("有意识得进行培养，").setForegroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_272626)).setBold()
            append("不应该只盯着孩子的学习成绩。\n假设孩子打算做X，但出现了一个做Y的绝佳机会。孩子是否有足够的灵活性来利用偶然的机会?")
            // The result of create() is the last expression of run, so it becomes the value assigned to
            // tvRule.
            create()
        }
    }

    /**
     * 关闭弹窗点击事件
     * @param view: 触发事件的视图
     */
    private fun dismissOnClick(view: View) {
        dismiss()  // 关闭弹窗
    }
}
