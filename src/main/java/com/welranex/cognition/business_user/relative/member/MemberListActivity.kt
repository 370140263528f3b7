/*
 * Hosts the member list. It reads the group id from the launching intent's "id" extra, wires the
 * header back button and adds a MemberListFragment for that group into R.id.frameLayout.
 * readIntentId must run before showMemberFragment so that the fragment is created with the id.
 * setToolbarTitle lets other code change the header title.
 */
package com.welranex.cognition.business_user.relative.member

import androidx.fragment.app.Fragment
import app.ui.base.BaseFragment
import app.BR
import app.databinding3.MemberListBinding
import app.user.relative.member.MemberListFragment
import com.blankj.utilcode.util.FragmentUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity

@Route(path = "/user/relative/member/list", extras = 4369)
class MemberListActivity : BaseActivity<MemberListBinding, MemberListActivityViewModel>() {
    /**
     * Keyed by fragment class. showMemberFragment creates and adds a fragment only while its class
     * has no entry, so repeat calls add nothing.
     */
    var fragmentCache = HashMap<Class<*>, BaseFragment<*, *>>()
    private var groupId: String? = null

    override fun initView4() {
        readIntentId()
        dataBinding.backHeader.ivBack.setOnClickListener {
            closeActivity()
        }
        showMemberFragment()

    }

    override fun getVariableId(): Int = BR.memberListModel

    override fun getLayoutId(): Int = R.layout.activity_member_list_layout

    private fun showMemberFragment() {
        if (fragmentCache[MemberListFragment::class.java] == null) {
            fragmentCache[MemberListFragment::class.java] = MemberListFragment.newInstance(groupId)
            FragmentUtils.add(supportFragmentManager, fragmentCache[MemberListFragment::class.java] as Fragment, R.id.frameLayout)
        }
    }

    private fun readIntentId() {
        groupId = intent?.getStringExtra("id")
    }


    fun setToolbarTitle(title: String) {
        dataBinding.backHeader.tvTitle?.text = title
    }

}
