/*
 * Drives the mission detail screen from a MissionDetailViewModel: four observed LiveData values
 * (parent media, child media, a boolean toggle, the mission detail) plus the current user and
 * child decide texts, images and the visibility of many views. Change callbacks and setViewModel
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits under the lock, reads only the values they mark, and records each branch it takes as
 * further bits so that later steps know which inputs are valid. Views are written only at the end,
 * each group guarded by the mask of inputs it depends on. Two click listeners feed the toggle back
 * into the view model, which closes the loop through the toggle LiveData.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_mission.R;
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel;
import com.welranex.cognition.business_mission.widget.AudioRecordPlayView2;
import com.welranex.cognition.business_mission.widget.MissionProgressView2;
import com.welranex.cognition.common.http.bean.base.ServerMediaBo;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;

import app.core.util.CollectionUtils;
import app.core.util.NumberParser;
import app.core.image.ImageLoadHelper;
import app.list.base.ImageLoader;
import app.util.UserUtils;
import app.BR;
import app.ui.click3.ItemClickListener;
import app.mission.util.MissionIcons;

import per.wsj.library.AndRatingBar;

/**
 * Extends MissionDetailBinding3, which holds the shared view fields and mViewModel, and receives
 * click callbacks routed by numeric id through onItemClick.
 */
public class MissionDetailBinding4 extends MissionDetailBinding3 implements ItemClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their slots (24 to 38) in the
     * bindings array, so mapBindings can still hand them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_rating_title, 24);
        sViewsWithIds.put(R.id.rating_bar, 25);
        sViewsWithIds.put(R.id.tv_award_title, 26);
        sViewsWithIds.put(R.id.iv_ef_coin, 27);
        sViewsWithIds.put(R.id.flex_tag_box, 28);
        sViewsWithIds.put(R.id.view_split_line, 29);
        sViewsWithIds.put(R.id.constraint_parent_input_voice, 30);
        sViewsWithIds.put(R.id.tv_parent_evaluate_title, 31);
        sViewsWithIds.put(R.id.tv_mission_estimate_title, 32);
        sViewsWithIds.put(R.id.ll_mission_difficulty, 33);
        sViewsWithIds.put(R.id.progress_mission_difficulty, 34);
        sViewsWithIds.put(R.id.tv_difficulty_desc, 35);
        sViewsWithIds.put(R.id.progress_complete_quality, 36);
        sViewsWithIds.put(R.id.tv_quality_desc, 37);
        sViewsWithIds.put(R.id.tv_result_evaluate_title, 38);
    }

    /**
     * Starts at -1 so every bit reads as pending, but the constructor's invalidateAll replaces it
     * with 0x20 before any binding runs; mDirtyFlags2 carries only the two right-media/detail
     * branch bits.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlags2 = -1L;
    // views
    public final FrameLayout rootFrame;
    /**
     * Views held only by this class; each is taken from a fixed slot in the bindings array (title
     * 12, left 14, right 15, award 16, difficulty 23, child evaluate 5).
     */
    public final TextView tvMissionTitle;
    public final LinearLayout llLeftContainer;
    public final LinearLayout llRightContainer;
    public final ConstraintLayout clAwardContainer;
    public final LinearLayout llDifficultyContainer;
    public final ConstraintLayout clChildEvaluateContainer;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * Both listeners are ItemClickListener instances built with this binding and ids 2 and 1,
     * matching the cases in onItemClick.
     */
    public final View.OnClickListener mCallback1;

    public MissionDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into a 39-slot array; slots for tagged bound views come
        // from the layout, the rest from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    public MissionDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order fixes which array slot becomes which superclass field, so changing
        // either the layout slot numbers or this order rebinds values to the wrong views; the 4 is
        // passed as the count of local fields, matching the four LiveData registration ids 0 to 3.
        super(bindingComponent, root, 4
                , (AudioRecordPlayView2) bindings[19]
                , (AudioRecordPlayView2) bindings[13]
                , (CardView) bindings[17]
                , (CardView) bindings[10]
                , (ConstraintLayout) bindings[30]
                , (EditText) bindings[9]
                , (FlexboxLayout) bindings[28]
                , (ImageView) bindings[18]
                , (ImageView) bindings[27]
                , (ShapeableImageView) bindings[6]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[33]
                , (MissionProgressView2) bindings[36]
                , (MissionProgressView2) bindings[34]
                , (AndRatingBar) bindings[25]
                , (RecyclerView) bindings[22]
                , (Space) bindings[21]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[4]
                , (View) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[26]
                , (TextView) bindings[35]
                , (TextView) bindings[32]
                , (TextView) bindings[7]
                , (TextView) bindings[31]
                , (TextView) bindings[37]
                , (TextView) bindings[24]
                , (TextView) bindings[38]
                , (View) bindings[20]
                , (ImageView) bindings[29]
        );
        // Clears the tags the layout used to mark bound views, so those tags are not left on the
        // views once they have been located.
        this.audioRecordPlayView.setTag(null);
        this.audioRecordPlayView2.setTag(null);
        this.cardView.setTag(null);
        this.cardView2.setTag(null);
        this.editText.setTag(null);
        this.imageView.setTag(null);
        this.avatarImage.setTag(null);
        this.imageView3.setTag(null);
        // The root must be slot 0; setRootTag afterwards marks the root as owned by this binding.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvMissionTitle = (TextView) bindings[12];
        this.tvMissionTitle.setTag(null);
        this.llLeftContainer = (LinearLayout) bindings[14];
        this.llLeftContainer.setTag(null);
        this.llRightContainer = (LinearLayout) bindings[15];
        this.llRightContainer.setTag(null);
        this.clAwardContainer = (ConstraintLayout) bindings[16];
        this.clAwardContainer.setTag(null);
        this.llDifficultyContainer = (LinearLayout) bindings[23];
        this.llDifficultyContainer.setTag(null);
        this.clChildEvaluateContainer = (ConstraintLayout) bindings[5];
        this.clChildEvaluateContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.space.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.viewLine.setTag(null);
        this.viewLine2.setTag(null);
        this.textView3.setTag(null);
        this.textView7.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        // Listeners are created before invalidateAll, because the first full rebind attaches them
        // to textView and textView2.
        mCallback1 = new ItemClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either word holding any bit means executeBindings still has work; the lock pairs with
        // the writers in the change handlers and setViewModel.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; every guard mask used in executeBindings includes it,
            // so one pass recomputes every expression and writes every view. Clearing mDirtyFlags2
            // is harmless because its bits are derived inside executeBindings.
            mDirtyFlags = 0x20L;
            mDirtyFlags2 = 0x0L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations coalesce
        // into one pass.
        requestRebind();
    }

    // LiveData --------------------------------------------------

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 parent media, 1 child
        // media, 2 toggle, 3 detail; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLeftMedia((androidx.lifecycle.MutableLiveData<ServerMediaBo>) object, fieldId);
            case 1:
                return onChangeViewModelRightMedia((androidx.lifecycle.MutableLiveData<ServerMediaBo>) object, fieldId);
            case 2:
                return onChangeViewModelEvaluateFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<MissionDetailBo>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLeftMedia(androidx.lifecycle.MutableLiveData<ServerMediaBo> ViewModelLeftMedia, int fieldId) {
        // Only BR.all marks the field dirty and returns true; any other fieldId is ignored, so no
        // rebind is requested for it. The same rule holds for the three handlers below, each with
        // its own bit (0x1, 0x2, 0x4, 0x8).
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelRightMedia(androidx.lifecycle.MutableLiveData<ServerMediaBo> ViewModelRightMedia, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEvaluateFlag(androidx.lifecycle.MutableLiveData<Boolean> ViewModelEvaluateFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<MissionDetailBo> ViewModelDetail, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Taking and zeroing both words under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Field
        MissionDetailViewModel viewModel = this.mViewModel;
        // Bits 0x1..0x8 mark the observed LiveData, 0x10 the view model and 0x20 a full rebind;
        // the higher bits record which branch each dependent expression has taken.
        long fullRebind = dirtyFlags & 0x20L;
        // On a full rebind the current child and user are sampled once; the chosen branch bit
        // later gates the icon path reads so getIconPath is only called on a non-null object.
        if (fullRebind != 0L) {
            if (fullRebind != 0L) {
                // 68719476736 is 0x1000000000, the bit tested before reading the child's icon
                // path, so it is set only when a current child exists.
                dirtyFlags |= UserUtils.getCurrentChild() == null ? 137438953472L : 68719476736L;
            }
            // 0x400 is later required before getUser().getIconPath() is read; 0x800 marks the
            // null-user case.
            if ((dirtyFlags & 0x20L) != 0L) {
                if (UserUtils.getUser() == null) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // 8 is View.GONE; it is used when the detail is null to hide the child evaluation
        // container.
        int gone = 8;
        String taskNameText = null;
        int parentEvaluateInputVisibility;
        int leftMediaVisibility;
        int rightMediaNull;
        int rightMediaVisibility;
        int detailNotNull;
        boolean parentEvaluationEmpty;
        String awardScoreText;
        int detailNull;
        Object missionIcon;
        Boolean evaluateFlagValue;
        String parentEvaluationText;
        int tabOnIndicatorVisibility;
        int tabOffIndicatorVisibility;
        LiveData evaluateFlagLiveData;
        boolean evaluateFlag;
        MissionDetailBo detail;
        LiveData detailLiveData;
        // 0x3f covers the four LiveData bits, the view model bit and the full-rebind bit; if none
        // is set, every derived value keeps its neutral default and no view group below is
        // written.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x31 is parent-media change, new view model, or full rebind; a toggle or detail
            // change alone does not re-read this LiveData.
            long leftMediaDirty = dirtyFlags & 0x31L;
            if (leftMediaDirty != 0L) {
                // read viewModel.leftMedia
                LiveData leftMediaLiveData;
                if (viewModel != null) {
                    leftMediaLiveData = viewModel.getParentEvaluationUrlLiveData();
                } else {
                    leftMediaLiveData = null;
                }
                // Registering under id 0 swaps the observer to the current LiveData (or drops it
                // when null), so a later value change arrives as onFieldChange(0, ...).
                updateLiveDataRegistration(0, leftMediaLiveData);
                int leftMediaNull;
                // A null view model, a null LiveData and a null value all count as missing media.
                if ((leftMediaLiveData != null ? (ServerMediaBo) leftMediaLiveData.getValue() : null) == null) {
                    leftMediaNull = 1;
                } else {
                    leftMediaNull = 0;
                }
                if (leftMediaDirty != 0L) {
                    long flags;
                    long extraFlags;
                    // The branch bit pair (0x2000 or 0x1000 plus one high bit) records which side
                    // was taken, so masks tested later can tell the null case from the present
                    // case.
                    if (leftMediaNull != 0) {
                        flags = dirtyFlags | 0x2000L;
                        extraFlags = 8796093022208L;
                    } else {
                        flags = dirtyFlags | 0x1000L;
                        extraFlags = 4398046511104L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Missing parent media shows the text input (0 is VISIBLE) and hides the media
                // views (8 is GONE); present media does the reverse.
                parentEvaluateInputVisibility = leftMediaNull != 0 ? 0 : 8;
                if (leftMediaNull != 0) {
                    leftMediaVisibility = 8;
                } else {
                    leftMediaVisibility = 0;
                }
            } else {
                leftMediaVisibility = 0;
                parentEvaluateInputVisibility = 0;
            }
            // 0x3a includes the detail bit because the child-media views combine media presence
            // with detail presence below.
            long rightMediaDirty = dirtyFlags & 0x3aL;
            if (rightMediaDirty != 0L) {
                // read viewModel.rightMedia
                LiveData rightMediaLiveData;
                if (viewModel != null) {
                    rightMediaLiveData = viewModel.getChildEvaluationUrlLiveData();
                } else {
                    rightMediaLiveData = null;
                }
                updateLiveDataRegistration(1, rightMediaLiveData);
                if ((rightMediaLiveData != null ? (ServerMediaBo) rightMediaLiveData.getValue() : null) == null) {
                    rightMediaNull = 1;
                } else {
                    rightMediaNull = 0;
                }
                if (rightMediaDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (rightMediaNull != 0) {
                        flags = dirtyFlags | 0x8000L;
                        extraFlags = 2305843009213693952L;
                    } else {
                        flags = dirtyFlags | 0x4000L;
                        extraFlags = 1152921504606846976L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Only in the 0x32 case (media changed, view model or full rebind) does the media
                // play view and card follow the null check; when only the detail changed,
                // rightMediaVisibility stays VISIBLE but those views are not written, since their
                // write is also gated by 0x32.
                if ((dirtyFlags & 0x32L) != 0L) {
                    dirtyFlags |= rightMediaNull != 0 ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if ((dirtyFlags & 0x32L) != 0L && rightMediaNull != 0) {
                    rightMediaVisibility = 8;
                } else {
                    rightMediaVisibility = 0;
                }
            } else {
                rightMediaNull = 0;
                rightMediaVisibility = 0;
            }
            // 0x34 is toggle change, view model or full rebind.
            long evaluateFlagDirty = dirtyFlags & 0x34L;
            if (evaluateFlagDirty != 0L) {
                // read viewModel.evaluateFlag
                if (viewModel != null) {
                    evaluateFlagLiveData = viewModel.getToggleLiveData();
                } else {
                    evaluateFlagLiveData = null;
                }
                updateLiveDataRegistration(2, evaluateFlagLiveData);
                if (evaluateFlagLiveData != null) {
                    evaluateFlagValue = (Boolean) evaluateFlagLiveData.getValue();
                } else {
                    evaluateFlagValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset toggle behaves like
                // false.
                evaluateFlag = ViewDataBinding.safeUnbox(evaluateFlagValue);
                if (evaluateFlagDirty != 0L) {
                    long flags;
                    long extraFlags;
                    if (evaluateFlag) {
                        flags = dirtyFlags | 0x20000L;
                        extraFlags = 144115188075855872L;
                    } else {
                        flags = dirtyFlags | 0x10000L;
                        extraFlags = 72057594037927936L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // 0x10000000000 is set only when the detail is non-null, so this second pair of
                // bits records the toggle branch just for a present detail.
                if ((dirtyFlags & 0x10000000000L) != 0L) {
                    dirtyFlags |= evaluateFlag ? 576460752303423488L : 288230376151711744L;
                }
                // The two indicator lines are opposite: toggle true gives viewLine 4 (INVISIBLE)
                // and viewLine2 VISIBLE; false gives the reverse. INVISIBLE keeps their space in
                // the layout.
                if (evaluateFlag) {
                    tabOffIndicatorVisibility = 4;
                } else {
                    tabOffIndicatorVisibility = 0;
                }
                if (!evaluateFlag) {
                    tabOnIndicatorVisibility = 4;
                } else {
                    tabOnIndicatorVisibility = 0;
                }
            } else {
                evaluateFlagLiveData = null;
                evaluateFlagValue = null;
                evaluateFlag = false;
                tabOffIndicatorVisibility = 0;
                tabOnIndicatorVisibility = 0;
            }
            // 0x3c adds the toggle bit to the detail triggers because container visibility below
            // mixes both values.
            if ((dirtyFlags & 0x3cL) != 0L) {
                // read viewModel.detail
                if (viewModel != null) {
                    detailLiveData = viewModel.getTaskDetailLiveData();
                } else {
                    detailLiveData = null;
                }
                updateLiveDataRegistration(3, detailLiveData);
                if (detailLiveData != null) {
                    detail = (MissionDetailBo) detailLiveData.getValue();
                } else {
                    detail = null;
                }
                // Texts and the icon depend only on the detail (0x38), not on the toggle.
                long detailDirty = dirtyFlags & 0x38L;
                if (detailDirty != 0L) {
                    String awardScore;
                    if (detail != null) {
                        parentEvaluationText = detail.getParentEvaluationText();
                        awardScore = detail.getAwardScore();
                    } else {
                        parentEvaluationText = null;
                        awardScore = null;
                    }
                    // The detail is passed even when null, so getMissionIcon must accept null.
                    missionIcon = MissionIcons.getMissionIcon(detail);
                    if (detail != null) {
                        detailNotNull = 1;
                    } else {
                        detailNotNull = 0;
                    }
                    if (detailDirty != 0L) {
                        dirtyFlags |= detailNotNull != 0 ? 9007199254740992L : 4503599627370496L;
                    }
                    parentEvaluationEmpty = TextUtils.isEmpty(parentEvaluationText);
                    // The award text is the parsed integer with a plus sign prepended; an award
                    // score of "12" gives "+12".
                    int awardScoreValue = NumberParser.parseInt(awardScore);
                    if ((dirtyFlags & 0x38L) != 0L) {
                        dirtyFlags |= parentEvaluationEmpty ? 512L : 256L;
                    }
                    awardScoreText = "+" + awardScoreValue;
                } else {
                    awardScoreText = null;
                    parentEvaluationText = null;
                    missionIcon = null;
                    parentEvaluationEmpty = false;
                    detailNotNull = 0;
                }
                // detailNull is the exact complement of detailNotNull; both are kept because later
                // expressions are chosen by different bits.
                if (detail == null) {
                    detailNull = 1;
                } else {
                    detailNull = 0;
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    if (detailNull != 0) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x2000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x1000000000000L;
                    }
                }
                // For a present detail this sets 0x40000, 0x10000000000 and 0x100000000000, the
                // bits that later gate the toggle-based left container rule and the published
                // check; a null detail sets the opposite members.
                if ((dirtyFlags & 0x3cL) != 0L) {
                    if (detailNull != 0) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x20000000000L | 0x200000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x10000000000L | 0x100000000000L;
                    }
                }
            } else {
                awardScoreText = null;
                missionIcon = null;
                parentEvaluationText = null;
                detailNull = 0;
                parentEvaluationEmpty = false;
                detailNotNull = 0;
                detailLiveData = null;
                detail = null;
            }
        } else {
            awardScoreText = null;
            missionIcon = null;
            evaluateFlagValue = null;
            detailLiveData = null;
            detail = null;
            parentEvaluationText = null;
            evaluateFlagLiveData = null;
            tabOffIndicatorVisibility = 0;
            tabOnIndicatorVisibility = 0;
            leftMediaVisibility = 0;
            parentEvaluateInputVisibility = 0;
            rightMediaNull = 0;
            rightMediaVisibility = 0;
            evaluateFlag = false;
            detailNull = 0;
            parentEvaluationEmpty = false;
            detailNotNull = 0;
        }
        // When the detail's parent evaluation text is null or empty, the editText shows a fixed
        // resource string instead.
        long parentTextDirty = dirtyFlags & 0x38L;
        if (parentTextDirty != 0L) {
            if (parentEvaluationEmpty) {
                parentEvaluationText = editText.getResources().getString(R.string.evaluate_parent_not_evaluate);
            }
        } else {
            parentEvaluationText = null;
        }
        String userIconPath;
        // 0x400 was set only when getUser() returned non-null during this full rebind, so the
        // chained call cannot hit a null user from that check.
        if ((dirtyFlags & 0x400L) != 0L) {
            // read UserUtils.getUser().getIconPath()
            userIconPath = UserUtils.getUser().getIconPath();
        } else {
            userIconPath = null;
        }
        // The two bits are the branch marks of the child-media null check, so this runs whenever
        // that check ran; it re-reads the detail because a child-media change alone skips the
        // detail block, which would leave detailNull and detailNotNull at 0. Null media refreshes
        // detailNotNull, present media refreshes detailNull, matching how each is used just below.
        if ((dirtyFlags & 0x2000000000004000L) != 0L) {
            if (viewModel != null) {
                detailLiveData = viewModel.getTaskDetailLiveData();
            }
            updateLiveDataRegistration(3, detailLiveData);
            if (detailLiveData != null) {
                detail = (MissionDetailBo) detailLiveData.getValue();
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                if (detail != null) {
                    detailNotNull = 1;
                } else {
                    detailNotNull = 0;
                }
                if (parentTextDirty != 0L) {
                    dirtyFlags |= detailNotNull != 0 ? 9007199254740992L : 4503599627370496L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (detail == null) {
                    detailNull = 1;
                } else {
                    detailNull = 0;
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    if (detailNull != 0) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x2000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x3cL) != 0L) {
                    if (detailNull != 0) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x20000000000L | 0x200000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x10000000000L | 0x100000000000L;
                    }
                }
            }
        }
        // read UserUtils.getCurrentChild().getIconPath()
        String childIconPath = (dirtyFlags & 0x1000000000L) != 0L ? UserUtils.getCurrentChild().getIconPath() : null;
        String childAvatarPath;
        String userAvatarPath;
        // Avatar paths are only computed on a full rebind, and only from the branch chosen there:
        // a missing user or child yields null, otherwise the icon path read under the matching
        // branch bit.
        if ((dirtyFlags & 0x20L) != 0L) {
            userAvatarPath = UserUtils.getUser() == null ? null : userIconPath;
            childAvatarPath = UserUtils.getCurrentChild() == null ? null : childIconPath;
        } else {
            userAvatarPath = null;
            childAvatarPath = null;
        }
        // Combines media and detail: rightMediaOrDetailNull is true if either is missing;
        // rightMediaNullWithDetail is true only for missing media with a present detail.
        long mediaDirty = dirtyFlags & 0x3aL;
        int rightMediaOrDetailNull;
        int rightMediaNullWithDetail;
        if (mediaDirty != 0L) {
            if (rightMediaNull != 0) {
                rightMediaOrDetailNull = 1;
            } else {
                rightMediaOrDetailNull = detailNull;
            }
            if (rightMediaNull != 0) {
                rightMediaNullWithDetail = detailNotNull;
            } else {
                rightMediaNullWithDetail = 0;
            }
            // dirtyFlags2 bit 1 means media and detail are both present, bit 2 that one is
            // missing; bit 1 later enables the child-picture check.
            if (mediaDirty != 0L) {
                if (rightMediaOrDetailNull != 0) {
                    dirtyFlags2 |= 2L;
                } else {
                    dirtyFlags2 |= 1L;
                }
            }
            if (mediaDirty != 0L) {
                dirtyFlags |= rightMediaNullWithDetail != 0 ? 549755813888L : 274877906944L;
            }
        } else {
            rightMediaNullWithDetail = 0;
            rightMediaOrDetailNull = 0;
        }
        String taskName;
        boolean childEvaluatePicMissing;
        int childEvaluateUrlsVisibility;
        boolean hasChildEvaluatePic;
        boolean hideLeftContainer;
        // Skips the whole toggle/detail read when none of the branch bits that need these values
        // is set, leaving neutral defaults.
        if ((dirtyFlags & 0x21118000040040L) == 0L && (dirtyFlags2 & 1L) == 0L) {
            taskName = null;
            hideLeftContainer = false;
            childEvaluatePicMissing = false;
            childEvaluateUrlsVisibility = 0;
            hasChildEvaluatePic = false;
        } else {
            // Reached only for a present detail; the toggle is re-read here because a detail-only
            // change skipped the toggle block and left evaluateFlag false.
            if ((dirtyFlags & 0x110000040000L) != 0L) {
                if (viewModel != null) {
                    evaluateFlagLiveData = viewModel.getToggleLiveData();
                }
                updateLiveDataRegistration(2, evaluateFlagLiveData);
                evaluateFlag = ViewDataBinding.safeUnbox(evaluateFlagLiveData != null ? (Boolean) evaluateFlagLiveData.getValue() : evaluateFlagValue);
                if ((dirtyFlags & 0x34L) != 0L) {
                    long flags;
                    long extraFlags;
                    if (evaluateFlag) {
                        flags = dirtyFlags | 0x20000L;
                        extraFlags = 144115188075855872L;
                    } else {
                        flags = dirtyFlags | 0x10000L;
                        extraFlags = 72057594037927936L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                if ((dirtyFlags & 0x10000000000L) != 0L) {
                    dirtyFlags |= evaluateFlag ? 576460752303423488L : 288230376151711744L;
                }
                // With a detail present, the left container is marked hidden when the toggle is
                // false; for a null detail this value is forced to true further down.
                if ((dirtyFlags & 0x100000000000L) != 0L) {
                    hideLeftContainer = !evaluateFlag;
                } else {
                    hideLeftContainer = false;
                }
            } else {
                hideLeftContainer = false;
            }
            // The detail is re-read here for the same reason: the branch bits may have been set by
            // a pass in which the detail block did not run.
            if ((dirtyFlags & 0x21008000000040L) == 0L && (dirtyFlags2 & 1L) == 0L) {
                taskName = null;
                childEvaluatePicMissing = false;
                childEvaluateUrlsVisibility = 0;
                hasChildEvaluatePic = false;
            } else {
                if (viewModel != null) {
                    detailLiveData = viewModel.getTaskDetailLiveData();
                }
                updateLiveDataRegistration(3, detailLiveData);
                if (detailLiveData != null) {
                    detail = (MissionDetailBo) detailLiveData.getValue();
                }
                // 0x20000000000000 is set when the detail is non-null; otherwise only the
                // both-present bit in dirtyFlags2 asks for the picture flag.
                if ((dirtyFlags & 0x20008000000000L) == 0L && (dirtyFlags2 & 1L) == 0L) {
                    childEvaluatePicMissing = false;
                    hasChildEvaluatePic = false;
                } else {
                    if (detail != null) {
                        hasChildEvaluatePic = detail.hasChildEvaluatePic();
                    } else {
                        hasChildEvaluatePic = false;
                    }
                    // childEvaluatePicMissing is taken from the detail only when media and detail
                    // are both present; other cases are decided from the null checks below.
                    if ((dirtyFlags2 & 1L) != 0L) {
                        childEvaluatePicMissing = !hasChildEvaluatePic;
                    } else {
                        childEvaluatePicMissing = false;
                    }
                }
                // Set only for a present detail; an empty or null child evaluation URL list hides
                // the view driven by this value.
                long urlsDirty = dirtyFlags & 0x1000000000000L;
                if (urlsDirty != 0L) {
                    boolean urlsEmpty = CollectionUtils.isEmpty(detail != null ? detail.getChildEvaluationUrls() : null);
                    if (urlsDirty != 0L) {
                        dirtyFlags |= urlsEmpty ? 536870912L : 268435456L;
                    }
                    if (urlsEmpty) {
                        childEvaluateUrlsVisibility = 8;
                    } else {
                        childEvaluateUrlsVisibility = 0;
                    }
                } else {
                    childEvaluateUrlsVisibility = 0;
                }
                // 0x40 is the present-detail branch bit, so a null detail leaves the task name
                // null.
                taskName = (dirtyFlags & 0x40L) != 0L && detail != null ? detail.getTaskName() : null;
            }
        }
        long detailTextDirty = dirtyFlags & 0x38L;
        int childEvaluatePicVisibility;
        if (detailTextDirty != 0L) {
            // With a null detail the title text stays null and the URL-driven view is forced to
            // GONE whatever the list check gave.
            if (detailNull == 0) {
                taskNameText = taskName;
            }
            if (detailNull != 0) {
                childEvaluateUrlsVisibility = 8;
            }
            boolean showChildEvaluatePic;
            // The recycler view is visible only when the detail exists and reports a child
            // evaluation picture; otherwise it is GONE.
            if (detailNotNull != 0) {
                showChildEvaluatePic = hasChildEvaluatePic;
            } else {
                showChildEvaluatePic = false;
            }
            if (detailTextDirty != 0L) {
                dirtyFlags |= showChildEvaluatePic ? 8388608L : 4194304L;
            }
            childEvaluatePicVisibility = showChildEvaluatePic ? 0 : 8;
        } else {
            taskNameText = null;
            childEvaluatePicVisibility = 0;
            childEvaluateUrlsVisibility = 0;
        }
        long evaluateDirty = dirtyFlags & 0x3cL;
        boolean hideEvaluateContent;
        // Evaluation content is hidden when the detail is null or the toggle is true. Example:
        // detail present, toggle false gives false; toggle true gives true.
        if (evaluateDirty != 0L) {
            if (detailNull != 0) {
                hideEvaluateContent = true;
            } else {
                hideEvaluateContent = evaluateFlag;
            }
            // A null detail hides the left container regardless of the toggle.
            if (detailNull != 0) {
                hideLeftContainer = true;
            }
            if (evaluateDirty != 0L) {
                if (hideEvaluateContent) {
                    dirtyFlags = dirtyFlags | 0x80000000L | 0x800000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x3cL) != 0L) {
                if (hideLeftContainer) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            hideLeftContainer = false;
            hideEvaluateContent = false;
        }
        long rightMediaFlagsDirty = dirtyFlags & 0x3aL;
        int childEvaluateDividerVisibility;
        int rightMediaSpaceVisibility;
        if (rightMediaFlagsDirty != 0L) {
            // The spacer shows only for missing child media with a present detail whose
            // hasChildEvaluatePic is true; every other case forces the flag false and the spacer
            // to GONE.
            if (rightMediaNullWithDetail == 0) {
                hasChildEvaluatePic = false;
            }
            // Missing media or detail counts as a missing picture, so the divider view is hidden;
            // with both present the detail's own picture flag decides.
            if (rightMediaOrDetailNull != 0) {
                childEvaluatePicMissing = true;
            }
            if (rightMediaFlagsDirty != 0L) {
                dirtyFlags |= hasChildEvaluatePic ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x3aL) != 0L) {
                dirtyFlags |= childEvaluatePicMissing ? 134217728L : 67108864L;
            }
            if (hasChildEvaluatePic) {
                rightMediaSpaceVisibility = 0;
            } else {
                rightMediaSpaceVisibility = 8;
            }
            if (childEvaluatePicMissing) {
                childEvaluateDividerVisibility = 8;
            } else {
                childEvaluateDividerVisibility = 0;
            }
        } else {
            childEvaluateDividerVisibility = 0;
            rightMediaSpaceVisibility = 0;
        }
        int rightContainerVisibility;
        boolean parentEvaluatePublished;
        int leftContainerVisibility;
        int difficultyContainerVisibility;
        // Runs when any of these holds: content shown (two bits), left container not hidden, or a
        // present detail with the toggle true; only those cases need the detail's evaluate-content
        // or published flags.
        if ((dirtyFlags & 0x800400140000000L) != 0L) {
            if (viewModel != null) {
                detailLiveData = viewModel.getTaskDetailLiveData();
            }
            updateLiveDataRegistration(3, detailLiveData);
            if (detailLiveData != null) {
                detail = (MissionDetailBo) detailLiveData.getValue();
            }
            // Both bits are the shown-content branch (detail present, toggle false).
            if ((dirtyFlags & 0x400040000000L) != 0L) {
                boolean hasChildEvaluateContent;
                if (detail != null) {
                    // read viewModel.getDetail().getValue().hasChildEvaluateContent()
                    hasChildEvaluateContent = detail.hasChildEvaluateContent();
                } else {
                    hasChildEvaluateContent = false;
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    dirtyFlags |= hasChildEvaluateContent ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    dirtyFlags |= hasChildEvaluateContent ? 36028797018963968L : 18014398509481984L;
                }
                // With content shown, the difficulty container is hidden when the detail has child
                // evaluate content and the right container is hidden when it has none, so exactly
                // one of them is visible.
                if ((dirtyFlags & 0x40000000L) != 0L && hasChildEvaluateContent) {
                    difficultyContainerVisibility = 8;
                } else {
                    difficultyContainerVisibility = 0;
                }
                rightContainerVisibility = (dirtyFlags & 0x400000000000L) != 0L && !hasChildEvaluateContent ? 8 : 0;
            } else {
                rightContainerVisibility = 0;
                difficultyContainerVisibility = 0;
            }
            // The published flag is needed for the left container when it is not hidden, and for
            // the child evaluation container when the toggle is true.
            if ((dirtyFlags & 0x800000100000000L) != 0L) {
                if (detail != null) {
                    // read viewModel.getDetail().getValue().isParentEvaluatePublished()
                    parentEvaluatePublished = detail.isParentEvaluatePublished();
                } else {
                    parentEvaluatePublished = false;
                }
                if ((dirtyFlags & 0x100000000L) != 0L) {
                    dirtyFlags |= parentEvaluatePublished ? 2097152L : 1048576L;
                }
                // A left container that would otherwise show is hidden once the parent evaluation
                // is published.
                if ((dirtyFlags & 0x100000000L) != 0L && parentEvaluatePublished) {
                    leftContainerVisibility = 8;
                } else {
                    leftContainerVisibility = 0;
                }
            } else {
                parentEvaluatePublished = false;
                leftContainerVisibility = 0;
            }
        } else {
            rightContainerVisibility = 0;
            difficultyContainerVisibility = 0;
            parentEvaluatePublished = false;
            leftContainerVisibility = 0;
        }
        // The hide decisions override the content-based results. Example, detail present and
        // toggle true: difficulty and right containers GONE, left container VISIBLE only if the
        // parent evaluation is not yet published.
        if ((dirtyFlags & 0x3cL) != 0L) {
            if (hideEvaluateContent) {
                difficultyContainerVisibility = 8;
            }
            if (hideLeftContainer) {
                leftContainerVisibility = 8;
            }
            if (hideEvaluateContent) {
                rightContainerVisibility = 8;
            }
        } else {
            rightContainerVisibility = 0;
            difficultyContainerVisibility = 0;
            leftContainerVisibility = 0;
        }
        // 0x10000000000 means a present detail; with the toggle false the published flag is
        // dropped, so the view driven by it stays GONE.
        long publishedDirty = dirtyFlags & 0x10000000000L;
        int publishedVisibility;
        if (publishedDirty != 0L) {
            if (!evaluateFlag) {
                parentEvaluatePublished = false;
            }
            if (publishedDirty != 0L) {
                dirtyFlags |= parentEvaluatePublished ? 2251799813685248L : 1125899906842624L;
            }
            if (!parentEvaluatePublished) {
                publishedVisibility = 8;
            } else {
                publishedVisibility = 0;
            }
        } else {
            publishedVisibility = 0;
        }
        long containersDirty = dirtyFlags & 0x3cL;
        // A null detail hides the child evaluation container; otherwise it is VISIBLE only when
        // the toggle is true and the parent evaluation is published.
        int childEvaluateContainerVisibility = containersDirty != 0L ? detailNull == 0 ? publishedVisibility : gone : 0;
        // Each write block below uses the same mask as the computation of its values, so a view is
        // only touched when one of its inputs changed; a value computed for a different mask would
        // be a neutral default and must not be written.
        if ((dirtyFlags & 0x32L) != 0L) {
            this.audioRecordPlayView.setVisibility(rightMediaVisibility);
            this.cardView.setVisibility(rightMediaVisibility);
        }
        // The parent media views, the input and the title all follow the parent-media null check.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.audioRecordPlayView2.setVisibility(leftMediaVisibility);
            this.cardView2.setVisibility(leftMediaVisibility);
            this.editText.setVisibility(parentEvaluateInputVisibility);
            this.tvMissionTitle.setVisibility(leftMediaVisibility);
        }
        // Detail-driven writes: editText text, mission icon into avatarImage, award and title
        // texts, and the two views driven by URL and picture checks.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, parentEvaluationText);
            ImageLoadHelper.loadImage(this.avatarImage.getContext(), this.avatarImage, missionIcon, 0);
            this.clAwardContainer.setVisibility(childEvaluateUrlsVisibility);
            this.recyclerView.setVisibility(childEvaluatePicVisibility);
            TextViewBindingAdapter.setText(this.textView3, awardScoreText);
            TextViewBindingAdapter.setText(this.textView7, taskNameText);
        }
        // Avatars and click listeners are set only on a full rebind; user and child changes after
        // that are not picked up until invalidateAll runs again.
        if ((0x20L & dirtyFlags) != 0L) {
            ImageLoader.loadImage(this.imageView, childAvatarPath);
            ImageLoader.loadAvatar(this.imageView3, userAvatarPath);
            this.textView.setOnClickListener(mCallback2);
            this.textView2.setOnClickListener(mCallback1);
        }
        // All four containers are written together because their values come from the same toggle
        // and detail decisions.
        if (containersDirty != 0L) {
            this.llLeftContainer.setVisibility(leftContainerVisibility);
            this.llRightContainer.setVisibility(rightContainerVisibility);
            this.llDifficultyContainer.setVisibility(difficultyContainerVisibility);
            this.clChildEvaluateContainer.setVisibility(childEvaluateContainerVisibility);
        }
        // Spacer and divider follow the combined child-media and detail checks.
        if ((dirtyFlags & 0x3aL) != 0L) {
            this.space.setVisibility(rightMediaSpaceVisibility);
            this.view.setVisibility(childEvaluateDividerVisibility);
        }
        // Indicator lines follow only the toggle.
        if ((dirtyFlags & 0x34L) != 0L) {
            this.viewLine.setVisibility(tabOffIndicatorVisibility);
            this.viewLine2.setVisibility(tabOnIndicatorVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MissionDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking 0x10, so the next executeBindings reads the new model and
     * re-registers all four LiveData sources from it.
     */
    public void setViewModel(MissionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of every read mask, so a new model re-evaluates every expression and
            // view group except the avatar and listener block, which is tied to the full-rebind
            // bit alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Calls the superclass version directly; the rebind then runs through executeBindings as
        // for any other change.
        super.requestRebind();
    }

    /**
     * @param callbackId The callback identifier
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        // Ids are those given when the listeners were created: 1 belongs to textView2, 2 to
        // textView. A null view model makes the click do nothing.
        switch (callbackId) {
            // Turning the toggle on goes through the view model; the resulting LiveData change
            // comes back through onFieldChange(2, ...) and updates the indicators and containers.
            case 1: {
                MissionDetailViewModel vm = this.mViewModel;
                boolean _vmNotNull = vm != null;
                if (_vmNotNull) {
                    vm.setToggle(true);
                }
                break;
            }
            // Turning the toggle off hides the child evaluation container and shows the content
            // containers on the next pass.
            case 2: {
                MissionDetailViewModel vm = this.mViewModel;
                boolean _vmNotNull = vm != null;
                if (_vmNotNull) {
                    vm.setToggle(false);
                }
                break;
            }
        }
    }
}
