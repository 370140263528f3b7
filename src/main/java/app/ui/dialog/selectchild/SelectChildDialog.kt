/*
 * Shows a full-height dialog that lists child nodes taken from its Builder. Construction runs
 * initList, which builds the adapter with an item provider holding this dialog, loads the
 * builder's nodes and sizes the list from their count. A tap on the root layout dismisses the
 * dialog.
 */
package app.ui.dialog.selectchild

import android.content.Context
import android.graphics.Color
import app.ui.base.BaseDialog
import app.cognition.databinding.RecyclerListBindingBase
import app.home.selectchild.SelectChildItemProvider
import app.home.selectchild.SelectChildListAdapter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.welranex.cognition.common.R
import com.welranex.cognition.common.dialog.selectchild.widget.MaxLineLayoutManager
import com.welranex.cognition.common.http.bean.base.NodeBo

class SelectChildDialog(context: Context, private val builder: Builder) : BaseDialog<RecyclerListBindingBase>(context) {

    /**
     * These fields must stay above the init block: their null initializers run in textual order,
     * so placing them after it would reset the adapter that initList just created.
     */
    private var adapter: SelectChildListAdapter<NodeBo<Any>>? = null
    private var layoutManager:MaxLineLayoutManager?=null

    override fun initView() {
        BarUtils.setStatusBarColor(window!!, Color.TRANSPARENT)
        BarUtils.setStatusBarLightMode(window!!,false)
        binding?.rootRelative?.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.dialog_select_child_layout
    }

    /**
     * Receives a row count, not a height: initList passes the node count, so 4 nodes give wrap
     * content and 10 give the fixed cap.
     */
    fun updateListHeight(itemHeight:Int){
        // Six or fewer rows use -2 (wrap content); more are capped at 470 units converted by SizeUtils.dp2px,
        // so the list scrolls instead of growing.
        binding.llContent.layoutParams.height = if((itemHeight <= 6 ))  -2  else SizeUtils.dp2px(470f)
        binding.llContent.requestLayout()
    }

    init {
        initList()
    }

    fun initList() {
        adapter=  SelectChildListAdapter(mutableListOf(),SelectChildItemProvider(this))
        layoutManager = MaxLineLayoutManager(builder.getContext()!!,4)
        binding?.recycler?.adapter = adapter
        adapter?.setList(builder.getNodes())
        // A null node list counts as 0 rows, so the list wraps its content.
        val size =builder.getNodes()?.size ?: 0
        updateListHeight(size)
    }

    override fun isFullHeight(): Boolean {
        return true
    }

    class Builder {
        private var context: Context? = null
        /**
         * Starts as an empty list, but setNodes also accepts null.
         */
        private var nodes: MutableList<NodeBo<Any>>? = mutableListOf()
        fun setContext(ctx: Context) = apply { this.context = ctx }
        fun setNodes(nodes: MutableList<NodeBo<Any>>?) = apply { this.nodes = nodes }


        /**
         * Throws a NullPointerException if setContext was not called.
         */
        fun build() = SelectChildDialog(context!!, this)
        fun getNodes(): MutableList<NodeBo<Any>>? {
            return nodes
        }

        fun getContext(): Context? {
            return context
        }


    }

}
