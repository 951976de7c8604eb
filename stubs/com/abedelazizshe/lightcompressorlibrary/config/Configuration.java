/*
 * Stand-in for LightCompressor's Configuration. Only the output names are read: the stand-in
 * copies the video without re-encoding it.
 */
package com.abedelazizshe.lightcompressorlibrary.config;

import com.abedelazizshe.lightcompressorlibrary.VideoQuality;

import java.util.List;

public class Configuration {

    public final List<String> videoNames;

    public Configuration(VideoQuality quality, boolean isMinBitrateCheckEnabled, Integer videoBitrateInMbps,
            boolean disableAudio, boolean keepOriginalResolution, Double videoHeight, Double videoWidth,
            List<String> videoNames) {
        this.videoNames = videoNames;
    }
}
