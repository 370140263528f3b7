/*
 * Plays a recorded audio clip through an embedded EmptyControlVideo player, with a play/pause
 * check box, a wave image, a seconds readout and a delete icon. setAudioUrl or setAudioUrlOnce
 * sets up the player and, only if that succeeds, enables the check box. Player callbacks then show
 * the total time once prepared, count the readout down during playback and reset it on error or
 * auto-completion. onClick turns the check box state into pause, resume or start, and the delete
 * icon hides the view and posts an EventBus event.
 */
package com.welranex.cognition.business_mission.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.callbacks.VideoCallbackAdapter
import app.model.bean.TextHolder
import app.core.util.DensityUtils
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.video.EmptyControlVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.greenrobot.eventbus.EventBus
import kotlin.math.ceil

/**
 * 录音播放控件
 */
class AudioRecordPlayView constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attr, defStyleAttr), View.OnClickListener {

    /**
     * Play/pause toggle; it stays disabled and has no click listener until a URL is set up
     * successfully.
     */
    private var checkBox: CheckBox? = null
    private var waveView: ImageView? = null
    private var timeView: TextView? = null
    private var deleteView: ImageView? = null

    private var videoPlayer: EmptyControlVideo? = null

    /**
     * Clip length in whole seconds, filled in by onPrepared and used by resetPlayback to restore
     * the full-length readout; 0 until then.
     */
    private var duration: Int = 0
    /**
     * Set only by setAudioUrlOnce; it stays false when setUp fails, so a later call can try again.
     */
    private var audioLoaded = false

    /**
     * 宽度大于 200dp的时候现实长波宽度的语音录制控件，小于 200dp waveThreshold时现实窄波宽度的语音录制控件
     */
    private var waveThreshold: Int = 200

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context) : this(context, null, 0)

    init {
        initViews(context)
    }

    /**
     * Prints endTime minus startTime as seconds after a fixed "00:" prefix, zero-padded below 10
     * and clamped at 0, so formatTime(3, 12) gives "00:09" and formatTime(12, 3) gives "00:00".
     */
    private fun formatTime(startTime: Int, endTime: Int): String {
        var time: Int = endTime - startTime
        if (time < 0) {
            time = 0
        }
        return "00:${if (time > 9) "$time" else "0$time"}"
    }

    private fun initViews(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.view_audio_record_play_layout, this, true)
        checkBox = findViewById(R.id.cb_play_control)
        checkBox?.isEnabled = false
        waveView = findViewById(R.id.iv_wave_view)
        timeView = findViewById(R.id.tv_time)
        deleteView = findViewById(R.id.iv_delete)
        deleteView?.setOnClickListener(this)

        videoPlayer = findViewById(R.id.control_player)
        videoPlayer?.setVideoAllCallBack(object : VideoCallbackAdapter() {
            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                onPlayStarted()
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                onPlayStarted()
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                resetPlayback()
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                // Takes the player from the second callback argument and truncates milliseconds to
                // seconds, so a 12800 ms clip stores 12 and shows "00:12".
                objects[1]?.let {
                    duration = ((it as EmptyControlVideo).gsyVideoManager.duration / 1000).toInt()
                    timeView?.text = formatTime(0, duration.toInt())
                }
            }

            override fun onComplete(url: String?, vararg objects: Any?) {

            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                resetPlayback()
            }
        })
        // Counts down: the lambda's duration parameter shadows the field, and the position is
        // rounded up, so 2100 ms into a 12800 ms clip shows 12 - 3 = "00:09".
        videoPlayer?.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            val totalTime = duration / 1000
            val curTime = ceil(currentPosition / 1000F)

            timeView?.text = formatTime(curTime.toInt(), totalTime)
        }
    }

    private fun onPlayStarted() {
    }

    private fun resetPlayback() {
        // Unchecking lets the next tap start or resume playback.
        checkBox?.isChecked = false
        timeView?.text = formatTime(0, duration)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cb_play_control -> {
                videoPlayer?.let {
                    // CheckBox toggles itself before its click listener runs, so checked here
                    // means the user asked to play and unchecked means pause.
                    if (checkBox?.isChecked == true)
                        it.run {
                            // 5: paused state
                            if (currentState == 5) {
                                onVideoResume()
                            } else {
                                startPlayLogic()
                            }
                        }
                    else
                        it.onVideoPause()
                }
            }
            R.id.iv_delete -> {
                visibility = GONE
                // The event carries this view's toString() text as its payload.
                EventBus.getDefault().post(TextHolder(this.toString()))
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The callback is cleared before release so no listener updates these views afterwards;
        // releaseAllVideos then frees the shared GSYVideoManager as well.
        videoPlayer?.onVideoPause()
        videoPlayer?.setVideoAllCallBack(null)
        videoPlayer?.release()
        GSYVideoManager.releaseAllVideos()
        super.onDetachedFromWindow()
    }

    fun setAudioUrl(url: String) {
        if (TextUtils.isEmpty(url))
            return
        videoPlayer?.let {
            // Unlike setAudioUrlOnce, each call sets the player up again.
            if (it.setUp(url, false, "")) {
                checkBox?.isEnabled = true
                checkBox?.setOnClickListener(this)
                it.startAfterPrepared()
            }
        }

        // Delayed 50 ms so measuredWidth is read after layout has had a chance to run; a width at
        // or below waveThreshold dp converted to px picks the narrow wave image.
        postDelayed({
            waveView?.setImageResource(if (measuredWidth <= DensityUtils.dpToPx(context, waveThreshold)) R.mipmap.audio_narrow_wave_icon else R.mipmap.audio_wave_icon)
        }, 50L)

    }

    fun setAudioUrlOnce(url: String) {
        // Ignores empty URLs and any call after a successful load.
        if (TextUtils.isEmpty(url) || audioLoaded)
            return
        videoPlayer?.let {
            audioLoaded = it.setUp(url, false, "")
        }

        if (videoPlayer != null && audioLoaded) {
            checkBox?.isEnabled = true
            checkBox?.setOnClickListener(this)
            videoPlayer?.startAfterPrepared()
        }

        postDelayed({
            waveView?.setImageResource(if (measuredWidth <= DensityUtils.dpToPx(context, waveThreshold)) R.mipmap.audio_narrow_wave_icon else R.mipmap.audio_wave_icon)
        }, 50L)
    }

    fun setDeleteIconVisible(useable: Boolean) {
        deleteView?.apply {
            visibility = if (useable) VISIBLE else GONE
        }
    }

    fun setPlayViewBackground(resId: Int) {
        // 0 means no resource, so the current background is kept.
        if (0 == resId)
            return
        findViewById<LinearLayout>(R.id.ll_play_container)?.setBackgroundResource(resId)
    }
}
