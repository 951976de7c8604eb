/*
 * Plays a single video with the android-youtube-player library. onCreate reads the video id, the
 * title and the auto-play flag from the launching intent, and ties the player view to this
 * screen's lifecycle before initializing it. Once the player reports ready, it either loads the
 * video so that it plays at once or cues it so that it waits for a tap.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.seltavik.cc.chinese.R;

/**
 * Plays one YouTube video: extras "url" (the video id), "title" and "bk_auto_play" (start at once,
 * else the video waits for a tap).
 */
public class YoutubePlayerActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        setupToolbar(getIntent().getStringExtra("title"), true, null, findViewById(R.id.toolbar));

        String videoId = getIntent().getStringExtra("url");
        // When the extra is absent this reads false, so the video is only cued.
        boolean autoPlay = getIntent().getBooleanExtra("bk_auto_play", false);
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        // The view follows this screen's lifecycle: it pauses when hidden and is released on destroy.
        getLifecycle().addObserver(playerView);
        // The listener's onReady runs only after initialization completes, so the player calls
        // below never run on an unready player.
        playerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer player) {
                if (autoPlay) {
                    // Both calls trim whitespace around the id first, and both pass 0 as the start
                    // time in seconds.
                    player.loadVideo(videoId.trim(), 0);
                } else {
                    player.cueVideo(videoId.trim(), 0);
                }
            }
        });
    }
}
