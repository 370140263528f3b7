/*
 * Shows a child's home screen as a RecyclerView of nodes that the view model builds. initData
 * copies the "data" and "extras" intent strings into the view model and starts loading. initView4
 * creates the node adapter with an info sub-adapter and an "other" sub-adapter, and wires the
 * scroll fade and the more button. observeViewModel swaps in each new node list. Scrolling the
 * list fades in a header view and shows the info layout once the list has moved 144dp.
 */
package com.welranex.cognition.business_user.profiles.home2

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.core.router.RouteNavigator
import app.core.util.DensityUtils
import app.BR
import app.databinding3.ChildHome2PageBinding
import app.profiles.child.home2.ChildHome2InfoAdapter
import app.profiles.child.home2.ChildHome2OtherAdapter
import app.childhome.adapter.ChildHomeNodeAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo

/**
 * App首页动态版式
 */
@Route(path = "/user/profiles/home2", extras = 8738)
class ChildHome2Activity : BaseActivity<ChildHome2PageBinding, ChildHome2ViewModel>() {

    /**
     * Stays null until initView4 runs; the observer uses a safe call, so a list emitted before
     * then is dropped.
     */
    private var adapter: ChildHomeNodeAdapter<NodeBo<Any>>? = null

    override fun getViewModelClass(): Class<ChildHome2ViewModel> {
        return ChildHome2ViewModel::class.java
    }

    override fun getVariableId(): Int {
        return BR.childHome2ViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_child_home2_layout
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun initData() {
        readIntentArgs()
        // loadNodes reads data and extras, so readIntentArgs must run first.
        viewModel?.loadNodes()
    }

    private fun readIntentArgs() {
        // A missing extra gives null. With a null or empty data value, the view model requests
        // only the user info.
        viewModel?.data = intent?.getStringExtra("data")
        viewModel?.extras = intent?.getStringExtra("extras")
    }

    override fun initView4() {
        // Starts empty; the real nodes arrive through nodeListLiveData.
        val data = ArrayList<NodeBo<Any>>()
        adapter = ChildHomeNodeAdapter(data,
            ChildHome2InfoAdapter(viewModel), // 个人信息数据
            ChildHome2OtherAdapter(viewModel), // 其他数据
        )

        binding?.apply {
            figureList?.adapter = adapter

            // fadeTitle
            figureList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Sums the signed dy values so it follows the offset from the top. It is not reset
                // when the list is replaced.
                var totalDy = 0;
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    totalDy += dy
                    //实时计算渐变的百分比
                    val stickyHeight = DensityUtils.dp(144f)
                    // Not clamped. For example, if 144dp is 432px, a 216px scroll gives alpha 0.5
                    // and a 648px scroll gives 1.5.
                    val fadeHeight = totalDy.toFloat() / stickyHeight.toFloat()
                    binding?.emptyView?.alpha = fadeHeight
                    // The info layout appears only once totalDy reaches the full 144dp height.
                    if (fadeHeight >= 1f) {
                        binding?.infoLayout?.visibility = View.VISIBLE
                    } else {
                        binding?.infoLayout?.visibility = View.GONE
                    }
                }
            })

            moreImage?.setOnClickListener {
                // Forwards the same keys and values read in readIntentArgs, so the detail page
                // gets the same arguments.
                RouteNavigator.navigateWithBundle(
                    "/user/profiles/detail",
                    this@ChildHome2Activity, bundleOf(
                        "data" to viewModel?.data,
                        "extras" to viewModel?.extras,
                    )
                )
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel?.nodeListLiveData?.observe(this) {
            // A null emission is ignored and the current list stays.
            if (it != null) {
                adapter?.setList(it)
                binding?.figureList?.let { figureList ->
                    figureList.post {
                        binding?.figureList?.setBaseHeights(
                            DensityUtils.dp(290f),
                            DensityUtils.dp(140f),
                        )
                    }
                }
            }
        }
    }
}
