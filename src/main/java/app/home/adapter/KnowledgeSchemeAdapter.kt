/*
 * Fills a GridLayout inside each home-list row with one square tile per scheme taken from the
 * item's HomeRecommendSchemeList, building every tile's views in code rather than from a layout.
 * Each tile is a ConstraintLayout holding an 80dp image, a bold name, a grey subtitle and, when
 * the scheme has mark text, a small badge in its top-right corner. Tiles flow into three columns
 * by index, and tapping one passes that scheme's menuKey to the shared HomeFragmentViewModel
 * through setTitle.
 */
package app.home.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import app.core.image.ImageLoadHelper
import app.core.util.dp
import app.databinding.BaseKnowledgeGridBinding
import app.list.base.BaseItemProvider
import app.util.createCornerStrokeDrawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.home.HomeFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class KnowledgeSchemeAdapter<T : NodeBo<Any>>(private val viewModel: HomeFragmentViewModel) :
    BaseItemProvider<T, BaseKnowledgeGridBinding>() {

    override fun convert(
        helper: BaseViewHolder,
        item: T,
        binding: BaseKnowledgeGridBinding?
    ) {
        // The bean is cast without a check, so binding an item whose bean is any other type throws
        // ClassCastException.
        val list = item.bean as HomeRecommendSchemeList
        binding?.gridLayout?.let { grid ->
            grid.removeAllViews()
            list.schemes?.forEachIndexed { index, it ->
                val parent = ConstraintLayout(grid.context).apply {
                    setBackgroundResource(R.drawable.shape_ffffff_12_corner_solid)
                }
                val img = ImageView(parent.context).apply {
                    // These ids let the name and subtitle chain below the image; they repeat in
                    // every tile, but each tile is its own ConstraintLayout, so the constraints
                    // resolve within that tile.
                    id = R.id.home_knowledge_image
                    ImageLoadHelper.loadImage(context, this, it.menuIconPath, null)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    layoutParams = ConstraintLayout.LayoutParams(80.dp, 80.dp).apply {
                        topToTop = PARENT_ID
                        startToStart = PARENT_ID
                        endToEnd = PARENT_ID
                    }
                }
                parent.addView(img)

                val name = TextView(parent.context).apply {
                    id = R.id.home_knowledge_name
                    text = it.menuName
                    textSize = 14f
                    setTextColor(0xFF272626.toInt())
                    typeface = Typeface.DEFAULT_BOLD
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topToBottom = R.id.home_knowledge_image
                        startToStart = PARENT_ID
                        endToEnd = PARENT_ID
                        // The negative margin pulls the name 13dp upward so it overlaps the bottom
                        // edge of the image.
                        topMargin = -13.dp
                    }
                }
                parent.addView(name)

                val desc = TextView(parent.context).apply {
                    id = R.id.home_knowledge_desc
                    text = it.menuSubName
                    textSize = 12f
                    setTextColor(0xFFACADAD.toInt())
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    gravity = Gravity.CENTER
                    layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topToBottom = R.id.home_knowledge_name
                        startToStart = PARENT_ID
                        endToEnd = PARENT_ID
                        topMargin = 1.dp
                    }
                }
                parent.addView(desc)

                // isEmpty treats both null and an empty string as no badge, so the badge view is
                // only created when there is text to show.
                if (!TextUtils.isEmpty(it.markDes)) {
                    val hot = TextView(parent.context).apply {
                        id = R.id.home_knowledge_hot
                        text = it.markDes
                        textSize = 8f
                        setTextColor(0xFFFFFFFF.toInt())
                        gravity = Gravity.CENTER
                        background = createCornerStrokeDrawable(
                            0xFFFF4085.toInt(), 0f, 8f, 8f, 0f, 0f, 0
                        )
                        layoutParams = ConstraintLayout.LayoutParams(25.dp, 14.dp).apply {
                            topToTop = PARENT_ID
                            endToEnd = PARENT_ID
                        }
                    }
                    parent.addView(hot)
                }

                parent.setOnClickListener { _ ->
                    viewModel.setTitle(it.menuKey)
                }

                // Row is index / 3 and column is index % 3, giving three columns, and weight 1f
                // spreads spare space evenly. For index 4 this gives row 1, column 1, centred
                // gravity and a 14dp top margin; index 0 gives row 0, column 0, left gravity and
                // 13dp.
                val gl = GridLayout.LayoutParams(
                    GridLayout.spec(index / 3, 1f),
                    GridLayout.spec( index % 3, 1F)
                ).apply {
                    setGravity(if (index % 3 == 0) Gravity.LEFT else if(1 == index % 3) Gravity.CENTER else Gravity.RIGHT)
                    width = 114.dp
                    // Height copies the width, making every cell a 114dp square.
                    height = width
                    topMargin = if (index / 3 == 0) 13.dp else 14.dp
                }
                grid.addView(parent, gl)
            }
        }
    }

    override val layoutId: Int get() = R.layout.item_knowledge_layout

    /**
     * Fixed view type for this provider, distinct from the 1001 and 1003 used by the other
     * providers in this package.
     */
    override val itemViewType: Int get() = 1004

}
