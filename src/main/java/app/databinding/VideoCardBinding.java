/*
 * Holds the views of a video card: a CardView, thumbnail and play images, topic and description
 * text, and two RelativeLayouts. The constructor stores each once; callers fill the text and image
 * views through these fields. setVariable and onFieldChange always return false because nothing is
 * bound, and invalidateAll delegates to markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link VideoCardBindingImpl}: the views of its layout.
 */
public abstract class VideoCardBinding extends ViewDataBinding {
    public final CardView cardView;

    public final RelativeLayout playerLl;

    public final RelativeLayout rootLayout;

    public final TextView textDescription;

    public final TextView textTopic;

    public final ImageView videoPlay;

    public final ImageView videoThumbnail;

    protected VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, RelativeLayout playerLl, RelativeLayout rootLayout,
            TextView textDescription, TextView textTopic, ImageView videoPlay,
            ImageView videoThumbnail) {
        // playerLl and rootLayout are both RelativeLayouts, textDescription and textTopic both
        // TextViews and the two images both ImageViews, so only argument order keeps each field on
        // its intended view.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.playerLl = playerLl;
        this.rootLayout = rootLayout;
        this.textDescription = textDescription;
        this.textTopic = textTopic;
        this.videoPlay = videoPlay;
        this.videoThumbnail = videoThumbnail;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field maps to any localFieldId, so every change report is refused.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // The call is the whole body; what marking dirty means is set by the subclass.
        markDirty();
    }

    public abstract void markDirty();
}
