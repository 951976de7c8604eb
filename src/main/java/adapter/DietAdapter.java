/*
 * Reuses all of CourseAdapter's binding and tap logic and only inflates HomeDietTileItemBinding
 * instead, passing its root and tileLabel to PickHolder. Inflation here uses the parent's context,
 * unlike the base class.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.databinding.HomeDietTileItemBinding;
import model.CourseItem;

/** The diet tiles: picked like the course tiles, in the diet tile's layout. */
public class DietAdapter extends CourseAdapter {

    public DietAdapter(Context context, ArrayList<CourseItem> items, ToggleListener listener) {
        super(context, items, listener);
    }

    @NonNull
    @Override
    public PickHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeDietTileItemBinding tile = HomeDietTileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PickHolder(tile.getRoot(), tile.tileLabel);
    }
}
