/*
 * Reads two parallel string arrays, display names and locales; a row's position indexes both, so
 * the arrays must share order and length. The adapter shows one row per name and highlights the
 * row whose locale equals the stored one. Choosing a row writes both values to shared preferences,
 * restarts the app from its splash screen and finishes this screen.
 */
package cc.seltavik.com.chefchili.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import app.databinding.LanguageDialogBinding;
import app.databinding.OneItemSelectLanguageBinding;
import cc.seltavik.com.chefchili.utils.AppUtils;

/**
 * The app's languages, the one in use highlighted. The one picked is stored with its locale, and
 * the app starts again from its start so that every screen takes it.
 */
public class LanguageSelectionActivity extends NavigationBaseActivity {

    private String[] names;
    private String[] locales;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageDialogBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_language_selection);
        names = getResources().getStringArray(R.array.language_list);
        locales = getResources().getStringArray(R.array.language_locale_list);
        binding.close.setOnClickListener(v -> finish());
        binding.selectionList.setLayoutManager(new LinearLayoutManager(this));
        binding.selectionList.setAdapter(new LanguageAdapter());
    }

    private void select(int position) {
        // apply writes to disk in the background, but the new values are already visible to reads
        // made after it, including those during the restart.
        getSharedPrefs(this).edit().putString("sp_selected_app_language", names[position])
                .putString("sp_selected_app_language_locale", locales[position]).apply();
        AppUtils.restartFromSplash(this);
        finish();
    }

    private class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Row> {

        /**
         * Read once when the adapter is created, so the highlight reflects the value stored at
         * that moment.
         */
        private final String current = getSharedPrefs(LanguageSelectionActivity.this)
                .getString("sp_selected_app_language_locale", "");

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(OneItemSelectLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            row.binding.nameText.setText(names[position]);
            // Both branches are needed because rows are recycled: the transparent color clears a
            // highlight left by an earlier bind.
            row.binding.selectContainer.setBackgroundColor(locales[position].equals(current)
                    ? ContextCompat.getColor(LanguageSelectionActivity.this, R.color.tile_selected) : Color.TRANSPARENT);
            // The position is read at click time rather than captured during the bind.
            row.binding.selectContainer.setOnClickListener(v -> select(row.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // Rows follow names; locales is read at the same positions, so it must be at least as
            // long.
            return names.length;
        }

        class Row extends RecyclerView.ViewHolder {

            final OneItemSelectLanguageBinding binding;

            Row(OneItemSelectLanguageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
