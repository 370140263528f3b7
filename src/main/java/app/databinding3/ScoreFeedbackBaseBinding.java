/*
 * Base holder for a score feedback row: a title, a PercentSeekBar2, a PercentSeekBar named
 * seekbarCursor, and the ScoreBo given to the subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welranex.cognition.common.http.bean.datafeedbak.ScoreBo;
import com.welranex.cognition.common.widget.feedback.seekbar.PercentSeekBar;
import com.welranex.cognition.common.widget.feedback.seekbar.PercentSeekBar2;

public abstract class ScoreFeedbackBaseBinding extends ViewDataBinding {
  @NonNull
  public final PercentSeekBar2 seekbar;

  @NonNull
  public final PercentSeekBar seekbarCursor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value passed to the subclass's setScore, which may be null.
   */
  public ScoreBo mScore;

  public ScoreFeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentSeekBar2 seekbar, PercentSeekBar seekbarCursor, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
    this.seekbarCursor = seekbarCursor;
    this.tvTitle = tvTitle;
  }
}
