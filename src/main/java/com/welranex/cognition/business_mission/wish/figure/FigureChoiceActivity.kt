/*
 * Shows figures in a three-column grid for picking one, with a bottom transition. initView4 first
 * stores the previously chosen FigureBo from the "extras" extra in the view model, then sets up an
 * empty WishNodeAdapter. initData asks for the figures, and each list the view model publishes
 * replaces the adapter's contents. The cancel text and onClickBack both leave through
 * closeActivity.
 */
package com.welranex.cognition.business_mission.wish.figure

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.BR
import app.databinding2.FigureChoiceBaseBinding
import app.wish.figure.FigureChoiceAdapter
import app.wish.figure.WishNodeAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.base.BaseActivity.TransitionType
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.FigureBo

@Route(path = "/mission/wish/figure/choice", extras = 8738)
class FigureChoiceActivity : BaseActivity<FigureChoiceBaseBinding, FigureChoiceViewModel>() {
    private var adapter: WishNodeAdapter<NodeBo<Any>>?= null

    override fun getVariableId(): Int {
        return BR.model
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_figure_choice_layout
    }

    override fun getTransitionType(): TransitionType {
        return TransitionType.BOTTOM
    }

    override fun getViewModelClass(): Class<FigureChoiceViewModel> {
        return FigureChoiceViewModel::class.java
    }


    fun onClickBack(view: View) {
        closeActivity()
    }

    override fun initView4() {
        // The selection has to be set before the figure list arrives, because
        // FigureChoiceViewModel passes it into the node conversion at reply time.
        readFigureExtra()
        val list = ArrayList<NodeBo<Any>>()
        // Starts empty and is filled only by updateFigures once the observed list arrives.
        adapter = WishNodeAdapter(
            list, FigureChoiceAdapter(viewModel)
        )
        val manager = GridLayoutManager(this, 3)
        binding?.recycler?.layoutManager = manager
        binding?.recycler?.adapter = adapter
        binding?.cancelText?.setOnClickListener {
            onClickBack(it)
        }
    }

    override fun initData() {
        viewModel?.loadFigures()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.figureListLiveData?.observe(this) {
            updateFigures(it)
        }
    }

    private fun readFigureExtra() {
        // A missing extra, or one that is not a FigureBo, leaves no figure selected.
        intent?.getSerializableExtra("extras")?.let {
            if (it is FigureBo) {
                viewModel?.setSelectedFigure(it)
            }
        }
    }

    private fun updateFigures(list: MutableList<NodeBo<Any>>?) {
        // The whole adapter list is replaced each time, not appended to.
        adapter?.setList(list)
    }

}
