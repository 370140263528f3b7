/*
 * Holds typed references to the views of one figure item: two frames, a plain image, avatar and
 * cover ShapeableImageViews, a tag LinearLayout, a progress bar and four text views. It also holds
 * the FigureBo being shown. A subclass supplies the views in constructor order and sets figure
 * later; the view references are final after construction.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welranex.cognition.common.http.bean.profiles.FigureBo;

public abstract class FigureItemBinding extends ViewDataBinding {
    /**
     * Not set by the constructor; it stays null until assigned, so any code that reads it has to
     * allow for null.
     */
    public FigureBo figure;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final ImageView imageView;
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView coverImage;
    public final LinearLayout tagContainer;
    public final ProgressBar progressBar;
    public final TextView nameText;
    public final TextView scoreText;
    public final TextView levelText;
    public final TextView detailText;


  public FigureItemBinding(Object bindingComponent, View root, int localFieldCount
    , FrameLayout frameTop
    , FrameLayout frameBottom
    , ImageView imageView
    , ShapeableImageView avatarImage
    , ShapeableImageView coverImage
    , LinearLayout tagContainer
    , ProgressBar progressBar
    , TextView nameText
    , TextView scoreText
    , TextView levelText
    , TextView detailText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.imageView = imageView;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.tagContainer = tagContainer;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.levelText = levelText;
    this.detailText = detailText;
  }
}
