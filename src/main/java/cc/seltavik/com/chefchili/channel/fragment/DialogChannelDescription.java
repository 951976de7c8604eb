package cc.seltavik.com.chefchili.channel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.chinese.R;

import app.databinding.ChannelEditBinding2;

/**
 * The channel profile editor's description dialog (request 726): edits the text it is given, with
 * its length, and hands it back as "channel_description" on submit; cancel hands back nothing. It
 * stores nothing: the editor checks the text and saves it with its other changes.
 */
public class DialogChannelDescription extends AppCompatActivity {

    private ChannelEditBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The channel's name heads the dialog, in place of the window's title.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_channel_description);
        binding.tvChannelName.setText(getIntent().getStringExtra("channel_name"));
        binding.description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvCounter.setText(s.length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.description.setText(getIntent().getStringExtra("channel_description"));
        binding.cancelEdit.setOnClickListener(v -> finish());
        binding.submit.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("channel_description",
                    binding.description.getText().toString().trim()));
            finish();
        });
    }
}
