/*
 * Shows a user's name and avatar above a paged carousel of figures. Startup first copies the
 * intent extras into the view model, so both loads query the requested user and group. Their
 * results arrive through LiveData observers that fill the header and the pager. The first figure
 * list builds the adapter, page padding and transformers once, then jumps to the figure named by
 * extras2; later lists only replace the adapter's data. The page callback keeps the view model's
 * pageScrolled flag in step with whether a page sits away from its resting position.
 */
package com.welranex.cognition.business_user.profiles.home.figure2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.core.util.DensityUtils
import app.BR
import app.databinding3.FigureList2Binding
import com.blankj.utilcode.util.ScreenUtils
import app.home.figure.skill.FigureSkillAdapter
import app.home.figure.skill.FigureSkillProvider
import app.list.base.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import app.transformer.ScaleTransformer
import com.alibaba.android.arouter.facade.annotation.Route
import com.welranex.cognition.base.http.bean.UserBean
import com.welranex.cognition.business_user.R
import com.welranex.cognition.common.base.BaseActivity
import com.welranex.cognition.common.http.bean.base.NodeBo

@Route(
    path = "/user/profiles/home/figure2/list",
    extras = 8738,
)
class FigureList2Activity : BaseActivity<FigureList2Binding, FigureList2ViewModel>() {
    /**
     * Stays null until the first figure list arrives; bindAdapter uses that null to tell a first
     * build from a later refresh.
     */
    var adapter: FigureSkillAdapter<NodeBo<Any>>? = null

    override fun isStatusBarTransparent(): Boolean {
        return true
    }

    override fun getVariableId(): Int {
        return BR.figureList2ViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_figure_list_2_layout
    }

    override fun initData() {
        initIntentExtras()
        // Both loads answer through callbacks; their results reach the screen only through the
        // observers set up in observeViewModel.
        viewModel?.loadProfile()
        viewModel?.loadFigureList()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.nodeList?.observe(this) {
            bindAdapter(it)
        }
        viewModel?.user?.observe(this) {
            updateUserHeader(it)
        }
    }

    override fun getViewModelClass(): Class<FigureList2ViewModel> {
        return FigureList2ViewModel::class.java
    }

    override fun initView4() {
    }

    /**
     * On a later call, the safe call replaces the list and the method returns at once. On the
     * first call adapter is null, so setList is skipped and the pager is set up once, with the
     * data passed to the new adapter.
     */
    private fun bindAdapter(data: List<NodeBo<Any>>?) {
        adapter?.setList(data)
        if (adapter != null) {
            return
        }

        val pageMarginPx: Int = DensityUtils.dp2px(applicationContext, 314f)
        val offsetPx: Int = DensityUtils.dp2px(applicationContext, 14f)
        // Splits the width left over by one page and its gap evenly between the two sides, which
        // centres a page. For example, if dp2px gives 942 and 42 on a 1080 px screen, paddingW =
        // (1080 - 942 - 42) / 2 = 48.
        val paddingW = (ScreenUtils.getScreenWidth() - pageMarginPx - offsetPx) / 2
        // 设置页边距
        // 是否显示选中之外的部分
        setListPadding(paddingW, paddingW)
        // CompositePageTransformer runs its transformers in the order they were added: first
        // spacing by offsetPx, then scaling with 0.708f.
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(offsetPx))
        compositePageTransformer.addTransformer(ScaleTransformer(0.708f))
        binding.viewPager.setPageTransformer(compositePageTransformer)

        adapter = FigureSkillAdapter(
            (data ?: ArrayList()) as MutableList<NodeBo<Any>>,
            *mutableListOf<BaseItemProvider<NodeBo<Any>>>(FigureSkillProvider()).toTypedArray()
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        // extras2 was read in initIntentExtras. If no figure matches it, findPositionById returns
        // 0 and the first page shows.
        binding.viewPager.setCurrentItem(viewModel.findPositionById(extras2))
    }

    private fun initIntentExtras() {
        // These calls must come before loadProfile and loadFigureList, which use the current
        // child's id and group when a value here is null.
        viewModel?.setUserId(intent?.getStringExtra("id"))
        viewModel?.setGroupId(intent?.getStringExtra("extras"))
        extras2 = intent?.getStringExtra("extras2")
    }

    private var extras2: String? = null

    /**
     * Sets pageScrolled to true on any scroll frame with a positive pixel offset and to false once
     * scrolling settles to idle.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            viewModel.pageScrolled.value = positionOffsetPixels > 0
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                viewModel.pageScrolled.value = false
            }
        }
    }

    private fun setListPadding(top: Int, bottom: Int) {
        // A ViewPager2's first child is its internal RecyclerView. Padding it along the scroll
        // axis leaves room for the neighbouring pages. In horizontal mode the two arguments become
        // the left and right padding, despite their names.
        val v: RecyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        if (binding.viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            v.setPadding(
                binding.viewPager.paddingLeft,
                top,
                binding.viewPager.paddingRight,
                bottom
            )
        } else {
            v.setPadding(
                top,
                binding.viewPager.paddingTop,
                bottom,
                binding.viewPager.paddingBottom
            )
        }
        // Without this, items would be clipped at the padding and the neighbouring pages would not
        // show.
        v.clipToPadding = false
    }

    private fun updateUserHeader(userBean: UserBean?) {
        // A null user or userName shows an empty name; the avatar loader receives any null fields
        // as they are.
        binding?.nameText?.text = userBean?.userName ?: ""
        binding?.avatarImage?.let {
            ImageLoader.loadAvatar(it, userBean?.iconPath, userBean?.userSex)
        }
    }
}
