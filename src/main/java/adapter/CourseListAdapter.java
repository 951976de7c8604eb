/*
 * Binds any list of CourseItem, or of a subtype, into HomeCourseTileItemBinding tiles that show
 * only the name. Unlike CourseAdapter it keeps no selection. Each tap goes straight to the
 * RecipeItemListener with the tile's position, and the listener decides what that position means
 * in its own list.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.HomeCourseTileItemBinding;
import model.CourseItem;
import s2.RecipeItemListener;

/** A grid of category tiles (picture and name); a tap reports the tile and its position. */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.TileHolder> {

    /**
     * The wildcard type lets callers pass lists of CourseItem subclasses; the adapter only reads
     * from the list and never adds to it.
     */
    private final ArrayList<? extends CourseItem> items;
    private final RecipeItemListener listener;

    /** tableName names the group; every group's tiles look alike. */
    public CourseListAdapter(ArrayList<? extends CourseItem> items, String tableName, RecipeItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileHolder(HomeCourseTileItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        holder.binding.tvTileText.setText(items.get(position).getName());
        // The position comes from getBindingAdapterPosition at tap time and may be NO_POSITION,
        // which is passed on without a check.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {

        final HomeCourseTileItemBinding binding;

        TileHolder(HomeCourseTileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
