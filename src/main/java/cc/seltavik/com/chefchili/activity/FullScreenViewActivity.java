package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.utils.AppUtils;

/** The recipe's picture (bk_image_name) over the whole screen; a tap closes it. */
public class FullScreenViewActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_view);
        ImageView image = findViewById(R.id.full_screen_image);
        String imageName = getIntent().getStringExtra("bk_image_name");
        AppUtils.loadRecipeImage(this, imageName == null ? "" : imageName.trim(), image, true);
        image.setOnClickListener(v -> finish());
    }
}
