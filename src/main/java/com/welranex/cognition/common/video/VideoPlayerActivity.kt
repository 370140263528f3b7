/*
 * Plays the video whose URL arrives in the "data" intent extra, using a GSY player bound from the
 * layout. OrientationUtils stays disabled until the player reports onPrepared, so rotation and
 * fullscreen apply only once playback has started. isPlay and isPause gate whether configuration
 * changes reach the player and whether the player is released on destroy. The back button first
 * leaves window fullscreen, if it is active, before finishing the activity.
 */
package com.welranex.cognition.common.video

import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.image.ImageLoadHelper
import app.cognition.databinding.VideoDetailBinding
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.R
import com.welranex.cognition.common.base.BaseActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

@Route(path = "/common/video/video_player")
class VideoPlayerActivity : BaseActivity<VideoDetailBinding, BaseViewModel<*>>() {

    /**
     * Set in onPrepared and never cleared; it marks that the player has prepared at least once.
     */
    private var isPlay = false
    /**
     * True between onPause and onResume, so rotations while paused are not applied.
     */
    private var isPause = false
    private var orientationUtils: OrientationUtils? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_video_play_layout
    }

    override fun initView4() {
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.detailPlayer.titleTextView.visibility = View.GONE
        binding.detailPlayer.backButton.visibility = View.GONE
        binding.ivBack.setOnClickListener { finish() }
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, binding.detailPlayer)
        //初始化不打开外部的旋转
        orientationUtils?.setEnable(false)
        // Rotates via OrientationUtils and then opens window fullscreen with the action bar and
        // status bar hidden.
        binding.detailPlayer.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.detailPlayer.startWindowFullscreen(this, true, true);
        }
        binding.detailPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String, vararg objects: Any) {
                super.onPrepared(url, *objects)
                //开始播放了才能旋转和全屏
                orientationUtils?.isEnable = binding.detailPlayer.isRotateWithSystem
                isPlay = true
            }

            override fun onQuitFullscreen(url: String, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                //列表返回的样式判断
                orientationUtils?.backToProtVideo()
            }

        })
        // Locking the screen disables orientation handling, so onConfigurationChanged stops
        // rotating the player while it is locked.
        binding.detailPlayer.setLockClickListener(object : LockClickListener {
            override fun onClick(view: View, lock: Boolean) {
                //配合下方的onConfigurationChanged
                orientationUtils?.isEnable = !lock
            }
        })
        val url = intent.getStringExtra("data")
        ImageLoadHelper.loadUrlWithTimeout(applicationContext,imageView,url,0)

        //设置播放链接
        binding.detailPlayer.setUp(url,true,"")
        //是否可以滑动调整
        binding.detailPlayer.setIsTouchWiget(true)
        //设置返回按键功能
        binding.detailPlayer.backButton.setOnClickListener { onBackPressed() }

        // Playback starts immediately; onPrepared later enables rotation and sets isPlay.
        binding.detailPlayer.startPlayLogic()
    }

    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        // When the player is in window fullscreen this exits it and consumes the press, leaving
        // the activity open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        // Detaching callbacks before finishing keeps player events from reaching this activity
        // while it closes.
        binding.detailPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Forwards the change only while playing and not paused, letting the player switch to
            // or from fullscreen.
            binding.detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The current player is released only if it reached onPrepared; global release of all
        // videos runs in either case.
        if (isPlay) {
            binding.detailPlayer.currentPlayer.release()
        }
        orientationUtils?.releaseListener()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        binding.detailPlayer.currentPlayer.onVideoPause()
        super.onPause()
        // Set after pausing playback, so configuration changes that arrive in the paused state are
        // ignored.
        isPause = true
    }

    override fun onResume() {
        binding.detailPlayer.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }
}
