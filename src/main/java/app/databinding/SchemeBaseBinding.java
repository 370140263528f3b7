/*
 * Gives the scheme layout's binding final handles on its views (title, search and collect icons,
 * tab strip, filter arrow, pager and avatar image), plus a mutable SchemeViewModel. The subclass
 * sets that view model later and reads it while binding; the avatar is the one view the subclass
 * fills from data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.welranex.cognition.business_main.scheme.SchemeViewModel;
import com.welranex.cognition.common.widget.ShadowLayout;

public abstract class SchemeBaseBinding extends ViewDataBinding {

    public final ShadowLayout filterArrow;
    public final FrameLayout flTab;
    public final ImageView ivCollect;
    public final ImageView ivSearch;
    public final TabLayout tabExeSkill;
    public final TextView tvSchemeTitle;

    public SchemeViewModel viewModel;

    public final ViewPager2 viewPagerSkill;

    public final ShapeableImageView avatarImage;

    /**
     * Parameter order differs from field order: avatarImage comes fourth, after ivCollect.
     */
    public SchemeBaseBinding(Object binding, View root, int localizedLayoutPosition, ShadowLayout filterArrow, FrameLayout flTab, ImageView ivCollect, ShapeableImageView avatarImage, ImageView ivSearch, TabLayout tabExeSkill, TextView tvSchemeTitle, ViewPager2 viewPagerSkill) {
        super(binding, root, localizedLayoutPosition);
        this.filterArrow = filterArrow;
        this.flTab = flTab;
        this.ivCollect = ivCollect;
        this.avatarImage = avatarImage;
        this.ivSearch = ivSearch;
        this.tabExeSkill = tabExeSkill;
        this.tvSchemeTitle = tvSchemeTitle;
        this.viewPagerSkill = viewPagerSkill;
    }
}
