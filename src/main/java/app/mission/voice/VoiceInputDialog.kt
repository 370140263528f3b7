/*
 * Dialog that records up to 60 seconds of voice to an m4a file, plays it back, and uploads it
 * through the mission detail view model. Checking the first box only posts a record request;
 * recording starts when onRecordToggled(true) is called from outside. A countdown timer updates
 * the elapsed text and, on finishing, stops the recorder and loads the file into the player, which
 * the second box plays or pauses. Unchecking the first box stops the countdown and, if the file
 * exists, uploads it into voiceLiveData and dismisses. Re-recording and dismissal both reset the
 * UI and delete the file.
 */
package app.mission.voice

import android.content.Context
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import app.audio.AudioRecorder
import app.databinding2.VideoItemBinding
import app.log.AppLog
import app.ui.base.BaseDialog
import app.ui.callbacks.VideoCallbackAdapter
import app.util.FileUtils
import androidx.lifecycle.MutableLiveData
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel
import com.welranex.cognition.common.http.bean.base.ServerMediaBo
import java.io.File

class VoiceInputDialog(
    context: Context,
    private val viewModel: MissionDetailViewModel,
    private val voiceLiveData: MutableLiveData<ServerMediaBo>,
    private var showCaption: Boolean = false
) : BaseDialog<VideoItemBinding>(context) {

    /**
     * Replaced by a new timestamp-named file each time recording starts, after the previous one is
     * deleted.
     */
    private var recordFile: File? = null
    private var recordDir: File? = null
    private var audioRecorder: AudioRecorder? = null
    /**
     * Recording limit in seconds; it also sets the timer length.
     */
    private val maxSeconds = 60


    /**
     * Ticks once per second for maxSeconds seconds; onFinish also runs when stopCountdown calls it
     * directly.
     */
    private val countDownTimer = object : CountDownTimer((1000 * maxSeconds).toLong(), 1000L) {
        override fun onFinish() {
            onRecordingFinished()
        }

        override fun onTick(millisUntilFinished: Long) {
            // millisUntilFinished counts down, so 57400 ms left gives 57 after integer division
            // and 60 - 57 = 3 seconds elapsed.
            val elapsed = (maxSeconds - millisUntilFinished / 1000).toInt()
            binding.countText.text = formatElapsed(elapsed)
        }
    }

    /**
     * startRecording returns early while audioRecorder is null, so this must run first; initView
     * calls it.
     */
    private fun initRecorder() {
        recordDir = FileUtils.getExternalDir(context, "record")
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(recordDir)
        audioRecorder = AudioRecorder()
    }
    /**
     * Deletes the file but keeps the reference, so a later exists() check on it returns false.
     */
    fun deleteRecordedFile() {
        recordFile?.run {
            delete()
            binding.checkBoxSecond.visibility = View.GONE
        }
    }

    /**
     * With false, unchecking the record box fires its listener if the box was checked, which runs
     * the stop-and-upload path; with true, recording starts.
     */
    fun onRecordToggled(isStop: Boolean) {
        if (!isStop) {
            binding.checkBoxFirst.isChecked = false
            return
        }
        // 开始录制语音 （AudioRecorder）
        startRecording()

    }

    private fun initVideoPlayer() {
        binding.videoPlayer.setNeedOrientationUtils(false)

        binding.videoPlayer.setVideoAllCallBack(object : VideoCallbackAdapter() {
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                AppLog.log("onAutoComplete")
                binding.checkBoxSecond.isChecked = false
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)
                AppLog.log("onComplete")
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                val title = objects[1].toString()
            }
        })
        binding.videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            AppLog.log("progress:$progress , secProgress:$secProgress , currentPosition:$currentPosition , duration:$duration")
            // Rounds the player position up to whole seconds, so 2100 ms becomes 3.
            var currentPosition: Int = Math.ceil((currentPosition / 1000f).toDouble()).toFloat()
                .toInt()
            binding.countText.text = formatElapsed(currentPosition)
        }
    }

    private fun formatElapsed(elapsed: Int): String {
        // Pads single digits, so 7 gives 00:07 and 45 gives 00:45.
        return "00:${if (elapsed > 9) elapsed else "0$elapsed"}"
    }

    private fun startRecording() {
        binding.iconSecond.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE
        binding.durationText.text = "点击结束"
        binding.countText.visibility = View.VISIBLE
        binding.iconThird.visibility = View.VISIBLE
        binding.iconFourth.visibility = View.VISIBLE
        if (audioRecorder == null) {
            return
        }
        // The previous recording is deleted before a new file is created.
        deleteRecordedFile()
        recordFile = File("${recordDir?.path}/${System.currentTimeMillis()}.m4a")
        audioRecorder!!.start(recordFile!!)
        countDownTimer.start()
    }

    private fun stopCountdown() {
        // Calling onFinish directly stops the recorder and prepares playback at once; cancel then
        // stops further ticks and the scheduled finish.
        countDownTimer.onFinish()
        countDownTimer.cancel()
    }

    /**
     * Shared end of recording, reached when the time limit elapses or when the user stops it.
     */
    private fun onRecordingFinished() {
        audioRecorder?.stop()
        binding.durationText.text = "点击重录"

        binding.iconSecond.visibility = View.VISIBLE
//        页面重置
        recordFile?.run {
            // If no file was written, playback stays hidden.
            if (!exists()) {
                return
            }
            binding.checkBoxSecond.visibility = View.VISIBLE
            // When the timer ends on its own the box is still checked, so this fires its listener,
            // which re-enters here through stopCountdown, then uploads the file and dismisses.
            binding.checkBoxFirst.isChecked = false
            val fileUri = Uri.fromFile(this)
            val url = fileUri.path
            // The player is reused to play the audio from the local file path, without caching and
            // with an empty title.
            binding.videoPlayer.setUp(url, false, "")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_voice_input_layout
    }

    override fun initView() {
        // Dismissing always deletes the recording and resets the UI but leaves voiceLiveData as it
        // is.
        setOnDismissListener { resetState(true) }
        binding.titleText.setOnClickListener {
            dismiss()
        }
        binding.iconFirst.setOnClickListener {
            dismiss()
            viewModel.focusLiveData.postValue(Any())
        }

        binding.checkBoxFirst.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checking only posts a request; the actual start comes back through
                // onRecordToggled.
                viewModel.requestRecordLiveData.postValue(Any())
            } else {
                stopCountdown()
                recordFile?.run {
                    if (exists()) {
                        @Suppress("UNCHECKED_CAST")
                        viewModel.uploadAudio(path, voiceLiveData as MutableLiveData<ServerMediaBo?>)
                        dismiss()
                    }
                }
            }
        }
        binding.checkBoxSecond.setOnClickListener {
            if (binding.checkBoxSecond.isChecked) {
                // state 5: playback paused
                if (binding.videoPlayer.currentState == 5) {
                    binding.videoPlayer.onVideoResume()
                } else {
                    binding.videoPlayer.startPlayLogic()
                }
            } else {
                binding.videoPlayer.onVideoPause()
            }

        }
        binding.iconSecond.setOnClickListener {
            // Re-record: clears the file and UI and sets voiceLiveData to null.
            resetState()
        }

        initRecorder()
        initVideoPlayer()
    }

    private fun resetState(isDismiss: Boolean = false) {
        binding.videoPlayer.onVideoPause()
        binding.countText.text = "00:00"
        deleteRecordedFile()
        // If the box was checked, its listener runs here, but the file was just deleted, so
        // nothing is uploaded.
        binding.checkBoxFirst.isChecked = false
        binding.titleText.visibility = View.VISIBLE
        binding.iconSecond.visibility = View.GONE
        if (!isDismiss) {
            voiceLiveData.setValue(null)
        }
    }

    fun show(caption: String = "") {
        // INVISIBLE keeps the caption area laid out, so the dialog keeps its size whether or not a
        // caption is shown.
        binding.container.visibility = if (showCaption) View.VISIBLE else View.INVISIBLE
        if (showCaption) {
            binding.subtitleText.text = caption
        }
        show()
    }

    /**
     * The background is not dimmed, and taps outside do not close the dialog, so a stray tap
     * cannot interrupt a recording.
     */
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun isCanceledOnTouchOutside(): Boolean {
        return false
    }

}
