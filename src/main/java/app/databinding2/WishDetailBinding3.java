/*
 * Binds a wish detail screen to a WishDetailViewModel through four of its live data values. The
 * desire name and create-time values are two-way bound to two edit texts, and the
 * getDesireDetailData and getRequiredEfbData values are shown one way in two text views.
 * setViewModel marks bit 0x10 and requests a rebind. executeBindings then re-reads each live data
 * whose bit is set, re-registers it as local field 0 to 3 so onFieldChange can report its changes,
 * and writes the texts. The text watchers that feed edits back are installed only on a full rebind
 * (bit 0x20), which the constructor triggers through invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.wish.detail.WishDetailViewModel;
import com.welranex.cognition.common.widget.RoundRectImageView;
import com.welranex.cognition.common.widget.switcher.WelranexSwitcher;

public class WishDetailBinding3 extends WishDetailBaseBinding3  {

    public final ConstraintLayout mRoot;
    public final LinearLayout mLlTop;

    public static  final IncludedLayouts sIncludes;
    public static  final SparseIntArray sViewsWithIds;
    // two-way binding: pushes the edited name text back into the view model
    public InverseBindingListener mNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each edit of etFirst; if there is no view model, or it gives no live
            // data, the edit is dropped rather than stored.
            String text = TextViewBindingAdapter.getTextString(etFirst);
            WishDetailViewModel viewModel = WishDetailBinding3.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                MutableLiveData<String> nameLive = viewModel.getDesireNameData();
                boolean hasNameLive = nameLive != null;
                if (hasNameLive) {
                    // setValue must run on the main thread, which holds here because text watchers
                    // fire there. The new value comes back through onChangeNameLive and a rebind,
                    // where setText leaves unchanged text alone.
                    nameLive.setValue(text);
                }
            }
        }
    };
    // two-way binding: pushes the edited title text back into the view model
    public InverseBindingListener mTitleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSecond);
            WishDetailViewModel viewModel = WishDetailBinding3.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                // The title edit writes to the create-time live data, the same one executeBindings
                // reads back into etSecond, so the round trip uses one value.
                MutableLiveData<String> titleLive = viewModel.getCreateTimeData();
                boolean hasTitleLive = titleLive != null;
                if (hasTitleLive) {
                    titleLive.setValue(text);
                }
            }
        }
    };
    // one bit per observed live data (0x1-0x8), the view model (0x10) and a full rebind (0x20)
    public long mDirtyFlags = -1L;

    public WishDetailBinding3(DataBindingComponent dataBindingComponent, View root) {
        // 33 slots: 0 is the root, 1 to 9 are tagged views, and 10 to 32 come from the id table in
        // the static block.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 33
                , sIncludes, sViewsWithIds));
    }
    public WishDetailBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: the four live data ids used by
        // updateLiveDataRegistration and onFieldChange.
        super(dataBindingComponent, root, 4
                , (LinearLayout) bindings[29]
                , (WelranexSwitcher) bindings[20]
                , (CardView) bindings[16]
                , (CardView) bindings[14]
                , (CardView) bindings[26]
                , (EditText) bindings[4]
                , (EditText) bindings[9]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[12]
                , (RoundRectImageView) bindings[15]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[27]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[32]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[31]
                , (TextView) bindings[21]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[28]
        );
        // Each tagged view's binding tag is cleared once the view has been picked up.
        this.etFirst.setTag(null);
        this.etSecond.setTag(null);
        this.flSecond.setTag(null);
        this.llSection5.setTag(null);
        this.llSection4.setTag(null);
        this.llSection2.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLlTop = (LinearLayout) bindings[8];
        this.mLlTop.setTag(null);
        this.tvEdit.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, so the first executeBindings installs the text watchers and reads all
        // four live data.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots in executeBindings (0 name, 1 content, 2
        // cost, 3 title); any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeNameLive((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeContentLive((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeCostLive((MutableLiveData<String>) object, fieldId);
        case 3 :
            return onChangeTitleLive((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((WishDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public final boolean onChangeContentLive(MutableLiveData<String> ContentLive, int fieldId) {
        // A live data change arrives with BR._all, so this sets bit 0x2, and returning true makes
        // the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLive(MutableLiveData<String> TitleLive, int fieldId) {
        // Sets bit 0x8, which selects the 0x38 mask in executeBindings and so rewrites only
        // etSecond.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a live data change during
            // this pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> nameLive = null;
        java.lang.String contentLiveGet = null;
        com.welranex.cognition.business_mission.wish.detail.WishDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<String> contentLive = null;
        androidx.lifecycle.LiveData<String> costLive = null;
        java.lang.String titleLiveGet = null;
        java.lang.String costLiveGet = null;
        // True for any of the six bits. When it is false, every value stays null and none of the
        // masks below match, so nothing is written.
        boolean anyDirty = (dirtyFlags & 0x3fL) != 0;
        androidx.lifecycle.LiveData<String> titleLive = null;
        java.lang.String nameLiveGet = null;
        // each live data is re-read and re-registered only when its own bit or the view model bit is set
        if (anyDirty) {
                // Example: after setViewModel the flags are 0x10, which each of the masks 0x31,
                // 0x32, 0x34 and 0x38 contains, so all four live data are fetched again. After
                // onChangeCostLive alone the flags are 0x4, and only the 0x34 branch runs.
                if ((dirtyFlags & 0x31L) != 0) {
                    nameLive = viewModel != null ? viewModel.getDesireNameData() : null;

// Re-registering moves the observer in slot 0 from any earlier live data to the current one, or
// removes it when the view model or its live data is null.
updateLiveDataRegistration(0, nameLive);
if (nameLive != null) {
    // getValue can be null before the live data is first set; the edit text is then cleared.
    nameLiveGet = nameLive.getValue();
}
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    contentLive = viewModel != null ? viewModel.getDesireDetailData() : null;

updateLiveDataRegistration(1, contentLive);
if (contentLive != null) {
    contentLiveGet = contentLive.getValue();
}
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    costLive = viewModel != null ? viewModel.getRequiredEfbData() : null;

updateLiveDataRegistration(2, costLive);
if (costLive != null) {
    costLiveGet = costLive.getValue();
}
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    titleLive = viewModel != null ? viewModel.getCreateTimeData() : null;

updateLiveDataRegistration(3, titleLive);
if (titleLive != null) {
    titleLiveGet = titleLive.getValue();
}
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etFirst, nameLiveGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on a full rebind; later passes keep the same watchers. The null
            // arguments leave the before, on and after callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.etFirst, null, null, null, mNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.etSecond, null, null, null, mTitleCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.etSecond, titleLiveGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // tvEdit and tvRemark are one way: they show the content and cost values, but nothing
            // writes edits back.
            TextViewBindingAdapter.setText(this.tvEdit, contentLiveGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvRemark, costLiveGet);
        }
    }

    public final boolean onChangeNameLive(MutableLiveData<String> NameLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCostLive(MutableLiveData<String> CostLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(WishDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
                // Bit 0x10 alone refreshes all four texts, because each mask includes it, but it
                // does not reinstall the text watchers.
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 10 to 32, views the binding keeps but never writes to.
        sViewsWithIds.put(R.id.rl_status, 10);
        sViewsWithIds.put(R.id.ll_status, 11);
        sViewsWithIds.put(R.id.ivIcon, 12);
        sViewsWithIds.put(R.id.tv_child_available_ef, 13);
        sViewsWithIds.put(R.id.card_top_content, 14);
        sViewsWithIds.put(R.id.iv_wish_pic, 15);
        sViewsWithIds.put(R.id.card_ef_condition, 16);
        sViewsWithIds.put(R.id.ll_ef_cost, 17);
        sViewsWithIds.put(R.id.tv_about_ef, 18);
        sViewsWithIds.put(R.id.fl_limit_condition, 19);
        sViewsWithIds.put(R.id.appoint_mission_switcher, 20);
        sViewsWithIds.put(R.id.tv_select_mission, 21);
        sViewsWithIds.put(R.id.tv_medal, 22);
        sViewsWithIds.put(R.id.tv_medal_summary, 23);
        sViewsWithIds.put(R.id.tv_figure, 24);
        sViewsWithIds.put(R.id.tv_figure_summary, 25);
        sViewsWithIds.put(R.id.card_wish_detail_attachment, 26);
        sViewsWithIds.put(R.id.ll_wish_detail_input, 27);
        sViewsWithIds.put(R.id.wish_pic_video_grid, 28);
        sViewsWithIds.put(R.id.add_pic_item, 29);
        sViewsWithIds.put(R.id.ll_bottom_btn, 30);
        sViewsWithIds.put(R.id.tv_refuse, 31);
        sViewsWithIds.put(R.id.tv_confirm, 32);
    }
}
