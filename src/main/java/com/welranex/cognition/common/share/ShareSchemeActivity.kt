/*
 * Builds a share image for an exercise scheme and lets the user send it to WeChat or Moments or
 * save it to the gallery. The image holds the current child's name and avatar, the scheme title
 * with up to three exercise tags, and a QR code of the intent payload. A three-count latch joins
 * the three loads. Avatar, tags and QR code each count it down once, on success and on the
 * fallback paths. A background subscription waits on the latch, then captures the top frame on the
 * main thread into shareBitmap, which the buttons read.
 */
package com.welranex.cognition.common.share

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.image.ImageLoader
import app.core.util.DensityUtils
import app.BR
import app.cognition.databinding.ShareSchemeBinding
import app.util.UserUtils
import app.util.ViewUtils.captureView
import app.util.ViewUtils.createQrCodeWithLogo
import app.wish.text.span.getString3
import app.util.saveBitmapToGallery
import app.util.shareImageToWechat
import app.util.shareImageToWechatMoments
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayout
import com.welranex.cognition.common.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.scheme.SchemeBo
import com.welranex.cognition.common.webview.util.splitDetailId
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.CountDownLatch

@Route(path = "/common/share_scheme", extras = 8738)
class ShareSchemeActivity : BaseActivity<ShareSchemeBinding, ShareSchemeViewModel>() {

    /**
     * Stays null until capture runs, so the WeChat and Moments buttons do nothing before then;
     * save is called with whatever value it holds at that moment.
     */
    private var shareBitmap: Bitmap? = null

    /**
     * Kept so onDestroy can dispose the latch-waiting subscription.
     */
    private var disposable: Disposable? = null

    /**
     * The raw "data" extra; it is both the QR code content and the source of detailId.
     */
    private var rawData: String? = null
    private var detailId: String? = null

    // Counted down once each by the avatar, the exercise tags and the QR code
    private var loadLatch: CountDownLatch? = CountDownLatch(3)

    override fun getVariableId(): Int {
        return BR.shareSchemeViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_share_scheme_layout
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<ShareSchemeViewModel> {
        return ShareSchemeViewModel::class.java
    }

    /**
     * Reads rawData and detailId, so readIntentData must already have run.
     */
    override fun initData() {
        bindUserInfo()
        loadQrCode()
        // The scheme is requested only when an id could be split out of the payload; otherwise the
        // tag count-down is done here so capture can proceed.
        if (!TextUtils.isEmpty(detailId)) viewModel?.loadScheme(detailId!!) else loadLatch?.countDown()
    }

    override fun initView4() {
        readIntentData()
        subscribeScheme()

        binding.ivTopBg.background = ContextCompat.getDrawable(this, R.drawable.shape_gradient_caedff_ffffff)
        binding.rlBtmRoot.background = ContextCompat.getDrawable(this, R.drawable.shape_gradient_1ec1ff_00a8ff)
        // Clicks are wired at once, but each handler checks shareBitmap when it is pressed, not
        // when it is set up.
        binding?.llWx?.setOnClickListener {
            shareBitmap?.let { shareImageToWechat(it, null) }
        }
        binding?.llFriend?.setOnClickListener {
            shareBitmap?.let { shareImageToWechatMoments(it, null) }
        }
        binding?.llSave?.setOnClickListener {
            saveBitmapToGallery(shareBitmap)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A null result is ignored, so the tag count-down is then not reached from this path.
        viewModel?.schemeLiveData?.observe(this) {
            it?.let { schemeBo -> bindScheme(schemeBo) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeSubscription()
    }

    /**
     * detailId is whatever splitDetailId derives from the payload; an empty or null result skips
     * the scheme request.
     */
    private fun readIntentData() {
        rawData = intent?.getStringExtra("data")
        detailId = splitDetailId(rawData)
    }

    // Waits on a background thread until all parts are loaded, then captures the share image
    private fun subscribeScheme() {
        // Emits a single item and never completes; the item only starts the blocking map step.
        Observable.create<String> {
            it.onNext("")
        }.map {
            // Blocks an io thread until all three parts have counted down; disposing the
            // subscription does not by itself wake this wait.
            loadLatch?.await()
            true
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    // Delivered on the main thread, because captureView and the view changes must
                    // run there.
                    override fun onNext(t: Boolean) {
                        if (t) postCapture()
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
    }

    private fun disposeSubscription() {
        disposable?.dispose()
    }

    private fun bindUserInfo() {
        // Without a current child neither name nor avatar is set and the avatar count-down is
        // done here.
        val userBean = UserUtils.getCurrentChild() ?: run {
            loadLatch?.countDown()
            return
        }
        // Falls back from nickname to userName to an empty string.
        binding?.tvName?.text = userBean.userNickName ?: userBean.userName ?: ""
        binding?.tvSummary?.text = getString3(R.string.common_str_share_report_subtitle_2).toString()
        // Loads the icon path as a circle-cropped bitmap, or the default child image when iconPath
        // is null.
        ImageLoader.getRequestManager(this).asBitmap()
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .load(userBean.iconPath ?: R.mipmap.children_pic_default_nav)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding?.ivAvatar?.setImageBitmap(resource)
                        // Success counts down here; a failed avatar load counts down in onLoadFailed.
                        loadLatch?.countDown()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loadLatch?.countDown()
                    }
                })
    }

    private fun bindScheme(schemeBo: SchemeBo) {
        // The literal prefix is joined directly to the resource text.
        binding?.tvDimensionTitle?.text = "锻炼维度" + getString3(R.string.common_str_exercise_dimension)
        binding?.tvTitle?.text = schemeBo?.title ?: ""
        val list = LinkedList<String>()
        // Blank or null exercise fields are skipped, so the list holds between zero and three tags
        // in field order.
        schemeBo.exerciseOne.let {
            if (!TextUtils.isEmpty(it)) list.add(it!!)
        }
        schemeBo.exerciseTwo.let {
            if (!TextUtils.isEmpty(it)) list.add(it!!)
        }
        schemeBo.exerciseThree.let {
            if (!TextUtils.isEmpty(it)) list.add(it!!)
        }
        showExerciseTags(list)
    }

    private fun showExerciseTags(list: List<String>) {
        // Cleared first, so a repeated LiveData emission replaces the tags instead of appending to
        // them.
        binding?.flexBox?.removeAllViews()
        // Each tag is a horizontal row: a 14dp check icon, then bold 12sp text with 4dp left and
        // 7dp vertical padding.
        list.forEachIndexed { _, title ->
            //linearLayout
            binding?.flexBox?.let {
                val layout = LinearLayout(this).apply {
                    orientation = LinearLayout.HORIZONTAL
                    this.gravity = Gravity.CENTER_VERTICAL
                    this.layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                        it.topMargin = DensityUtils.dp(0)
                    }
                    val iv = ImageView(this@ShareSchemeActivity).also {
                        it.layoutParams = FlexboxLayout.LayoutParams(DensityUtils.dp(14), DensityUtils.dp(14))
                        it.background = ContextCompat.getDrawable(this@ShareSchemeActivity, R.mipmap.icon_checked_share_shceme)
                    }
                    addView(iv)
                    val tv = TextView(this@ShareSchemeActivity).also {
                        it.layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        it.setTextColor(ContextCompat.getColor(this@ShareSchemeActivity, R.color.color_5e5b5b))
                        it.includeFontPadding = false
                        it.gravity = Gravity.CENTER_VERTICAL
                        it.textSize = 12f
                        it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        it.setPadding(DensityUtils.dp(4), DensityUtils.dp(7), 0, DensityUtils.dp(7))
                        it.text = title
                    }
                    addView(tv)
                }
                it.addView(layout)
            }
        }
        // Counts down even for an empty list, so a scheme with no exercises still lets capture
        // proceed.
        loadLatch?.countDown()
    }

    private fun loadQrCode() {
        // With no payload no QR code is drawn, but the latch is still counted down for it so the
        // share image is captured.
        rawData?.let {
            // Passes the payload with sizes 50, 50, 16 and 16 to the QR helper.
            val bitmap = createQrCodeWithLogo(it, 50, 50, 16, 16)
            // A null bitmap likewise draws nothing.
            if (bitmap != null) {
                binding?.ivQrCode?.setImageBitmap(bitmap)
            }
        }
        loadLatch?.countDown()
    }

    private fun postCapture() {
        binding?.flexBox?.let {
            // Posting to the tag container defers capture until after the pending layout pass, so
            // the newly added tags are measured and drawn into the bitmap.
            it.post {
                captureShareBitmap()
            }
        }
    }

    private fun captureShareBitmap() {
        binding?.flBgTop?.let {
            // Uses the frame's measured size; the size is 0 if the binding or the frame is
            // missing.
            shareBitmap = captureView(it, binding?.flBgTop?.measuredWidth ?: 0, binding?.flBgTop?.measuredHeight ?: 0, 0f)
            // These run only after capture. The bitmap keeps the square gradient and the bottom
            // gradient, while the screen switches to the rounded gradient and a transparent
            // bottom.
            binding.ivTopBg.background = ContextCompat.getDrawable(this, R.drawable.shape_gradient_caedff_ffffff_corner_20)
            binding.rlBtmRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        }
    }

}
