/*
 * Plays one video full screen from a storage path passed in the "VideoUrl" argument. onCreateView
 * asks Firebase Storage to resolve that path into a download Uri. On success the thumbnail is
 * hidden and the video starts in the custom video view with a media controller attached. If the
 * path is empty or cannot be resolved, the host's full-screen video is closed and an error message
 * shown after a 600 ms delay. Playback completion closes it the same way. The progress bar follows
 * buffering start and end, and is hidden once playback reports play.
 */
package app.community.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityMessages;
import cc.seltavik.com.chefchili.utils.CustomVideoView;
import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.chinese.R;

public class FullScreenVideoFragment extends Fragment {
    private CustomVideoView videoView;
    private ImageView thumbnailView;
    private ProgressBar progressBar;
    private MediaController mediaController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_screen_video_view_fragment, container, false);
        videoView = view.findViewById(R.id.video_view);
        thumbnailView = view.findViewById(R.id.iv_video_thumbnail);
        progressBar = view.findViewById(R.id.pb_video_view_others);
        com.google.firebase.storage.StorageReference storage = GlobalApplication.getInstance().getStorage();
        String videoUrl = null;
        Bundle bundle = getArguments();
        // Without arguments the path stays null and falls into the error branch below.
        if (bundle != null) {
            videoUrl = bundle.getString("VideoUrl");
        }
        mediaController = new MediaController(getActivity());
        if (videoUrl != null && !videoUrl.trim().isEmpty()) {
            // Two failure listeners are registered: the first schedules the close and error
            // message, the second does nothing. A resolved Uri goes to onVideoUriReady.
            storage.child(videoUrl)
                    .getDownloadUrl()
                    .addOnFailureListener(exception -> {
                        // The close is posted 600 ms later through a Handler on the current
                        // thread's looper, not run directly inside the failure callback.
                        new Handler().postDelayed(this::onVideoLoadFailed, 600);
                    }).addOnSuccessListener(this::onVideoUriReady)
                    .addOnFailureListener(FullScreenVideoFragment::ignoreError);
        } else {
            new Handler().postDelayed(this::onEmptyVideoUrl, 600);
        }
        return view;
    }

    private void onEmptyVideoUrl() {
        closeCommunityMessages();
        AppUtils.showMessage(getContext(), R.string.download_error_msg);
    }

    private void onVideoLoadFailed() {
        closeCommunityMessages();
        AppUtils.showMessage(getContext(), R.string.download_error_msg);
    }

    private static void ignoreError(Exception exception) {
        // Do nothing
    }

    /**
     * Returns true only for buffering start and end, marking them handled. Every other info code
     * returns false and is left to the player.
     */
    private boolean onVideoInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            progressBar.setVisibility(View.GONE);
            System.out.println("setOnInfoListener video end");
            return true;
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            progressBar.setVisibility(View.VISIBLE);
            System.out.println("setOnInfoListener video start");
            return true;
        }
        return false;
    }

    private void onVideoCompleted(MediaPlayer mp) {
        closeCommunityMessages();
    }

    /**
     * Closing works only when the host activity is ActivityCommunityMessages; under any other host
     * these calls do nothing and the fragment stays on screen.
     */
    private void closeCommunityMessages() {
        if (getActivity() instanceof ActivityCommunityMessages) {
            ((ActivityCommunityMessages) getActivity()).closeFullScreenVideo();
        }
    }

    /**
     * The progress bar shows from here until buffering ends or the play listener hides it.
     */
    private void onVideoUriReady(Uri videoUri) {
        progressBar.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.GONE);
        playVideo(videoUri);
    }

    private void playVideo(Uri videoUri) {
        if (videoView != null) {
            videoView.setVisibility(View.VISIBLE);

            try {
                // Stopping first releases any earlier source before the new Uri is set on the same
                // view.
                videoView.stopPlayback();
                videoView.setVideoURI(videoUri);
                mediaController.setAnchorView(videoView);
                videoView.setMediaController(mediaController);
                videoView.requestFocus();
                videoView.setSoundEffectsEnabled(true);
                videoView.start();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            videoView.setOnInfoListener(this::onVideoInfo);
            videoView.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
                @Override
                public void onPlay() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPause() {

                }
            });
            videoView.setOnCompletionListener(this::onVideoCompleted);
        }
    }
}
