/*
 * Runs the routed child-profile form. loadData picks the setup from the "data" extra: if it is
 * null or empty, groups are loaded; otherwise it becomes the group id. profileItems fills the
 * adapter, and each time it changes, isLoading is recomputed from whether the form node has all
 * five required fields. Changes to isLoading, userSex and groupList redraw the whole list. A true
 * submitted value routes to the question guide.
 */
package com.welranex.cognition.business_user.profiles

import android.text.TextUtils
import app.BR
import app.common.utils.BuildProfilesFormAdapter
import app.common.utils.MultiItemAdapter
import app.core.router.RouteNavigator
import app.databinding3.BuildProfilesBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo
import com.welranex.cognition.common.http.bean.profiles.ProfilesFormRequestBo

@Route(path = "/user/profiles/form", extras = 4369)
class BuildProfilesFormActivity :
    BaseActivity<BuildProfilesBinding, BuildProfilesFormViewModel>() {
    /**
     * Created in initView4 with an empty list; its contents come only from the profileItems
     * observer.
     */
    private var adapter: MultiItemAdapter<NodeBo<Any>>? = null
    private var data: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_build_profiles_form_layout
    }

    override fun getVariableId(): Int {
        return BR.buildProfilesFormViewModel
    }

    override fun getViewModelClass(): Class<BuildProfilesFormViewModel> {
        return BuildProfilesFormViewModel::class.java
    }

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    private fun loadData() {
        data = intent?.getStringExtra("data")
        // TextUtils.isEmpty is true for both null and "", so either leads to loadGroups(null).
        if (TextUtils.isEmpty(data)) {
            viewModel?.loadGroups(null)
        } else {
            // data is non-null here because isEmpty returned false.
            viewModel?.setGroupId(data!!)
        }
    }

    override fun initData() {
        loadData()
    }

    override fun initView4() {
        binding!!.tvCancel.setOnClickListener { closeActivity() }
        // The item adapter gets the view model, so the rows can read from it and write into it.
        adapter = MultiItemAdapter(
            ArrayList(), BuildProfilesFormAdapter(
                viewModel!!
            )
        )
        binding!!.recycler.setAdapter(adapter)
        viewModel!!.buildChildProfileItem()
        binding!!.tvSkip.setOnClickListener { closeActivity() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel!!.profileItems!!.observe(
            this
        ) { nodes: List<NodeBo<Any>>? ->
            adapter?.setList(nodes)
            // The flag is set only for nodes whose bean is a ProfilesFormRequestBo; if there are
            // several, the last one sets it.
            if (nodes != null) {
                for (node in nodes) {
                    val `object` = node?.bean
                    // For example, a node with an empty classNo sets isLoading to false even when
                    // the other four fields are filled.
                    if (`object` is ProfilesFormRequestBo) {
                        // Every required field of the form has to be filled in
                        viewModel?.isLoading?.setValue(
                            !TextUtils.isEmpty(
                                `object`.userName
                            )
                                    && !TextUtils.isEmpty(`object`.birth)
                                    && !TextUtils.isEmpty(`object`.classNo)
                                    && !TextUtils.isEmpty(`object`.relationship)
                                    && !TextUtils.isEmpty(`object`.userSex)
                        )
                    }
                }
            }
        }
        viewModel?.userSex?.observe(
            this
        ) { ints: Int? -> adapter?.notifyDataSetChanged() }
        viewModel?.groupList?.observe(
            this
        ) { groups: List<*>? -> if (groups != null) adapter?.notifyDataSetChanged() }
        viewModel?.isLoading?.observe(
            this
        ) { aBoolean: Boolean? -> adapter?.notifyDataSetChanged() }
        // Only true navigates; this activity stays open behind the guide.
        viewModel?.submitted?.observe(
            this
        ) { aBoolean: Boolean? -> if (aBoolean == true) RouteNavigator.navigate("/user/question/guide", this@BuildProfilesFormActivity) }
    }
}
