/*
 * Shows cached missions as a node list in a RecyclerView and reacts to results pushed by
 * MissionListViewModel. initData asks the view model to publish, and initView4 sets up the toolbar
 * and an adapter that starts empty. observeViewModel applies each RequestMode according to its
 * operator code: replace the list, append to it, or replace it and update a count title.
 */
package com.welranex.cognition.business_mission.wish.mission.list

import android.graphics.Typeface
import android.widget.TextView
import app.core.util.DensityUtils
import app.databinding2.RefreshListBinding
import app.mission.correlation.MissionListAdapter
import app.mission.correlation.MissionMultiTypeAdapter
import app.wish.text.span.SpanStringUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo

@Route(extras = 4369, path = "/mission/wish/mission/list")
class MissionListActivity :
    BaseActivity<RefreshListBinding, MissionListViewModel>() {
    var adapter: MissionMultiTypeAdapter<NodeBo<Any>>? = null

    /**
     * Created on first access only; the first operator-1 result is what builds it.
     */
    val titleView: TextView by lazy {
        TextView(applicationContext).apply {
            textSize = 16f
            setTextColor(-0xd8d9da)
            typeface = Typeface.DEFAULT_BOLD
            val padding = DensityUtils.dpToPx(applicationContext, 16)
            setPadding(padding, padding, 0, padding)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mission_list_layout
    }

    override fun getViewModelClass(): Class<MissionListViewModel> {
        return MissionListViewModel::class.java
    }

    override fun initData() {
        viewModel.publishMissions()
    }

    override fun initView4() {
        binding?.toolbar?.tvTitle?.text = getString(R.string.mission_wish_mission_list)
        binding?.toolbar?.ivBack?.setOnClickListener { v -> closeActivity() }

        // Until this runs, adapter is null, and the safe calls in the observer skip any data that
        // arrives earlier.
        adapter = MissionMultiTypeAdapter(
            ArrayList<NodeBo<Any>>(), MissionListAdapter<NodeBo<Any>>(viewModel)
        )
        binding.recycler?.adapter = adapter
    }

    /**
     * @see MissionListViewModel
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // 代表加载到的联想任务列表
        viewModel?.getResultLiveData()?.observe(this) { mode ->
            when (mode?.operator) {
                3 -> {
                    // Replaces the whole list and ends the refresh state.
                    adapter?.setList(mode?.dataList)
                    binding.refreshLayout?.finishRefresh()
                }

                2 -> {
                    // Appends to the current items; a null list appends nothing.
                    adapter?.addData(mode?.dataList.orEmpty())
                    binding.refreshLayout?.finishLoadMore()
                }

                1 -> {
                    adapter?.setList(mode?.dataList)
                    binding.refreshLayout?.finishRefresh()
                    // Besides replacing the list, this case builds the title from a string
                    // resource and the item count: for 12 items, the fixed prefix followed by 12
                    // is passed in. A null dataList throws here because of the !! operator.
                    val spannableString = SpanStringUtils.getSpannableString(
                        SpanStringUtils.getString(
                            R.string.mission_wish_associate_n_missions_in_total
                        ),
                        null,
                        "####" + mode?.dataList!!.size
                    ).create()
                    titleView.text = spannableString
                }

                else -> {}
            }
        }
    }
}
