/*
 * Runs the onboarding pager screen. Each time GuideViewModel.banners emits a list,
 * observeViewModel calls setupBanners, which builds a fresh BannerAdapter and attaches it to
 * mViewPager and mIndicator. Swiping works the other way: the page callback registered in
 * initView4 writes the selected position back to pageIndex and toggles the indicator.
 */
package com.welranex.cognition.common.guide

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.BR
import app.cognition.databinding.BaseGuideBinding
import app.guide.GuideFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.common.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.common.BannerBo

@Route(path = "/common/guide")
class GuideActivity : BaseActivity<BaseGuideBinding, GuideViewModel>() {

    var pagerAdapter: FragmentStateAdapter? = null

    override fun getVariableId() = BR.guideViewModel

    override fun getViewModelClass() = GuideViewModel::class.java

    override fun getLayoutId() = R.layout.activity_guide_layout

    override fun getStatusBarColor() = R.color.transparent

    override fun isStatusBarTransparent() = true

    override fun initView4() {
        binding?.mViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel?.pageIndex?.value = position
                // The indicator is hidden once the last page is reached
                val remainingPages = (position + 1) >= (viewModel?.banners?.value?.size ?: 0)
                // Example with three banners: on position 2, 2 + 1 >= 3, so the indicator is GONE.
                // If banners is null the size is taken as 0, so the indicator is hidden on every
                // page.
                binding?.mIndicator?.visibility = if (remainingPages) View.GONE else View.VISIBLE
            }
        })
    }

    override fun initData() { }

    fun setupBanners(list: ArrayList<BannerBo>) {
        pagerAdapter = BannerAdapter(list, supportFragmentManager, lifecycle)
        // Setting the limit to the list size keeps every page's fragment alive instead of
        // recreating it on swipe.
        binding?.mViewPager?.offscreenPageLimit = list.size
        binding?.mViewPager?.adapter = pagerAdapter
        binding?.mViewPager?.let { binding?.mIndicator?.setViewPager(it, list.size) }
        pagerAdapter?.notifyDataSetChanged()
    }

    class BannerAdapter(
        private val list: ArrayList<BannerBo>,
        manager: FragmentManager,
        lifecycle: Lifecycle
    ) :
        FragmentStateAdapter(manager, lifecycle) {
        override fun getItemCount() = list.size

        /**
         * The fragment receives only the page index, not the BannerBo itself.
         */
        override fun createFragment(position: Int): Fragment = GuideFragment.factory.newInstance(position)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // A new adapter is built on every emission, replacing the previous one rather than
        // updating it.
        viewModel?.banners?.observe(this) { list ->
            list?.let { setupBanners(it) }
        }
    }
}
