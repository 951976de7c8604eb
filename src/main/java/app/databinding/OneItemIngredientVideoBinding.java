package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

/**
 * Data-binding holder for the one_item_ingredient_video layout, exposing the card, containers,
 * title, subtitle, duration, thumbnail and play icon as final fields. It is created through
 * inflate, which hands the layout id to inflateInternal. Unlike the comment and article bindings,
 * this class does not override setVariable or onFieldChange; it is abstract and leaves them to the
 * concrete subclass.
 */
public abstract class OneItemIngredientVideoBinding extends ViewDataBinding {
  public final CardView cardView;

  public final RelativeLayout contentContainer;

  public final RelativeLayout infoContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView durationText;

  public final ImageView thumbnailImage;

  public final ImageView playIcon;

  /**
   * The concrete subclass passes views in this exact order. Swapping two parameters of the same
   * type, such as titleText and subtitleText, would silently bind the wrong views.
   */
  protected OneItemIngredientVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RelativeLayout contentContainer,
      RelativeLayout infoContainer, TextView titleText, TextView subtitleText, TextView durationText,
      ImageView thumbnailImage, ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentContainer = contentContainer;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
  }

  /**
   * Delegates with a null component, so the plain inflation path is used.
   */
  public static OneItemIngredientVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static OneItemIngredientVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OneItemIngredientVideoBinding>inflateInternal(inflater, R.layout.one_item_ingredient_video, root, attachToRoot, component);
  }
}
