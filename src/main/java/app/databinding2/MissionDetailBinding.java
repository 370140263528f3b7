/*
 * Abstract view holder for a mission detail screen. A concrete subclass finds fifty-one views in
 * the inflated layout and passes them in one fixed order. The constructor copies each into a final
 * field and does nothing else. Screen code then reads these fields directly, and the nullable
 * viewModel field holds the bound MissionDetailViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel;
import com.welranex.cognition.business_mission.widget.AudioRecordPlayView;
import com.welranex.cognition.common.widget.ShadowLayout;

public abstract class MissionDetailBinding extends ViewDataBinding {
    @NonNull
    public final AudioRecordPlayView audioRecordPlayView;

    /**
     * Four ShadowLayout wrappers are held one by one, with shadowTitle declared apart from the
     * other three; they differ only in which view the subclass passes for each.
     */
    @NonNull
    public final ShadowLayout shadowTop;

    @NonNull
    public final ShadowLayout shadowBottom;

    @NonNull
    public final ShadowLayout shadowMiddle;

    /**
     * The only ConstraintLayout in the binding.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ShadowLayout shadowTitle;

    /**
     * A FrameLayout slot; other code can add a child to it or replace its content at run time.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Seven ImageViews held as separate fields, with no array. Code that treats them as a group
     * has to name each one.
     */
    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ImageView iconFifth;

    @NonNull
    public final ImageView iconSixth;

    @NonNull
    public final ImageView iconSeventh;

    /**
     * Two separator Views. dividerTag, declared further down, is a third one placed next to the
     * tag layout.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    /**
     * Ten LinearLayout rows, each its own final field. Adding or removing a row means changing the
     * field list, the constructor parameters and the subclass that calls it, all together.
     */
    @NonNull
    public final LinearLayout rowFirst;

    @NonNull
    public final LinearLayout rowSecond;

    @NonNull
    public final LinearLayout rowThird;

    @NonNull
    public final LinearLayout rowFourth;

    @NonNull
    public final LinearLayout rowFifth;

    @NonNull
    public final LinearLayout rowSixth;

    @NonNull
    public final LinearLayout rowSeventh;

    @NonNull
    public final LinearLayout rowEighth;

    @NonNull
    public final LinearLayout rowNinth;

    @NonNull
    public final LinearLayout rowTenth;

    /**
     * The RecyclerView has no adapter set here; the screen code that owns this binding must attach
     * one.
     */
    @NonNull
    public final RecyclerView attachmentList;

    /**
     * FlexboxLayout from the Google flexbox library. It wraps its children onto new lines as space
     * runs out, which suits a variable number of children.
     */
    @NonNull
    public final FlexboxLayout tagLayout;

    @NonNull
    public final View dividerTag;

    /**
     * Twenty TextViews follow in a fixed order. They all share one type, so swapping two of them
     * at the call site compiles without error and shows text in the wrong place.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView deadlineText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView footerSubText;

    /**
     * Not final and not set by the constructor, so it stays null until something assigns it. Code
     * reading it before then must handle null.
     */
    @Nullable
    public MissionDetailViewModel viewModel;

    public MissionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AudioRecordPlayView audioRecordPlayView, ShadowLayout shadowTop,
                                   ShadowLayout shadowBottom, ShadowLayout shadowMiddle, ConstraintLayout contentLayout, ShadowLayout shadowTitle,
                                   FrameLayout container, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
                                   ImageView iconFourth, ImageView iconFifth, ImageView iconSixth, ImageView iconSeventh,
                                   View dividerTop, View dividerBottom, LinearLayout rowFirst, LinearLayout rowSecond,
                                   LinearLayout rowThird, LinearLayout rowFourth, LinearLayout rowFifth, LinearLayout rowSixth,
                                   LinearLayout rowSeventh, LinearLayout rowEighth, LinearLayout rowNinth, LinearLayout rowTenth,
                                   RecyclerView attachmentList, FlexboxLayout tagLayout, View dividerTag, TextView titleText,
                                   TextView typeText, TextView statusText, TextView timeText, TextView addressText,
                                   TextView nameText, TextView phoneText, TextView priceText, TextView countText,
                                   TextView rewardText, TextView deadlineText, TextView durationText, TextView distanceText,
                                   TextView contentText, TextView remarkText, TextView scoreText, TextView categoryText,
                                   TextView levelText, TextView footerText, TextView footerSubText) {
        // The base class is set up before any field is assigned; the local field count comes
        // straight from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioRecordPlayView = audioRecordPlayView;
        this.shadowTop = shadowTop;
        this.shadowBottom = shadowBottom;
        this.shadowMiddle = shadowMiddle;
        this.contentLayout = contentLayout;
        this.shadowTitle = shadowTitle;
        this.container = container;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.rowSeventh = rowSeventh;
        this.rowEighth = rowEighth;
        this.rowNinth = rowNinth;
        this.rowTenth = rowTenth;
        this.attachmentList = attachmentList;
        this.tagLayout = tagLayout;
        this.dividerTag = dividerTag;
        this.titleText = titleText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.countText = countText;
        this.rewardText = rewardText;
        this.deadlineText = deadlineText;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.contentText = contentText;
        this.remarkText = remarkText;
        this.scoreText = scoreText;
        this.categoryText = categoryText;
        this.levelText = levelText;
        this.footerText = footerText;
        this.footerSubText = footerSubText;
    }
}
