/*
 * Plays video like a plain VideoView, but reports each start() and pause() call to one optional
 * listener, which a screen uses to keep its own play and pause buttons in step.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that tells a listener when playback starts or pauses, so a screen can swap its own
 * play and pause controls.
 */
public class CustomVideoView extends VideoView {

    public interface PlayPauseListener {
        void onPlay();

        void onPause();
    }

    private PlayPauseListener playPauseListener;

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayPauseListener(PlayPauseListener listener) {
        // A later call replaces the listener; null stops the reports.
        playPauseListener = listener;
    }

    @Override
    public void start() {
        // The listener hears only after playback was asked to start; with no listener set, the
        // call behaves as in VideoView.
        super.start();
        if (playPauseListener != null) {
            playPauseListener.onPlay();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (playPauseListener != null) {
            playPauseListener.onPause();
        }
    }
}
