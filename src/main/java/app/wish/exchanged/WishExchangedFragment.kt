/*
 * Shows a paged, pull-to-refresh list of exchanged wishes inside WishListActivity. The refresh and
 * load-more listeners ask the view model for a request mode (1 or 2). Results return through
 * requestLiveData, where the operator decides whether the adapter's list is replaced or appended
 * to, and hasMoreLiveData switches load-more on or off. The user is copied from the activity's
 * shared WishListViewModel in initData, and a user change, retry or reconnection reloads with mode
 * 1. Detail requests arrive through detailLiveData and become a route navigation.
 */
package app.wish.exchanged

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.WishListActivity
import com.welranex.cognition.business_mission.wish.WishListViewModel
import com.welranex.cognition.business_mission.wish.exchanged.WishExchangedFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.base.RequestMode
import com.welranex.cognition.common.http.bean.wish.WishDetailBo
import com.welranex.cognition.common.widget.RecyclerDirectionScrollListener
import app.databinding2.SlideListBinding
import app.mission.correlation.WishExchangedAdapter
import app.mission.correlation.WishMultiTypeAdapter
import app.core.router.RouteNavigator
import app.core.util.ViewModelUtils
import app.ui.base.BaseFragment

class WishExchangedFragment : BaseFragment<SlideListBinding, WishExchangedFragmentViewModel>() {
   private var itemId = -1

    companion object {
        /**
         * Passes the id through the fragment arguments under the key "id", which initArguments
         * reads back into itemId.
         */
        fun newInstance(id: Int): WishExchangedFragment {
            val args = Bundle().apply {
                putInt("id", id)
            }
            val fragment = WishExchangedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initView, so it stays null until then; the result handlers use safe calls and
     * change nothing before that.
     */
    var adapter: WishMultiTypeAdapter<NodeBo<Any>>? = null

    /**
     * Pull-to-refresh requests mode 1; load-more below requests mode 2.
     */
    private val onRefreshPage: (RefreshLayout) -> Unit = {
        viewModel.loadWishList(1)
    }

    private val onLoadMorePage: (RefreshLayout) -> Unit = {
        viewModel.loadWishList(2)
    }

    /**
     * Operators 3 and 1 both replace the whole list and end the refresh animation. Operator 2
     * appends, treating a null list as empty, and ends load-more. A null request or any other
     * operator changes nothing, so a running spinner keeps going until another result arrives.
     */
    private val handleListResult: (RequestMode?) -> Unit = {
        when (it?.operator) {
            3 -> {
                adapter?.setList(it?.dataList)
                binding.refreshLayout?.finishRefresh()

            }

            1 -> {
                // 下拉刷新
                adapter?.setList(it?.dataList)
                binding.refreshLayout?.finishRefresh()
            }

            2 -> {
                // 加载更多
                adapter?.addData(it?.dataList.orEmpty())
                binding.refreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * Turns load-more on or off from the view model's boolean.
     */
    private val handleRefreshState: (Boolean) -> Unit = {
        binding.refreshLayout?.setEnableLoadMore(it)
    }

    /**
     * Sends the wish id as "data" and the current user id from the activity's view model, as a
     * string or null, as "data1".
     */
    private val openWishDetail: (WishDetailBo?) -> Unit = {
        var id = getWishListViewModel()?.userLiveData?.value?.userId
        val args = bundleOf("data" to it?.id, "data1" to id?.toString())
        RouteNavigator.navigateWithBundle(
            "/mission/wish/wish_detail",
            requireContext(),
            args
        )
    }

    /**
     * Every user change restarts the list with mode 1.
     */
    private val onUserUpdate: (UserBean?) -> Unit = {
        /*加载页面*/
       viewModel.loadWishList(1)
    }

    override fun onRetry(view: View) {
        viewModel.loadWishList(1)
    }

    override fun onNetworkReconnected() {
        viewModel.loadWishList(1)
    }

    /**
     * Copies the user held by the host activity's WishListViewModel into this fragment's view
     * model before the first load.
     */
    override fun initData() {
        val userBean = getWishListViewModel()?.userLiveData?.value
        viewModel?.userLiveData?.value = userBean
        viewModel.loadWishList(1)

    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The list, load-more and user observers follow the fragment's lifecycle, while the detail
        // observer follows the view's lifecycle.
        viewModel?.requestLiveData?.observe(this, this.handleListResult)
        viewModel?.hasMoreLiveData?.observe(this, this.handleRefreshState)
        viewModel?.detailLiveData?.observe(viewLifecycleOwner, this.openWishDetail)
        viewModel?.userLiveData?.observe(this, this.onUserUpdate)
    }

    /**
     * The adapter shows this view when the list holds no data. It is inflated without a parent, so
     * its layout params are left to the adapter.
     */
    fun createEmptyView(): View {
        val emptyView =
            layoutInflater.inflate(R.layout.layout_nodata_wish_exchanged, null, false).apply {
                val textView = findViewById<TextView>(R.id.tvErrorStr)
                textView?.text = "${getString(R.string.common_no_data_wish_exchanged)}"
            }
        return emptyView
    }

    /**
     * Full-width header 152 dp tall that sits above the list items; ConvertUtils turns the dp into
     * pixels, e.g. 456 px at density 3.
     */
    fun createSpacerView(): View {
        val spacer =
            FrameLayout(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, // 宽度填满
                    ConvertUtils.dp2px(152f) // 高度
                )
            }
        return spacer
    }

    override fun initArguments() {
        // Falls back to -1 only when there are no arguments; a Bundle without the key yields 0.
        itemId = arguments?.getInt("id") ?: -1
    }

    /**
     * Returns null when another activity hosts the fragment, which makes the bottom-bar calls
     * below do nothing.
     */
    fun getWishListActivity(): WishListActivity? {
        return activity as? WishListActivity
    }

    override fun initView() {
        val dataList = ArrayList<NodeBo<Any>>()
        // Starts from an empty list that setList and addData fill later, with WishExchangedAdapter
        // as its only provider.
        adapter = WishMultiTypeAdapter<NodeBo<Any>>(
            dataList,
            *arrayOf(
                WishExchangedAdapter(viewModel)
            )
        )
        binding.refreshLayout?.setOnRefreshListener(this.onRefreshPage)
        binding.refreshLayout?.setOnLoadMoreListener(this.onLoadMorePage)
        // The empty view and the spacer header are set before the adapter is attached to the list.
        adapter?.setEmptyView(createEmptyView())
        adapter?.addHeaderView(createSpacerView())
        binding.slideList?.adapter = adapter

        // The activity's bottom area is visible only while the list is idle and is hidden while it
        // is being dragged or is settling.
        binding?.slideList?.addOnScrollListener(object : RecyclerDirectionScrollListener() {
            override fun onFloatingHide(
                recyclerView: RecyclerView?,
                dx: Int,
                dy: Int,
                scrollState: Int
            ) {
            }

            override fun onFloatingShow(
                recyclerView: RecyclerView?,
                dx: Int,
                dy: Int,
                scrollState: Int
            ) {}

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止
                    getWishListActivity()?.setBottomVisible(true)
                }else{
                    getWishListActivity()?.setBottomVisible(false)
                }
            }

        })


    }

    /*获取Activity的数据*/
    fun getWishListViewModel(): WishListViewModel? {
        // Looks the view model up on the host activity, so it is the instance the activity holds,
        // not one owned by this fragment.
        return ViewModelUtils.getViewModel(
            getWishListActivity(),
            WishListViewModel::class.java
        )
    }

    override fun getLayoutId() = R.layout.fragment_wish_list_layout

    override fun getViewModelClass(): Class<WishExchangedFragmentViewModel> =
        WishExchangedFragmentViewModel::class.java
}
