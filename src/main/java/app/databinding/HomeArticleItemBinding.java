/*
 * Data-binding holder for the home_article_item layout, keeping final references to the row's
 * root, header, title, thumbnail and date views. Instances come from inflate through
 * inflateInternal. The layout declares no variables, so setVariable and onFieldChange always
 * return false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class HomeArticleItemBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final RelativeLayout headerContainer;

  public final TextView titleText;

  public final ImageView thumbnailImage;

  public final TextView dateText;

  /**
   * Views arrive from the concrete subclass in this order and never change afterwards.
   */
  protected HomeArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RelativeLayout headerContainer, TextView titleText,
      ImageView thumbnailImage, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.dateText = dateText;
  }

  /**
   * Uses a null component, so no custom DataBindingComponent applies to this row.
   */
  public static HomeArticleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static HomeArticleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HomeArticleItemBinding>inflateInternal(inflater, R.layout.home_article_item, root, attachToRoot, component);
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
