/*
 * Multi-type adapter for the feedback list, built from the given node data and the providers
 * passed through the vararg.
 */
package app.feedback.adapter

import app.BR
import app.list.base.BaseMultiItemAdapter
import com.welranex.cognition.common.http.bean.base.NodeBo

class FeedbackNodeAdapter<T : NodeBo<Any?>?>(
    data: List<T>,
    vararg items: com.chad.library.adapter.base.provider.BaseItemProvider<T>?
) : BaseMultiItemAdapter<T>(data, items?.let {
    it.toList()
}) {
    override fun getItemTypes(): Array<Int> {
        return arrayOf(
            BR.score
        )
    }

}
