/*
 * Declares the view references of a mission video layout, including a video player, an audio
 * waveform view, checkboxes, frames, images and texts, for a concrete binding subclass to fill.
 * The constructor only stores each view in a final field and passes the root and the observer-slot
 * count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.business_mission.widget.AudioWaveFormView;
import com.welranex.cognition.common.video.EmptyControlVideo;

public abstract class MissionVideoBinding extends ViewDataBinding {

    public final CheckBox checkBoxFirst;
    public final CheckBox checkBoxSecond;
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final FrameLayout frameThird;
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final AudioWaveFormView waveformView;
    public final TextView textFifth;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textSixth;
    public final TextView textThird;
    public final EmptyControlVideo videoPlayer;

    /**
     * Stores the views found in the layout.
     */
    public MissionVideoBinding(Object bindingComponent, View root, int localFieldCount, EmptyControlVideo videoPlayer, CheckBox checkBoxFirst, CheckBox checkBoxSecond, FrameLayout frameFirst, FrameLayout frameSecond, FrameLayout frameThird, ImageView imageFirst, ImageView imageSecond, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth, AudioWaveFormView waveformView) {
        // Parameter order differs from field order, with the video player first and the waveform
        // view last. A subclass must pass its located views in this order, or views of the same
        // type, such as the six texts, end up swapped without any error.
        super(bindingComponent, root, localFieldCount);
        this.videoPlayer = videoPlayer;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.waveformView = waveformView;
    }

}
