/*
 * Data-binding holder for the adapter_comments_item row layout. It keeps final references to the
 * row's containers, icons and texts so an adapter can reach them without findViewById. Callers get
 * an instance through inflate, which lets ViewDataBinding.inflateInternal build the concrete
 * binding for this layout. The layout declares no variables or observable fields, so setVariable
 * and onFieldChange always report false and nothing ever triggers a rebind.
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

public abstract class AdapterCommentsItemBinding extends ViewDataBinding {
  public final RelativeLayout commentContainer;

  public final RelativeLayout replyContainer;

  public final LinearLayout actionsLayout;

  public final ImageView avatarImage;

  public final ImageView likeIcon;

  public final ImageView replyIcon;

  public final ImageView deleteIcon;

  public final LinearLayout mediaLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout reportLayout;

  public final ImageView moreIcon;

  public final RelativeLayout imageContainer;

  public final RelativeLayout audioContainer;

  public final RelativeLayout documentContainer;

  public final RelativeLayout videoContainer;

  public final TextView userNameText;

  public final TextView timeText;

  public final TextView captionText;

  public final TextView likeCountText;

  public final TextView replyCountText;

  public final TextView languageText;

  public final TextView statusText;

  public final TextView reportText;

  public final TextView copyText;

  public final TextView deleteText;

  /**
   * The views arrive from the concrete subclass in this parameter order and are fixed for the
   * binding's lifetime. _localFieldCount is the number of observable fields tracked by the base
   * class.
   */
  protected AdapterCommentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commentContainer, RelativeLayout replyContainer, LinearLayout actionsLayout,
      ImageView avatarImage, ImageView likeIcon, ImageView replyIcon, ImageView deleteIcon,
      LinearLayout mediaLayout, LinearLayout footerLayout, LinearLayout reportLayout,
      ImageView moreIcon, RelativeLayout imageContainer, RelativeLayout audioContainer,
      RelativeLayout documentContainer, RelativeLayout videoContainer, TextView userNameText,
      TextView timeText, TextView captionText, TextView likeCountText, TextView replyCountText,
      TextView languageText, TextView statusText, TextView reportText, TextView copyText,
      TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContainer = commentContainer;
    this.replyContainer = replyContainer;
    this.actionsLayout = actionsLayout;
    this.avatarImage = avatarImage;
    this.likeIcon = likeIcon;
    this.replyIcon = replyIcon;
    this.deleteIcon = deleteIcon;
    this.mediaLayout = mediaLayout;
    this.footerLayout = footerLayout;
    this.reportLayout = reportLayout;
    this.moreIcon = moreIcon;
    this.imageContainer = imageContainer;
    this.audioContainer = audioContainer;
    this.documentContainer = documentContainer;
    this.videoContainer = videoContainer;
    this.userNameText = userNameText;
    this.timeText = timeText;
    this.captionText = captionText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
    this.languageText = languageText;
    this.statusText = statusText;
    this.reportText = reportText;
    this.copyText = copyText;
    this.deleteText = deleteText;
  }

  /**
   * Delegates to the four-argument form with a null component, so no custom DataBindingComponent
   * is used.
   */
  public static AdapterCommentsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * component is passed straight to inflateInternal along with this layout's resource id. When
   * attachToRoot is true, the inflated row is added to root.
   */
  public static AdapterCommentsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterCommentsItemBinding>inflateInternal(inflater, R.layout.adapter_comments_item, root, attachToRoot, component);
  }

  /** The layout declares no variables. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * With no observed fields, a field change never marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
