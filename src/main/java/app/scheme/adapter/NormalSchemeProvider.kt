/*
 * Binds a scheme node to the normal row layout, showing its image, title, collection count and an
 * optional skill tag row, and opens the scheme's detail page on tap. convert reads the node's bean
 * as SchemeBo and fills the views. The click listener leads to openScheme, which configures a
 * WebViewLauncher builder, varies its bottom bar by article type, sets viewModel.loading2 and
 * launches.
 */
package app.scheme.adapter

import android.view.View
import app.callback.WebViewLauncher
import app.core.image.ImageLoadHelper
import app.core.util.CollectionUtils
import app.databinding.SchemeItemBaseBinding
import app.list.base.BaseItemProvider
import app.wish.text.span.SpanStringUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.scheme.SchemeViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.scheme.SchemeArticleType
import com.welranex.cognition.common.http.bean.scheme.SchemeBo

open class NormalSchemeProvider<T : NodeBo<Any>>(val viewModel: SchemeViewModel,
                                                 val compactMode: Boolean = false) :
        BaseItemProvider<T, SchemeItemBaseBinding>() {

    override val layoutId: Int get() = R.layout.item_normal_scheme_layout

    /**
     * Differs from the 1002 used by MostUseSchemeProvider, so each provider handles a separate
     * item type.
     */
    override val itemViewType: Int get() = 1001

    override fun convert(helper: BaseViewHolder, item: T, binding: SchemeItemBaseBinding?) {
        // Throws ClassCastException when the bean is not a SchemeBo.
        val model: SchemeBo = item.bean as SchemeBo
        ImageLoadHelper.loadImage(context, binding?.schemeImage, model.thumbnailPic, null)
        binding?.tvSchemeName?.text = model.title
        // Unlike the most-used row, this row always shows the collection count whatever isOpenTask
        // holds; a null summary shows 0.
        binding?.tvCollectNum?.text = SpanStringUtils.getFormattedString(R.string.scheme_collect_count, model.summary?.numberOfCollections ?: 0)
        // The skill tag row is only shown when the scheme lists fitting skills
        if (CollectionUtils.isEmpty(model.fittingExecutiveSkills)) {
            // Visibility is set in both branches because rows are recycled: a row hidden for one
            // scheme must be made visible again for the next.
            binding?.llSchemeTag?.visibility = View.GONE
        } else {
            binding?.llSchemeTag?.visibility = View.VISIBLE
            binding?.tvSchemeTag?.text = SchemeViewModel.buildTagText(model.fittingExecutiveSkills)
        }

        // Replaced on each bind so a recycled row opens the scheme it is now showing.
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
        // Types other than TYPE_SCHEME and TYPE_ARTICLE fall through and keep the builder's
        // defaults for bottom bar, collect and share.
        when {
            model.articleType == SchemeArticleType.TYPE_SCHEME.value -> {
                builder.withShowBottomFunc(true).withShowCollect(false).withShowShare(false)
            }
            model.articleType == SchemeArticleType.TYPE_ARTICLE.value -> {
                builder.withShowBottomFunc(false).withShowCollect(true).withShowShare(true)
            }
        }
        // Set even if build() returns null and nothing opens.
        viewModel.loading2 = true
        builder.build()?.openCommonDetailWebView()
    }
}
