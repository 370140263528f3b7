/*
 * Base binding for a mission list row: a SlideLayout with avatar and tag images, time and task
 * name texts, a delete area and an included date header that has its own binding. All views come
 * in through the constructor and stay final once ViewDataBinding is set up; only mMissionDetail
 * can change afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.widget.slide.SlideLayout;

public abstract class AbstractMissionItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView tagImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout deleteLayout;
    @NonNull
    public final SlideLayout slideLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView taskNameText;
    /**
     * Nested binding object for the included date header layout rather than a plain view.
     */
    @NonNull
    public final HeaderDateSectionBinding header;
    /**
     * Holds the bound mission; public and not final, so it is null until something assigns it.
     */
    public com.welranex.cognition.common.http.bean.mission.MissionDetailBo mMissionDetail;

    public AbstractMissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView avatarImage, ImageView tagImage, LinearLayout contentLayout
        , RelativeLayout deleteLayout, SlideLayout slideLayout, TextView timeText
        , TextView taskNameText, HeaderDateSectionBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.tagImage = tagImage;
        this.contentLayout = contentLayout;
        this.deleteLayout = deleteLayout;
        this.slideLayout = slideLayout;
        this.timeText = timeText;
        this.taskNameText = taskNameText;
        this.header = header;
    }
}
