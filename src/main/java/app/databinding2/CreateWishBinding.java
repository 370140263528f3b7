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
 * Base holder for the create-wish form views, with the optional viewModel and root variables.
 */
public abstract class CreateWishBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final WelranexSwitcher switcher;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final EditText etTags;
    @NonNull
    public final FrameLayout flCover;
    @NonNull
    public final FrameLayout flIcon;
    @NonNull
    public final FrameLayout flTime;
    @NonNull
    public final LinearLayout llRepeat;
    @NonNull
    public final FrameLayout flRemind;
    @NonNull
    public final FrameLayout flLocation;
    @NonNull
    public final FrameLayout flPriority;
    @NonNull
    public final FrameLayout flCategory;
    @NonNull
    public final FrameLayout flDifficulty;
    @NonNull
    public final FlexboxLayout flexTags;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTypeColor;
    @NonNull
    public final ImageView ivDifficulty;
    @NonNull
    public final LinearLayout llSection1;
    @NonNull
    public final LinearLayout llSection2;
    @NonNull
    public final LinearLayout llSection3;
    @NonNull
    public final LinearLayout llSection4;
    @NonNull
    public final LinearLayout llSection5;
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvLabel4;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final TextView tvLabel6;
    @NonNull
    public final TextView tvLabel7;
    @NonNull
    public final TextView tvLabel8;
    @NonNull
    public final TextView tvLabel9;
    @NonNull
    public final TextView tvLabel10;
    @NonNull
    public final TextView tvLabel11;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    public CreateWishViewModel viewModel;
    /**
     * This variable field has the same name as the constructor's root parameter; inside the
     * constructor, root means the parameter, so the field is not set there.
     */
    @Nullable
    public View root;

    /**
     * Most of the 40 views share a type with others (eleven label TextViews, five sections, many
     * FrameLayouts), so only the argument order keeps them apart, and a subclass that passes them
     * out of order compiles and binds the wrong views.
     */
    public CreateWishBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout llContainer
        , WelranexSwitcher switcher
        , EditText etTitle
        , EditText etDesc
        , EditText etPrice
        , EditText etTags
        , FrameLayout flCover
        , FrameLayout flIcon
        , FrameLayout flTime
        , LinearLayout llRepeat
        , FrameLayout flRemind
        , FrameLayout flLocation
        , FrameLayout flPriority
        , FrameLayout flCategory
        , FrameLayout flDifficulty
        , FlexboxLayout flexTags
        , ImageView ivCover
        , ImageView ivArrow
        , ImageView ivClose
        , ImageView ivTypeColor
        , ImageView ivDifficulty
        , LinearLayout llSection1
        , LinearLayout llSection2
        , LinearLayout llSection3
        , LinearLayout llSection4
        , LinearLayout llSection5
        , NestedScrollView scrollRoot
        , TextView tvTitle
        , TextView tvLabel1
        , TextView tvLabel2
        , TextView tvLabel3
        , TextView tvLabel4
        , TextView tvLabel5
        , TextView tvLabel6
        , TextView tvLabel7
        , TextView tvLabel8
        , TextView tvLabel9
        , TextView tvLabel10
        , TextView tvLabel11
        , RecyclerView recyclerView
    ) {
        // root here is the parameter, which goes to ViewDataBinding, and the root variable field
        // stays null.
        super(bindingComponent, root, localFieldCount);
        this.llContainer = llContainer;
        this.switcher = switcher;
        this.etTitle = etTitle;
        this.etDesc = etDesc;
        this.etPrice = etPrice;
        this.etTags = etTags;
        this.flCover = flCover;
        this.flIcon = flIcon;
        this.flTime = flTime;
        this.llRepeat = llRepeat;
        this.flRemind = flRemind;
        this.flLocation = flLocation;
        this.flPriority = flPriority;
        this.flCategory = flCategory;
        this.flDifficulty = flDifficulty;
        this.flexTags = flexTags;
        this.ivCover = ivCover;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.ivTypeColor = ivTypeColor;
        this.ivDifficulty = ivDifficulty;
        this.llSection1 = llSection1;
        this.llSection2 = llSection2;
        this.llSection3 = llSection3;
        this.llSection4 = llSection4;
        this.llSection5 = llSection5;
        this.scrollRoot = scrollRoot;
        this.tvTitle = tvTitle;
        // The numbered labels are kept in order; their meaning comes from where the subclass puts
        // them.
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.recyclerView = recyclerView;
    }

}
