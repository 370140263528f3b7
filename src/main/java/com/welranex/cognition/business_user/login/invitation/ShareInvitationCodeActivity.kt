/*
 * Shows the user's invitation share page. initData puts the stored user into the view model and
 * starts fetching the share content, and observeViewModel loads the returned introduction image
 * into ivCopy. On Android M and later, scrolling switches the title bar between two states. Near
 * the top it is transparent with the description hidden; further down it is coloured with the
 * description shown.
 */
package com.welranex.cognition.business_user.login.invitation

import android.graphics.Color
import android.os.Build
import android.view.View
import app.core.image.ImageLoader
import app.util.UserUtils
import app.util.ViewUtils
import app.BR
import app.databinding3.ShareInvitationCodeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity

@Route(path = "/user/invitation/share_invitation_code", extras = 4369)
class ShareInvitationCodeActivity : BaseActivity<ShareInvitationCodeBinding,ShareInvitationCodeViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_share_invitation_code_layout

    override fun isStatusBarTransparent(): Boolean = true

    override fun initData() {
        super.initData()
        viewModel.let {
            // The user must be set before any copy, since copyShareContent reads its invite code
            // from userLiveData.
            it.userLiveData.value = UserUtils.getUser()
            it.fetchShareResult()
        }
    }

    override fun initView4() {
        // The share header is padded and the spacer is offset by the status bar height, because
        // the status bar is transparent and would otherwise overlap them.
        ViewUtils.addStatusBarPadding(binding.clShare,this)
        ViewUtils.addStatusBarMargin(binding.spacer,this)
        binding.svContent.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                // Anything within 10 px of the top counts as light: scrollY 8 keeps the bar
                // transparent, while 11 shows the description. Below M no listener is set, so the
                // bar keeps its initial look.
                it.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    updateTitleBar(scrollY <= 10)
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.let {
            it.shareResult.observe(this){result->
                loadIntroImage(result?.activityIntroductionUrl)
            }
        }
    }

    override fun getVariableId(): Int = BR.viewModel

    fun updateTitleBar(shouldLight: Boolean) {
        val tvDescVisibility = if (shouldLight) View.GONE else View.VISIBLE
        // Returning when the visibility already matches avoids resetting the background on every
        // scroll event.
        if (tvDescVisibility == binding.tvDesc.visibility) {
            return
        }
        binding.tvDesc.visibility = tvDescVisibility
        binding.clShare.setBackgroundColor(if (shouldLight) Color.TRANSPARENT else -0xff5701)
    }

    fun loadIntroImage(url: String?) {
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded bitmap on disk, so
        // reopening the page can skip the download.
        ImageLoader.getRequestManager(applicationContext).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url)
                .into(binding.ivCopy)
    }


    override fun getViewModelClass(): Class<ShareInvitationCodeViewModel> {
        return ShareInvitationCodeViewModel::class.java
    }
}
