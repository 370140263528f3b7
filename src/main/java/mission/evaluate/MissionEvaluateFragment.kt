/*
 * Shows a read-only evaluation screen for one mission detail: the parent's star rating, tags and
 * audio, and the child's rate level, self score, audio and media grid. observeViewModel drives
 * everything. Each non-null MissionDetailBo from taskDetailLiveData fills the parent section and
 * then the child section. It then pushes isParentEvaluatePublished into toggleLiveData, whose
 * observer restyles the two tab labels and, when unpublished, loads the main media audio. The grid
 * adapter is built lazily by initMediaList and reused for every later detail.
 */
package mission.evaluate

import android.graphics.Typeface
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.router.RouteNavigator
import app.core.util.CollectionUtils
import app.core.util.NumberParser
import app.media.adapter.FeedbackRecyclerAdapter
import app.ui.base.BaseFragment
import app.upload.listener.FileUploader
import app.util.previewMedia
import app.util.toLocalMedia
import app.util.wrapNodes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.Node
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.ServerMediaBo
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo
import com.welranex.cognition.common.viewmodel.MixPictureAudioViewModel
import app.BR
import app.databinding2.MissionDetailBinding3
import app.mission.media.grid.MediaGridProvider
import com.welranex.cognition.business_mission.R as MissionR

class MissionEvaluateFragment : BaseFragment<MissionDetailBinding3, MissionDetailViewModel>() {

    /**
     * Adapter for the horizontal child media grid. It stays null until initMediaList first runs,
     * and after that the same instance receives each new list.
     */
    private var oneShotAudioAdapter: FeedbackRecyclerAdapter<NodeBo<Any>>? = null

    /**
     * Makes the evaluation widgets display-only: both progress views are disabled and neither
     * audio player shows a delete icon. progressView also receives the self-score style.
     */
    override fun initView() {
        // consume all touches so the rating stays read-only
        binding.ratingBar.setOnTouchListener { ray: View?, event: MotionEvent? ->
                    val win = true
                    win
                }

        binding.progressView2.setEnabled(false)

        binding.progressView.run {
            setEnabled(false)
            applySelfScoreStyle()
        }

        binding.audioRecordPlayView2.setDeleteIconVisible(false)
        binding.audioRecordPlayView.setDeleteIconVisible(false)
    }

    override fun getViewModelClass(): Class<MissionDetailViewModel> {
        return MissionDetailViewModel::class.java
    }

    override fun getVariableId(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return MissionR.layout.fragment_mission_detail_evaluate_layout
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val headify = this@MissionEvaluateFragment

        // A null detail is ignored, so whatever was shown before remains on screen.
        viewModel.taskDetailLiveData.observe(viewLifecycleOwner) { missionDetail: MissionDetailBo? ->
            missionDetail?.run {
                headify.showParentEvaluation(missionDetail)
                headify.showChildEvaluation(missionDetail)

                // setValue runs the toggle observer synchronously on the main thread while active,
                // so showAudioOnce runs after showChildEvaluation has already handed any child
                // audio to the same player.
                viewModel.toggleLiveData.setValue(missionDetail.isParentEvaluatePublished);
            }
        }

        viewModel.toggleLiveData.observe(viewLifecycleOwner) {
            headify.updateTabStyle(it)
            // Main media audio is loaded only while the parent evaluation is unpublished.
            if (!it) {
                headify.showAudioOnce()
            }
        }
    }

    /**
     * When published is true, textView2 gets color_00a8ff and bold while textView gets
     * color_7d8385 and regular; false swaps the two.
     */
    private fun updateTabStyle(published: Boolean) {
        binding.textView2.setTextColor(ContextCompat.getColor(requireContext(), if (published!!) R.color.color_00a8ff else R.color.color_7d8385))
        binding.textView.setTextColor(ContextCompat.getColor(requireContext(), if (published!!) R.color.color_7d8385 else R.color.color_00a8ff))

        binding.textView2.setTypeface(if (published!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        binding.textView.setTypeface(if (published!!) Typeface.DEFAULT else Typeface.DEFAULT_BOLD)
    }

    /**
     * Splits childEvaluationUrls in one pass into audio and other media, then shows the scores
     * whether or not any media exists.
     */
    private fun showChildEvaluation(missionDetail: MissionDetailBo) {
        var latest: ServerMediaBo? = null
        if (!CollectionUtils.isEmpty(missionDetail.childEvaluationUrls)) {
            val images = ArrayList<ServerMediaBo>()

            // map is used only for its side effects; with several audio items, latest ends as the
            // last one in list order.
            missionDetail.childEvaluationUrls.map { media ->
                if (FileUploader.isAudio(media)) {
                    latest = media
                } else {
                    images.add(media)
                }
            }

            // Child audio plays only if the detail has no audio attachment and no parent
            // evaluation media; for example, one audio and two pictures load that audio only when
            // parentEvaluationUrls is empty.
            if (!missionDetail.hasAudioAttachment() && CollectionUtils.isEmpty(missionDetail.parentEvaluationUrls)) {
                latest?.run {
                    binding.audioRecordPlayView.setAudioUrlOnce(fileUrl)
                }
            }

            // With no non-audio media, the adapter is neither created nor given a list, so an
            // existing grid keeps its current items.
            if (!CollectionUtils.isEmpty(images)) {
                initMediaList()
                oneShotAudioAdapter?.setList(wrapNodes(images))
            }
        }

        showChildRateLevel(missionDetail.childEvaluationRateLevel);
        showChildSelfScore(missionDetail.childSelfEvaluationScore);
    }

    /**
     * Builds the grid adapter on the first call only; later calls do nothing. The cast requires
     * MissionDetailViewModel to be a MixPictureAudioViewModel, otherwise it throws
     * ClassCastException.
     */
    private fun initMediaList() {
        // initialize with empty list!
        if (oneShotAudioAdapter == null) {

            oneShotAudioAdapter = FeedbackRecyclerAdapter(viewModel as MixPictureAudioViewModel<*>,
                    ArrayList(), arrayListOf(MediaGridProvider()))
            // Disabling nested scrolling keeps this horizontal list out of the enclosing scroll
            // handling.
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.adapter = oneShotAudioAdapter
            oneShotAudioAdapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                oneShotAudioAdapter?.run {
                    val node: Node<Any>? = getItem(position)
                    node?.run {
                        val ab = bean
                        if (ab is ServerMediaBo) {
                            if (FileUploader.isVideo(ab)) {
                                // open video
                                RouteNavigator.navigateWithString("/common/video/video_player", requireContext(), "data", ab.fileUrl)
                            } else {
                                // The preview list is rebuilt at click time from the current
                                // detail, not from the adapter's items.
                                viewModel.taskDetailLiveData.value?.run {
                                    if (!CollectionUtils.isEmpty(childEvaluationUrls)) {
                                        // Example: for grid items [video, picA, picB], clicking
                                        // picB builds images [picA, picB] and previews index 1.
                                        val images = ArrayList<ServerMediaBo>()
                                        childEvaluationUrls.map { media ->
                                            if (FileUploader.isPicture(media)) {
                                                images.add(media)
                                            }
                                        }
                                        // The grid includes videos while the preview list holds
                                        // pictures only, so the clicked item is looked up there.
                                        val pictureIndex = images.indexOf(ab)
                                        // Media that FileUploader classifies as neither video nor
                                        // picture gives index -1 and opens nothing.
                                        if (pictureIndex >= 0) {
                                            previewMedia(this@MissionEvaluateFragment, pictureIndex, toLocalMedia(images))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showChildSelfScore(childSelfEvaluationScore: String?) {
        // Null or empty turns on empty mode; a non-null value still goes on to set progress and a
        // label.
        if (TextUtils.isEmpty(childSelfEvaluationScore)) {
            binding.progressView.setEmptyMode(true)
        }
        childSelfEvaluationScore?.run {
            // float
            val score = NumberParser.parseFloat(this)
            binding.progressView.setProgress(score)
            // int
            val touIndex = Math.ceil(score.toDouble()).toFloat().toInt()
            val idx = Math.min(5, Math.max(1, touIndex))

            binding.textView9.text = MissionDetailViewModel.pickLabel(idx, MissionDetailViewModel.qualityLabels)
            // The label color matches the progress view's color for the same score.
            binding.textView9.setTextColor(binding.progressView.getProgressColor(score))
        }
    }

    /**
     * Same steps as showChildSelfScore, but on progressView2 with difficultyLabels.
     */
    private fun showChildRateLevel(childEvaluationRateLevel: String?) {
        if (TextUtils.isEmpty(childEvaluationRateLevel)) {
            binding.progressView2.setEmptyMode(true)
        }
        childEvaluationRateLevel?.run {
            // float
            val score = NumberParser.parseFloat(this)
            binding.progressView2.setProgress(score)
            // int
            val touIndex = Math.ceil(score.toDouble()).toFloat().toInt()
            val idx = Math.min(5, Math.max(1, touIndex))

            binding.textView5.text = MissionDetailViewModel.pickLabel(idx, MissionDetailViewModel.difficultyLabels)
            binding.textView5.setTextColor(binding.progressView2.getProgressColor(score))
        }
    }

    /**
     * Reads mainMediaLiveData's current value without observing it, so if that value is null at
     * this moment nothing is loaded.
     */
    private fun showAudioOnce() {
        viewModel.mainMediaLiveData.value?.run {
            binding.audioRecordPlayView.setAudioUrlOnce(fileUrl)
        }
    }

    /**
     * Only the first parent evaluation URL goes to the second audio player, whatever its media
     * type. A null or empty list leaves that player unchanged.
     */
    private fun showParentEvaluation(missionDetail: MissionDetailBo) {
        missionDetail.run {
            binding.ratingBar.setRating(parentEvaluationScore)
            viewModel.fillTagViews(parentEvaluationLabel, binding.flexboxLayout)
            parentEvaluationUrls?.run {
                if (isNotEmpty()) {
                    binding.audioRecordPlayView2.setAudioUrl(get(0).fileUrl)
                }
            }
        }
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireActivity();
    }

    /**
     * No loading happens here; content arrives only through the observers in observeViewModel.
     */
    override fun initData() = Unit

}
