/*
 * Collects final, typed references to the views of a mission detail screen, together with a
 * bindable MissionDetailViewModel. The views include two audio record/play widgets, two progress
 * widgets, a rating bar, an EditText, a RecyclerView, a FlexboxLayout, eleven text views, four
 * plain images plus an avatar, and three plain View fields. A subclass passes them all to the
 * single constructor, which stores each in its matching field. After that the references never
 * change, so no view lookup is needed while binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.business_mission.detail.MissionDetailViewModel;
import com.welranex.cognition.business_mission.widget.AudioRecordPlayView2;
import com.welranex.cognition.business_mission.widget.MissionProgressView2;

import per.wsj.library.AndRatingBar;

public abstract class MissionDetailBinding3 extends ViewDataBinding {
    @NonNull
    public final AudioRecordPlayView2 audioRecordPlayView;
    @NonNull
    public final AudioRecordPlayView2 audioRecordPlayView2;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * The EditText is the only text input among these views. Nothing in this class reads or writes
     * its text.
     */
    @NonNull
    public final EditText editText;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MissionProgressView2 progressView;
    @NonNull
    public final MissionProgressView2 progressView2;
    /**
     * The rating bar's value is not set anywhere in this class.
     */
    @NonNull
    public final AndRatingBar ratingBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final View viewLine;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final View view;
    @NonNull
    public final ImageView imageView4;
    @Bindable
    public MissionDetailViewModel mViewModel;

    /**
     * Thirty-two views are passed by position, and many share a type: eleven TextViews, three
     * Views, and two each of cards, audio widgets and progress widgets. A swapped argument
     * therefore compiles silently but binds the wrong view. avatarImage sits between imageView2
     * and imageView3 in both the parameters and the fields, so the image numbering skips it.
     */
    public MissionDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                    AudioRecordPlayView2 audioRecordPlayView,
                                    AudioRecordPlayView2 audioRecordPlayView2, CardView cardView,
                                    CardView cardView2, ConstraintLayout constraintLayout,
                                    EditText editText, FlexboxLayout flexboxLayout, ImageView imageView,
                                    ImageView imageView2, ShapeableImageView avatarImage, ImageView imageView3,
                                    LinearLayout linearLayout, MissionProgressView2 progressView,
                                    MissionProgressView2 progressView2, AndRatingBar ratingBar,
                                    RecyclerView recyclerView, Space space, TextView textView,
                                    TextView textView2, View viewLine, View viewLine2, TextView textView3,
                                    TextView textView4, TextView textView5, TextView textView6,
                                    TextView textView7, TextView textView8, TextView textView9,
                                    TextView textView10, TextView textView11, View view, ImageView imageView4) {
        // The local field count from the subclass tells the base class how many observable fields
        // it may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioRecordPlayView = audioRecordPlayView;
        this.audioRecordPlayView2 = audioRecordPlayView2;
        this.cardView = cardView;
        this.cardView2 = cardView2;
        this.constraintLayout = constraintLayout;
        this.editText = editText;
        this.flexboxLayout = flexboxLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.avatarImage = avatarImage;
        this.imageView3 = imageView3;
        this.linearLayout = linearLayout;
        this.progressView = progressView;
        this.progressView2 = progressView2;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.space = space;
        this.textView = textView;
        this.textView2 = textView2;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.view = view;
        this.imageView4 = imageView4;
    }
}
