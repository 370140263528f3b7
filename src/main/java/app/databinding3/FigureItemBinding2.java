/*
 * Binds a figure item to a FigureBo. setFigure stores the object, sets dirty bit 1 and requests a
 * rebind, and executeBindings later derives the level and title strings and writes them into three
 * text views. Bit 2 is the full-invalidate bit, so mask 3 covers both a new figure and a complete
 * rebind. Views with ids take slots 4 to 13, and slots 1 to 3 hold the id-less views that receive
 * bound text.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_user.R;
import com.welranex.cognition.common.http.bean.profiles.FigureBo;

public class FigureItemBinding2 extends FigureItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView levelView;
    @NonNull
    public final TextView titleView;
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flLevelTag, 4);
        sViewsWithIds.put(R.id.tvValue, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.tvMaxExp, 7);
        sViewsWithIds.put(R.id.llNextValue, 8);
        sViewsWithIds.put(R.id.tvNextValue, 9);
        sViewsWithIds.put(R.id.flFigureBg, 10);
        sViewsWithIds.put(R.id.ivFig, 11);
        sViewsWithIds.put(R.id.ivFigureBg, 12);
        sViewsWithIds.put(R.id.ivFigure, 13);
    }

    public FigureItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FigureItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the slot
        // indices appear out of sequence.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[11]
                , (ShapeableImageView) bindings[13]
                , (ShapeableImageView) bindings[12]
                , (LinearLayout) bindings[8]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        // All bits start set; the invalidateAll call at the end of the constructor replaces this
        // with the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelView = (TextView) bindings[2];
        this.levelView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.scoreText.setTag(null);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the figure variable is accepted; any other id returns false, which tells the caller
        // this layout does not declare it.
        if (BR.figure == variableId) {
            setFigure((FigureBo) variable);
            return true;
        }
        return false;
    }

    public void setFigure(@Nullable FigureBo figure) {
        this.figure = figure;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the flags, so a figure set during a pass is kept for the next one.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.figure);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are copied and cleared in one locked step; anything marked after this
            // point schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String figureTitle = null;
        String formattedLevel = null;
        String level = null;
        final FigureBo figure = this.figure;
        if ((dirtyFlags & 3L) != 0) {
            String currentLevel = null;
            if (figure != null) {
                currentLevel = figure.getCurrentLevel();
                figureTitle = figure.getTitle();
            }
            // This is plain string concatenation: for currentLevel "Lv3" the result is "Lv3 ", and
            // when the figure or its level is null it becomes "null ".
            level = currentLevel + " ";
            if (currentLevel != null) {
                // This rewrites the prefix, so "Lv3" becomes "LV 3" and then "LV 3 " after the
                // trailing space. A null level leaves formattedLevel null, which the concatenation
                // below turns into "null ".
                formattedLevel = currentLevel.replace("Lv", "LV ");
            }
            formattedLevel = formattedLevel + " ";
        }
        // The same mask guards the writes, so the views are touched only when the figure changed
        // or a full rebind was requested.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.levelView, formattedLevel);
            TextViewBindingAdapter.setText(this.titleView, level);
            // scoreText (slot 1) gets the raw title, which may be null and clears the text.
            TextViewBindingAdapter.setText(this.scoreText, figureTitle);
        }
    }
}
