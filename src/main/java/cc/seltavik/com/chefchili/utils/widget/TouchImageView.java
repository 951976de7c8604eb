/*
 * Overrides no touch handling or drawing: it is an AppCompatImageView with just the constructor
 * used when inflating a layout.
 */
package cc.seltavik.com.chefchili.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for full-screen pictures.
 */
public class TouchImageView extends AppCompatImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
