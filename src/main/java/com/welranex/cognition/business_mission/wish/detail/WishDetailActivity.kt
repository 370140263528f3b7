/*
 * Shows one wish's details on a screen opened through the router path, with a transparent header
 * that has a white back icon and title. initData reads the wish id from the "data" extra and the
 * user id from the "data1" extra, then asks the view model to load the wish. Each value that lands
 * in detailData replaces the fragment in the container: a pending-confirmation fragment or an
 * ongoing-wish fragment, chosen by the wish's status. A Sentinel event received on the main thread
 * runs initData again, so the same wish is fetched and shown again.
 */
package com.welranex.cognition.business_mission.wish.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.fragment.app.Fragment

import app.databinding2.CommonHeaderContainerBinding
import app.mission.wish.detail.OngoingWishFragment
import app.mission.wish.detail.WaitHandleWishFragment
import app.model.bean.Sentinel
import app.util.ViewUtils
import app.wish.text.span.SpanStringUtils.getString3

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FragmentUtils
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.wish.WishDetailBo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mission/wish/wish_detail", extras = 4369)
class WishDetailActivity : BaseActivity<CommonHeaderContainerBinding, WishDetailViewModel>() {

    /**
     * Holds the fragment now in the container, so the next detail emission can remove it first;
     * without this, each reload would stack another fragment.
     */
    var currentFragment: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wish_detail_layout
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getViewModelClass(): Class<WishDetailViewModel> {
        return WishDetailViewModel::class.java
    }

    override fun initData() {
        super.initData()
        // A missing wish id skips loading entirely, but the user id below is still handed to the
        // view model.
        val extra = intent.getStringExtra("data")
        val userId= intent.getStringExtra("data1")
        viewModel?.userId=userId
        extra?.let { viewModel.loadWishDetail(it) }
    }

    override fun initView4() {
        ViewUtils.addStatusBarPadding(binding.commonHeader.root, this)
        binding.commonHeader.root.setBackgroundColor(Color.TRANSPARENT)
        binding.commonHeader.ivBack.imageTintList = ColorStateList.valueOf(Color.WHITE)

        binding.commonHeader.ivBack.setOnClickListener(this::onBackClick)
        binding.commonHeader.tvTitle.setTextColor(Color.WHITE)
        binding.commonHeader.tvTitle.text = getString3(R.string.mission_wish_create_wish_detail).toString()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Fires after each successful load, because applyDetail sets detailData only when the
        // response has an inner desire.
        viewModel.detailData.observe(this,::onDesireChanged)
    }
    fun onBackClick(view:View){
        finish()
    }

    fun onDesireChanged(desire:WishDetailBo?){
        // detailData carries the inner desire, but both fragments receive viewModel.desire, the
        // whole response result stored by loadWishDetail.
        desire ?: return
        // 先移除已添加的 fragment，避免重复添加
        if (currentFragment != null){
            FragmentUtils.remove(currentFragment!!)
        }

        // 根据 status 加载不同的 fragment
        currentFragment = if (desire.desireStatus == "ToConfirm") {
            WaitHandleWishFragment(viewModel.desire!!)
        } else {
            OngoingWishFragment(viewModel.desire)
        }
        currentFragment?.let {
            FragmentUtils.add(
                supportFragmentManager,
                it,
                R.id.fragment_container
            )
        }
    }

    /**
     * The view model posts Sentinel after a delete or a status update, so this re-reads the same
     * intent extras and reloads the wish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: Sentinel) {
        initData()
    }


}
