/*
 * Binds Benefit entries to rows of one_item_benefits. Each row holds both a left and a right
 * layout, and the position decides which one shows. Only the text is set here; everything else in
 * those layouts comes from the layout file.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;

import app.databinding.BenefitsBaseBinding;
import cc.seltavik.com.chefchili.dto.Benefit;

/**
 * Lists an ingredient's benefits. Rows alternate sides: the text with its icon on the left, then
 * on the right.
 */
public class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.Holder> {

    private final Context context;
    private final ArrayList<Benefit> benefits;

    public BenefitsAdapter(Context context, ArrayList<Benefit> benefits) {
        this.context = context;
        this.benefits = benefits;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BenefitsBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.one_item_benefits, parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Even positions go left and odd ones go right: positions 0 and 2 show on the left, 1 and
        // 3 on the right. The order of the list therefore fixes the zig-zag.
        boolean left = position % 2 == 0;
        String text = benefits.get(position).getText();
        holder.binding.leftLayout.setVisibility(left ? View.VISIBLE : View.GONE);
        holder.binding.rightLayout.setVisibility(left ? View.GONE : View.VISIBLE);
        // The hidden side's text is cleared as well as hidden, so a recycled row never keeps the
        // previous item's text on its unused side.
        holder.binding.benefitsTextLeft.setText(left ? text : "");
        holder.binding.benefitsTextRight.setText(left ? "" : text);
    }

    @Override
    public int getItemCount() {
        return benefits.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final BenefitsBaseBinding binding;

        Holder(BenefitsBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
