package adapter;

import android.content.Context;

import java.util.ArrayList;

import model.CourseItem;

/** The diet tiles: picked like the course tiles. */
public class DietAdapter extends CourseAdapter {

    public DietAdapter(Context context, ArrayList<CourseItem> items, ToggleListener listener) {
        super(context, items, listener);
    }
}
