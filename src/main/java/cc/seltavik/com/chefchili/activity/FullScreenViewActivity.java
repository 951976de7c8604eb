/*
 * Inflates the full-screen image layout through data binding, loads the picture named by the extra
 * into it, and closes when that picture is tapped.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.chinese.R;

import app.databinding.BaseImageDisplayBinding;
import cc.seltavik.com.chefchili.utils.AppUtils;

/** The recipe's picture (bk_image_name) over the whole screen; a tap closes it. */
public class FullScreenViewActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseImageDisplayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_view);
        String imageName = getIntent().getStringExtra("bk_image_name");
        // A missing extra becomes an empty name, and spaces around a given name are trimmed before
        // the image is loaded.
        AppUtils.loadRecipeImage(this, imageName == null ? "" : imageName.trim(), binding.imgDisplay, true);
        binding.imgDisplay.setOnClickListener(v -> finish());
    }
}
