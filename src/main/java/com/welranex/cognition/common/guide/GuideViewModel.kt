/*
 * Holds the guide's state: three fixed banners, each an image plus three text lines, and the page
 * index that the activity updates on swipe. navigateToHome and checkLastPage both mark the guide
 * as shown, post a route chosen by login state and request that the page close. checkLastPage does
 * this only when the index is on the last banner.
 */
package com.welranex.cognition.common.guide

import androidx.lifecycle.MutableLiveData
import app.net.rx.BaseRepository
import app.session.UserSession
import app.util.markGuideShown
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.common.R
import com.welranex.cognition.common.http.bean.common.BannerBo

class GuideViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Starts at 0 to match the pager's first page before any swipe is reported.
     */
    var pageIndex = MutableLiveData<Int>(0)


    var banners = MutableLiveData<ArrayList<BannerBo>>(
        arrayListOf(
            BannerBo(R.mipmap.guide_1, arrayListOf(
                "全面的大脑测评",
                "脑科学和AI专家潜心研发",
                "专业评估孩子九维执行技能")),
            BannerBo(R.mipmap.guide_2, arrayListOf(
                "日常任务执行表",
                "智能规划日常学习与生活",
                "培养孩子积极主动的习惯")),
            BannerBo(R.mipmap.guide_3, arrayListOf(
                "个性化提升方案",
                "针对不同执行技能",
                "提供精准解决方案并追踪")),

        )
    )

    fun navigateToHome() {
        markGuideShown()
        if (UserSession.isLogin()) {
            postResultKey("/main/main_activity")
        }else {
            postResultKey("/user/login/sms_login_sms_fetch")
        }
        requestClosePage()
    }

    fun checkLastPage() {
        pageIndex.value?.let {
            // Example with three banners: only index 2 matches. A null list gives -1, which no
            // page index equals.
            if (it == (banners.value?.size ?: 0) - 1) {
                if (UserSession.isLogin()) {
                    postResultKey("/main/main_activity")
                }else {
                    postResultKey("/user/login/sms_login_sms_fetch")
                }
                markGuideShown()
                requestClosePage()
            }
        }
    }

    /**
     * An index outside the list throws instead of returning null. Null comes back only when the
     * list itself is null.
     */
    fun getBanner(i: Int) = banners.value?.get(i)

    override fun getModelClass(): Class<BaseRepository<*>> {
        return BaseRepository::class.java
    }
}
