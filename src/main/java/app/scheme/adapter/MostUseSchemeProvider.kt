/*
 * Binds a scheme node to the most-used row layout and opens the scheme's detail page when the row
 * is tapped. convert casts the node's bean to SchemeBo, fills image, title and a single count
 * line, and installs a click listener that calls openScheme. openScheme configures a
 * WebViewLauncher builder for the detail URL, varies the bottom bar by article type, sets
 * viewModel.loading2 and then launches.
 */
package app.scheme.adapter

import android.view.View
import app.callback.WebViewLauncher
import app.core.image.ImageLoadHelper
import app.databinding.SchemeItemBaseBinding2
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanStringUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.scheme.SchemeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.scheme.SchemeArticleType
import com.welranex.cognition.common.http.bean.scheme.SchemeBo

open class MostUseSchemeProvider<T : NodeBo<Any>>(val viewModel: SchemeViewModel) :
        BaseItemProvider<T, SchemeItemBaseBinding2>() {

    override val layoutId: Int get() = R.layout.item_scheme_most_use_layout

    /**
     * Differs from the 1001 used by NormalSchemeProvider, so the two providers claim different
     * item types.
     */
    override val itemViewType: Int get() = 1002

    override fun convert(helper: BaseViewHolder, item: T, binding: SchemeItemBaseBinding2?) {
        // The cast throws ClassCastException for a node whose bean is not a SchemeBo; a null
        // summary below gives a count of 0.
        val model: SchemeBo = item.bean as SchemeBo
        ImageLoadHelper.loadImage(context, binding?.image, model.thumbnailPic, null)
        binding?.schemeNameText?.text = model.title
        // Any value other than 1, including 0, takes the collection-count branch.
        val createTask: Int = model.isOpenTask
        // Schemes open for tasks show the created-task count, others the collection count
        binding?.createTimeText?.text = if (1 == createTask) {
            SpanStringUtils.getFormattedString(R.string.scheme_create_count, model.summary?.numberOfCreateTask ?: 0)
        } else {
            SpanStringUtils.getFormattedString(R.string.scheme_collect_count, model.summary?.numberOfCollections ?: 0)
        }
        // The listener is set again on every bind, so a recycled row opens the scheme it currently
        // shows; with a null binding no listener is set.
        binding?.root?.setOnClickListener {
            openScheme(model, it)
        }
    }

    private fun openScheme(model: SchemeBo, view: View) {
        val builder: WebViewLauncher.Builder = WebViewLauncher.Builder().withContext(context)
                .withTargetUrl(SchemeViewModel.buildDetailUrl(model))
                .withProgressEnabled(false)
                .withShowPagePadding(false)
                .withShowTitleBar(true)
                .withShowTitle(true)
                .withShowTitleBarBg(false)
                .withShowTitleForce(false)
                .withTitle(model.title ?: "")
                .withShowTitleBelow(true)
                .withTitleBarBgColor(ContextCompat.getColor(context, R.color.color_ffffff))
                .withTitleBarElementColor(ContextCompat.getColor(context, R.color.color_272626))
                .withArticleType(model.articleType)
        // An articleType matching neither value leaves bottom bar, collect and share at the
        // builder's defaults.
        when {
            model.articleType == SchemeArticleType.TYPE_SCHEME.value -> {
                builder.withShowBottomFunc(true).withShowCollect(false).withShowShare(false)
            }
            model.articleType == SchemeArticleType.TYPE_ARTICLE.value -> {
                builder.withShowBottomFunc(false).withShowCollect(true).withShowShare(true)
            }
        }

        // Set before build(), so the flag is true even when build() returns null and no page
        // opens.
        viewModel.loading2 = true
        builder.build()?.openCommonDetailWebView()
    }
}
