/*
 * Drives the visibility and text of a mission detail screen from one MissionDetailBo held in the
 * view model's task-detail LiveData. setViewModel sets dirty bit 0x2, a LiveData change sets 0x1
 * and invalidateAll sets 0x4. executeBindings takes those bits under the lock, re-reads and
 * re-registers the LiveData, and expands the detail into internal bits, one per derived
 * expression, which decide which branches are evaluated. A null detail hides every dependent view
 * and clears the texts. The click listener on iconSecond carries this binding as its callback, and
 * onItemClick asks the view model to close the page.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welranex.cognition.base.http.viewmodel.BaseViewModel;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.create.MissionViewModel;
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;
import com.welranex.cognition.common.widget.ShadowLayout;
import app.core.util.CollectionUtils;
import app.BR;
import app.ui.click3.ItemClickListener;

public class MissionDetailBinding2 extends MissionDetailBinding implements ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids for slots 20 to 55; slots 0 to 19, which the constructor also reads, are not
        // listed, so mapBindings fills them from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_between_info_time, 20);
        sViewsWithIds.put(R.id.line_between_injunction, 21);
        sViewsWithIds.put(R.id.constraint_header, 22);
        sViewsWithIds.put(R.id.tv_header_title, 23);
        sViewsWithIds.put(R.id.tv_strategy_detail, 24);
        sViewsWithIds.put(R.id.top_bg_content, 25);
        sViewsWithIds.put(R.id.iv_status_icon, 26);
        sViewsWithIds.put(R.id.tv_status, 27);
        sViewsWithIds.put(R.id.tv_status_desc, 28);
        sViewsWithIds.put(R.id.ll_ef_predict, 29);
        sViewsWithIds.put(R.id.tv_predict_ef, 30);
        sViewsWithIds.put(R.id.card_mission_name_info, 31);
        sViewsWithIds.put(R.id.iv_mission_type_color, 32);
        sViewsWithIds.put(R.id.tv_mission_type, 33);
        sViewsWithIds.put(R.id.strategy_flex_box, 34);
        sViewsWithIds.put(R.id.iv_status_ing, 35);
        sViewsWithIds.put(R.id.iv_status_other, 36);
        sViewsWithIds.put(R.id.ll_mission_time_info, 37);
        sViewsWithIds.put(R.id.ll_start_time, 38);
        sViewsWithIds.put(R.id.tv_start_date_top, 39);
        sViewsWithIds.put(R.id.tv_start_date_bottom, 40);
        sViewsWithIds.put(R.id.tv_cost_time, 41);
        sViewsWithIds.put(R.id.ll_end_time, 42);
        sViewsWithIds.put(R.id.ll_start_time_container, 43);
        sViewsWithIds.put(R.id.tv_start_time, 44);
        sViewsWithIds.put(R.id.tv_start_time_end, 45);
        sViewsWithIds.put(R.id.tv_end_time, 46);
        sViewsWithIds.put(R.id.tv_remind_time, 47);
        sViewsWithIds.put(R.id.ll_cycle, 48);
        sViewsWithIds.put(R.id.tv_cycle_finish_date, 49);
        sViewsWithIds.put(R.id.ll_list, 50);
        sViewsWithIds.put(R.id.iv_injunction_icon, 51);
        sViewsWithIds.put(R.id.tv_expand, 52);
        sViewsWithIds.put(R.id.iv_expand_arrow, 53);
        sViewsWithIds.put(R.id.fragment_container, 54);
        sViewsWithIds.put(R.id.ll_opt_container, 55);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final View mboundView10;
    public final View mboundView12;
    public final LinearLayout mboundView15;
    public final View mboundView2;
    public final ConstraintLayout mboundView3;
    public final ShadowLayout mboundView6;
    /**
     * Built once in the constructor and attached to iconSecond only during a full rebind (bit
     * 0x4).
     */
    public final View.OnClickListener mCallback1;

    public MissionDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 56 slots hold indices 0 to 55.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    public MissionDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 holds the task-detail LiveData
        // registered in executeBindings. Each cast below must match the view type the layout puts
        // at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.welranex.cognition.business_mission.widget.AudioRecordPlayView) bindings[17]
            , (com.welranex.cognition.common.widget.ShadowLayout) bindings[14]
            , (com.welranex.cognition.common.widget.ShadowLayout) bindings[8]
            , (com.welranex.cognition.common.widget.ShadowLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.welranex.cognition.common.widget.ShadowLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[34]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            );
        // Views located by binding tag have their tags cleared once mapped; the mboundView fields
        // below are tagged views the superclass constructor does not receive.
        this.audioRecordPlayView.setTag(null);
        this.shadowTop.setTag(null);
        this.shadowBottom.setTag(null);
        this.shadowTitle.setTag(null);
        this.iconSecond.setTag(null);
        this.rowFifth.setTag(null);
        this.rowEighth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.welranex.cognition.common.widget.ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.attachmentList.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.rewardText.setTag(null);
        // Stores this binding in the root view's tag so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Sets bit 0x4, the only bit that attaches the click listener, and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Setters and onChangeViewModelLiveData only add bits 0x1, 0x2 or 0x4; the derived
            // bits exist only in the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending 0x1 or 0x2; nothing is lost
                // because executeBindings handles all three bits through the same 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is known, and any other id is reported as not set. A
            // value that is not a MissionDetailViewModel fails the cast with ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((MissionDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(MissionDetailViewModel ViewModel) {
        // The LiveData is not re-registered here; executeBindings reads the new model's LiveData
        // and moves the observation on the next bind.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the whole screen is recomputed.
            mDirtyFlags |= 0x2L;
        }
        // Views change when the scheduled executeBindings runs, not inside this call.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the task-detail LiveData registered by updateLiveDataRegistration(0,
        // ...) in executeBindings; no other id is registered, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<MissionDetailBo>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the LiveData value (BR._all) marks bit 0x1; changes to other fields are ignored and return
     * false.
     */
    public final boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<MissionDetailBo> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits that setters add during this bind cause
        // another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MissionViewModel viewModel = this.viewModel;
        // Any of 0x1 (LiveData changed), 0x2 (new view model) or 0x4 (invalidateAll) means the
        // detail must be read again.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        LiveData viewModelTaskDetailLiveData;
        MissionDetailBo viewModelTaskDetail;
        boolean viewModelTaskDetailIsNull;
        String viewModelTaskDetailContactListType1;
        String viewModelTaskDetailContactListType3;
        String viewModelTaskDetailContactListType2;
        if (viewModelDirtyFlags != 0L) {
            if (viewModel != null) {
                // read viewModel.taskDetail
                viewModelTaskDetailLiveData = viewModel.getTaskDetailLiveData();
            } else {
                viewModelTaskDetailLiveData = null;
            }
            // Registers or replaces the observation at local field 0; a null LiveData drops the
            // earlier registration, so a cleared view model stops further updates.
            updateLiveDataRegistration(0, viewModelTaskDetailLiveData);
            if (viewModelTaskDetailLiveData != null) {
                // read viewModel.taskDetail.getValue()
                viewModelTaskDetail = (MissionDetailBo) viewModelTaskDetailLiveData.getValue();
            } else {
                viewModelTaskDetail = null;
            }
            if (viewModelTaskDetail != null) {
                // The three contact strings come from findListTypeStr with types 1, 2 and 3 and
                // end up in nameText, priceText and phoneText respectively.
                viewModelTaskDetailContactListType2 = viewModelTaskDetail.findListTypeStr(2);
                viewModelTaskDetailContactListType1 = viewModelTaskDetail.findListTypeStr(1);
                viewModelTaskDetailContactListType3 = viewModelTaskDetail.findListTypeStr(3);
            } else {
                viewModelTaskDetailContactListType3 = null;
                viewModelTaskDetailContactListType2 = null;
                viewModelTaskDetailContactListType1 = null;
            }
            // Kept separately because later steps override every result when the detail is
            // missing.
            viewModelTaskDetailIsNull = viewModelTaskDetail == null;
            if (viewModelDirtyFlags != 0L) {
                // mark which dependent expressions have to be evaluated below
                if (viewModelTaskDetailIsNull) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x4000L | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L | 0x40000000L
                            | 0x1000000000L | 0x10000000000L | 0x400000000000L | 0x1000000000000L | 0x4000000000000L
                            | 0x10000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x80L | 0x2000L | 0x80000L | 0x200000L | 0x800000L | 0x8000000L | 0x20000000L
                            | 0x800000000L | 0x8000000000L | 0x200000000000L | 0x800000000000L | 0x2000000000000L
                            | 0x8000000000000L;
                }
            }
        } else {
            // No 0x7 bit: nothing is read, and the locals only get defaults so that they are
            // definitely assigned.
            viewModelTaskDetailContactListType3 = null;
            viewModelTaskDetailContactListType2 = null;
            viewModelTaskDetailLiveData = null;
            viewModelTaskDetail = null;
            viewModelTaskDetailIsNull = false;
            viewModelTaskDetailContactListType1 = null;
        }
        int missionAttachListVisibility;
        int missionListVisibility;
        int picVideoAttachmentVisibility;
        int missionFinishVisibility;
        int remindCycleVisibility;
        boolean noAudioAttachment;
        int audioAttachmentVisibility;
        int infoExpandVisibility;
        boolean hasMemo;
        String viewModelTaskDetailMemo;
        int memoVisibility;
        String viewModelTaskDetailTaskName;
        int infoNoExpandVisibility;
        // The mask is the non-null group minus 0x20000000 and 0x800000000000, the two
        // contact-string bits handled after this block; with the bits this class sets, the block
        // runs only after a non-null detail was read.
        if ((dirtyFlags & 0xa208808a82088L) != 0L) {
            if (viewModel != null) {
                viewModelTaskDetailLiveData = viewModel.getTaskDetailLiveData();
            }
            // 0 is View.VISIBLE; once the 0x7 branch below runs, this is replaced by the picture
            // and video result.
            missionAttachListVisibility = 0;
            updateLiveDataRegistration(0, viewModelTaskDetailLiveData);
            if (viewModelTaskDetailLiveData != null) {
                viewModelTaskDetail = (MissionDetailBo) viewModelTaskDetailLiveData.getValue();
            }
            long missionListFlag = dirtyFlags & 0x200000000000L;
            if (missionListFlag != 0L) {
                boolean hasMissionList;
                if (viewModelTaskDetail != null) {
                    hasMissionList = viewModelTaskDetail.hasMissionList();
                } else {
                    hasMissionList = false;
                }
                if (missionListFlag != 0L) {
                    dirtyFlags |= hasMissionList ? 72057594037927936L : 36028797018963968L;
                }
                // GONE when there is no mission list or no detail; shadowBottom takes this value.
                if (!hasMissionList) {
                    missionListVisibility = View.GONE;
                } else {
                    missionListVisibility = View.VISIBLE;
                }
            } else {
                missionListVisibility = 0;
            }
            long picVideoFlag = dirtyFlags & 0x80L;
            if (picVideoFlag != 0L) {
                boolean hasPicVideoAttachment;
                if (viewModelTaskDetail != null) {
                    hasPicVideoAttachment = viewModelTaskDetail.hasPicVideoAttachment();
                } else {
                    hasPicVideoAttachment = false;
                }
                if (picVideoFlag != 0L) {
                    dirtyFlags |= hasPicVideoAttachment ? 4096L : 2048L;
                }
                if (!hasPicVideoAttachment) {
                    picVideoAttachmentVisibility = View.GONE;
                } else {
                    picVideoAttachmentVisibility = View.VISIBLE;
                }
            } else {
                picVideoAttachmentVisibility = 0;
            }
            long missionFinishFlag = 0x200000L & dirtyFlags;
            if (missionFinishFlag != 0L) {
                boolean missionFinish;
                if (viewModelTaskDetail != null) {
                    missionFinish = viewModelTaskDetail.isMissionFinish();
                } else {
                    missionFinish = false;
                }
                if (missionFinishFlag != 0L) {
                    dirtyFlags |= missionFinish ? 18014398509481984L : 9007199254740992L;
                }
                if (!missionFinish) {
                    missionFinishVisibility = View.GONE;
                } else {
                    missionFinishVisibility = View.VISIBLE;
                }
            } else {
                missionFinishVisibility = 0;
            }
            // read viewModel.taskDetail.getValue().getTaskName()
            viewModelTaskDetailTaskName = (8L & dirtyFlags) != 0L && viewModelTaskDetail != null ? viewModelTaskDetail.getTaskName() : null;
            long remindCycleFlag = 0x800000000L & dirtyFlags;
            if (remindCycleFlag != 0L) {
                boolean hasRemindCycle;
                if (viewModelTaskDetail != null) {
                    hasRemindCycle = viewModelTaskDetail.hasRemindCycle();
                } else {
                    hasRemindCycle = false;
                }
                if (remindCycleFlag != 0L) {
                    dirtyFlags |= hasRemindCycle ? 67108864L : 33554432L;
                }
                // Drives mboundView6; GONE when the detail has no remind cycle.
                if (!hasRemindCycle) {
                    remindCycleVisibility = View.GONE;
                } else {
                    remindCycleVisibility = View.VISIBLE;
                }
            } else {
                remindCycleVisibility = 0;
            }
            // One hasAudioAttachment call serves two expressions: bit 0x2000 gives the player's
            // visibility, and bit 0x2000000000000 gives noAudioAttachment, which later gates the
            // parent-injunction row.
            if ((dirtyFlags & 0x2000000002000L) != 0L) {
                boolean hasAudioAttachment;
                if (viewModelTaskDetail != null) {
                    hasAudioAttachment = viewModelTaskDetail.hasAudioAttachment();
                } else {
                    hasAudioAttachment = false;
                }
                if ((dirtyFlags & 0x2000L) != 0L) {
                    dirtyFlags |= hasAudioAttachment ? 4294967296L : 2147483648L;
                }
                long noAudioFlag = dirtyFlags & 0x2000000000000L;
                if (noAudioFlag != 0L) {
                    // noAudioAttachment chooses internal bit 0x400 or 0x200; 0x200 (audio present)
                    // is what lets the parent-injunction check run further down.
                    noAudioAttachment = !hasAudioAttachment;
                    if (noAudioFlag != 0L) {
                        if (noAudioAttachment) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                } else {
                    noAudioAttachment = false;
                }
                // Example: a detail without audio gives GONE, and a detail with audio gives
                // VISIBLE.
                audioAttachmentVisibility = (dirtyFlags & 0x2000L) != 0L && !hasAudioAttachment ? View.GONE : View.VISIBLE;
            } else {
                audioAttachmentVisibility = 0;
                noAudioAttachment = false;
            }
            // needShowInfoExpand feeds two complementary results. rowFifth
            // (infoNoExpandVisibility) is GONE when expansion is needed, and shadowTitle
            // (infoExpandVisibility) is GONE when it is not, so exactly one of them shows for a
            // present detail.
            if ((dirtyFlags & 0x880000L) != 0L) {
                boolean needShowInfoExpand;
                if (viewModelTaskDetail != null) {
                    needShowInfoExpand = viewModelTaskDetail.needShowInfoExpand();
                } else {
                    needShowInfoExpand = false;
                }
                if ((dirtyFlags & 0x800000L) != 0L) {
                    dirtyFlags |= needShowInfoExpand ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    dirtyFlags |= needShowInfoExpand ? 17592186044416L : 8796093022208L;
                }
                infoNoExpandVisibility = (dirtyFlags & 0x800000L) != 0L && needShowInfoExpand ? View.GONE : View.VISIBLE;
                infoExpandVisibility = (dirtyFlags & 0x80000L) != 0L && !needShowInfoExpand ? View.GONE : View.VISIBLE;
            } else {
                infoExpandVisibility = 0;
                infoNoExpandVisibility = 0;
            }
            // The memo is read once for three uses: its text (bit 0x8000000), its visibility
            // (0x8000000000) and hasMemo (0x8000000000000).
            if ((dirtyFlags & 0x8008008000000L) != 0L) {
                if (viewModelTaskDetail != null) {
                    // read viewModel.taskDetail.getValue().getMemo()
                    viewModelTaskDetailMemo = viewModelTaskDetail.getMemo();
                } else {
                    viewModelTaskDetailMemo = null;
                }
                if ((dirtyFlags & 0x8008000000000L) != 0L) {
                    // TextUtils.isEmpty treats null and empty text alike, so a missing memo hides
                    // countText just as an empty one does.
                    boolean memoEmpty = TextUtils.isEmpty(viewModelTaskDetailMemo);
                    if ((dirtyFlags & 0x8000000000L) != 0L) {
                        dirtyFlags |= memoEmpty ? 262144L : 131072L;
                    }
                    long hasMemoFlag = dirtyFlags & 0x8000000000000L;
                    if (hasMemoFlag != 0L) {
                        // hasMemo picks bit 0x40 or 0x20; 0x20 (no memo) is the only route to the
                        // media-url check further down.
                        hasMemo = !memoEmpty;
                        if (hasMemoFlag != 0L) {
                            if (hasMemo) {
                                dirtyFlags |= 0x40L;
                            } else {
                                dirtyFlags |= 0x20L;
                            }
                        }
                    } else {
                        hasMemo = false;
                    }
                    memoVisibility = (dirtyFlags & 0x8000000000L) != 0L && memoEmpty ? View.GONE : View.VISIBLE;
                } else {
                    memoVisibility = 0;
                    hasMemo = false;
                }
            } else {
                viewModelTaskDetailMemo = null;
                memoVisibility = 0;
                hasMemo = false;
            }
        } else {
            // Defaults used when no dependent bit is set; 0 equals View.VISIBLE.
            missionAttachListVisibility = 0;
            missionListVisibility = 0;
            remindCycleVisibility = 0;
            audioAttachmentVisibility = 0;
            viewModelTaskDetailTaskName = null;
            infoExpandVisibility = 0;
            missionFinishVisibility = 0;
            noAudioAttachment = false;
            picVideoAttachmentVisibility = 0;
            infoNoExpandVisibility = 0;
            viewModelTaskDetailMemo = null;
            memoVisibility = 0;
            hasMemo = false;
        }
        // Contact type 2 hides both priceText and mboundView10 when its string is null or empty.
        long contactListType2Flag = dirtyFlags & 0x20000000L;
        int contactListType2Visibility;
        if (contactListType2Flag != 0L) {
            boolean hasContactListType2 = !TextUtils.isEmpty(viewModelTaskDetailContactListType2);
            if (contactListType2Flag != 0L) {
                dirtyFlags |= hasContactListType2 ? 65536L : 32768L;
            }
            if (!hasContactListType2) {
                contactListType2Visibility = View.GONE;
            } else {
                contactListType2Visibility = View.VISIBLE;
            }
        } else {
            contactListType2Visibility = 0;
        }
        long contactListType3Flag = dirtyFlags & 0x800000000000L;
        int contactListType3EmptyVisibility;
        // Unlike type 2, an empty type-3 string gives INVISIBLE, so phoneText and mboundView12
        // keep their layout space.
        if (contactListType3Flag != 0L) {
            boolean hasContactListType3 = !TextUtils.isEmpty(viewModelTaskDetailContactListType3);
            if (contactListType3Flag != 0L) {
                dirtyFlags |= hasContactListType3 ? 4398046511104L : 2199023255552L;
            }
            if (!hasContactListType3) {
                contactListType3EmptyVisibility = View.INVISIBLE;
            } else {
                contactListType3EmptyVisibility = View.VISIBLE;
            }
        } else {
            contactListType3EmptyVisibility = 0;
        }
        int contactListType3Visibility;
        if ((dirtyFlags & 0x7L) != 0L) {
            // without a task detail everything is hidden
            if (viewModelTaskDetailIsNull) {
                viewModelTaskDetailTaskName = null;
                picVideoAttachmentVisibility = View.GONE;
                audioAttachmentVisibility = View.GONE;
                infoExpandVisibility = View.GONE;
                missionFinishVisibility = View.GONE;
                infoNoExpandVisibility = View.GONE;
                viewModelTaskDetailMemo = null;
                contactListType2Visibility = View.GONE;
                remindCycleVisibility = View.GONE;
                memoVisibility = View.GONE;
                missionListVisibility = View.GONE;
            }
            // The attachment list follows the picture and video result, so it is also GONE for a
            // null detail.
            missionAttachListVisibility = picVideoAttachmentVisibility;
            // With a detail present, phoneText takes the INVISIBLE or VISIBLE choice made above.
            contactListType3Visibility = viewModelTaskDetailIsNull ? View.GONE : contactListType3EmptyVisibility;
        } else {
            contactListType2Visibility = 0;
            contactListType3Visibility = 0;
            missionListVisibility = 0;
            remindCycleVisibility = 0;
            audioAttachmentVisibility = 0;
            infoNoExpandVisibility = 0;
            infoExpandVisibility = 0;
            missionFinishVisibility = 0;
            viewModelTaskDetailTaskName = null;
            viewModelTaskDetailMemo = null;
            memoVisibility = 0;
        }
        boolean hasInjunctionContent;
        // Bit 0x20 is set above only when the memo is empty, so the media urls are checked only
        // then; with a memo the content counts as present without that check.
        if ((dirtyFlags & 0x20L) != 0L) {
            hasInjunctionContent = !CollectionUtils.isEmpty(viewModelTaskDetail != null ? viewModelTaskDetail.getMediaUrls() : null);
        } else {
            hasInjunctionContent = false;
        }
        boolean hideParentInjunction;
        boolean noParentInjunction;
        // Runs only for a detail with audio (bit 0x200). hideParentInjunction starts as true
        // either way and can only be lowered further down.
        if ((dirtyFlags & 0x200L) != 0L) {
            boolean hasParentInjunction = viewModelTaskDetail != null ? viewModelTaskDetail.hasParentInjunction() : false;
            hideParentInjunction = true;
            noParentInjunction = !hasParentInjunction;
        } else {
            hideParentInjunction = true;
            noParentInjunction = false;
        }
        long injunctionContentFlag = dirtyFlags & 0x8000000000000L;
        int injunctionContentVisibility;
        // Net rule: the content shows when there is a memo or a non-empty media url list. Example:
        // an empty memo with one media url gives hasMemo false, the 0x20 check gives true, and the
        // result is VISIBLE; a memo alone skips that check and still gives VISIBLE.
        if (injunctionContentFlag != 0L) {
            if (hasMemo) {
                hasInjunctionContent = true;
            }
            if (injunctionContentFlag != 0L) {
                dirtyFlags |= hasInjunctionContent ? 17179869184L : 8589934592L;
            }
            if (!hasInjunctionContent) {
                injunctionContentVisibility = View.GONE;
            } else {
                injunctionContentVisibility = View.VISIBLE;
            }
        } else {
            injunctionContentVisibility = 0;
        }
        long parentInjunctionFlag = dirtyFlags & 0x2000000000000L;
        int parentInjunctionVisibility;
        if (parentInjunctionFlag != 0L) {
            // Net rule: hidden unless audio is present and hasParentInjunction is true. Example:
            // audio with a parent injunction makes noParentInjunction false, so hide becomes false
            // and rowEighth shows; with no audio, hide stays true and the row is GONE.
            if (!noAudioAttachment) {
                hideParentInjunction = noParentInjunction;
            }
            if (parentInjunctionFlag != 0L) {
                dirtyFlags |= hideParentInjunction ? 288230376151711744L : 144115188075855872L;
            }
            if (hideParentInjunction) {
                parentInjunctionVisibility = View.GONE;
            } else {
                parentInjunctionVisibility = View.VISIBLE;
            }
        } else {
            parentInjunctionVisibility = 0;
        }
        long bindDirtyFlags = dirtyFlags & 0x7L;
        int parentInjunctionViewVisibility;
        int contactInjunctionVisibility;
        if (bindDirtyFlags != 0L) {
            // Both injunction rows are forced GONE for a null detail, matching the overrides
            // above.
            parentInjunctionViewVisibility = viewModelTaskDetailIsNull ? View.GONE : parentInjunctionVisibility;
            contactInjunctionVisibility = viewModelTaskDetailIsNull ? View.GONE : injunctionContentVisibility;
        } else {
            parentInjunctionViewVisibility = 0;
            contactInjunctionVisibility = 0;
        }
        // Views are updated only when one of bits 0x1, 0x2 or 0x4 was set, so a bind with no
        // pending change touches no view.
        if (bindDirtyFlags != 0L) {
            this.audioRecordPlayView.setVisibility(audioAttachmentVisibility);
            this.shadowTop.setVisibility(contactInjunctionVisibility);
            this.shadowBottom.setVisibility(missionListVisibility);
            this.shadowTitle.setVisibility(infoExpandVisibility);
            this.rowEighth.setVisibility(parentInjunctionViewVisibility);
            this.rowFifth.setVisibility(infoNoExpandVisibility);
            this.mboundView10.setVisibility(contactListType2Visibility);
            this.mboundView12.setVisibility(contactListType3Visibility);
            this.mboundView2.setVisibility(missionFinishVisibility);
            this.mboundView6.setVisibility(remindCycleVisibility);
            this.attachmentList.setVisibility(missionAttachListVisibility);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated binds do not reset unchanged views.
            TextViewBindingAdapter.setText(this.nameText, viewModelTaskDetailContactListType1);
            TextViewBindingAdapter.setText(this.phoneText, viewModelTaskDetailContactListType3);
            this.phoneText.setVisibility(contactListType3Visibility);
            TextViewBindingAdapter.setText(this.priceText, viewModelTaskDetailContactListType2);
            this.priceText.setVisibility(contactListType2Visibility);
            TextViewBindingAdapter.setText(this.countText, viewModelTaskDetailMemo);
            this.countText.setVisibility(memoVisibility);
            // rewardText shows the task name; only its text is bound, never its visibility.
            TextViewBindingAdapter.setText(this.rewardText, viewModelTaskDetailTaskName);
        }
        // Attached only on a full invalidation, not on setViewModel or LiveData changes;
        // onItemClick reads this.viewModel when it runs, so a later view model is reached without
        // attaching the listener again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconSecond.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position,View who) {
        // localize variables for thread safety
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // viewModel !null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // position and who are ignored, so every click through this callback takes the same path.
        if (viewModelJavaLangObjectNull) {
            viewModel.requestClosePage();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
