/*
 * Holds a mission detail row's shaped image, date text and title text, plus the bindable
 * MissionDetailBo that supplies the texts.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.mission.MissionDetailBo;

public abstract class MissionDetailItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView itemImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView titleText;
    /**
     * Written by MissionDetailItemBindingImpl.setMissionDetail, which also marks it dirty.
     * executeBindings reads its createTime and taskName.
     */
    @Bindable
    public MissionDetailBo missionDetail;

    public MissionDetailItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView itemImage, TextView dateText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.dateText = dateText;
        this.titleText = titleText;
    }

}
