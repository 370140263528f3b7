/*
 * Declares the view references of the mission detail layout, such as cards, images, texts, a
 * rating bar, an audio record-and-play view and an EditText, for a concrete binding subclass to
 * fill. The constructor copies each located view into a final field and passes the root and the
 * observer-slot count up to ViewDataBinding. It holds no binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel;
import com.welranex.cognition.business_mission.widget.AudioRecordPlayView2;

import app.cognition.databinding.CommonBackHeaderBinding;
import per.wsj.library.AndRatingBar;

public abstract class MissionDetailBinding5 extends ViewDataBinding {

    public final CardView cardBottom;
    public final ConstraintLayout constraintBottom;
    public final EditText contentEdit;
    public final FlexboxLayout flexboxFilter;
    /**
     * Holds the binding of an included header layout rather than a plain view, so the header's own
     * views are reached through it.
     */
    public final CommonBackHeaderBinding statusView;
    public final AudioRecordPlayView2 audioRecordPlayView;
    public final CardView cardTop;
    public final ConstraintLayout constraintTop;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final LinearLayout containerLayout;
    /**
     * The rating bar comes from a third-party library; it is stored like the other views, and no
     * listener is attached here.
     */
    public final AndRatingBar ratingBar;
    public final ScrollView scrollView;
    public final TextView textFifth;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textThird;
    /**
     *  Bound view model variable.
     */
    public MissionDetailViewModel detailViewModel;

    /**
     * Stores the views found in the layout.
     */
    public MissionDetailBinding5(Object bindingComponent, View root, int localFieldCount, AudioRecordPlayView2 audioRecordPlayView, CardView cardTop, CardView cardBottom, ConstraintLayout constraintTop, ConstraintLayout constraintBottom, EditText contentEdit, FlexboxLayout flexboxFilter, CommonBackHeaderBinding statusView, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, LinearLayout containerLayout, AndRatingBar ratingBar, ScrollView scrollView, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth) {
        // Arguments arrive in a different order from the field declarations, so a subclass must
        // pass views in the constructor's parameter order; views of the same type, such as the
        // five texts, would otherwise be swapped without any error. localFieldCount sets how many
        // observable slots the subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.audioRecordPlayView = audioRecordPlayView;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.constraintTop = constraintTop;
        this.constraintBottom = constraintBottom;
        this.contentEdit = contentEdit;
        this.flexboxFilter = flexboxFilter;
        this.statusView = statusView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.containerLayout = containerLayout;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

}
