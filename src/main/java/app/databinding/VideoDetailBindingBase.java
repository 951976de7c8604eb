/*
 * Keeps the views of a video detail screen: a YouTubePlayerView, title and description text,
 * paired do and do-not sections each with an image and two texts, and a NestedScrollView. Each
 * view is stored once by the constructor in a final field. Nothing is bound, so setVariable and
 * onFieldChange always return false, and invalidateAll forwards to markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Base of {@link VideoDetailBinding}: the views of its layout.
 */
public abstract class VideoDetailBindingBase extends ViewDataBinding {
    /**
     * A RelativeLayout despite the cv prefix; it is held alongside tvStart.
     */
    public final RelativeLayout cvStart;

    public final RelativeLayout doLayout;

    public final RelativeLayout donotLayout;

    /**
     * ivDo, tvDo and tvDoText go with doLayout; ivDonot, tvDonot and tvDonotText go with
     * donotLayout.
     */
    public final ImageView ivDo;

    public final ImageView ivDonot;

    public final NestedScrollView nestedScrollView;

    public final TextView tvDesc;

    public final TextView tvDo;

    public final TextView tvDoText;

    public final TextView tvDonot;

    public final TextView tvDonotText;

    public final TextView tvLast;

    public final TextView tvStart;

    public final TextView tvTitle;

    public final RelativeLayout videoLayout;

    /**
     * The player view from the android-youtube-player library is only stored here; loading a video
     * and handling its lifecycle happen outside this class.
     */
    public final YouTubePlayerView youtubePlayerView;

    protected VideoDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout cvStart, RelativeLayout doLayout, RelativeLayout donotLayout,
            ImageView ivDo, ImageView ivDonot, NestedScrollView nestedScrollView, TextView tvDesc,
            TextView tvDo, TextView tvDoText, TextView tvDonot, TextView tvDonotText,
            TextView tvLast, TextView tvStart, TextView tvTitle, RelativeLayout videoLayout,
            YouTubePlayerView youtubePlayerView) {
        // With eight TextViews and four RelativeLayouts among the parameters, swapping two of one
        // type compiles and silently binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvStart = cvStart;
        this.doLayout = doLayout;
        this.donotLayout = donotLayout;
        this.ivDo = ivDo;
        this.ivDonot = ivDonot;
        this.nestedScrollView = nestedScrollView;
        this.tvDesc = tvDesc;
        this.tvDo = tvDo;
        this.tvDoText = tvDoText;
        this.tvDonot = tvDonot;
        this.tvDonotText = tvDonotText;
        this.tvLast = tvLast;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
        this.videoLayout = videoLayout;
        this.youtubePlayerView = youtubePlayerView;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never trigger a rebind from this class.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // The body only delegates; the subclass's markDirty decides what is marked.
        markDirty();
    }

    public abstract void markDirty();
}
