/*
 * Fills one row for a mission that has already been evaluated, casting the node's bean to
 * MissionDetailBo and writing its date, evaluation text, icon, name, score and award into the
 * bound views.
 */
package app.mission.evaluate.item

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanStringUtils
import app.core.image.ImageLoadHelper
import app.core.util.CollectionUtils
import app.core.util.NumberParser
import app.databinding2.EvaluateItemBinding
import app.mission.util.MissionIcons
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo

class AlreadyEvaluateProvider<T : NodeBo<Any>> : BaseItemProvider<T, EvaluateItemBinding>() {
    override fun convert(helper: BaseViewHolder, item: T, binding: EvaluateItemBinding?) {
        // The cast throws ClassCastException if the node carries any other bean type.
        val mission = item.bean as MissionDetailBo
        // The rating bar is display-only, so every touch is consumed
        binding?.ratingBar?.setOnTouchListener { view: View?, event: MotionEvent? ->
            true
        }

        binding?.dateText?.text = mission.executeDate

        // Fallback order: a non-empty parent evaluation text wins; otherwise the voice string is
        // used when evaluation URLs exist, and the no-evaluation string when they are empty.
        var text: String = SpanStringUtils.getString(R.string.evaluate_mission_no_eva)
        if (!CollectionUtils.isEmpty(mission.getParentEvaluationUrls())) {
            text = SpanStringUtils.getString(R.string.evaluate_mission_has_voice)
        }
        binding?.evaluateText?.text =
            if (!TextUtils.isEmpty(mission.getParentEvaluationText())) mission.getParentEvaluationText() else text

        ImageLoadHelper.loadImage(context, binding?.image, MissionIcons.getMissionIcon(mission), 0)
        binding?.nameText?.text = mission.getTaskName()
        // The rating bar takes a float, so the score is converted.
        binding?.ratingBar?.rating = mission.getParentEvaluationScore().toFloat()
        // Shows the parsed award with a leading plus, e.g. awardScore "5" becomes "+5".
        binding?.awardText?.text = "+" + NumberParser.parseInt(mission.awardScore)
    }

    override val layoutId: Int get() {
        return R.layout.item_already_evaluate_item_layout
    }

    override val itemViewType: Int get() {
        return 1001
    }
}
