/*
 * Lets a user join a relative group by choosing an avatar and a relationship, then submitting. The
 * JoinGroupBo is built from the intent's "data" and "extras" extras plus the stored user. The
 * relation dialog shares this activity's IdentityViewModel, so a choice made there arrives through
 * the relationship LiveData. Observers of userName and relationship recompute whether the submit
 * view is enabled, and tapping it shows the finished-step styling and hands the request to the
 * view model.
 */
package com.welranex.cognition.business_user.relative.selectidentity

import android.text.TextUtils
import app.core.util.CollectionUtils
import app.list.base.ImageLoader
import app.media.engine.GlideImageEngine
import app.util.UserUtils
import app.BR
import app.databinding3.IdentityBinding
import app.user.relative.identity.SelectRelationDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.relative.JoinGroupBo

@Route(path = "/user/relative/select_identity", extras = 4369)
class JoinGroupIdentityActivity : BaseActivity<IdentityBinding, IdentityViewModel>() {
    /**
     * Built on first use, which is the first submit; later submits reuse the same object, which
     * submitJoin updates in place.
     */
    private val joinBo by lazy {
        val id = intent.getStringExtra("data")
        val groupId = intent.getStringExtra("extras")
        JoinGroupBo(id, UserUtils.getUserId2(), groupId, UserUtils.getUser()?.userNickName, UserUtils.getUser()?.iconPath)
    }

    /**
     * Created on the first tap of countView and then reused; it receives the view model so it can
     * write the chosen relationship.
     */
    private val identityDialog: SelectRelationDialog by lazy {
        SelectRelationDialog(this, viewModel)
    }


    override fun initData() {
        super.initData()
    }


    override fun initView4() {
        dataBinding.cardView.setOnClickListener { pickAvatar() }
        dataBinding.countView.setOnClickListener { identityDialog.show() }
        dataBinding.titleView.setOnClickListener {
            showFinishedStep()
            viewModel.submitJoin(joinBo)
        }
    }

    /**
     * Only restyles the progress row (full bar, finish icon, hint colour). It runs before the join
     * result arrives and does not depend on it.
     */
    fun showFinishedStep() {
        dataBinding.seekBar.progress = 100
        dataBinding.leftIcon.setImageResource(R.mipmap.identity_finish_icon)
        dataBinding.hintView.setTextSize(14f)
        dataBinding.hintView.setTextColor(androidx.core.content.ContextCompat.getColor(applicationContext, R.color.color_00a8ff))
    }

    /**
     * Opens the gallery for one image, compressed and cropped to a square. The returned compressed
     * paths are previewed and then uploaded through the view model.
     */
    private fun pickAvatar() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine.getInstance())
            .isCompress(true)
            .maxSelectNum(1)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .isCropDragSmoothToCenter(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    result?.run {
                        val paths = arrayListOf<String>()
                        forEach { paths.add(it.compressPath) }
                        // An empty result skips the preview but still calls uploadFiles, with an
                        // empty list.
                        if (!CollectionUtils.isEmpty(paths)) {
                            ImageLoader.loadImage(dataBinding.rightIcon, paths[0])
                        }
                        viewModel.uploadFiles(false, paths)
                    }
                }

                override fun onCancel() {
                }

            })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.userName.observe(this) {
            refreshSubmitEnabled()
        }

        viewModel.relationship.observe(this) {
            // A null item clears the label instead of leaving the previous choice shown.
            dataBinding.countView.text = it?.confValue ?: ""
            refreshSubmitEnabled()
        }
    }

    /**
     * Example: name "Ann" with no relationship keeps the button disabled, picking a relationship
     * enables it, and a null or empty name disables it again.
     */
    fun refreshSubmitEnabled() {
        dataBinding.titleView.isEnabled = !TextUtils.isEmpty(viewModel.userName.getValue()) && viewModel.relationship.getValue() != null
    }

    override fun getVariableId(): Int = BR.identityViewModel
    override fun getLayoutId(): Int = R.layout.activity_select_identity_alyout
    override fun getViewModelClass(): Class<IdentityViewModel> = IdentityViewModel::class.java
}
