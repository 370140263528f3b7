/*
 * Renders grid items through the supplied providers and turns taps on their child views into
 * view-model calls. Delete removes the tapped position, and each add button publishes a code on
 * positionLiveData for observers to act on.
 */
package app.media.adapter

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.viewmodel.MixPictureAudioViewModel

class FeedbackRecyclerAdapter<T : NodeBo<Any>>(
    viewModel: MixPictureAudioViewModel<*>,
    data: MutableList<T>,
    viewItemProvider: List<BaseItemProvider<T>>
) : BaseMultiItemAdapter<T>(data, viewItemProvider) {

    init {
        addChildClickViewIds(R.id.iv_delete, R.id.ll_add_voice, R.id.ll_add_image, R.id.ll_add_video)
        // p is the adapter position of the tapped item, and it is passed unchanged to removeItem.
        setOnItemChildClickListener { _, v, p ->
            val position = p
            when (v.id) {
                R.id.iv_delete -> {
                    viewModel.removeItem(position)
                }

                R.id.ll_add_voice -> {
                    // Voice writes 3, image 1 and video 2. LiveData notifies observers on every
                    // set, so tapping the same button again fires again.
                    viewModel.positionLiveData.value = 3
                }

                R.id.ll_add_image -> {
                    viewModel.positionLiveData.value = 1
                }

                R.id.ll_add_video -> {
                    viewModel.positionLiveData.value = 2
                }
            }
        }
    }

    override fun getItemTypes(): Array<Int> {
        return emptyArray()
    }
}
