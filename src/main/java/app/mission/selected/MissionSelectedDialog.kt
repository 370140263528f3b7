/*
 * Bottom sheet that lists mission nodes and keeps their selection in step with the first fragment
 * of MissionCorrelationListActivity. On data init it copies that fragment view model's
 * checked-node map into its own view model. Each later change to its own map is written back to
 * the fragment and shown as a styled count. The node list from the view model fills a section
 * adapter that has an empty view and a footer. The two button clicks dismiss the sheet.
 */
package app.mission.selected

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SpanUtils
import app.ui.base.BaseBottomSheetFragment
import app.util.ViewUtils
import app.util.createCornerStrokeDrawable
import app.wish.text.span.SpanListener
import app.wish.text.span.SpanStringUtils
import app.core.util.ViewModelUtils
import app.BR as BindingVariables
import app.databinding2.AbstractMissionListDialogBinding
import app.mission.correlation.CorrelationSectionAdapter
import app.mission.correlation.MissionCorrelationAdapter
import com.welranex.cognition.business_mission.R
import com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListActivity
import com.welranex.cognition.business_mission.wish.mission.correlation.MissionCorrelationListFragmentViewModel
import com.welranex.cognition.business_mission.wish.mission.dialog.MissionListDialogViewModel
import com.welranex.cognition.common.http.bean.base.NodeBo

class MissionSelectedDialog : BaseBottomSheetFragment<AbstractMissionListDialogBinding, MissionListDialogViewModel>(),
    View.OnClickListener {
    /**
     * Created in initViews. Until then it is null, so a node list delivered earlier is dropped by
     * the safe calls in observeViewModel.
     */
    private var adapter: CorrelationSectionAdapter<NodeBo<Any>>? = null

    override fun initData() {
        // Reads the selection held by the correlation list fragment. When the host is not
        // MissionCorrelationListActivity, map is null and that null is passed on to
        // refreshSelection.
        val map = getCorrelationViewModel()?.checkedNodes?.value
        viewModel?.refreshSelection(map)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel?.nodeList?.observe(this) {
            adapter?.setList(it)
        }
        // Every change is pushed back to the fragment first and then counted. A null map skips
        // both steps.
        viewModel?.checkedNodes?.observe(this) { map ->
            map?.apply {
                updateSelection(this)
                updateCountText(this)
            }
        }
    }

    /**
     * 没有数据视图
     */
    private fun createEmptyView(): View {
        return layoutInflater.inflate(R.layout.layout_nodata_wish_exchanged, null, false).apply {
            this.findViewById<TextView>(R.id.tvContent)?.text =
                getString(R.string.common_no_data_mission_correlation)
        }
    }

    /**
     * Looks up the view model of the activity's first fragment, at index 0. Returns null for any
     * other host activity.
     */
    fun getCorrelationViewModel(): MissionCorrelationListFragmentViewModel? {
        val activity = activity
        if (activity is MissionCorrelationListActivity) {
            val fragments = activity.getFragments()
            return ViewModelUtils.getViewModel(
                fragments?.get(0),
                MissionCorrelationListFragmentViewModel::class.java
            )
        }
        return null
    }

    private fun initViews() {
        binding.rootLayout.background = createCornerStrokeDrawable(-1, 10.0f, 10.0f, 0.0f, 0.0f, 0.0f, 0)
        binding.closeText.setOnClickListener(this)
        binding.createByTemplateButton.setOnClickListener(this)
        // The single MissionCorrelationAdapter receives this dialog's view model, so row actions
        // act on the same state the observers watch.
        adapter = CorrelationSectionAdapter(ArrayList(), arrayOf(MissionCorrelationAdapter(viewModel)))
        // The footer needs a context, so it is skipped when the fragment has none.
        context?.apply {
            adapter?.addFooterView(ViewUtils.createFrameLayoutDp(this, 45f))
        }
        adapter?.setEmptyView(createEmptyView()) //没有数据
        binding.recyclerView.adapter = adapter
    }

    fun showDialog(manager: FragmentManager) {
        // Showing a fragment that is already added throws, so a second call while the sheet is
        // attached does nothing.
        if (isAdded) {
            return
        }
        show(manager, "MissionSelectedDialog")
    }

    /**
     * 更新第一个fragment
     */
    private fun updateSelection(map: LinkedHashMap<NodeBo<Any>, Int>) {
        // Passes the same map reference into the fragment's LiveData, so the list behind the
        // dialog sees the dialog's edits.
        getCorrelationViewModel()?.checkedNodes?.setValue(map)
    }

    private fun updateCountText(map: LinkedHashMap<NodeBo<Any>, Int>?) {
        // The number shown is the map size, one per distinct node key. For example, three checked
        // nodes pass "3" to buildSpannable with CountSpanStyle.
        val countMatch = SpanStringUtils.getString(R.string.mission_wish_associate_n_tasks_selected)
        val spanBuilder = SpanStringUtils.buildSpannable(
            countMatch, CountSpanStyle(), (map?.size).toString()
        )
        binding?.statisticsText?.text = spanBuilder.create()
    }

    /**
     * Label text is 14 sp in color_272626 and the value is 20 sp in color_ff1db2ec. Both colors
     * are resolved from the application context, so no dialog context is needed.
     */
    internal class CountSpanStyle : SpanListener() {
        override fun styleLabel(str: String, index: Int, spanUtils: SpanUtils) {
            spanUtils
                .setFontSize(14, true)
                .setForegroundColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_272626))
        }

        override fun styleValue(str: String, index: Int, spanUtils: SpanUtils) {
            spanUtils
                .setFontSize(20, true)
                .setForegroundColor(androidx.core.content.ContextCompat.getColor(Utils.getApp(), R.color.color_ff1db2ec))
        }
    }

    override fun onClick(view: View?) {
        // Either of these two ids dismisses the sheet. Any other id is ignored.
        if (view?.id == R.id.tvClose || view?.id == R.id.btnCreateByTemplate) {
            this.dismiss()
        }
    }

    override fun initView() {
        initViews()
    }

    override fun getVariableId(): Int {
        // Binding variable through which the layout reads MissionListDialogViewModel.
        return BindingVariables.missionListDialogViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_mission_selected_layout
    }

    override fun getViewModelClass(): Class<MissionListDialogViewModel> {
        return MissionListDialogViewModel::class.java
    }

}
