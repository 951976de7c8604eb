/*
 * Shows CourseItem tiles for picking: a chosen tile is painted tile_selected and a disabled one is
 * drawn at 40% opacity. The adapter never changes an item itself. On a tap it hands the listener
 * the position and the old selected state, expects the listener to update the shared list, then
 * redraws that one tile. Subclasses override only onCreateViewHolder to swap the tile layout,
 * because binding works only through PickHolder's root view and name.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;

import app.databinding.HomeCourseTileItemBinding;
import model.CourseItem;

/**
 * Tiles the user picks from: a chosen tile is highlighted, a disabled one is dimmed and ignores
 * taps. A tap reports the tile's state before it; the listener flips the item.
 */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.PickHolder> {

    public interface ToggleListener {
        void onToggle(View view, int position, boolean wasSelected);
    }

    private final Context context;
    private final ArrayList<CourseItem> items;
    private final ToggleListener listener;

    public CourseAdapter(Context context, ArrayList<CourseItem> items, ToggleListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PickHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's, so the tile takes that
        // context's theme.
        HomeCourseTileItemBinding tile = HomeCourseTileItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PickHolder(tile.getRoot(), tile.tvTileText);
    }

    @Override
    public void onBindViewHolder(@NonNull PickHolder holder, int position) {
        CourseItem item = items.get(position);
        holder.name.setText(item.getName());
        // Colour and alpha are both set on every bind, in both branches, because a recycled tile
        // keeps whatever the previous item left on it.
        holder.itemView.setBackgroundColor(item.isSelected()
                ? ContextCompat.getColor(context, R.color.tile_selected) : Color.TRANSPARENT);
        holder.itemView.setAlpha(item.isDisabled() ? 0.4f : 1f);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            // A tile that was removed or not yet laid out reports NO_POSITION and is ignored. The
            // disabled flag is read again from the list rather than from the bound item, so an
            // item disabled after binding also refuses taps.
            if (at != RecyclerView.NO_POSITION && !items.get(at).isDisabled()) {
                listener.onToggle(v, at, items.get(at).isSelected());
                notifyItemChanged(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A tile's root and its name, from whichever tile binding the adapter inflates. */
    static class PickHolder extends RecyclerView.ViewHolder {

        final TextView name;

        PickHolder(View itemView, TextView name) {
            super(itemView);
            this.name = name;
        }
    }
}
