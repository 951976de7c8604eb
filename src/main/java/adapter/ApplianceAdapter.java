package adapter;

import android.content.Context;

import java.util.ArrayList;

import model.ApplianceItem;
import s2.RecipeItemListener;

/** The appliance tiles: the category grid over appliance items. */
public class ApplianceAdapter extends CourseListAdapter {

    public ApplianceAdapter(ArrayList<ApplianceItem> items, Context context, RecipeItemListener listener) {
        super(items, "appliance", listener);
    }
}
