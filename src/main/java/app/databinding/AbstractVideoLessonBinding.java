/*
 * Holds the video lesson screen's views as public final fields, including a top-level DrawerLayout
 * and a YouTubePlayerView from the android-youtube-player library. A subclass looks each view up
 * and passes it to the constructor. The constructor hands the binding component, root and
 * observable count to ViewDataBinding, then stores the views. No variables or observables are
 * bound, so setVariable and onFieldChange always return false. invalidateAll forwards to the
 * abstract markDirty, so the subclass owns the dirty flag and the rebind request.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Base of {@link VideoLessonBinding}: the views of its layout.
 */
public abstract class AbstractVideoLessonBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;

    public final LinearLayout adView;

    public final FragmentContainerView chefchiliPromo;

    public final CardView chefchiliPromoLl;

    public final RelativeLayout chefchiliPromoLl2;

    public final TextView comingSoon;

    public final RelativeLayout dataLayout;

    public final ImageView image;

    public final RelativeLayout imageLayout;

    public final RelativeLayout playerLayout;

    public final RelativeLayout playerLl;

    public final ImageView promoClose;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView type2Text;

    public final TextView typeText;

    /**
     * The player view is held like any other field; this class never starts, stops or releases it.
     */
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Arguments map to fields one to one in parameter order. Swapping two arguments of the same
     * type, such as two of the several RelativeLayouts, still compiles but binds the wrong view.
     */
    protected AbstractVideoLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, LinearLayout adView, FragmentContainerView chefchiliPromo,
            CardView chefchiliPromoLl, RelativeLayout chefchiliPromoLl2, TextView comingSoon,
            RelativeLayout dataLayout, ImageView image, RelativeLayout imageLayout,
            RelativeLayout playerLayout, RelativeLayout playerLl, ImageView promoClose,
            TextView title, Toolbar toolbar, TextView type2Text, TextView typeText,
            YouTubePlayerView youtubePlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.adView = adView;
        this.chefchiliPromo = chefchiliPromo;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.comingSoon = comingSoon;
        this.dataLayout = dataLayout;
        this.image = image;
        this.imageLayout = imageLayout;
        this.playerLayout = playerLayout;
        this.playerLl = playerLl;
        this.promoClose = promoClose;
        this.title = title;
        this.toolbar = toolbar;
        this.type2Text = type2Text;
        this.typeText = typeText;
        this.youtubePlayerView = youtubePlayerView;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, so no observed field change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * The whole effect of invalidateAll lies in this method.
     */
    public abstract void markDirty();
}
