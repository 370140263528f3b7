/*
 * Builds a title bar inside a RelativeLayout from XML attributes, with a fixed set of optional
 * images and texts on each side and an optional centred title. The init block reads every
 * attribute into the m-prefixed fields, recycles the TypedArray, then calls initView, which
 * creates only the children whose attribute was supplied and links each one to its nearest
 * existing neighbour with RIGHT_OF or LEFT_OF rules. Click listeners are stored in fields and read
 * when a click happens, so they can be set at any time after construction, but a listener has no
 * effect if its view was never created.
 */
package com.welranex.cognition.common.widget.titlebar

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welranex.cognition.common.R

class BaseTitleBar @JvmOverloads
constructor(
    context: Context,
    var attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    // region 字段申明
    private var mImgBack: Drawable? = null
    private var mImgLeftOne: Drawable? = null
    private var mImgRightOne: Drawable? = null
    private var mImgRightTwo: Drawable? = null
    private var mTitleSize = 0f
    private var mTitleColor = 0
    private var mTitleText: String? = null
    private var mPaddingInner = 0f // 内边距
    private var mTextSize = 0f// 全局字体大小
    private var mTextColor = 0//全局字体颜色
    private var mLeftTextOne: String? = null
    private var mLeftTextTwo: String? = null
    private var mRightTextOne: String? = null
    private var mRightTextTwo: String? = null
    private var mLeftOneTextSize = 0f
    private var mLeftTwoTextSize = 0f
    private var mRightOneTextSize = 0f
    private var mRightTwoTextSize = 0f
    private var mLeftOneTextColor = 0
    private var mLeftTwoTextColor = 0
    private var mRightOneTextColor = 0
    private var mRightTwoTextColor = 0
    // Maximum number of title characters kept by the title's LengthFilter; the default of 6 comes
    // from the init block.
    private var mMaxLength = 0
    // endregion

    private var mIvBackClickListener: IvBackClickListener? = null
    private var mIvLeftOneClickListener: IvLeftOneClickListener? = null
    private var mTvLeftOneClickListener: TvLeftOneClickListener? = null
    private var mTvLeftTwoClickListener: TvLeftTwoClickListener? = null
    private var mTvRightOneClickListener: TvRightOneClickListener? = null
    private var mTvRightTwoClickListener: TvRightTwoClickListener? = null
    private var mIvRightOneClickListener: IvRightOneClickListener? = null
    private var mIvRightTwoClickListener: IvRightTwoClickListener? = null
    private var mTvTitleClickListener: TvTitleClickListener? = null

    // Passing null clears a listener; for the back image this brings back the default behaviour of
    // finishing the hosting Activity.
    fun setIvBackClickListener(listener: IvBackClickListener?) { mIvBackClickListener = listener }
    fun setIvLeftOneClickListener(listener: IvLeftOneClickListener?) { mIvLeftOneClickListener = listener }
    fun setTvLeftOneClickListener(listener: TvLeftOneClickListener?) { mTvLeftOneClickListener = listener }
    fun setTvLeftTwoClickListener(listener: TvLeftTwoClickListener?) { mTvLeftTwoClickListener = listener }
    fun setTvRightOneClickListener(listener: TvRightOneClickListener?) { mTvRightOneClickListener = listener }
    fun setTvRightTwoClickListener(listener: TvRightTwoClickListener?) { mTvRightTwoClickListener = listener }
    fun setIvRightOneClickListener(listener: IvRightOneClickListener?) { mIvRightOneClickListener = listener }
    fun setIvRightTwoClickListener(listener: IvRightTwoClickListener?) { mIvRightTwoClickListener = listener }
    fun setTvTitleClickListener(listener: TvTitleClickListener?) { mTvTitleClickListener = listener }

    // These stay null unless initView created them, so every later use goes through a safe call.
    private var ivBack: ImageView? = null
    private var ivLeftOne: ImageView? = null
    private var ivRightOne: ImageView? = null
    private var ivRightTwo: ImageView? = null

    private var tvLeftOne: TextView? = null
    private var tvLeftTwo: TextView? = null
    private var tvTitle: TextView? = null
    private var tvRightOne: TextView? = null
    private var tvRightTwo: TextView? = null

    // One-pixel-wide spacer views pinned to the parent's left and right edges, giving each side's
    // positioning chain a fixed starting point.
    private var vLeftEmpty: View? = null
    private var vRightEmpty: View? = null

    // Each listener interface has one method and receives the view that was clicked.
    interface IvBackClickListener {
        fun ivBackClick(v: View)
    }


    interface IvLeftOneClickListener {
        fun ivLeftOneClick(v: View)
    }


    interface TvLeftOneClickListener {
        fun tvLeftOneClick(v: View)
    }

    interface TvLeftTwoClickListener {
        fun tvLeftTwoClick(v: View)
    }


    interface TvRightOneClickListener {
        fun tvRightOneClick(v: View)
    }


    interface TvRightTwoClickListener {
        fun tvRightTwoClick(v: View)
    }

    interface IvRightOneClickListener {
        fun ivRightOneClick(v: View)
    }


    interface IvRightTwoClickListener {
        fun ivRightTwoClick(v: View)
    }

    interface TvTitleClickListener {
        fun tvTitleClick(v: View)
    }


    init {
        // The init block runs after the primary constructor, so attrs is already set when the
        // styled attributes are obtained.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BaseTitleBar)
        // Dimensions come back in pixels, so they are later applied with COMPLEX_UNIT_PX. If
        // neither text_size nor a per-slot size is given, the size is 0px.
        mTextSize = typedArray.getDimension(R.styleable.BaseTitleBar_text_size, 0f)
        mTextColor =
            typedArray.getColor(R.styleable.BaseTitleBar_text_color, Color.BLACK)
        mLeftTextOne = typedArray.getString(R.styleable.BaseTitleBar_left_text_one)
        mLeftTextTwo = typedArray.getString(R.styleable.BaseTitleBar_left_text_two)
        mRightTextOne = typedArray.getString(R.styleable.BaseTitleBar_right_text_one)
        mRightTextTwo = typedArray.getString(R.styleable.BaseTitleBar_right_text_two)
        // Each slot size falls back to the global mTextSize, so setting text_size alone styles all
        // four side texts.
        mLeftOneTextSize =
            typedArray.getDimension(R.styleable.BaseTitleBar_text_size_left_one, mTextSize)
        mLeftTwoTextSize =
            typedArray.getDimension(R.styleable.BaseTitleBar_text_size_left_two, mTextSize)
        mRightOneTextSize =
            typedArray.getDimension(R.styleable.BaseTitleBar_text_size_right_one, mTextSize)
        mRightTwoTextSize =
            typedArray.getDimension(R.styleable.BaseTitleBar_text_size_right_two, mTextSize)
        mImgBack = typedArray.getDrawable(R.styleable.BaseTitleBar_img_back)
        mImgLeftOne = typedArray.getDrawable(R.styleable.BaseTitleBar_img_left_one)
        mImgRightOne = typedArray.getDrawable(R.styleable.BaseTitleBar_img_right_one)
        mImgRightTwo = typedArray.getDrawable(R.styleable.BaseTitleBar_img_right_two)
        // The title size falls back to the global text size, but the title colour below defaults
        // to black rather than to mTextColor, so text_color does not change the title.
        mTitleSize = typedArray.getDimension(R.styleable.BaseTitleBar_title_size, mTextSize)
        mTitleColor = typedArray.getColor(
            R.styleable.BaseTitleBar_title_color,
            Color.BLACK
        )
        mTitleText = typedArray.getString(R.styleable.BaseTitleBar_title_text)
        mPaddingInner = typedArray.getDimension(R.styleable.BaseTitleBar_padding_inner, 0f)
        // The slot colours fall back to mTextColor, which itself defaults to black.
        mLeftOneTextColor =
            typedArray.getColor(R.styleable.BaseTitleBar_text_color_left_one, mTextColor)
        mLeftTwoTextColor =
            typedArray.getColor(R.styleable.BaseTitleBar_text_color_left_two, mTextColor)
        mRightOneTextColor =
            typedArray.getColor(R.styleable.BaseTitleBar_text_color_right_one, mTextColor)
        mRightTwoTextColor =
            typedArray.getColor(R.styleable.BaseTitleBar_text_color_right_two, mTextColor)
        mMaxLength = typedArray.getInteger(R.styleable.BaseTitleBar_max_length, 6)
        // The array is recycled before initView runs; initView reads only the copied fields, never
        // the TypedArray.
        typedArray.recycle()
        initView(context)
    }


    // Adds the children from left to right and then from the right edge inward. A child's rule can
    // point only at views created earlier in this method, so the order of the blocks matters: on
    // the left the chain is anchor, back image, left text one, left image one, left text two.
    private fun initView(context: Context) {
        //定位最左边组件
        vLeftEmpty = View(context).apply {
            id=R.id.vLeftEmptyId
        }
        // The anchor is 1px wide and fills the height; the item placed after it sits 1px in from
        // the left edge.
        var params=LayoutParams(1, LayoutParams.MATCH_PARENT)
        params.addRule(ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
        addView(vLeftEmpty,params)
        //返回按钮图标
        if (mImgBack != null) {
            // The back image exists only when img_back was supplied, and it is always the first
            // item after the left anchor.
            ivBack = ImageView(context)
            mImgBack?.let {
                ivBack?.setImageDrawable(it)
            }
            ivBack?.id=R.id.ivBackId
            params=LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            vLeftEmpty?.let { params.addRule(RelativeLayout.RIGHT_OF, it.id) }
            // Left-side items get only left padding, which spaces them from their left neighbour.
            // toInt truncates, so 12.7px becomes 12.
            ivBack?.setPadding(mPaddingInner.toInt(), 0, 0, 0)
            // If a back listener is set, only the listener runs. Otherwise the bar finishes the
            // hosting Activity, and it does nothing when the context is not an Activity, for
            // example a wrapped context.
            ivBack?.setOnClickListener { view: View? ->
                mIvBackClickListener?.let { it.ivBackClick(view!!) } ?: let {
                    if(context is Activity){
                        context.finish()
                    }
                }
            }
            addView(ivBack,params)
        }
        //左侧第一个文本
        if (mLeftTextOne?.let { it.length>0 } == true) {
            // Text slots are created only for a non-null, non-empty string. An attribute set to an
            // empty string gives no view, and the later items skip over that slot.
            tvLeftOne = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftOneTextSize)

            }
            tvLeftOne?.gravity=Gravity.CENTER
            tvLeftOne?.id = R.id.tvLeftOneId
            tvLeftOne?.text = mLeftTextOne
            tvLeftOne?.setTextColor(mLeftOneTextColor)
            params=LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT)
            // Left text one sits right of the back image when one exists, and otherwise right of
            // the anchor.
            if (mImgBack != null) {
                ivBack?.let { params.addRule(RelativeLayout.RIGHT_OF, it.id) }
                tvLeftOne?.setPadding(mPaddingInner.toInt(), 0, 0, 0)
            } else {
                vLeftEmpty?.let { params.addRule(RelativeLayout.RIGHT_OF, it.id) }
                tvLeftOne?.setPadding(mPaddingInner.toInt(), 0, 0, 0)
            }
            // With no listener set, a click does nothing; the view stays clickable because
            // setOnClickListener has been called.
            tvLeftOne?.setOnClickListener {
                mTvLeftOneClickListener?.let { it1 -> it1.tvLeftOneClick(it) }
            }
            addView(tvLeftOne,params)
        }

        //左侧第一个图标
        if (mImgLeftOne != null) {
            ivLeftOne = ImageView(context)
            mImgLeftOne?.let {
                ivLeftOne?.setImageDrawable(it)
            }
            ivLeftOne?.id=R.id.ivLeftOneId
            params=LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT)
            // The image goes right of left text one if that was created, else right of the back
            // image, else right of the anchor. With only img_back and img_left_one set, it follows
            // the back image.
            if (mLeftTextOne?.let {
                    it.length>0 } == true) {
                tvLeftOne?.let {
                    params.addRule(RIGHT_OF, it.id)
                }
                ivLeftOne?.setPadding(mPaddingInner.toInt(), 0, 0, 0)
            } else {
                if (mImgBack != null) {
                    ivBack?.let {
                        params.addRule(RIGHT_OF, it.id)
                    }
                    ivLeftOne?.setPadding(mPaddingInner.toInt(), 0, 0, 0)
                } else {
                    vLeftEmpty?.let {
                        params.addRule(RIGHT_OF, it.id)
                    }
                    ivLeftOne?.setPadding(mPaddingInner.toInt(), 0, 0, 0)
                }
            }
            ivLeftOne?.setOnClickListener {
                mIvLeftOneClickListener?.let { it1 ->
                    it1.ivLeftOneClick(it)
                }
            }
            addView(ivLeftOne,params)
        }

        //左侧第二个文本
        if (mLeftTextTwo?.let { it.length>0 } == true) {
            tvLeftTwo = TextView(context).apply {
                id=R.id.tvLeftTwoId
            }
            tvLeftTwo?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLeftTwoTextSize)
            tvLeftTwo?.gravity=Gravity.CENTER
            tvLeftTwo?.text=mLeftTextTwo
            tvLeftTwo?.setTextColor(mLeftTwoTextColor)
            params=LayoutParams(LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT)
            // The same fallback walks further back: left image one, then left text one, then the
            // back image, then the anchor. With only left_text_two set, it sits directly after the
            // left anchor.
            if (mImgLeftOne != null) {
                ivLeftOne?.let {
                    params.addRule(RIGHT_OF, it.id)
                }
                tvLeftTwo?.setPadding(mPaddingInner.toInt(), 0, 0, 0)
            } else {
                if (mLeftTextOne?.let {
                        it.length>0 } == true) {
                    tvLeftOne?.let { params.addRule(RIGHT_OF, it.id) }
                    tvLeftTwo?.setPadding(mPaddingInner.toInt(), 0, 0, 0)
                } else {
                    if (mImgBack != null) {
                        ivBack?.let {
                            params.addRule(RIGHT_OF,it.id)
                        }
                        tvLeftTwo?.setPadding(mPaddingInner.toInt(), 0, 0, 0)
                    } else {
                        vLeftEmpty?.let {
                            params.addRule(RIGHT_OF,it.id)
                        }
                        tvLeftTwo?.setPadding(mPaddingInner.toInt(), 0, 0, 0)
                    }
                }
            }
            tvLeftTwo?.setOnClickListener {
                mTvLeftTwoClickListener?.let { it1 -> it1.tvLeftTwoClick(it) }
            }
            addView(tvLeftTwo,params)
        }

        //中心标题
        if (mTitleText?.let {
                it.length>0 } == true) {
            // The title is built only for a non-empty title_text.
            tvTitle = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX,mTitleSize)
            }
            tvTitle?.id=R.id.tvTitleId
            tvTitle?.gravity=Gravity.CENTER
            tvTitle?.setTextColor(mTitleColor)
            tvTitle?.isSingleLine = true
            // The filter is installed before the text, so the text is truncated when it is set.
            // With the default maximum of 6, a 10-character title keeps its first 6 characters and
            // gets no ellipsis. The END ellipsis applies only if the kept text is wider than the
            // view.
            tvTitle?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxLength))
            tvTitle?.text = mTitleText
            tvTitle?.ellipsize = TextUtils.TruncateAt.END
            params=LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT)
            // The title is centred against the whole bar and has no rules relative to the side
            // items, so its position does not depend on what the sides contain.
            params.addRule(CENTER_HORIZONTAL,RelativeLayout.TRUE)
            tvTitle?.setOnClickListener {
                mTvTitleClickListener?.let { it1 ->
                    it1.tvTitleClick(
                        it
                    )
                }
            }

            addView(tvTitle,params)
        }

        //定位最右边组件
        vRightEmpty = View(context).apply {
            id=R.id.vRightEmptyId
        }

        // The right anchor mirrors the left one. Items are then chained leftward from the edge in
        // the order right image two, right text two, right image one, right text one.
        params=LayoutParams(1, LayoutParams.MATCH_PARENT)
        params.addRule(ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        addView(vRightEmpty,params)

        //右边第一个图标
        if (mImgRightTwo != null) {
            ivRightTwo = ImageView(context)
            mImgRightTwo?.let {
                ivRightTwo?.setImageDrawable(it)
            }
            ivRightTwo?.id=R.id.ivRightTwoId
            params=LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT)
            // Right image two is always the outermost right item, directly left of the anchor.
            // Right-side items get only right padding.
            vRightEmpty?.let {
                params.addRule(LEFT_OF,it.id)
            }
            ivRightTwo?.setPadding(0, 0, mPaddingInner.toInt(), 0)
            ivRightTwo?.setOnClickListener {
                mIvRightTwoClickListener?.let { it1 -> it1.ivRightTwoClick(it) }
            }
            addView(ivRightTwo,params)
        }


        //右边第一个文本
        if (mRightTextTwo?.let {
                it.length>0 } == true) {
            tvRightTwo = TextView(context).apply {
                id=R.id.tvRightTwoId
            }
            tvRightTwo?.gravity=Gravity.CENTER
            tvRightTwo?.setTextSize(TypedValue.COMPLEX_UNIT_PX,mRightTwoTextSize)
            tvRightTwo?.text=mRightTextTwo
            tvRightTwo?.setTextColor(mRightTwoTextColor)
            params=LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT)
            // Right text two sits left of right image two if that exists, otherwise against the
            // right anchor.
            if (mImgRightTwo != null) {
                ivRightTwo?.let {
                    params.addRule(LEFT_OF,it.id)
                }
                tvRightTwo?.setPadding(0, 0, mPaddingInner.toInt(), 0)
            } else {
                vRightEmpty?.let {
                    params.addRule(LEFT_OF,it.id)
                }
                tvRightTwo?.setPadding(0, 0, mPaddingInner.toInt(), 0)
            }
            tvRightTwo?.setOnClickListener {
                mTvRightTwoClickListener?.let {
                    it1 -> it1.tvRightTwoClick(it) }
            }
            addView(tvRightTwo,params)
        }

        //右边第二个图标
        if (mImgRightOne != null) {
            ivRightOne = ImageView(context)
            mImgRightOne?.let {
                ivRightOne?.setImageDrawable(it)
            }
            ivRightOne?.id=R.id.ivRightOneId
            params=LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT)
            // Right image one sits left of the nearest created item: right text two, then right
            // image two, then the anchor. With only img_right_one set, it is placed against the
            // right edge.
            if (mRightTextTwo?.let {
                    it.length>0 } == true) {
                tvRightTwo?.let {
                    params.addRule(LEFT_OF,it.id)
                }
                ivRightOne?.setPadding(0, 0, mPaddingInner.toInt(), 0)
            } else {
                if (mImgRightTwo != null) {
                    ivRightTwo?.let {
                        params.addRule(LEFT_OF,it.id)
                    }
                    ivRightOne?.setPadding(0, 0, mPaddingInner.toInt(), 0)
                } else {
                    vRightEmpty?.let {
                        params.addRule(LEFT_OF,it.id)
                    }
                    ivRightOne?.setPadding(0, 0, mPaddingInner.toInt(), 0)
                }
            }
            ivRightOne?.setOnClickListener {
                mIvRightOneClickListener?.let {
                    it1 -> it1.ivRightOneClick(it) }
            }
            addView(ivRightOne,params)
        }


        //右边第二个文本
        if (mRightTextOne?.let {
                it.length>0 } == true) {
            tvRightOne = TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightOneTextSize)
            }
            tvRightOne?.gravity=Gravity.CENTER
            tvRightOne?.id=R.id.tvRightOneId
            tvRightOne?.text=mRightTextOne
            tvRightOne?.setTextColor(mRightOneTextColor)
            params= LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            // Right text one is the innermost right item. It checks right image one, right text
            // two and right image two in turn, and uses the anchor when none of them exists.
            if (mImgRightOne != null) {
                ivRightOne?.let {
                    params.addRule(LEFT_OF,it.id)
                }
                tvRightOne?.setPadding(0, 0, mPaddingInner.toInt(), 0)
            } else {
                if (mRightTextTwo?.let {
                        it.length>0 } == true) {
                    tvRightTwo?.let {
                        params.addRule(LEFT_OF,it.id)
                    }
                    tvRightOne?.setPadding(0, 0, mPaddingInner.toInt(), 0)
                } else {
                    if (mImgRightTwo != null) {
                        ivRightTwo?.let {
                            params.addRule(LEFT_OF,it.id)
                        }
                        tvRightOne?.setPadding(0, 0, mPaddingInner.toInt(), 0)
                    } else {
                        vRightEmpty?.let {
                            params.addRule(LEFT_OF,it.id)
                        }
                        tvRightOne?.setPadding(0, 0, mPaddingInner.toInt(), 0)
                    }
                }
            }
            // This is the last child added. Like the others, its click is ignored while
            // mTvRightOneClickListener is null.
            tvRightOne?.setOnClickListener {
                mTvRightOneClickListener?.let {
                    it1 -> it1.tvRightOneClick(it) }
            }
            addView(tvRightOne,params)
        }
    }
}
