/*
 * Shows the current avatar and lets the user pick a replacement from the camera or the gallery,
 * then hands it to the view model for upload. A dialog maps confirm to the camera and cancel to
 * the gallery. Both pickers limit the choice to one image that is compressed and cropped square.
 * Each picker shows the chosen local file at once and then calls uploadFiles. When
 * nodeListLiveData emits, the fileUrl of the first entry in the view model's mediaList is posted
 * over EventBus as a MessageHolder for other screens. The gallery path empties nodeListLiveData's
 * list and mediaList before uploading, so those two collections are the state the pickers and the
 * observer share.
 */
package com.welranex.cognition.business_user.head

import app.core.image.ImageLoadHelper
import app.core.util.CollectionUtils
import app.databinding3.ChangeHeadImageBinding
import app.model.event.MessageHolder
import app.user.dialog.ChangeHeadImgDialog
import app.util.createRoundedDrawable
import app.media.engine.GlideImageEngine
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import org.greenrobot.eventbus.EventBus

@Route(path = "/user/head/image/change", extras = 4369)
class HeadImageChangeActivity : BaseActivity<ChangeHeadImageBinding, HeadImageViewModel>() {

    /**
     * The dialog is built lazily, on the first tap of the change button.
     */
    private val sourceDialog by lazy {
        ChangeHeadImgDialog(this, object : ChangeHeadImgDialog.OnDialogActionListener {
            override fun onConfirm() {
                openCamera2()
            }

            override fun onCancel() {
                openGallery4()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_head_image_change_layout
    }

    override fun getViewModelClass(): Class<HeadImageViewModel> {
        return HeadImageViewModel::class.java
    }

    override fun initData() {
        super.initData()
        viewModel.getNodes()
    }

    override fun initView4() {
        dataBinding.headerBinding.tvTitle.text = getString(R.string.head_image_page_title)
        dataBinding.headerBinding.ivBack.setOnClickListener {
            finish()
        }
        // The current avatar comes from the "data" extra, and when that extra is missing,
        // loadAvatar loads nothing.
        loadAvatar(intent.getStringExtra("data"))
        dataBinding.changeHeadTextView.background = createRoundedDrawable(0x17FFFFFF, 20, 0f, 0)
        dataBinding.changeHeadTextView.setOnClickListener {
            sourceDialog.show()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Any emission triggers the post, but a post happens only when mediaList holds at least
        // one entry, and only index 0 is read.
        viewModel.nodeListLiveData.observe(this) {
            if (!CollectionUtils.isEmpty(viewModel.mediaList)) {
                val media = viewModel.mediaList[0]
                val url = media.fileUrl
                EventBus.getDefault().post(MessageHolder(url))
            }
        }
    }

    fun loadAvatar(src: String?) {
        src?.also {
            ImageLoadHelper.loadImage(applicationContext, dataBinding.photoView, src, 0)
        }
    }

    fun openGallery4() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine.getInstance())
            .isCompress(true)
            .maxSelectNum(1)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .isCropDragSmoothToCenter(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: MutableList<LocalMedia>?) {
                    list?.also {
                        val paths = arrayListOf<String>()
                        it.forEach { media ->
                            media.apply {
                                // Prefer the cropped file, then the compressed one, then the original
                                val value: String = cutPath ?: compressPath ?: realPath
                                paths.add(value)
                            }
                        }
                        // Only the first path is shown, which is the single image that
                        // maxSelectNum(1) allows.
                        if (!CollectionUtils.isEmpty(paths)) {
                            loadAvatar(paths[0])
                        }
                        // The list is cleared in place without setting a new value, so this step
                        // alone does not fire the observer. This is done only when the held list
                        // is mutable.
                        viewModel.nodeListLiveData.value?.let {
                            if (it is MutableList<*>) {
                                it.clear()
                            }
                        }
                        // Emptying mediaList means the observer's mediaList[0] cannot be left over
                        // from an earlier pick.
                        viewModel.mediaList.clear()
                        viewModel.uploadFiles(false, paths)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Unlike the gallery path, earlier nodes and media are not cleared before uploading.
     */
    fun openCamera2() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .imageEngine(GlideImageEngine.getInstance())
            .isCompress(true)
            .maxSelectNum(1)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .isCropDragSmoothToCenter(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: MutableList<LocalMedia>?) {
                    list?.also {
                        val paths = arrayListOf<String>()
                        it.forEach { media ->
                            media.apply {
                                // This uses the same fallback order as the gallery path: the
                                // cropped file, then the compressed one, then the original.
                                val value: String = cutPath ?: compressPath ?: realPath
                                paths.add(value)
                            }
                        }
                        if (!CollectionUtils.isEmpty(paths)) {
                            loadAvatar(paths[0])
                        }
                        viewModel.uploadFiles(false, paths)
                    }
                }

                override fun onCancel() {

                }
            })
    }
}
