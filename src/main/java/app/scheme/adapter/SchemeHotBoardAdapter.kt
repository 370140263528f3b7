/*
 * Builds a ranked "hot" board in code from scheme.hotArticleList, adding at most three cards to a
 * flexbox on each bind. Each card is a ConstraintLayout holding a thumbnail, a corner badge image,
 * a rank number, a one-line title and, conditionally, a share-count label. The children are laid
 * out by constraints that point at each other's R.id values, so those ids must be assigned on the
 * views that later siblings anchor to. Tapping a card opens that article's detail web page and
 * sets the view model's loading2 flag.
 */
package app.scheme.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.callback.WebViewLauncher
import app.core.image.ImageLoadHelper
import app.core.util.DensityUtils
import app.core.util.NumberParser
import app.databinding.BoardBaseBinding
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanStringUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.scheme.SchemeViewModel
import com.welranex.cognition.common.R as CommonR
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.scheme.SchemeArticleType
import com.welranex.cognition.common.http.bean.scheme.SchemeBo
import com.welranex.cognition.common.widget.RoundRectImageView

class SchemeHotBoardAdapter<T : NodeBo<Any>>(private val viewModel: SchemeViewModel) : BaseItemProvider<T, BoardBaseBinding>() {
    /**
     * Caps the board at ranks 1 to 3. With five hot articles, indexes 0, 1 and 2 become ranks 1, 2
     * and 3, and the rest are skipped.
     */
    private val maxHotCount = 3

    override val itemViewType: Int get() = 1004

    override val layoutId: Int get() = R.layout.item_scheme_hot_board_layout

    /**
     * The flexbox is cleared first because recycled holders still contain cards from a previous
     * bind. A null hotArticleList leaves the board empty.
     */
    override fun convert(helper: BaseViewHolder, item: T, binding: BoardBaseBinding?) {
        val scheme = (item as NodeBo<*>).bean as SchemeBo
        binding?.flexBox?.removeAllViews()
        scheme.hotArticleList?.forEachIndexed { index, next ->
            if (index + 1 <= maxHotCount) {
                binding?.flexBox?.apply {
                    // Inside flexBox.apply the bare name context would resolve to the flexbox's
                    // own context, so the provider's context is reached through the qualified
                    // this.
                    addView(ConstraintLayout(this@SchemeHotBoardAdapter.context).apply {
                        setBackgroundResource(CommonR.drawable.shape_ffffff_8_corner_bg)
                        // The thumbnail is a 46dp square, centred vertically in the 62dp card and
                        // inset 6dp from the left.
                        val pictureW = DensityUtils.dp2px(46)
                        addView(RoundRectImageView(context, DensityUtils.dp2px(6)).apply {
                            // The same ids repeat in every card, but each constraint resolves
                            // against siblings inside its own ConstraintLayout.
                            id = R.id.scheme_hot_image
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            ImageLoadHelper.loadImage(context, this, next.thumbnailPic, null)
                        }, ConstraintLayout.LayoutParams(pictureW, pictureW).apply {
                            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            leftMargin = DensityUtils.dp2px(6)
                        })
                        addView(ImageView(context).apply {
                            id = R.id.scheme_hot_range_bg
                            setImageResource(R.mipmap.scheme_hot_board_jiaobiao_bg)
                        }, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                            // The badge background is pinned to the thumbnail's top-left corner,
                            // and the rank number is then pinned 4dp into that badge.
                            topToTop = R.id.scheme_hot_image
                            leftToLeft = R.id.scheme_hot_image
                        })
                        addView(TextView(context).apply {
                            id = R.id.scheme_hot_range_num
                            text = "${index + 1}"
                            textSize = 9F
                            setTextColor(Color.WHITE)
                            typeface = ResourcesCompat.getFont(context, R.font.dinpro_bold) ?: Typeface.DEFAULT_BOLD
                        }, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                            topToTop = R.id.scheme_hot_range_bg
                            leftToLeft = R.id.scheme_hot_range_bg
                            leftMargin = DensityUtils.dp2px(4)
                        })
                        addView(TextView(context).apply {
                            id = R.id.scheme_hot_name
                            text = next.title
                            textSize = 11F
                            setTextColor(0xFF272626.toInt())
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                        }, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                            topToTop = R.id.scheme_hot_image
                            leftToRight = R.id.scheme_hot_image
                            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                            topMargin = DensityUtils.dp2px(1)
                            leftMargin = DensityUtils.dp2px(6)
                            rightMargin = DensityUtils.dp2px(10)
                        })
                        // 收藏数大于0时，显示分享数
                        if (NumberParser.parseInt(next.summary?.numberOfCollections) > 0) {
                            addView(TextView(context).apply {
                                id = R.id.scheme_hot_collect_num
                                setBackgroundResource(R.drawable.shape_fff1f1_2_corner_stroke_bg)
                                text = SpanStringUtils.getFormattedString(R.string.scheme_share_count, next.summary?.numberOfShare)
                                textSize = 9F
                                setTextColor(0xFFFF4E32.toInt())
                                gravity = Gravity.CENTER
                                setPadding(DensityUtils.dp2px(4), 0, DensityUtils.dp2px(4), 0)
                            }, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(14)).apply {
                                topToBottom = R.id.scheme_hot_name
                                leftToLeft = R.id.scheme_hot_name
                                topMargin = DensityUtils.dp2px(5)
                            })
                        }
                        // Each card spans the full width at 62dp tall, and every card, including
                        // the first, gets a 6dp top margin.
                        layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(62)).apply {
                            topMargin = DensityUtils.dp2px(6)
                        }
                        // The lambda captures this card's article, and context here is the card
                        // view's own context.
                        setOnClickListener {
                            WebViewLauncher.Builder()
                                    .withContext(context)
                                    .withTargetUrl(SchemeViewModel.buildDetailUrl(next))
                                    .withProgressEnabled(false)
                                    .withShowPagePadding(false)
                                    .withShowTitleBar(true)
                                    .withShowTitle(true)
                                    .withShowTitleBarBg(false)
                                    .withShowTitleForce(false)
                                    .withTitle(next.title ?: "")  // 内容标题
                                    .withShowTitleBelow(true)
                                    .withTitleBarBgColor(ContextCompat.getColor(context, R.color.color_ffffff))
                                    .withTitleBarElementColor(ContextCompat.getColor(context, R.color.color_272626))
                                    .withArticleType(next.articleType)
                                    .apply {
                                        // Article types other than scheme and article leave the
                                        // bottom-function, collect and share options unset.
                                        if (next.articleType == SchemeArticleType.TYPE_SCHEME.value) {
                                            withShowBottomFunc(true)
                                            withShowCollect(false)
                                            withShowShare(false)
                                        } else if (next.articleType == SchemeArticleType.TYPE_ARTICLE.value) {
                                            withShowBottomFunc(false)
                                            withShowCollect(true)
                                            withShowShare(true)
                                        }
                                        // This runs inside the builder's apply on every click,
                                        // whatever the article type, before the page is built and
                                        // opened.
                                        viewModel.loading2 = true
                                    }
                                    ?.build()
                                    ?.openCommonDetailWebView()
                        }
                    }
                    )
                }
            }
        }
    }

}
