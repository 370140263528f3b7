/*
 * Binds one score row of the data feedback list: a title, a draggable seekbar holding the parent's
 * score, and a second cursor bar that mirrors it. Both bars run from 0 to 100. Primary progress
 * comes from parentScore and secondary progress from systemSkillScore, both truncated to Int, so
 * 72.9 shows as 72. Dragging writes the new value back into the ScoreBo, so a later rebind of the
 * row shows the user's value.
 */
package app.feedback.adapter

import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.databinding3.ScoreFeedbackBaseBinding
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_user.R
import com.welranex.cognition.business_user.feedback.datafeedback.DataFeedbackViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.datafeedbak.ScoreBo

class DataFeedbackScoreProvider<T : NodeBo<Any?>> constructor(var viewModel: DataFeedbackViewModel) :
    BaseItemProvider<T, ScoreFeedbackBaseBinding>() {

    override val layoutId: Int
        get() = R.layout.item_data_feedback_score_layout

    override val itemViewType: Int
        get() = 1002

    override fun convert(helper: BaseViewHolder, item: T, binding: ScoreFeedbackBaseBinding?) {
        val bean = item.bean
        if (bean is ScoreBo) {
            binding?.tvTitle?.text = bean.skillValue ?: ""

            // Cleared before setting progress so the programmatic changes below do not fire a
            // listener left over from the row this recycled view showed before.
            binding?.seekbar?.setOnSeekBarChangeListener(null)
            binding?.seekbar?.max = 100
            binding?.seekbar?.progress = bean.parentScore.toInt()
            binding?.seekbar?.secondaryProgress = (bean.systemSkillScore * 1).toInt()

            binding?.seekbarCursor?.max = 100
            binding?.seekbarCursor?.progress = bean.parentScore.toInt()
            binding?.seekbarCursor?.secondaryProgress = (bean.systemSkillScore * 1).toInt()

            binding?.seekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Runs for user drags and for any later setProgress call; with secondary progress
                // 60, progress 75 selects drawable2 and progress 60 keeps the default one.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Above the system score the bar switches to the alternate drawable
                    if (progress > seekBar.secondaryProgress) {
                        seekBar.progressDrawable =
                            ContextCompat.getDrawable(context, R.drawable.seekbar_progress_drawable2)
                    } else {
                        seekBar.progressDrawable =
                            ContextCompat.getDrawable(context, R.drawable.seekbar_progress_drawable)
                    }
                    seekBar.invalidate()
                    binding?.seekbarCursor?.progress = progress
                    bean.parentScore=progress.toFloat()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            })
        }
    }
}
