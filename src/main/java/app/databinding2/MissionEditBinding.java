/*
 * Abstract binding for a mission edit layout. It holds an audio record and playback view, an
 * EditText and a media RecyclerView, passed in by a concrete subclass. A MissionViewModel is bound
 * through setViewModel, which each subclass must implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_mission.create.MissionViewModel;
import com.welranex.cognition.business_mission.widget.AudioRecordPlayView;

public abstract class MissionEditBinding extends ViewDataBinding {
    @NonNull
    public final AudioRecordPlayView audioRecordPlayView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView mediaList;

    /**
     * Not part of the constructor, so it stays null unless some other code assigns it.
     */
    @Nullable
    public View divider;

    @Nullable
    public MissionViewModel viewModel;

    public MissionEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AudioRecordPlayView audioRecordPlayView, EditText editText, RecyclerView mediaList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioRecordPlayView = audioRecordPlayView;
        this.editText = editText;
        this.mediaList = mediaList;
    }

    /**
     * Each concrete binding implements this to store the model and apply it to the views; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable MissionViewModel viewModel);
}
