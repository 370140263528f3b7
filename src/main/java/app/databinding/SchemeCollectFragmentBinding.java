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

/**
 * mViewModel is the only bound variable and is null until setViewModel runs.
 */
public abstract class SchemeCollectFragmentBinding extends ViewDataBinding {
    public SchemeCollectViewModel mViewModel;
    public final ConstraintLayout constraintBottom;
    public final ImageView ivCollectTimeArrow;
    public final ImageView ivExeSkillArrow;
    public final ImageView ivGoBack;
    public final ImageView ivSearch;
    public final LinearLayout llTopContent;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvSchemeList;
    public final Space spaceHelper;
    public final TextView tvCancel;
    public final TextView tvCollectTime;
    public final CheckedTextView tvEdit;
    public final TextView tvExeSkill;
    public final TextView tvHeaderTitle;
    public final TextView tvRecentUse;
    public final CheckedTextView tvSelectAll;

    /**
     * Seventeen views are passed in; the matching Impl reads them from a 17-slot bindings array,
     * so adding a view means growing that count too.
     */
    public SchemeCollectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout constraintBottom, ImageView ivCollectTimeArrow,
                                           ImageView ivExeSkillArrow, ImageView ivGoBack, ImageView ivSearch,
                                           LinearLayout llTopContent, SmartRefreshLayout refreshLayout,
                                           RecyclerView rvSchemeList, Space spaceHelper, TextView tvCancel,
                                           TextView tvCollectTime, CheckedTextView tvEdit, TextView tvExeSkill,
                                           TextView tvHeaderTitle, TextView tvRecentUse, CheckedTextView tvSelectAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintBottom = constraintBottom;
        this.ivCollectTimeArrow = ivCollectTimeArrow;
        this.ivExeSkillArrow = ivExeSkillArrow;
        this.ivGoBack = ivGoBack;
        this.ivSearch = ivSearch;
        this.llTopContent = llTopContent;
        this.refreshLayout = refreshLayout;
        this.rvSchemeList = rvSchemeList;
        this.spaceHelper = spaceHelper;
        this.tvCancel = tvCancel;
        this.tvCollectTime = tvCollectTime;
        this.tvEdit = tvEdit;
        this.tvExeSkill = tvExeSkill;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvRecentUse = tvRecentUse;
        this.tvSelectAll = tvSelectAll;
    }
}
