/*
 * A NestedScrollView with nothing added: it has only the constructor that layout inflation uses,
 * so scrolling works as the library's.
 */
package cc.seltavik.com.chefchili.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling container of the home content.
 */
public class NestedScrollViewEV extends NestedScrollView {

    public NestedScrollViewEV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
