/*
 * Shows a pull-to-refresh list of wishes from WishSelectedViewModel and feeds each RequestMode the
 * view model posts into a multi-type adapter. Refresh asks for request type 1 and load-more asks
 * for type 2. The observer replaces the list on types 1 and 3 and appends on type 2, then finishes
 * the matching refresh or load-more. A Sentinel event on the bus reloads from the first page.
 */
package com.welranex.cognition.business_mission.wish.selected

import android.view.View
import androidx.lifecycle.Observer
import app.model.bean.Sentinel
import app.BR
import app.databinding2.WishSelectedBaseBinding
import app.mission.correlation.WishMultiTypeAdapter
import app.mission.correlation.WishSelectedAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

@Route(path = "/mission/wish/selected", extras = 4369)
class WishSelectedActivity : BaseActivity<WishSelectedBaseBinding, WishSelectedViewModel>() {
    override fun getStatusTargetView(): View {
            return dataBinding.refreshLayout
        }
    override fun isEventBusEnabled(): Boolean =
        true
    override fun isNetworkErrorEnabled(): Boolean =
        true
    override fun getLayoutId(): Int =
        R.layout.activity_wish_selected_layout
    override fun getViewModelClass(): Class<WishSelectedViewModel> =
        WishSelectedViewModel::class.java
    override fun getVariableId(): Int =
        BR.wishSelectedViewModel

    override fun initData() {
        // Type 1 resets the view model to page 1, so the first page of results replaces whatever
        // the adapter held.
        viewModel.fetchWishList(1)
    }

    /**
     * Stays null until initView4 runs; the observers reach it with ?. so list updates that arrive
     * while it is null do nothing.
     */
    var adapter: WishMultiTypeAdapter<NodeBo<Any>>? = null
    override fun initView4() {
        adapter = WishMultiTypeAdapter(ArrayList(), WishSelectedAdapter(viewModel))
        dataBinding.refreshLayout?.setOnRefreshListener {
            viewModel.fetchWishList(1)
        }
        dataBinding.refreshLayout?.setOnLoadMoreListener {
            // Type 2 asks for the view model's current page without resetting it, and the records
            // are appended.
            viewModel.fetchWishList(2)
        }
        dataBinding.recyclerView?.adapter = adapter
        dataBinding.filterView?.setOnClickListener {
            navigateToPath("/mission/wish/create_wish")
        }
        dataBinding.backButton?.setOnClickListener {
            closeActivity()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.modeLiveData?.observe(this, Observer {
            when (it?.operator) {
                1 -> {
                    // A null dataList leaves the adapter as it was, but the refresh is still
                    // finished so the spinner does not hang.
                    it?.dataList?.let { adapter?.setList(it) }
                    dataBinding.refreshLayout?.finishRefresh()
                }
                2 -> {
                    it?.dataList?.let { adapter?.addData(it) }
                    dataBinding.refreshLayout?.finishLoadMore()
                }
                3 -> {
                    it?.dataList?.let { adapter?.setList(it) }
                    dataBinding.refreshLayout?.finishRefresh()
                }
            }
        })
        // After a load-more returns no records this turns load-more off; the next successful page or
        // refresh turns it back on.
        viewModel.refreshEnabled.observe(this, Observer {
            dataBinding.refreshLayout?.setEnableLoadMore(it)
        })
        viewModel.detailLiveData?.observe(this, Observer {
            // detail changes need no handling on this screen
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: Sentinel) {
        // Re-runs initData, so any Sentinel posted on the bus reloads page 1 and replaces the
        // list.
        initData()
    }
}
