/*
 * Binds a wish detail screen to five LiveData objects from WishDetailViewModel: those returned by
 * getCoreTaskData, getDesireNameData, getRequiredEfbData, getDetailData and getDesireDetailData.
 * setViewModel, the five onFieldChange handlers and invalidateAll each set one dirty bit.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * LiveData whose masks are hit, derives visibilities, and writes only the affected views. The wish
 * detail drives a second stage: whether it is present, and then its isCompleteWish result, decide
 * how ivAvatar, llItem1, llItem2 and tvDate show.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.wish.detail.WishDetailViewModel;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.http.bean.wish.WishDetailBo;
import app.BR;
import app.core.util.CollectionUtils;

import java.util.List;

public class WishDetailBinding2 extends WishDetailBinding{ 

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views needing a plain reference are mapped here (slots 14 to 42); with the root at
        // 0 and the other views in slots 1 to 13, mapBindings gets 43 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_status, 14);
        sViewsWithIds.put(R.id.ll_status, 15);
        sViewsWithIds.put(R.id.iv_status_icon, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.tv_status_summary, 18);
        sViewsWithIds.put(R.id.tv_child_available_ef, 19);
        sViewsWithIds.put(R.id.card_top_content, 20);
        sViewsWithIds.put(R.id.iv_wish_pic, 21);
        sViewsWithIds.put(R.id.iv_ef_icon, 22);
        sViewsWithIds.put(R.id.tv_wish_ef_num, 23);
        sViewsWithIds.put(R.id.fl_progress, 24);
        sViewsWithIds.put(R.id.progress_complete, 25);
        sViewsWithIds.put(R.id.iv_complete, 26);
        sViewsWithIds.put(R.id.card_ef_condition, 27);
        sViewsWithIds.put(R.id.ll_ef_cost, 28);
        sViewsWithIds.put(R.id.tv_about_ef, 29);
        sViewsWithIds.put(R.id.tv_link_mission_num, 30);
        sViewsWithIds.put(R.id.tv_mission_detail, 31);
        sViewsWithIds.put(R.id.tv_medal, 32);
        sViewsWithIds.put(R.id.ll_medal_condition, 33);
        sViewsWithIds.put(R.id.tv_medal_summary, 34);
        sViewsWithIds.put(R.id.tv_figure, 35);
        sViewsWithIds.put(R.id.ll_figure_condition, 36);
        sViewsWithIds.put(R.id.tv_figure_summary, 37);
        sViewsWithIds.put(R.id.iv_detail_icon, 38);
        sViewsWithIds.put(R.id.tv_detail_title, 39);
        sViewsWithIds.put(R.id.tv_delete, 40);
        sViewsWithIds.put(R.id.tv_modify, 41);
        sViewsWithIds.put(R.id.tv_re_exchange, 42);
    }
    public final android.widget.LinearLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView10;

    public WishDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public WishDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, ids 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (com.welranex.cognition.common.widget.RoundRectImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.welranex.cognition.business_mission.widget.MissionProgressView) bindings[25]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views.
        this.llRoot.setTag(null);
        this.ivAvatar.setTag(null);
        this.llItem1.setTag(null);
        this.llItem4.setTag(null);
        this.llItem8.setTag(null);
        this.llItem6.setTag(null);
        this.llItem2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.rvList.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        this.tvWish.setTag(null);
        this.tvRemark.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every first-stage mask (0x61, 0x62, 0x64, 0x68, 0x70), so a
                // full rebind re-reads all five LiveData objects.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welranex.cognition.business_mission.wish.detail.WishDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WishDetailViewModel viewModel) {
        this.mWishDetailViewModel = viewModel;
        synchronized(this) {
                // 0x20 also lies in all five masks, so swapping the view model re-reads and
                // re-registers every LiveData against the new instance.
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Local ids come from the updateLiveDataRegistration calls in executeBindings: 0
        // getCoreTaskData, 1 getDesireNameData, 2 getRequiredEfbData, 3 getDetailData, 4
        // getDesireDetailData. The handler for id n ORs in bit 1 << n, for example id 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeMissionList((androidx.lifecycle.MutableLiveData<List<MissionDetailBo>>) object, fieldId);
            case 1 :
                return onChangeSummaryText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeStatusText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeWishDetail((androidx.lifecycle.MutableLiveData<WishDetailBo>) object, fieldId);
            case 4 :
                return onChangeDescriptionText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMissionList(androidx.lifecycle.MutableLiveData<List<MissionDetailBo>> missionList, int fieldId) {
        // Only BR.all marks the bit and returns true, which makes the framework schedule a rebind;
        // each handler below follows the same rule.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummaryText(androidx.lifecycle.MutableLiveData<String> summaryText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusText(androidx.lifecycle.MutableLiveData<String> statusText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWishDetail(androidx.lifecycle.MutableLiveData<WishDetailBo> wishDetailBo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescriptionText(androidx.lifecycle.MutableLiveData<String> descriptionText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step, so changes made while views are
        // being written set new bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WishDetailViewModel wishDetailViewModel = mWishDetailViewModel;
        // Starts null because the description branch assigns it only when the LiveData exists.
        String descriptionText = null;
        WishDetailBo wishDetail = null;
        int missionListVisibility;
        String summaryText;
        String statusText;
        boolean wishMissing;
        int descriptionVisibility;

        // 0x7f is every bit that setViewModel, the handlers and invalidateAll can set; the higher
        // bits exist only in this local copy and come from the first stage.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the list bit plus view model (0x20) and full rebind (0x40). Each of the
            // other four masks pairs its own bit with the same two, so a LiveData is re-read when
            // it changes or when everything is rebound.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData missionList;
                if (wishDetailViewModel != null) {
                    missionList = wishDetailViewModel.getCoreTaskData();
                } else {
                    missionList = null;
                }
                // Re-registering under id 0 moves observation to the current view model's list, so
                // its later changes arrive as onChangeMissionList.
                updateLiveDataRegistration(0, missionList);
                // A missing LiveData counts as a null list. If CollectionUtils.isEmpty reports it
                // empty, llRoot and rvList get GONE; otherwise they get VISIBLE.
                boolean missionListEmpty = CollectionUtils.isEmpty(missionList != null ? (List) missionList.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= missionListEmpty ? 0x4000L : 0x2000L;
                }
                missionListVisibility = missionListEmpty ? View.GONE : View.VISIBLE;
            } else {
                missionListVisibility = View.VISIBLE;
            }
            // A summary change (0x2) alone hits only 0x62, so tvWish is the one view rewritten for
            // it.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData summary;
                if (wishDetailViewModel != null) {
                    summary = wishDetailViewModel.getDesireNameData();
                } else {
                    summary = null;
                }
                updateLiveDataRegistration(1, summary);
                if (summary != null) {
                    summaryText = (String) summary.getValue();
                } else {
                    summaryText = null;
                }
            } else {
                summaryText = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData status;
                if (wishDetailViewModel != null) {
                    status = wishDetailViewModel.getRequiredEfbData();
                } else {
                    status = null;
                }
                updateLiveDataRegistration(2, status);
                // The value is joined after a one-character prefix by string concatenation, so
                // tvRemark gets that prefix whenever status is dirty.
                statusText = "\u00d7" + (status != null ? (String) status.getValue() : null);
            } else {
                statusText = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData detail;
                if (wishDetailViewModel != null) {
                    detail = wishDetailViewModel.getDetailData();
                } else {
                    detail = null;
                }
                updateLiveDataRegistration(3, detail);
                if (detail != null) {
                    wishDetail = (WishDetailBo) detail.getValue();
                } else {
                    wishDetail = null;
                }
                // wishMissing is true for a missing LiveData or a null value. The present case
                // sets 0x200, 0x800 and 0x20000, which together make up the 0x20a00 mask tested
                // next. The missing case sets 0x400, 0x1000 and 0x40000, which miss that mask, so
                // isCompleteWish is only called when a detail exists.
                wishMissing = wishDetail == null;
                if ((dirtyFlags & 0x68L) != 0) {
                    if (wishMissing) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                // When the detail is not dirty, these defaults are never applied, because
                // wishDirtyFlags is then 0 and the views it drives are skipped.
                wishDetail = null;
                wishMissing = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData description;
                if (wishDetailViewModel != null) {
                    description = wishDetailViewModel.getDesireDetailData();
                } else {
                    description = null;
                }
                updateLiveDataRegistration(4, description);
                if (description != null) {
                    descriptionText = (String) description.getValue();
                }
                // TextUtils.isEmpty treats null and zero length alike, so a missing LiveData or
                // value hides mboundView10.
                boolean descriptionEmpty = TextUtils.isEmpty(descriptionText);
                if((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= descriptionEmpty ? 0x400000L : 0x200000L;
                }
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            } else {
                descriptionVisibility = View.VISIBLE;
            }
        } else {
            // Reached when nothing is dirty; every view write below is guarded by a mask, so these
            // defaults are never applied.
            statusText = null;
            summaryText = null;
            descriptionText = null;
            descriptionVisibility = View.VISIBLE;
            missionListVisibility = View.VISIBLE;
            wishMissing = false;
        }
        int completeGoneVisibility;
        int completeInvisibleVisibility;
        int incompleteGoneVisibility;
        // With the detail present, isCompleteWish true gives completeGoneVisibility GONE,
        // completeInvisibleVisibility INVISIBLE and incompleteGoneVisibility VISIBLE; false gives
        // VISIBLE, VISIBLE and GONE.
        if ((dirtyFlags & 0x20a00L) != 0) {
            boolean completeWish;
            if (wishDetail != null) {
                completeWish = wishDetail.isCompleteWish();
            } else {
                completeWish = false;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= completeWish ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= completeWish ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= completeWish ? 0x100000L : 0x80000L;
            }
            // Each visibility also needs its own marker bit. All three bits are set together by
            // the present-detail branch, so outside that case each value falls back to VISIBLE.
            completeGoneVisibility = (dirtyFlags & 0x800L) != 0 && completeWish ? View.GONE : View.VISIBLE;
            completeInvisibleVisibility = (dirtyFlags & 0x20000L) != 0 && completeWish ? View.INVISIBLE : View.VISIBLE;
            if ((dirtyFlags & 0x200L) != 0 && !completeWish) {
                incompleteGoneVisibility = View.GONE;
            } else {
                incompleteGoneVisibility = View.VISIBLE;
            }
        } else {
            incompleteGoneVisibility = View.VISIBLE;
            completeInvisibleVisibility = View.VISIBLE;
            completeGoneVisibility = View.VISIBLE;
        }
        // wishDirtyFlags is nonzero whenever the detail was re-read (0x8, 0x20 or 0x40), and it
        // gates the four detail-driven views.
        long wishDirtyFlags = 0x68L & dirtyFlags;
        int exchangeTimeVisibility;
        int unfinishedVisibility;
        if (wishDirtyFlags != 0) {
            // Final results: a missing detail hides ivAvatar, llItem1 and llItem2 and makes tvDate
            // INVISIBLE. A complete wish shows ivAvatar and llItem1, hides llItem2 and makes
            // tvDate INVISIBLE. An incomplete wish hides ivAvatar and llItem1 and shows llItem2
            // and tvDate.
            if (wishMissing) {
                incompleteGoneVisibility = View.GONE;
            }
            exchangeTimeVisibility = !wishMissing ? completeInvisibleVisibility : View.INVISIBLE;
            unfinishedVisibility = wishMissing ? View.GONE : completeGoneVisibility;
        } else {
            unfinishedVisibility = View.VISIBLE;
            incompleteGoneVisibility = View.VISIBLE;
            exchangeTimeVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // llRoot and rvList share the mission list visibility, so an empty list hides both.
            this.llRoot.setVisibility(missionListVisibility);
            this.rvList.setVisibility(missionListVisibility);
        }
        if (wishDirtyFlags != 0) {
            this.ivAvatar.setVisibility(incompleteGoneVisibility);
            this.llItem1.setVisibility(incompleteGoneVisibility);
            this.llItem2.setVisibility(unfinishedVisibility);
            this.tvDate.setVisibility(exchangeTimeVisibility);
        }
        if ((0x70L & dirtyFlags) != 0) {
            // mboundView10 and tvTime both come from the description LiveData and update together.
            this.mboundView10.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, descriptionText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWish, summaryText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, statusText);
        }
    }
    // Bits: 0x1 mission list, 0x2 summary text, 0x4 status text, 0x8 wish detail,
    // 0x10 description text, 0x20 view model, 0x40 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
