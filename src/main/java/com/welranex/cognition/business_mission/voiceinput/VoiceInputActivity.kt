/*
 * Records a voice clip of up to maxDuration seconds into an .m4a file, plays it back with a
 * waveform and a time label, and returns the file path to the caller. Checking checkBoxFirst asks
 * for permissions, then starts the recorder and countDownTimer together. Unchecking it, or the
 * timer running out, stops both and reveals the result, delete and play controls.
 */
package com.welranex.cognition.business_mission.voiceinput

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.view.View
import app.audio.AudioRecorder
import app.databinding2.MissionVideoBinding
import app.log.AppLog
import app.ui.callbacks.VideoCallbackAdapter
import app.ui.dialog.ConfirmDialogBuilder
import app.util.FileUtils
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.create.MissionViewModel
import com.welranex.cognition.common.base.BaseActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.io.File
import kotlin.math.ceil

class VoiceInputActivity : BaseActivity<MissionVideoBinding, MissionViewModel>() {
    private var recordDir: File? = null
    private var recorder: AudioRecorder? = null
    private var recordFile: File? = null
    /**
     * Recording limit in seconds; it sizes both the countdown and the waveform.
     */
    private val maxDuration = 60

    private val permissions = com.tbruyelle.rxpermissions3.RxPermissions(this)

    /**
     * Built on first show. Its negative button carries GoSettingsClickListener and so opens the
     * app settings, and its positive button is labelled cancel.
     */
    private val permissionDialog: ConfirmDialogBuilder by lazy {
        ConfirmDialogBuilder.Builder()
            .setContext(this)
            .setTitle(SpanStringUtils.getString(R.string.common_permission_op_tip))
            .setMessage(getString(R.string.common_permission_op_record_save_tip))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setPositiveText(SpanStringUtils.getString(R.string.common_str_cancel))
            .setNegativeText(SpanStringUtils.getString(R.string.common_permission_op_go_set))
            .withOnClickListener(GoSettingsClickListener())
            .build()
    }

    /**
     * Counts maxDuration seconds in one-second ticks. When it finishes, it ends the recording as
     * well as the waveform.
     */
    private val countDownTimer = object : CountDownTimer((maxDuration * 1000).toLong(), 1000) {
        override fun onFinish() {
            stopRecording()
            binding.waveformView.stop()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Elapsed whole seconds: with 45000 ms left, 60 - 45 gives 15, shown as 00:15 - 00:60.
            val rtime = (maxDuration - millisUntilFinished / 1000).toInt()
            binding.textSixth.text = formatTime(rtime, 60)
            binding.waveformView.seconds = rtime
        }
    }

    /**
     * Pads each value to two digits behind a fixed 00: prefix and never converts to minutes, so
     * formatTime(5, 60) yields 00:05 - 00:60.
     */
    private fun formatTime(first: Int, last: Int): String {
        return StringBuilder().append("00:")
            .append(if (first > 9) "$first" else "0$first")
            .append(" - 00:")
            .append(if (last > 9) "$last" else "0$last").toString()
    }

    /**
     * Must run before startRecording, which does nothing while recorder is null.
     */
    private fun initRecorder() {
        recordDir = FileUtils.getExternalDir(applicationContext, "record")
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(recordDir)
        recorder = AudioRecorder()
    }

    /**
     * Deletes the clip and hides the result, delete and play controls that stopRecording revealed.
     */
    private fun deleteRecording() {
        recordFile?.apply {
            delete()
            binding.imageFirst.visibility = View.GONE
            binding.imageSecond.visibility = View.GONE
            binding.checkBoxSecond.visibility = View.GONE
        }
    }

    /**
     * Shared by the timer finish, the cancel button and back. The controls appear, and the player
     * is loaded with the file, only if recording actually produced it.
     */
    private fun stopRecording() {
        recorder?.stop()
        recordFile?.apply {
            if (exists()) {
                binding.imageFirst.visibility = View.VISIBLE
                binding.imageSecond.visibility = View.VISIBLE
                binding.checkBoxSecond.visibility = View.VISIBLE
                binding.checkBoxFirst.isChecked = false
                val uri = Uri.fromFile(this)
                binding.videoPlayer.setUp(uri.path, false, "")
            }
        }
    }

    private fun requestRecordPermission(onGranted: () -> Unit) {
        // Recording needs the microphone, and storage access before scoped storage; on refusal the
        // record toggle is unchecked and the settings dialog shown.
        permissions.requestEachCombined(*AudioRecorder.requiredPermissions())
            .subscribe {
                // With requestEachCombined, granted is true only when every requested permission
                // was granted.
                if (it.granted) {
                    onGranted()
                } else {
                    binding.checkBoxFirst.isChecked = false
                    permissionDialog.show()
                }
            }
    }

    private fun initVideoPlayer() {
        binding.videoPlayer.setNeedOrientationUtils(false)
        binding.videoPlayer.setVideoAllCallBack(object : VideoCallbackAdapter() {
            // Playback reached the end, so the play toggle is unticked and the waveform stopped to
            // match.
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                AppLog.log("onAutoComplete")
                binding.checkBoxSecond.isChecked = false
                binding.waveformView.stop()
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)
                AppLog.log("onComplete")
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                val str = objects[1].toString()
            }
        })

        binding.videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            AppLog.log("progress:$progress , secProgress:$secProgress , currentPosition:$currentPosition , duration:$duration")
            // Rounds up to whole seconds: a duration of 12300 ms and a position of 4100 ms give 13
            // and 5, shown as 00:05 - 00:13.
            val total = ceil((duration / 1000f).toDouble()).toInt()
            val current = ceil((currentPosition / 1000f).toDouble()).toInt()
            binding.textSixth.text = formatTime(current, total)
            // On every progress update the waveform is restarted with the clip length, and then
            // its position is set.
            binding.waveformView.start(total)
            binding.waveformView.seconds = current
        }
    }

    private fun startRecording() {
        recorder?.apply {
            // Each recording gets a new file, named by the current time in milliseconds, inside
            // the record directory.
            recordFile = File("${recordDir?.path}/${System.currentTimeMillis()}.m4a")
            start(recordFile)
            countDownTimer.start()
            binding.waveformView.start(maxDuration)
        }
    }

    private fun cancelCountDown() {
        // Calling onFinish directly sends a manual stop through the same path as a timeout. cancel
        // then stops any further ticks.
        countDownTimer.onFinish()
        countDownTimer.cancel()
    }

    override fun initView4() {
        initRecorder()
        initVideoPlayer()
        binding.checkBoxFirst.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestRecordPermission {
                    startRecording()
                }
            } else {
                cancelCountDown()
            }
        }
        // Returns the recording path under the data extra with RESULT_OK.
        binding.imageFirst.setOnClickListener {
            val data = Intent()
            data.putExtra("data", recordFile?.path)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        binding.checkBoxSecond.setOnClickListener {
            if (binding.checkBoxSecond.isChecked) {
                // In state 5 the paused clip is resumed; in any other state playback is started
                // anew.
                if (binding.videoPlayer.getCurrentState()  == 5) {
                    binding.videoPlayer.onVideoResume()
                    binding.waveformView.resume()
                } else {
                    binding.videoPlayer.startPlayLogic()
                }
            } else {
                binding.videoPlayer.onVideoPause()
                binding.waveformView.pause()
            }
        }
        // Discards the clip and resets the waveform and the label to 00:00 - 00:60.
        binding.imageSecond.setOnClickListener {
            binding.videoPlayer.onVideoPause()
            binding.waveformView.reset()
            binding.textSixth.text = formatTime(0, maxDuration)
            deleteRecording()
        }
        // 取消
        binding.textFirst.setOnClickListener {
            // Leaves without setting a result, after stopping any recording in progress.
            stopRecording()
            com.blankj.utilcode.util.FileUtils.createOrExistsDir(recordDir)
            finish()
        }
        binding.textSecond.setOnClickListener {

        }
        binding.textFourth.setOnClickListener {

        }
        binding.textThird.setOnClickListener {


        }
    }

    /**
     * Stops recording and clears the player callbacks before the default back handling finishes
     * the activity.
     */
    override fun onBackPressed() {
        stopRecording()
        binding.videoPlayer?.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Cancelling first keeps onTick and onFinish from touching views after destruction.
        countDownTimer.cancel()
        super.onDestroy()
        binding.videoPlayer?.release()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the activity: it is paused here and resumed in onResume.
        binding.videoPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer?.onVideoResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_voice_input_layout
    }

    override fun getViewModelClass(): Class<MissionViewModel> {
        return MissionViewModel::class.java
    }
}
