/*
 * Plays a recorded audio clip through an embedded EmptyControlVideo player, with a clickable
 * container as the play button, a wave image, a seconds readout and a delete icon. The container's
 * view tag holds the play state: 1 while playing and 2 otherwise. onClick reads this tag to pause,
 * resume or start playback, and the player callbacks set or reset it along with the readout.
 * setAudioUrl or setAudioUrlOnce sets up the player and only then enables the container. Detaching
 * the view releases the player.
 */
package com.welranex.cognition.business_mission.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.callbacks.VideoCallbackAdapter
import app.model.bean.TextHolder
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.video.EmptyControlVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.greenrobot.eventbus.EventBus
import kotlin.math.ceil

/**
 * 录音播放控件
 */
class AudioRecordPlayView2 constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attr, defStyleAttr), View.OnClickListener {

    /**
     * Acts as the play/pause button, and its tag carries the state that isPlaying reads.
     */
    private var playContainer: FrameLayout? = null
    private var waveView: ImageView? = null
    private var timeView: TextView? = null
    private var deleteView: ImageView? = null

    private var videoPlayer: EmptyControlVideo? = null

    private var duration: Int = 0
    private var audioLoaded = false

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context) : this(context, null, 0)

    init {
        initViews(context)
    }

    private fun formatTime(startTime: Int, endTime: Int): String {
        var time: Int = endTime - startTime
        if (time < 0) {
            time = 0
        }
        // Same clamped seconds difference, written with ’ and ” marks, so formatTime(3, 12) gives
        // 00’09” and a negative difference gives 00’00”.
        return "00’${if (time > 9) "$time" else "0$time"}”"
    }

    private fun initViews(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.view_audio_record_play_layout2, this, true)
        playContainer = findViewById(R.id.fl_play_container)
        // Starts at 2 (not playing); isPlaying casts the tag to Int, so the tag must always hold a
        // number.
        playContainer?.tag = 2
        playContainer?.isEnabled = false
        waveView = findViewById(R.id.iv_wave_view)
        timeView = findViewById(R.id.tv_time)
        deleteView = findViewById(R.id.iv_delete)
        deleteView?.setOnClickListener(this)

        videoPlayer = findViewById(R.id.control_player)
        videoPlayer?.setVideoAllCallBack(object : VideoCallbackAdapter() {
            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                markPlaying()
            }

            override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                markPlaying()
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                resetPlayback()
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                objects[1]?.let {
                    // Truncates milliseconds to whole seconds, so a 9500 ms clip stores 9 and
                    // shows 00’09”.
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
        // The parameter duration shadows the field; rounding the position up makes 2100 ms into a
        // 12800 ms clip show 12 - 3 = 00’09”.
        videoPlayer?.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            val totalTime = duration / 1000
            val curTime = ceil(currentPosition / 1000F)

            timeView?.text = formatTime(curTime.toInt(), totalTime)
        }
    }

    /**
     * True only when the tag is 1.
     */
    private fun isPlaying() = 1 == playContainer?.tag as Int

    private fun resetPlayback() {
        timeView?.text = formatTime(0, duration)
        // Marking the clip as not playing sends the next tap to the resume or start branch.
        playContainer?.tag = 2
    }

    private fun markPlaying() {
        playContainer?.tag = 1
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_play_container -> {
                videoPlayer?.run {
                    // The tag decides the branch; the startPlayLogic branch leaves the tag alone,
                    // so it becomes 1 only when the onClickStartIcon or onClickStartThumb callback
                    // fires.
                    if (isPlaying()) {
                        onVideoPause()
                        playContainer?.tag = 2
                    } else {
                        // 5: paused state
                        if (currentState == 5) {
                            onVideoResume()
                            playContainer?.tag = 1
                        } else {
                            startPlayLogic()
                        }
                    }
                }
            }
            R.id.iv_delete -> {
                visibility = GONE
                EventBus.getDefault().post(TextHolder(this.toString()))
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The callback is cleared before release so no listener touches these views after detach,
        // and then the shared GSYVideoManager is released too.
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
            // Clicks are wired only after a successful setUp; each call sets the player up again.
            if (it.setUp(url, false, "")) {
                playContainer?.isEnabled = true
                playContainer?.setOnClickListener(this)
                it.startAfterPrepared()
            }
        }

    }

    fun setAudioUrlOnce(url: String) {
        // Ignores empty URLs and any call after a successful load; a failed setUp leaves
        // audioLoaded false so the call can be retried.
        if (TextUtils.isEmpty(url) || audioLoaded)
            return
        videoPlayer?.let {
            audioLoaded = it.setUp(url, false, "")
        }

        if (videoPlayer != null && audioLoaded) {
            playContainer?.isEnabled = true
            playContainer?.setOnClickListener(this)
            videoPlayer?.startAfterPrepared()
        }
    }

    fun setDeleteIconVisible(useable: Boolean) {
        deleteView?.apply {
            // INVISIBLE keeps the icon's space in the layout when it is hidden.
            visibility = if (useable) VISIBLE else INVISIBLE
        }
    }

    fun setPlayViewBackground(resId: Int) {
        // 0 means no resource, so the current background is kept.
        if (0 == resId)
            return
        findViewById<LinearLayout>(R.id.ll_play_container)?.setBackgroundResource(resId)
    }

    companion object
}
