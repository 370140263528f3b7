/*
 * The "mine" tab fragment. It shows the user's avatar, name and days of use, plus task badges and
 * an unread-message badge, and sends taps on its many entries to other screens. onResume asks the
 * view model for profiles and the message count. The observers registered in observeViewModel then
 * push the results into bindUserInfo, updateTaskBadges and updateUnreadBadge. Retry and network
 * reconnect reload only the profiles. initView makes this fragment the click listener of every
 * entry, and onClick dispatches by view id to a route, a web page, an activity or a tab switch.
 */
package app.ui.mine

import android.app.AlarmManager
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.base.AppInit
import app.callback.WebViewLauncher
import app.core.util.NumberParser
import app.core.util.StringUtils
import app.databinding.MineBaseBinding
import app.BR
import app.list.base.ImageLoader
import app.ui.base.BaseFragment
import app.url.UrlConfig
import app.util.UserUtils
import app.util.ViewUtils
import app.util.parseTime
import app.wish.text.span.SpanStringUtils
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_main.MainActivity
import com.welranex.cognition.business_main.R
import com.welranex.cognition.business_main.mine.MineViewModel
import com.welranex.cognition.business_main.scheme.collect.SchemeCollectActivity
import com.welranex.cognition.common.R as CommonR
import com.welranex.cognition.common.http.bean.profiles.ProfilesListBo
import com.welranex.cognition.common.util.CommonQRScanUtils

/**
 * 我的
 *
 */
class MineFragment : BaseFragment<MineBaseBinding, MineViewModel>(), View.OnClickListener {

    override fun getVariableId(): Int = BR.FragmentLayoutIds
    override fun getLayoutId(): Int = R.layout.fragment_main_mine_layout
    override fun getViewModelClass() = MineViewModel::class.java

    /**
     * Lazy because requireContext() needs the fragment attached; the intent is built on the first
     * tap and reused after that.
     */
    private val schemeCollectIntent by lazy {
        Intent(
            requireContext(),
            SchemeCollectActivity::class.java
        )
    }

    /**
     * 任务状态
     */
    private fun updateTaskBadges(bo: ProfilesListBo?) {
        // A null result leaves both badges as they were. The evaluate badge shows only for a
        // positive unevaluated count. The wish badge hides for zero or negative counts.
        bo?.let { v ->
            dataBinding.tvEvaluateAwardMark.visibility =
                if (v.taskNotEvaTotal > 0) View.VISIBLE else View.GONE
            dataBinding.tvWishMark.visibility =
                if (v.desireNeedSureCount <= 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Null counts as 0. For 0 the whole badge hides. For 5 the badge shows the number. For 120 the
     * badge shows the "more" icon in place of the number.
     */
    private fun updateUnreadBadge(integer: Int?) {
        val unread = integer ?: 0
        val more99 = unread > 99
        dataBinding.flMsgNum?.visibility = if (unread == 0) View.GONE else {
            View.VISIBLE
        }
        dataBinding.tvMsgNum?.visibility = if (more99) View.GONE else {
            View.VISIBLE
        }

        dataBinding.ivMsgMore?.visibility = if (more99) View.VISIBLE else {
            View.GONE
        }
        // The text is set even when the number view is hidden, so it is current if the count later
        // drops to 99 or below.
        dataBinding.tvMsgNum.text = unread.toString()
    }

    /**
     * 点击重试
     */
    override fun onRetry(view: View?) {
        viewModel.loadProfiles()
    }

    /**
     * 网络连接
     */
    override fun onNetworkReconnected() {
        viewModel.loadProfiles()
    }

    private fun observeProfiles(bo: ProfilesListBo?) {
        // The first check fills the header and badges from a loaded profile. The second check
        // falls back to the locally stored user, so the header is not blank when loading yields
        // null; the badges are left untouched in that case.
        bo?.let {
            //用户信息
            bindUserInfo(it.user)
            //任务状态
            updateTaskBadges(it)
        }
        if (bo == null) {
            bindUserInfo(UserUtils.getUser())
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        //获取个人信息成功
        viewModel.profilesLiveData.observe(viewLifecycleOwner) {
            observeProfiles(it)
        }
        viewModel.messageCountLiveData.observe(viewLifecycleOwner) {
            updateUnreadBadge(it)
        }
    }

    override fun initView() {
        ViewUtils.addFragmentTopMargin(dataBinding.spaceSameHomeHead, this)
        ViewUtils.addFragmentTopMargin(dataBinding.topSpaceAnchor, this)
        //消息
        setClickListener(dataBinding.ivMsgIcon, this)
        //扫码
        setClickListener(dataBinding.ivScanCodeIcon, this)

        //用户头像
        setClickListener(dataBinding.ivUserHeadImg, this)
        // The name and the days-of-use text open the same screen as the avatar.
        setClickListener(dataBinding.tvUserName, this)
        setClickListener(dataBinding.tvUseDays, this)

        //儿童列表
        setClickListener(dataBinding.llMyChild, this)
        //家庭管理
        setClickListener(dataBinding.llFamilyManage, this)
        //评选与奖励
        setClickListener(dataBinding.llEvaluateAward, this)
        //愿望清单
        setClickListener(dataBinding.llWishList, this)
        //成长计划日历
        setClickListener(dataBinding.constraintPlanCalendar, this)
        //问卷
        setClickListener(dataBinding.constraintWenjuan, this)
        //成长报告
        setClickListener(dataBinding.llGrowthReport, this)
        //方案收藏
        setClickListener(dataBinding.llSchemeCollect, this)
        //执商币明细
        setClickListener(dataBinding.llEfDetail, this)
        //邀请有礼
        setClickListener(dataBinding.llInviteGift, this)
        //演练技艺
        setClickListener(dataBinding.llExeSkill, this)
        //如何玩转执商
        setClickListener(dataBinding.llHowUseApp, this)
        //意见反馈
        setClickListener(dataBinding.llFeedback, this)
        //关于我们
        setClickListener(dataBinding.llAboutUs, this)
        //设置
        setClickListener(dataBinding.llSettings, this)

    }

    /**
     * A null user leaves the header unchanged.
     */
    private fun bindUserInfo(bean: UserBean?) {
        bean?.let {
            //头像
            ImageLoader.loadImage(dataBinding.ivUserHeadImg, it.iconPath)
            // Without a user name, the last four digits of the mobile number are formatted into
            // the parent title. If the mobile number is also null, the name view keeps its
            // previous text.
            if (TextUtils.isEmpty(bean.userName)) {
                bean.mobile?.let { txt ->

                    dataBinding.tvUserName.text =
                        SpanStringUtils.getFormattedString(R.string.mine_parent_title, StringUtils.lastFour(txt))
                }
            } else {
                dataBinding.tvUserName.text = bean.userName
            }
            // createTime is first read as a formatted timestamp. If that fails, it is read as a
            // number of epoch milliseconds.
            val parseTime = parseTime(bean.createTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ")
            var useDays = 0
            if (parseTime != null) {
                val timePast = System.currentTimeMillis() - parseTime.time
                // Integer division by one day in milliseconds, so part days are dropped: an
                // account created 36 hours ago gives 1.
                useDays = (timePast / AlarmManager.INTERVAL_DAY).toInt()
            }
            if (parseTime == null) {
                val parseLong = NumberParser.parseLong(it.createTime)
                val timePast = System.currentTimeMillis() - parseLong
                useDays = (timePast / AlarmManager.INTERVAL_DAY).toInt()
            }
            //计算使用天数 默认最小展示为1天
            if (useDays <= 0) {
                useDays = 1
            } else {
                useDays += 1
            }

            // Formats the app name and the day count into the days-of-use string.
            dataBinding.tvUseDays.text =
                SpanStringUtils.getFormattedString(
                    R.string.mine_use_days,
                    getString(R.string.ef_app_name),
                    useDays
                )
        }
    }

    override fun onClick(view: View?) {

        // A null view or an unlisted id does nothing.
        when (view?.id) {
            //消息
            R.id.iv_msg_icon -> {
                navigate("/notification/msg/msg_center")
            }
            //扫码
            R.id.iv_scan_code_icon -> {
                //打开扫码
                CommonQRScanUtils.create()
                    .startScan(activity)
            }
            //用户头像
            R.id.iv_user_head_img, R.id.tv_user_name, R.id.tv_use_days -> {
                navigate("/user/info")
            }
            //儿童列表
            R.id.ll_my_child -> {
                navigate("/user/profiles/list")
            }
            //家庭管理
            R.id.ll_family_manage -> {
                navigate("/user/relative")
            }
            //评选与奖励
            R.id.ll_evaluate_award -> {
                navigate("/mission/evaluate_award")
            }
            //愿望清单
            R.id.ll_wish_list -> {
                navigate("/mission/wish/list")
            }
            //成长计划日历
            R.id.constraint_plan_calendar -> {
                navigate("/mission/plan/calendar")
            }
            //问卷
            R.id.constraint_wenjuan -> {
                navigate("/user/question/root")
            }
            //成长报告
            R.id.ll_growth_report -> {
                // The growth report is a tab of the host activity, so this only switches to tab
                // index 1 when hosted by MainActivity; otherwise the tap is ignored.
                val activity = activity
                if (activity != null && activity is MainActivity) {
                    activity.selectTab(1)
                }
            }
            //方案收藏
            R.id.ll_scheme_collect -> {
                startActivity(schemeCollectIntent)
            }
            //执商币明细
            R.id.ll_ef_detail -> {
                navigate("/mission/efcoin/list")
            }
            //邀请有礼
            R.id.ll_invite_gift -> {
                navigate("/user/invitation/share_invitation_code")
            }
            //演练技艺
            R.id.ll_exe_skill -> {
                // Opens the skills page in the shared web view with a progress bar, black
                // title-bar elements, no page padding and a visible title bar and title.
                WebViewLauncher.Builder()
                    .withContext(requireContext())
                    .withProgressEnabled(true)
                    .withTargetUrl(UrlConfig.aboutEfUrl)
                    .withShowPagePadding(false)
                    .withTitleBarElementColor(
                        ContextCompat.getColor(
                            AppInit.getApplication(),
                            CommonR.color.color_000000
                        )
                    )
                    .withShowTitleBar(true)
                    .withShowTitle(true)
                    .build()
                    .openBaseWebView()
            }
            //如何玩转执商
            R.id.ll_how_use_app -> {
                // This page sets neither page padding nor title-bar visibility, so the launcher's
                // defaults for those apply here.
                WebViewLauncher.Builder()
                    .withContext(requireContext())
                    .withProgressEnabled(true)
                    .withTargetUrl(UrlConfig.playEfUrl)
                    .withTitleBarElementColor(
                        ContextCompat.getColor(
                            AppInit.getApplication(),
                            CommonR.color.color_000000
                        )
                    )
                    .withShowTitle(true)
                    .build()
                    .openBaseWebView()
            }
            //意见反馈
            R.id.ll_feedback -> {
                navigate("/user/feedback")
            }
            //关于我们
            R.id.ll_about_us -> {
                navigate("/user/about_us")
            }
            //设置
            R.id.ll_settings -> {
                navigate("/user/settings")
            }
        }

    }

    /**
     * Reloads on every resume, so the badges and header are fresh after returning from any screen
     * opened here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadProfiles()
        viewModel.loadMessageCount()
    }

}
