package app.feedback.adapter

import app.BR
import app.list.base.adapter.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo
import e.u.g_2

/**
 * Multi-type adapter for feedback node lists; a null items array is passed through as null rather
 * than converted.
 */
class FeedbackNodeAdapter<T : NodeBo<Any?>?>(
    data: List<T>,
    items: Array<c.f.a.a.a.i.a<T>?>?
) : BaseMultiItemAdapter<T>(data, items?.let {
    g_2.u(it)
}) {
    override fun getItemTypes(): Array<Int> {
        // Only the feedback node type key is registered.
        return arrayOf(
            BR.feedbackNodeType
        )
    }

}
