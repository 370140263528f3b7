/*
 * Holds the views of the scheme collection screen and the SchemeCollectViewModel it binds to. The
 * views are a header with back, search and edit controls, sort options for recent use, collect
 * time and skill, a refreshable scheme list, and a bottom bar with select-all and cancel. The view
 * fields are final and set once by the constructor. The view model field is the one mutable
 * member, and setViewModel in the implementing class writes it.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welranex.cognition.business_main.scheme.collect.SchemeCollectViewModel;

public abstract class SchemeCollectFragmentBinding extends ViewDataBinding {
    /**
     * Starts null and stays null until setViewModel runs; onItemClick in the implementing class
     * does nothing while it is null.
     */
    public SchemeCollectViewModel mViewModel;
    public final ConstraintLayout bottomBar;
    public final ImageView collectTimeArrow;
    public final ImageView exeSkillArrow;
    public final ImageView ivGoBack;
    public final ImageView ivSearch;
    public final LinearLayout topContent;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView schemeList;
    public final Space helperSpace;
    public final TextView cancelText;
    public final TextView collectTimeText;
    /**
     * editText and selectAllText are CheckedTextView, so unlike the plain TextView fields they
     * carry a checked state.
     */
    public final CheckedTextView editText;
    public final TextView exeSkillText;
    public final TextView tvHeaderTitle;
    public final TextView recentUseText;
    public final CheckedTextView selectAllText;

    /**
     * Takes the views in the field order above, not in slot order; the implementing class supplies
     * the matching slot for each.
     */
    public SchemeCollectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout bottomBar, ImageView collectTimeArrow,
                                           ImageView exeSkillArrow, ImageView ivGoBack, ImageView ivSearch,
                                           LinearLayout topContent, SmartRefreshLayout refreshLayout,
                                           RecyclerView schemeList, Space helperSpace, TextView cancelText,
                                           TextView collectTimeText, CheckedTextView editText, TextView exeSkillText,
                                           TextView tvHeaderTitle, TextView recentUseText, CheckedTextView selectAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.collectTimeArrow = collectTimeArrow;
        this.exeSkillArrow = exeSkillArrow;
        this.ivGoBack = ivGoBack;
        this.ivSearch = ivSearch;
        this.topContent = topContent;
        this.refreshLayout = refreshLayout;
        this.schemeList = schemeList;
        this.helperSpace = helperSpace;
        this.cancelText = cancelText;
        this.collectTimeText = collectTimeText;
        this.editText = editText;
        this.exeSkillText = exeSkillText;
        this.tvHeaderTitle = tvHeaderTitle;
        this.recentUseText = recentUseText;
        this.selectAllText = selectAllText;
    }
}
