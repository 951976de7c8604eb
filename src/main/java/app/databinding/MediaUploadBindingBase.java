/*
 * Abstract data binding that holds the 28 views of a media upload layout as public final fields,
 * each assigned once by the protected constructor. The layout declares no variables and no
 * observed fields, so setVariable and onFieldChange always return false. invalidateAll keeps no
 * state of its own and forwards to the abstract markDirty. The dirty flags and any rebind request
 * therefore live wholly in the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link MediaUploadBinding}: the views of its layout.
 */
public abstract class MediaUploadBindingBase extends ViewDataBinding {
    public final LinearLayout adView;

    /**
     * The photo and video sections mirror each other field for field. Each has an add image, an
     * add layout and an add text, then an empty image, an empty layout and an empty text. Each
     * ends with a section layout, a recycler, a title and a selector.
     */
    public final ImageView addPhoto;

    public final RelativeLayout addPhotoLayout;

    public final TextView addPhotoText;

    public final ImageView addVideo;

    public final RelativeLayout addVideoLayout;

    public final TextView addVideoText;

    public final ImageView emptyPhotoImage;

    public final LinearLayout emptyPhotoLayout;

    public final TextView emptyPhotoText;

    public final ImageView emptyVideoImage;

    public final LinearLayout emptyVideoLayout;

    public final TextView emptyVideoText;

    public final LinearLayout photoLayout;

    public final RecyclerView photoRecycler;

    public final TextView photoTitle;

    public final RelativeLayout photoTitleSelector;

    public final TextView recipeName;

    public final TextView title;

    public final LinearLayout titleLayout;

    public final RelativeLayout titleLayoutSeparator;

    public final Toolbar toolbar;

    public final TextView uploadPhoto;

    public final TextView uploadVideo;

    public final LinearLayout videoLayout;

    public final RecyclerView videoRecycler;

    public final TextView videoTitle;

    public final RelativeLayout videoTitleSelector;

    /**
     * Parameters come in field order and are assigned by name. With 28 views and long runs of one
     * type, a swapped pair of same-typed views at the call site compiles but binds the wrong view.
     */
    protected MediaUploadBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageView addPhoto, RelativeLayout addPhotoLayout,
            TextView addPhotoText, ImageView addVideo, RelativeLayout addVideoLayout,
            TextView addVideoText, ImageView emptyPhotoImage, LinearLayout emptyPhotoLayout,
            TextView emptyPhotoText, ImageView emptyVideoImage, LinearLayout emptyVideoLayout,
            TextView emptyVideoText, LinearLayout photoLayout, RecyclerView photoRecycler,
            TextView photoTitle, RelativeLayout photoTitleSelector, TextView recipeName,
            TextView title, LinearLayout titleLayout, RelativeLayout titleLayoutSeparator,
            Toolbar toolbar, TextView uploadPhoto, TextView uploadVideo, LinearLayout videoLayout,
            RecyclerView videoRecycler, TextView videoTitle, RelativeLayout videoTitleSelector) {
        // Runs first, as Java requires, so none of the view fields are set while ViewDataBinding's
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.addPhoto = addPhoto;
        this.addPhotoLayout = addPhotoLayout;
        this.addPhotoText = addPhotoText;
        this.addVideo = addVideo;
        this.addVideoLayout = addVideoLayout;
        this.addVideoText = addVideoText;
        this.emptyPhotoImage = emptyPhotoImage;
        this.emptyPhotoLayout = emptyPhotoLayout;
        this.emptyPhotoText = emptyPhotoText;
        this.emptyVideoImage = emptyVideoImage;
        this.emptyVideoLayout = emptyVideoLayout;
        this.emptyVideoText = emptyVideoText;
        this.photoLayout = photoLayout;
        this.photoRecycler = photoRecycler;
        this.photoTitle = photoTitle;
        this.photoTitleSelector = photoTitleSelector;
        this.recipeName = recipeName;
        this.title = title;
        this.titleLayout = titleLayout;
        this.titleLayoutSeparator = titleLayoutSeparator;
        this.toolbar = toolbar;
        this.uploadPhoto = uploadPhoto;
        this.uploadVideo = uploadVideo;
        this.videoLayout = videoLayout;
        this.videoRecycler = videoRecycler;
        this.videoTitle = videoTitle;
        this.videoTitleSelector = videoTitleSelector;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, since the layout has no variable that could accept a value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ever mark this binding dirty.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Does nothing itself; every effect, including whether a rebind is requested, comes from
        // the subclass's markDirty.
        markDirty();
    }

    /**
     * The subclass keeps the dirty state; this class holds no flags.
     */
    public abstract void markDirty();
}
