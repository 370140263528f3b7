/*
 * Holds thirty-one view references and a WishDetailViewModel variable. The views range from text
 * fields and cards to a RecyclerView and a custom switcher. A subclass constructor takes each view
 * from its inflated layout and passes it in. Every view field is final and assigned once, while
 * the view model starts null and is not assigned in this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welranex.cognition.business_mission.wish.detail.WishDetailViewModel;
import com.welranex.cognition.common.widget.RoundRectImageView;
import com.welranex.cognition.common.widget.switcher.WelranexSwitcher;

public abstract class WishDetailBaseBinding3
extends ViewDataBinding {
    public final LinearLayout llContainer;
    public final WelranexSwitcher switcher;
    public final CardView cvFirst;
    public final CardView cvSecond;
    public final CardView cvThird;
    public final EditText etFirst;
    public final EditText etSecond;
    public final FrameLayout flFirst;
    public final FrameLayout flSecond;
    public final ImageView ivIcon;
    public final RoundRectImageView ivAvatar;
    public final LinearLayout llSection1;
    public final LinearLayout llSection2;
    public final LinearLayout llSection3;
    public final LinearLayout llSection4;
    public final LinearLayout llSection5;
    public final LinearLayout llSection6;
    public final LinearLayout llSection7;
    public final RelativeLayout rlBottom;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvDesireName;
    public final TextView tvOwnEfb;
    public final TextView tvRequiredEfb;
    public final TextView tvPercent;
    public final TextView tvTime;
    public final TextView tvStatus;
    public final TextView tvTag;
    public final TextView tvRemark;
    public final TextView tvEdit;
    public final RecyclerView rvRecords;
    /**
     * Mutable and null until assigned; nothing in this class sets or reads it.
     */
    public WishDetailViewModel viewModel;

    /**
     * Arguments must line up with the parameters position by position. Neighbours often share a
     * type, such as eight LinearLayouts and eleven TextViews, so a swapped argument compiles and
     * lands in the wrong field.
     */
    public WishDetailBaseBinding3(Object object, View view, int localFieldCount, LinearLayout llContainer, WelranexSwitcher switcher, CardView cvFirst, CardView cvSecond, CardView cvThird, EditText etFirst, EditText etSecond, FrameLayout flFirst, FrameLayout flSecond, ImageView ivIcon, RoundRectImageView ivAvatar, LinearLayout llSection1, LinearLayout llSection2, LinearLayout llSection3, LinearLayout llSection4, LinearLayout llSection5, LinearLayout llSection6, LinearLayout llSection7, RelativeLayout rlBottom, TextView tvTitle, TextView tvSubtitle, TextView tvDesireName, TextView tvOwnEfb, TextView tvRequiredEfb, TextView tvPercent, TextView tvTime, TextView tvStatus, TextView tvTag, TextView tvRemark, TextView tvEdit, RecyclerView rvRecords) {
        super(object, view, localFieldCount);
        this.llContainer = llContainer;
        this.switcher = switcher;
        this.cvFirst = cvFirst;
        this.cvSecond = cvSecond;
        this.cvThird = cvThird;
        this.etFirst = etFirst;
        this.etSecond = etSecond;
        this.flFirst = flFirst;
        this.flSecond = flSecond;
        this.ivIcon = ivIcon;
        this.ivAvatar = ivAvatar;
        this.llSection1 = llSection1;
        this.llSection2 = llSection2;
        this.llSection3 = llSection3;
        this.llSection4 = llSection4;
        this.llSection5 = llSection5;
        this.llSection6 = llSection6;
        this.llSection7 = llSection7;
        this.rlBottom = rlBottom;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDesireName = tvDesireName;
        this.tvOwnEfb = tvOwnEfb;
        this.tvRequiredEfb = tvRequiredEfb;
        this.tvPercent = tvPercent;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.tvTag = tvTag;
        this.tvRemark = tvRemark;
        this.tvEdit = tvEdit;
        this.rvRecords = rvRecords;
    }
}
