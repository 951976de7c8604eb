/*
 * Binds a list of ApplianceItem entries to RecyclerView rows, each inflated from
 * ApplianceItemBinding and showing the item's name in tvLabel. The list is held by reference, so
 * the caller changes it and then notifies the adapter. A tap goes to the RecipeItemListener with
 * the row's current adapter position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ApplianceItemBinding;
import model.ApplianceItem;
import s2.RecipeItemListener;

/** The appliance tiles (picture and name); a tap reports the tile and its position. */
public class ApplianceAdapter extends RecyclerView.Adapter<ApplianceAdapter.ApplianceHolder> {

    private final ArrayList<ApplianceItem> items;
    private final RecipeItemListener listener;

    public ApplianceAdapter(ArrayList<ApplianceItem> items, Context context, RecipeItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ApplianceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApplianceHolder(ApplianceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApplianceHolder holder, int position) {
        holder.binding.tvLabel.setText(items.get(position).getName());
        // The position is read when the tap happens, not captured at bind time, so a row that
        // moved after binding reports where it is now. It can be RecyclerView.NO_POSITION, which
        // the listener receives unchanged.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ApplianceHolder extends RecyclerView.ViewHolder {

        final ApplianceItemBinding binding;

        ApplianceHolder(ApplianceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
