/*
 * The DayEntry objects are shared with MealPlannerActivity. This adapter writes their selected and
 * highlight fields on a tap, and the activity may change them too and then call refreshItem. The
 * context is cast to MealPlannerActivity on every tap, so it must be that activity, or a
 * ClassCastException follows.
 */
package adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;

import app.databinding.DateItemBindingBase;
import cc.seltavik.com.chefchili.activity.MealPlannerActivity;
import model.DayEntry;

/**
 * The meal planner's strip of days ("Mon\n12"). A tap selects or unselects a day and tells the
 * planner (onDaySelected), which keeps the chosen dates; a day the planner marked is drawn red.
 */
public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {

    private final Context context;
    private final ArrayList<DayEntry> days;

    public DayAdapter(Context context, ArrayList<DayEntry> days) {
        this.context = context;
        this.days = days;
    }

    /** Draws the day again after the planner changed its state. */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.one_item_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        DayEntry day = days.get(position);
        // DateFormat.format with the pattern EEE gives the locale's short weekday, for example
        // Mon. The pattern d gives the day of the month without a leading zero, so 5 March shows
        // 5.
        holder.binding.tileText1.setText(DateFormat.format("EEE", day.getDate()));
        holder.binding.tileText2.setText(DateFormat.format("d", day.getDate()));
        // The highlight wins over selection: a day with highlightState 1 stays red even when it is
        // selected, until a tap resets the state to 0.
        int colour = day.getHighlightState() == 1 ? R.color.holo_red_light
                : day.isSelected() ? R.color.tile_selected : R.color.transparent;
        holder.binding.mainLayout.setBackgroundColor(ContextCompat.getColor(context, colour));
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                DayEntry tapped = days.get(at);
                tapped.setSelected(!tapped.isSelected());
                // The highlight is cleared before the planner is called, so a red mark disappears
                // as soon as the user touches that day. The planner then sees the new selected
                // value, for example false after a selected day is tapped.
                tapped.setHighlightState(0);
                ((MealPlannerActivity) context).onDaySelected(at, tapped.isSelected());
                notifyItemChanged(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class DayHolder extends RecyclerView.ViewHolder {

        final DateItemBindingBase binding;

        DayHolder(DateItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
