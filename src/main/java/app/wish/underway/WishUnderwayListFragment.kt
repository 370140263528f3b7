/*
 * Fragment that shows the underway wish list with pull-to-refresh and load-more, backed by
 * WishUnderwayFragmentViewModel. Every load goes through fetchWishList with an operator code: 3 on
 * first data load, 1 for refresh, and 2 for load more. A refresh comes from a pull, retry,
 * reconnect, a Sentinel bus event or a user change. Results in modeLiveData then either replace or
 * append rows according to their operator. The current user is copied from the hosting
 * WishListActivity's view model and reused when opening the detail page. While the list scrolls,
 * the activity's bottom area is hidden.
 */
package app.wish.underway

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import app.ui.base.BaseFragment
import app.model.bean.Sentinel
import app.core.util.ViewModelUtils
import app.core.router.RouteNavigator
import app.databinding2.SlideRefreshBinding
import app.mission.correlation.WishMultiTypeAdapter
import app.mission.correlation.WishUnderwayAdapter
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.WishListActivity
import com.welranex.cognition.business_mission.wish.WishListViewModel
import com.welranex.cognition.business_mission.wish.underway.WishUnderwayFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.widget.RecyclerDirectionScrollListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WishUnderwayListFragment :
    BaseFragment<SlideRefreshBinding, WishUnderwayFragmentViewModel>() {
    companion object Factory {
        /**
         * The id is stored under "id" and read back by initArguments.
         */
        fun newInstance(id: Int): WishUnderwayListFragment {
            val bundle = Bundle()
            bundle.putInt("id", id)
            val fragment = WishUnderwayListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var adapter: WishMultiTypeAdapter<NodeBo<Any>>? = null

    override fun onRetry(unused: View) {
        viewModel.fetchWishList(1)
    }

    override fun onNetworkReconnected() {
        viewModel.fetchWishList(1)
    }

    override fun initData() {
        // Copies the activity's current user into this view model. Setting it can also fire the
        // userLiveData observer, which requests a refresh with operator 1.
        viewModel?.userLiveData?.setValue(getWishListViewModel()?.userLiveData?.value)
        viewModel.fetchWishList(3)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.modeLiveData?.observe(this) { mode ->
            when (mode?.operator) {
                3, 1 -> {
                    adapter?.setList(mode?.dataList)
                    binding.refreshLayout?.finishRefresh()
                }

                2 -> {
                    adapter?.addData(mode?.dataList.orEmpty())
                    binding.refreshLayout?.finishLoadMore()
                }
            }
        }
        viewModel.refreshEnabled.observe(this) {
            // Load more is enabled only for a value of true. A null value disables it.
            binding.refreshLayout?.setEnableLoadMore(it == true)
        }
        // Uses the view lifecycle, unlike the other observers, so it stops with the view. Each
        // value opens the detail route with the wish id under "data" and the activity user's id as
        // a string under "data1", which is null when there is no user.
        viewModel.detailLiveData.observe(viewLifecycleOwner) { bo ->
            val bundle = androidx.core.os.bundleOf(
                "data" to bo?.id,
                "data1" to getWishListViewModel()?.userLiveData?.value?.userId?.toString()
            )
            RouteNavigator.navigateWithBundle(
                "/mission/wish/wish_detail",
                requireContext(),
                bundle
            )
        }
        // A non-null value is forwarded to the activity to select a tab. It is skipped when null
        // or when the host is not WishListActivity.
        viewModel?.toConfirmBadge?.observe(this) {
            it?.apply {
                getWishActivity()?.selectTabLater(this)
            }
        }
        // Any user change reloads with operator 1. This includes the current value that LiveData
        // replays when the observer becomes active.
        viewModel?.userLiveData?.observe(this) {
            viewModel.fetchWishList(1)
        }
    }

    /**
     * 没有数据视图
     */
    private fun createEmptyView(): View {
        return layoutInflater.inflate(R.layout.layout_nodata_wish_exchanged, null, false).apply {
            this.findViewById<TextView>(R.id.tvContent)?.text =
                getString(R.string.common_no_data_wish_underway)
        }
    }

    private fun createPlaceholderView(): View {
        // Width -1 is MATCH_PARENT. Height is 152 dp converted to pixels for the current screen.
        val params = FrameLayout.LayoutParams(-1, ConvertUtils.dp2px(152f))
        return FrameLayout(requireContext()).apply {
            layoutParams = params
        }
    }

    override fun initArguments() {
        // The value is -1 only when arguments are null. A bundle without "id" yields 0 from
        // getInt.
        missionId = arguments?.getInt("id") ?: -1
    }

    fun getWishActivity(): WishListActivity? {
        val activity = activity
        if (activity is WishListActivity) {
            return activity
        }
        return null
    }

    private var missionId: Int = -1

    override fun initView() {
        adapter = WishMultiTypeAdapter(ArrayList(), WishUnderwayAdapter(viewModel))
        // Pull-to-refresh reloads with operator 1 and load-more asks for operator 2. Their
        // indicators are closed by the modeLiveData observer.
        binding.refreshLayout?.setOnRefreshListener { viewModel.fetchWishList(1) }
        binding.refreshLayout?.setOnLoadMoreListener { viewModel.fetchWishList(2) }
        adapter?.setEmptyView(createEmptyView())
        // Adds the 152 dp blank frame after the last row.
        adapter?.addFooterView(createPlaceholderView())
        binding.menuList?.adapter = adapter
        binding?.menuList?.addOnScrollListener(object : RecyclerDirectionScrollListener() {

            override fun onFloatingShow(recyclerView: RecyclerView, dx: Int, dy: Int, y: Int) {
            }

            override fun onFloatingHide(view: RecyclerView, dx: Int, dy: Int, toY: Int) {
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // The bottom area shows only once scrolling stops. Dragging or settling hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    getWishActivity()?.setBottomVisible(true)
                } else {
                    getWishActivity()?.setBottomVisible(false)
                }
            }

        })
    }

    private fun getWishListViewModel(): WishListViewModel? {
        // Activity-scoped view model of the host. It supplies the user for initData and for the
        // detail route.
        return ViewModelUtils.getViewModel(
            getWishActivity(),
            WishListViewModel::class.java
        )
    }

    /**
     * Any Sentinel posted on the bus reloads the list on the main thread with operator 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: Sentinel) {
        viewModel.fetchWishList(1)
    }

    override fun onResume() {
        super.onResume()
        adapter?.apply {
            // Rebinds every row on each resume without changing the data.
            this.notifyDataSetChanged()

        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wish_underway_list_layout
    }

    override fun getViewModelClass(): Class<WishUnderwayFragmentViewModel> {
        return WishUnderwayFragmentViewModel::class.java
    }
}
