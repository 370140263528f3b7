/*
 * Renders grid items through the supplied providers and routes taps on their child views to
 * PictureAudioViewModel. Delete calls removeNode with the tapped position, and the add buttons
 * write codes into countLiveData.
 */
package app.media.adapter

import app.list.base.BaseMultiItemAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.viewmodel.PictureAudioViewModel

class MediaAdapter<T : NodeBo<Any>>(viewModel: PictureAudioViewModel<*>,data: MutableList<T>, viewItemProvider: List<BaseItemProvider<T>>) : BaseMultiItemAdapter<T>(data, viewItemProvider) {


    init {
        addChildClickViewIds(R.id.iv_delete, R.id.ll_add_voice, R.id.ll_add_image, R.id.ll_add_video)
        setOnItemChildClickListener { _, v, p ->
            val position = p
            when (v.id) {
                R.id.iv_delete -> viewModel.removeNode(position)
                // Voice sets 3, image 1 and video 2. A repeated tap re-notifies observers, because
                // LiveData dispatches every set.
                R.id.ll_add_voice -> viewModel.countLiveData.value = 3
                R.id.ll_add_image -> viewModel.countLiveData.value = 1
                R.id.ll_add_video -> viewModel.countLiveData.value = 2
            }
        }
    }

    override fun getItemTypes(): Array<Int> {
        return emptyArray()
    }

}
