/*
 * Abstract binding base that holds nine view references: three text views, an included back-header
 * binding, an image, a relative container, an index text, a separator view and a ViewPager2. It
 * also exposes a public view-model field. The constructor stores each reference once, after the
 * base constructor, so subclasses read them through final fields. Assigning the view-model field
 * directly marks nothing dirty and requests no rebind.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.cognition.databinding.CommonBackHeaderBinding;

import com.welranex.cognition.business_user.question.detailtest.DetailedQuestionViewModel;

public abstract class DetailedQuestionBinding2 extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final CommonBackHeaderBinding backHeader;
    public final ImageView imageView;
    public final RelativeLayout pagerContainer;
    public final TextView indexTextView;
    public final View separatorView;
    public final ViewPager2 pager;

    public DetailedQuestionBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView firstTextView,
            TextView secondTextView,
            TextView thirdTextView,
            CommonBackHeaderBinding backHeader,
            ImageView imageView,
            RelativeLayout pagerContainer,
            TextView indexTextView,
            View separatorView,
            ViewPager2 pager) {
        // localFieldCount is passed through to ViewDataBinding, where it sizes the table of
        // observed fields, before any reference is stored.
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.backHeader = backHeader;
        this.imageView = imageView;
        this.pagerContainer = pagerContainer;
        this.indexTextView = indexTextView;
        this.separatorView = separatorView;
        this.pager = pager;
    }

    /**
     * {@link DetailedQuestionViewModel}
     */
    public DetailedQuestionViewModel viewModel;
}
