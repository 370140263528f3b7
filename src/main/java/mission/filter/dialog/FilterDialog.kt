/*
 * Bottom-sheet filter panel that hosts a FilterFragment and shows how many strategies are checked.
 * The dialog and its fragment both read StrategyTemplateViewModel through the host activity, so
 * the confirm label, the reset action and the grid share one checked state. Callers open it with
 * showWithObserver, which stores a lifecycle observer. initView later adds that observer to this
 * dialog's lifecycle, so it must be set before the view is built. onDestroy removes the child
 * fragment and drops the reference to it.
 */
package mission.filter.dialog

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import app.core.util.ViewModelUtils
import app.ui.base.BaseBottomSheetFragment
import app.util.createCornerStrokeDrawable
import app.databinding2.CardItemBinding2
import mission.filter.fragment.FilterFragment
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SpanUtils
import com.welranex.cognition.base.http.viewmodel.BaseViewModel
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.template.StrategyTemplateViewModel

/**
 * 筛选面板，选择攻略
 */
class FilterDialog : BaseBottomSheetFragment<CardItemBinding2, BaseViewModel<*>>(), View.OnClickListener{
    override fun getLayoutId() = R.layout.dialog_filter_layout
    override fun isFullHeight() = true

    /**
     * Kept across view creations: initView creates it only when null, and onDestroy clears it.
     */
    var filterFragment : FilterFragment? = null
    var lifecycleObserver : LifecycleObserver? = null

    override fun observeViewModel() {
        super.observeViewModel()
        //选中数量
        getStrategyModel()?.checkedCount?.observe(this, Observer { count ->
            updateConfirmText(count)
        })
    }

    /**
     * 更新确认文本
     */
    private fun updateConfirmText(count: Int?) {
        // With count 3 the label reads the confirm string followed by "(3个攻略)"; a null count is
        // interpolated as the text "null".
        val spanCount = SpanUtils().append(getString(R.string.common_str_confirm))
                .append("(").append("$count").append("个攻略)")
        binding?.tvConfirm?.text = spanCount?.create()
    }

    fun getStrategyModel(): StrategyTemplateViewModel? {
        return ViewModelUtils.getViewModel(activity, StrategyTemplateViewModel::class.java)
    }

    override fun onClick(view: View?) {//点击事件
        // Confirm only dismisses; the checked items stay in the shared view model for the calling
        // screen to read.
        if (view?.id == R.id.ivClose || view?.id == R.id.tvConfirm){
            dismiss()
        }else if (view?.id == R.id.tvReset){
            // Clearing checks changes checkedCount, so the observer set in observeViewModel
            // redraws the confirm label.
            getStrategyModel()?.resetChecks()
        }
    }

    /**
     * 显示，防止重复添加ui
     */
    fun showWithObserver(manager : FragmentManager, lifecycleObserver: LifecycleObserver){
        this.lifecycleObserver = lifecycleObserver
        // The isAdded guard stops a second show while the sheet is attached, but the stored
        // observer is still replaced.
        if (!isAdded){
            show(manager, "FilterDialog")
        }
    }

    override fun initView() {
        //添加生命周期监听
        this.lifecycleObserver?.let { lifecycle.addObserver(it) }
        //上层圆角
        binding.llContainer.background = 16f.let {
            // Only the top two corners get the 16f radius; the bottom corners stay square and
            // there is no stroke.
            createCornerStrokeDrawable(
                    fillColor = Color.WHITE,
                    radiusTL = it,
                    radiusTR = it,
                    radiusBL = 0f,
                    radiusBR = 0f,
                    strokeWidth = 0f,
                    strokeColor = 0
            )
        }
        //点击事件
        binding.ivClose.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        //fragment
        if (filterFragment == null){
            // An existing instance is reused rather than rebuilt, and is added again into
            // fragment_container.
            filterFragment = FilterFragment.newInstance()
        }
        FragmentUtils.add(childFragmentManager, filterFragment!!, R.id.fragment_container)
    }

    override fun onDestroy() {
        super.onDestroy()
        //置空，防止内存泄漏
        if (filterFragment != null){
            // Removing the fragment before nulling the field detaches it from
            // childFragmentManager.
            FragmentUtils.remove(filterFragment!!)
        }
        filterFragment = null
    }
}
