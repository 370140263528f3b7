/*
 * Holds the views of a wish-creation form (title, price, tags, level input, cover, media list,
 * condition rows and more) so that a concrete binding can hand them over from its mapped slots.
 * The constructor forwards the binding component, root and observable count to ViewDataBinding,
 * then stores each remaining argument in the final field of the same name. No binding logic lives
 * here, and this class never assigns or reads the viewModel and root variable fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.welranex.cognition.business_mission.wish.create.CreateWishViewModel;
import com.welranex.cognition.common.widget.switcher.WelranexSwitcher;

/**
 * Several field types do not follow their prefixes: ivAddImage is a LinearLayout and ivBack is a
 * TextView, so they must be handled by their declared types. The viewModel field has no setter
 * here, so writing it directly neither marks the binding dirty nor requests a rebind.
 */
public abstract class CreateWishBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout ivAddImage;
    @NonNull
    public final WelranexSwitcher switchMissionLimit;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final EditText etLevelInput;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etTags;
    @NonNull
    public final FrameLayout flCover;
    @NonNull
    public final FrameLayout flMedalType;
    @NonNull
    public final FrameLayout flTime;
    @NonNull
    public final LinearLayout llRepeat;
    @NonNull
    public final FrameLayout flLevelAdd;
    @NonNull
    public final FrameLayout flLevelReduce;
    @NonNull
    public final FrameLayout layoutMissionLink;
    @NonNull
    public final FrameLayout flCategory;
    @NonNull
    public final FrameLayout flDifficulty;
    /**
     * A FlexboxLayout, which wraps its condition children onto further lines when a row fills.
     */
    @NonNull
    public final FlexboxLayout flexCondition;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivLevelExplanation;
    @NonNull
    public final ImageView ivTypeColor;
    @NonNull
    public final ImageView ivDifficulty;
    @NonNull
    public final LinearLayout llSection1;
    @NonNull
    public final LinearLayout llCoinCondition;
    @NonNull
    public final LinearLayout llLevelInput;
    @NonNull
    public final LinearLayout llFigureCondition;
    @NonNull
    public final LinearLayout llMedalCondition;
    /**
     * The form's scroll container; a NestedScrollView hosts a single direct child.
     */
    @NonNull
    public final NestedScrollView nsvRoot;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView ivBack;
    @NonNull
    public final TextView tvCoinsLeft;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvLevelLabel;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final TextView tvLevelHint;
    @NonNull
    public final TextView tvFigureName;
    @NonNull
    public final TextView tvMedalName;
    @NonNull
    public final TextView tvMedalLevel;
    @NonNull
    public final TextView tvMissionLink;
    @NonNull
    public final TextView tvTitle;
    /**
     * The media list shows no items until a caller attaches an adapter.
     */
    @NonNull
    public final RecyclerView rvMedia;
    // variables
    @Nullable
    public CreateWishViewModel viewModel;
    /**
     * This field is separate from the constructor's root parameter, which goes only to the
     * superclass; it stays null until something assigns it.
     */
    @Nullable
    public View root;

    /**
     * Arguments bind by position, not by name: the subclass passes each view cast from its slot in
     * this order. Many neighbours share a type, such as the four EditText fields or the run of
     * TextView fields, so swapping two of them still compiles but binds the wrong view.
     */
    public CreateWishBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout ivAddImage
        , WelranexSwitcher switchMissionLimit
        , EditText etTitle
        , EditText etLevelInput
        , EditText etPrice
        , EditText etTags
        , FrameLayout flCover
        , FrameLayout flMedalType
        , FrameLayout flTime
        , LinearLayout llRepeat
        , FrameLayout flLevelAdd
        , FrameLayout flLevelReduce
        , FrameLayout layoutMissionLink
        , FrameLayout flCategory
        , FrameLayout flDifficulty
        , FlexboxLayout flexCondition
        , ImageView ivCover
        , ImageView ivArrow
        , ImageView ivLevelExplanation
        , ImageView ivTypeColor
        , ImageView ivDifficulty
        , LinearLayout llSection1
        , LinearLayout llCoinCondition
        , LinearLayout llLevelInput
        , LinearLayout llFigureCondition
        , LinearLayout llMedalCondition
        , NestedScrollView nsvRoot
        , TextView tvRules
        , TextView ivBack
        , TextView tvCoinsLeft
        , TextView tvSubmit
        , TextView tvLevelLabel
        , TextView tvLabel5
        , TextView tvLevelHint
        , TextView tvFigureName
        , TextView tvMedalName
        , TextView tvMedalLevel
        , TextView tvMissionLink
        , TextView tvTitle
        , RecyclerView rvMedia
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve, and the
        // subclass's registrations must use indexes below it.
        super(bindingComponent, root, localFieldCount);
        this.ivAddImage = ivAddImage;
        this.switchMissionLimit = switchMissionLimit;
        this.etTitle = etTitle;
        this.etLevelInput = etLevelInput;
        this.etPrice = etPrice;
        this.etTags = etTags;
        this.flCover = flCover;
        this.flMedalType = flMedalType;
        this.flTime = flTime;
        this.llRepeat = llRepeat;
        this.flLevelAdd = flLevelAdd;
        this.flLevelReduce = flLevelReduce;
        this.layoutMissionLink = layoutMissionLink;
        this.flCategory = flCategory;
        this.flDifficulty = flDifficulty;
        this.flexCondition = flexCondition;
        this.ivCover = ivCover;
        this.ivArrow = ivArrow;
        this.ivLevelExplanation = ivLevelExplanation;
        this.ivTypeColor = ivTypeColor;
        this.ivDifficulty = ivDifficulty;
        this.llSection1 = llSection1;
        this.llCoinCondition = llCoinCondition;
        this.llLevelInput = llLevelInput;
        this.llFigureCondition = llFigureCondition;
        this.llMedalCondition = llMedalCondition;
        this.nsvRoot = nsvRoot;
        this.tvRules = tvRules;
        this.ivBack = ivBack;
        this.tvCoinsLeft = tvCoinsLeft;
        this.tvSubmit = tvSubmit;
        this.tvLevelLabel = tvLevelLabel;
        this.tvLabel5 = tvLabel5;
        this.tvLevelHint = tvLevelHint;
        this.tvFigureName = tvFigureName;
        this.tvMedalName = tvMedalName;
        this.tvMedalLevel = tvMedalLevel;
        this.tvMissionLink = tvMissionLink;
        this.tvTitle = tvTitle;
        this.rvMedia = rvMedia;
    }

}
