/*
 * Shows an invitation screen with a QR code and the selected member's name and avatar, then
 * snapshots that area into a bitmap for saving and sharing. Three independent loads, for the QR
 * image, the member list and the avatar, each count loadLatch down once. A background RxJava chain
 * blocks on the latch and, after all three finish, captures resultLayout on the main thread. The
 * intent's "data" and "extras" strings become the view model's group id and base URL, and the
 * loading dialog hides only once the QR bitmap and the member list both have values.
 */
package com.welranex.cognition.business_user.relative.invitation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.core.image.ImageLoader
import app.ui.dialog.ImageDialog
import app.util.UserUtils
import app.util.ViewUtils
import app.util.getCachedCommonConstants
import app.util.saveBitmapToGallery
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import app.BR
import app.databinding3.InviteRelativeBinding
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.R as CommonR
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.util.CommonQRScanUtils
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.CountDownLatch

/**
 * 邀请关联人员
 */
@Route(path = "/user/relative/invite", extras = 4369)
class InviteRelativeActivity : BaseActivity<InviteRelativeBinding, InviteRelativeViewModel>() {

    /**
     * Built on the first share tap and reused afterwards, so it keeps the images captured at that
     * moment.
     */
    private var shareDialog: ImageDialog? = null
    /**
     * Holds the snapshot of resultLayout and stays null until the latch releases. The share tap
     * returns early while it is null.
     */
    private var qrBitmap: Bitmap? = null

    private var inviteData: String? = null
    private var extrasData: String? = null

    /**
     * Kept so that onDestroy can dispose the chain that waits on the latch.
     */
    private var disposable: Disposable? = null

    // 二维码、成员信息与头像三项加载完成后才截取二维码区域
    private var loadLatch = CountDownLatch(3)


    override fun getLayoutId(): Int  = R.layout.activity_invite_relative_layout

    override fun getViewModelClass(): Class<InviteRelativeViewModel> = InviteRelativeViewModel::class.java

    private fun captureQrBitmap() {

        binding?.resultLayout?.run {
            // By this point all three latch counts have arrived, so the QR image, names and avatar
            // are already drawn. The background changes below run after the snapshot, so they are
            // not part of qrBitmap.
            qrBitmap = ViewUtils.captureView(this, this.measuredWidth, this.measuredHeight, 10f)
            binding.helpImage.background = ContextCompat.getDrawable(this@InviteRelativeActivity, CommonR.drawable.shape_gradient_caedff_ffffff_corner_20)

            binding.inviteLayout.setBackgroundColor(ContextCompat.getColor(this@InviteRelativeActivity, CommonR.color.transparent))
        }
    }

    /**
     * One item is emitted and mapped on an io thread, where await blocks until the count reaches
     * zero. The result is observed on the main thread because captureQrBitmap touches views.
     */
    private fun startInviteFlow() {
        // 在后台线程等待加载完成，再回到主线程截取二维码区域
        io.reactivex.rxjava3.core.Observable.create<String> { emitter ->

            emitter?.onNext("")
        }.map {
            // Blocks the io thread with no timeout. If any of the three counts never arrives, no
            // capture happens.
            loadLatch.await()
            true
        }.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : io.reactivex.rxjava3.core.Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onNext(t: Boolean) {
                if (t) {
                    captureQrBitmap()
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

        })
    }

    private fun disposeSubscription() {
        disposable?.dispose()
    }

    private fun readIntentExtras() {
        inviteData = intent?.getStringExtra("data")
        extrasData = intent?.getStringExtra("extras")

        // The "data" extra serves both as the group id here and as the argument to loadQrCode.
        viewModel?.setGroupId(inviteData)
        viewModel?.setBaseUrl(extrasData)
    }

    override fun initData() {
        showLoadingDialog()

        viewModel?.run {
            loadQrCode(inviteData)
            loadGroup()
            loadMembers()
        }


    }

    override fun initView4() {
        // The waiter can start before or after the loads, because await returns at once if the
        // count has already reached zero.
        startInviteFlow()


        readIntentExtras()

        binding.run {
            helpImage.background = ContextCompat.getDrawable(this@InviteRelativeActivity, CommonR.drawable.shape_gradient_caedff_ffffff)
            inviteLayout.background = ContextCompat.getDrawable(this@InviteRelativeActivity, CommonR.drawable.shape_gradient_1ec1ff_00a8ff)

            statusText.setOnClickListener {
                CommonQRScanUtils.create().startScan(this@InviteRelativeActivity)
            }

            relationText.setOnClickListener {
                binding?.run {
                    if (resultLayout == null) return@setOnClickListener

                    // Saves the snapshot taken when the latch released, not a fresh capture of the
                    // current layout.
                    saveBitmapToGallery(qrBitmap)
                }
            }

            tipText.setOnClickListener {
                // Posting to the view's queue runs this after pending layout work. The share image
                // is captured separately with 0f, where qrBitmap used 10f.
                binding?.closeImage?.post {
                    if (binding?.resultLayout == null) return@post
                    val bitmap = qrBitmap ?: return@post

                    if (shareDialog == null) {
                        val shareBitmap = ViewUtils.captureView(binding.resultLayout, binding.resultLayout.measuredWidth, binding.resultLayout.measuredHeight, 0f)

                        shareDialog = ImageDialog.Builder().setContext(this@InviteRelativeActivity)
                            .setShareBitmap(shareBitmap)
                            .setBitmap(bitmap)
                            .build()
                    }

                    shareDialog?.show()
                }
            }

            resultLayout.setOnClickListener {
                // Tapping the QR area reloads it. Once the latch has reached zero, the further
                // countDown this triggers has no effect and qrBitmap is not recaptured.
                viewModel?.loadQrCode(inviteData)
            }
        }
    }


    override fun observeViewModel() {
        super.observeViewModel()

        // The QR count is released even when the bitmap is null, so a failed QR load does not
        // block the capture.
        viewModel?.qrBitmap?.observe(this, Observer {
            if (it != null) {
                binding.closeImage.setImageBitmap(it)
            }

            // Posting defers the count until the view has handled the new image.
            binding?.closeImage?.post {
                loadLatch.countDown()
            }

            dismissLoadingDialog()


        })


        // A non-empty list supplies one count here and leaves the avatar count to the selectedUser
        // observer.
        viewModel?.memberList?.observe(this, Observer {
            if (it != null && it.size > 0) {
                val user = it.find { user ->
                    user?.relationship == null
                }

                // Prefers the unrelated entry whose id matches the current child id, and otherwise
                // takes the first unrelated entry. For example, with ids 5 and 7, child "7" picks
                // 7 and child "9" picks 5.
                var currentUser = it.find { user ->
                    user?.relationship == null && TextUtils.equals(user?.userId?.toString(), UserUtils.getCurrentChildId())
                }

                if (currentUser == null) {
                    currentUser = user
                }
                viewModel?.selectedUser?.setValue(currentUser)

                val constantBo = getCachedCommonConstants()

                val constantHolder = constantBo?.findMainClassConstant(viewModel?.selectedUser?.value?.classNo)
                val constantValue = constantHolder?.confValue


                // The nested posts queue the count behind pending work on three views, after the
                // new selection has been applied.
                binding?.backImage?.post {
                    binding?.phoneText?.post {
                        binding?.nameText?.post {
                            loadLatch.countDown()
                        }
                    }
                }
            } else {
                // Without members there is no avatar to load, so both counts are released here.
                loadLatch.countDown()
                loadLatch.countDown()
            }

            dismissLoadingDialog()
        })

        viewModel?.selectedUser?.observe(this, Observer {
            it?.run {
                val data = SpanStringUtils.getString3(R.string.relative_invite_family_to_witness_growth_n)
                val listener = object : SpanListener() {
                    override fun styleLabel(text: String, length: Int, spanUtils: SpanUtils) {
                    }

                    override fun styleValue(text: String, length: Int, spanUtils: SpanUtils) {
                        spanUtils.setForegroundColor(ContextCompat.getColor(this@InviteRelativeActivity, R.color.color_00a8ff))
                    }
                }

                // Fills the string resource with the nickname, or an empty string when it is null,
                // and colours only the value part.
                val _data = SpanStringUtils.buildSpannable(data, listener, userNickName ?: "")
                binding?.actionText?.text = _data?.create()

                // An empty icon path falls back to the default picture. Either branch counts down
                // once on success or failure, so a broken avatar still lets the capture proceed.
                if (TextUtils.isEmpty(iconPath)) {
                    ImageLoader.getRequestManager(this@InviteRelativeActivity).asBitmap().load(R.mipmap.pic_logined_child_default).apply(RequestOptions.bitmapTransform(CircleCrop())).into(object : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                            run {
                                binding?.backImage?.setImageBitmap(resource)
                                loadLatch.countDown()
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            loadLatch.countDown()
                        }
                    })

                } else {
                    ImageLoader.getRequestManager(this@InviteRelativeActivity).asBitmap().load(iconPath).apply(RequestOptions.bitmapTransform(CircleCrop())).into(object : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                            run {
                                binding?.backImage?.setImageBitmap(resource)
                                loadLatch.countDown()
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            loadLatch.countDown()
                        }
                    })
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the main-thread capture from being delivered after the activity is
        // destroyed.
        disposeSubscription()
    }

    override fun getVariableId(): Int {
        return BR.inviteRelativeViewModel
    }

    /**
     * Both observers call this, but it hides the dialog only when the QR bitmap and the member
     * list both hold non-null values, so whichever arrives second closes it. An empty member list
     * still counts as present.
     */
    override fun dismissLoadingDialog() {
        viewModel?.qrBitmap?.value?.run {
            viewModel?.memberList?.value?.run {
                super.dismissLoadingDialog()
            }
        }
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }


}
