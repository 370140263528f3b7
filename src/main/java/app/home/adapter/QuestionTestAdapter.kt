/*
 * Binds the question-test row, whose only behaviour is that tapping its test button posts a fresh
 * object to the view model's empty-state LiveData.
 */
package app.home.adapter

import android.view.View
import app.databinding.TestItemBaseBinding
import app.list.base.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.home.HomeFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class QuestionTestAdapter<T : NodeBo<Any>>(private val viewModel: HomeFragmentViewModel) :
    BaseItemProvider<T, TestItemBaseBinding>() {

    private fun onTestClick(view: View){
        // A new Any() on every tap makes each post a distinct value for observers.
        viewModel.getEmptyStateData().postValue(Any())
    }

    override fun convert(helper: BaseViewHolder, item: T, binding: TestItemBaseBinding?) {
        binding?.testNow?.setOnClickListener { onTestClick(it) }
    }

    override val layoutId: Int get() = R.layout.item_question_test_layout

    override val itemViewType: Int get() = 1003

}
