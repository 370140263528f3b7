/*
 * Shows a paged list of confirmed wishes inside a WishListActivity. Every load is handed to the
 * view model through loadWishes, where 1 reloads the first page and 2 asks for the next one.
 * Results come back on requestMode and either replace or extend the adapter data, then end the
 * matching pull indicator. The user lives in the activity-scoped WishListViewModel and is copied
 * into this fragment's view model, whose user observer reloads the list. A wishDetail emission
 * opens the detail route with the wish id and the host's user id.
 */
package app.mission.wish.confirmed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.core.router.RouteNavigator
import app.core.util.ViewModelUtils
import app.databinding2.SlideListBinding
import app.mission.correlation.WishConfirmedAdapter
import app.mission.correlation.WishMultiTypeAdapter
import app.model.bean.LabelHolder
import app.ui.base.BaseFragment
import com.blankj.utilcode.util.ConvertUtils
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.WishListActivity
import com.welranex.cognition.business_mission.wish.WishListViewModel
import com.welranex.cognition.business_mission.wish.confirmed.WishConfirmedFragmentViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.widget.RecyclerDirectionScrollListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WishConfirmedFragment : BaseFragment<SlideListBinding, WishConfirmedFragmentViewModel>() {

    /**
     * Built in initView, so any callback that runs before that is a no-op through the null-safe
     * calls.
     */
    private var adapter: WishMultiTypeAdapter<NodeBo<Any>>? = null

    private var wishId = -1

    /**
     * Looked up again on every read rather than stored, and null whenever the host is not a
     * WishListActivity.
     */
    private val wishListViewModel: WishListViewModel?
        get() = ViewModelUtils.getViewModel(
            getHostActivity(),
            WishListViewModel::class.java
        )

    companion object {

        fun newInstance(id: Int): WishConfirmedFragment {
            val bundle = Bundle()
            // The "id" key must match the one read in initArguments.
            bundle.putInt("id", id)
            val fragment = WishConfirmedFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onRetry(view: View?) {
        viewModel.loadWishes(1)
    }

    override fun onNetworkReconnected() {
        viewModel.loadWishes(1)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wish_list_layout
    }

    override fun getViewModelClass(): Class<WishConfirmedFragmentViewModel> {
        return WishConfirmedFragmentViewModel::class.java
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun initArguments() {
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when there are no
        // arguments at all.
        wishId = arguments?.getInt("id") ?: -1
    }

    override fun initData() {
        // Setting this value fires the user observer in observeViewModel, which also calls
        // loadWishes(1).
        viewModel?.user?.setValue(wishListViewModel?.userLiveData?.value)

        viewModel.loadWishes(1)
    }

    override fun initView() {
        adapter = WishMultiTypeAdapter(arrayListOf(), WishConfirmedAdapter(viewModel))

        binding.refreshLayout?.setOnRefreshListener { viewModel.loadWishes(1) }
        binding.refreshLayout?.setOnLoadMoreListener { viewModel.loadWishes(2) }

        adapter?.setEmptyView(createEmptyView())
        adapter?.addFooterView(createHeaderView())

        binding.slideList?.adapter = adapter

        binding?.slideList?.addOnScrollListener(object : RecyclerDirectionScrollListener() {
            override fun onFloatingHide(recyclerView: RecyclerView?, dx: Int, dy: Int, state: Int) {
            }

            override fun onFloatingShow(recyclerView: RecyclerView?, dx: Int, dy: Int, state: Int) {
            }

            // Hides the host's bottom bar while the list moves and shows it again once scrolling
            // settles to idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    getHostActivity()?.setBottomVisible(true)
                else
                    getHostActivity()?.setBottomVisible(false)
            }

        })
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.requestMode.observe(this, {
            // operators 3 and 1 replace the list, 2 appends the next page
            when (it?.operator) {
                3 -> {
                    adapter?.setList(it?.dataList)
                    binding.refreshLayout?.finishRefresh()
                }
                1 -> {
                    adapter?.setList(it?.dataList)
                    binding.refreshLayout?.finishRefresh()
                }
                2 -> {
                    adapter?.addData(it.dataList)
                    binding.refreshLayout?.finishLoadMore()
                }
                else -> {
                }
            }
        })

        viewModel.hasMore.observe(this, {
            // When no more pages remain, load-more is switched off, so loadWishes(2) is not
            // requested past the last page.
            binding.refreshLayout?.setEnableLoadMore(it)
        })

        viewModel.wishDetail.observe(viewLifecycleOwner, { wishBean ->
            var userId: String? = null
            // If the host has no user, userId stays null and "data1" is sent as null.
            wishListViewModel?.userLiveData?.value?.let {
                userId = it.userId.toString()
            }
            // For example, wish id 7 and user id 42 give a bundle with data=7 and data1="42".
            val bundle = bundleOf(Pair("data", wishBean?.id), Pair("data1", userId))
            RouteNavigator.navigateWithBundle(
                "/mission/wish/wish_detail",
                requireContext(),
                bundle
            )
        })

        viewModel.user.observe(this, {
            viewModel.loadWishes(1)
        })
    }

    private fun createEmptyView(): View {
        var emptyView: View? = null
        var tvContent: TextView? = null
        // Inflated with no parent, so the root's layout params are not applied; the !! below
        // throws if inflation yields null.
        emptyView = layoutInflater?.inflate(R.layout.layout_nodata_wish_exchanged, null, false)
        tvContent = emptyView?.findViewById(R.id.tvContent)
        tvContent?.let {
            it.text = getString(R.string.common_no_data_wish_confirmed)
        }
        return emptyView!!
    }

    /**
     * An empty full-width header whose height comes from ConvertUtils.dp2px(152f), giving space above the first
     * item.
     */
    private fun createHeaderView(): View {
        return FrameLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ConvertUtils.dp2px(152f)
            )
        }
    }

    private fun getHostActivity(): WishListActivity? {
        // The as? cast gives null for any other host, and then the bottom-bar calls and the view
        // model lookup are skipped.
        return activity as? WishListActivity
    }

    /**
     * This runs only while the fragment is registered, which depends on isEventBusEnabled
     * returning true; any posted LabelHolder reloads the first page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LabelHolder) {
        viewModel.loadWishes(1)
    }
}
