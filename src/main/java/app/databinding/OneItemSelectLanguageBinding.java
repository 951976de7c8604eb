/*
 * Data-binding holder for the one_item_select_language row, exposing its containers, flag image
 * and three texts as final fields. inflate hands the layout id to inflateInternal to build the
 * concrete binding. setVariable and onFieldChange are left to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class OneItemSelectLanguageBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final RelativeLayout selectContainer;

  public final ImageView flagImage;

  public final TextView nameText;

  public final TextView nativeNameText;

  public final TextView selectedText;

  /**
   * Views are supplied by the subclass in this order and stay fixed for the binding's life. Three
   * parameters share the TextView type, so their order must match the subclass.
   */
  protected OneItemSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RelativeLayout selectContainer, ImageView flagImage,
      TextView nameText, TextView nativeNameText, TextView selectedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selectContainer = selectContainer;
    this.flagImage = flagImage;
    this.nameText = nameText;
    this.nativeNameText = nativeNameText;
    this.selectedText = selectedText;
  }

  /**
   * Passes a null component to the four-argument form.
   */
  public static OneItemSelectLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static OneItemSelectLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<OneItemSelectLanguageBinding>inflateInternal(inflater, R.layout.one_item_select_language, root, attachToRoot, component);
  }
}
