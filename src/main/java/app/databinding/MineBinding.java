/*
 * Binds the Mine layout. The short constructor lets mapBindings fill a 39-slot array from the view
 * tree using the id table, and the long constructor casts those slots into MineBaseBinding's
 * fields and marks everything dirty. One variable is accepted, the MineViewModel, which is stored
 * but not read by executeBindings, so a bind pass only clears the dirty flags. No observable
 * fields are registered, and onFieldChange returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.BR;
import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_main.R;
import com.welranex.cognition.business_main.mine.MineViewModel;

public class MineBinding extends MineBaseBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 38 are given by view id, and slot 0 is the root ConstraintLayout. The largest
     * slot plus one, 39, is the array size passed to mapBindings, so adding an id here means
     * raising that count too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.top_space_anchor, 2);
        sViewsWithIds.put(R.id.fl_user_head, 3);
        sViewsWithIds.put(R.id.iv_user_head_img, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_use_days, 6);
        sViewsWithIds.put(R.id.constraint_child_manager, 7);
        sViewsWithIds.put(R.id.ll_my_child, 8);
        sViewsWithIds.put(R.id.iv_split_line, 9);
        sViewsWithIds.put(R.id.ll_family_manage, 10);
        sViewsWithIds.put(R.id.ll_evaluate_award, 11);
        sViewsWithIds.put(R.id.tv_evaluate_award_mark, 12);
        sViewsWithIds.put(R.id.ll_wish_list, 13);
        sViewsWithIds.put(R.id.tv_wish_mark, 14);
        sViewsWithIds.put(R.id.constraint_plan_calendar, 15);
        sViewsWithIds.put(R.id.tv_plan_calendar_title, 16);
        sViewsWithIds.put(R.id.constraint_wenjuan, 17);
        sViewsWithIds.put(R.id.tv_wenjuan_title, 18);
        sViewsWithIds.put(R.id.constraint_normal_func, 19);
        sViewsWithIds.put(R.id.tv_normal_func_title, 20);
        sViewsWithIds.put(R.id.ll_growth_report, 21);
        sViewsWithIds.put(R.id.ll_scheme_collect, 22);
        sViewsWithIds.put(R.id.ll_ef_detail, 23);
        sViewsWithIds.put(R.id.ll_invite_gift, 24);
        sViewsWithIds.put(R.id.ll_exe_skill, 25);
        sViewsWithIds.put(R.id.ll_how_use_app, 26);
        sViewsWithIds.put(R.id.constraint_more_func, 27);
        sViewsWithIds.put(R.id.tv_more_func_title, 28);
        sViewsWithIds.put(R.id.ll_feedback, 29);
        sViewsWithIds.put(R.id.ll_about_us, 30);
        sViewsWithIds.put(R.id.ll_settings, 31);
        sViewsWithIds.put(R.id.more_func_space_anchor, 32);
        sViewsWithIds.put(R.id.space_same_home_head, 33);
        sViewsWithIds.put(R.id.iv_msg_icon, 34);
        sViewsWithIds.put(R.id.fl_msg_num, 35);
        sViewsWithIds.put(R.id.tv_msg_num, 36);
        sViewsWithIds.put(R.id.iv_msg_more, 37);
        sViewsWithIds.put(R.id.iv_scan_code_icon, 38);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public MineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast pairs a slot with the base parameter for the same view; for example slot 7
     * (constraint_child_manager) is the first argument and slot 27 (constraint_more_func) the
     * second. A wrong pairing either fails the cast or puts a view in the wrong field.
     */
    public MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[27]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[17]
                , (FrameLayout) bindings[35]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[34]
                , (ImageView) bindings[37]
                , (ImageView) bindings[38]
                , (ImageView) bindings[9]
                , (ImageView) bindings[1]
                , (ShapeableImageView) bindings[4]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[13]
                , (Space) bindings[32]
                , (Space) bindings[33]
                , (Space) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[28]
                , (TextView) bindings[36]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared once mapBindings has used it, and setRootTag then
        // attaches this binding to the root view before the first invalidateAll.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; requestRebind then schedules
            // executeBindings rather than running it now.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only an id equal to BR.FragmentLayoutIds is accepted, and its value must be a
        // MineViewModel or the cast throws ClassCastException. Any other id returns false, which
        // tells the caller the variable does not belong to this binding.
        if (BR.FragmentLayoutIds == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; mDirtyFlags is not touched and no rebind is requested.
     */
    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;

    }

    @Override
    public void executeBindings() {
        // Clears every bit under the same lock the other flag methods take; with nothing to bind,
        // this is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
