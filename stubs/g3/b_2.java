/*
 * Stand-in for LightCompressor's Configuration, under the short name its caller uses. Only the
 * output names are read: the stand-in copies the video without re-encoding it.
 */
package g3;

import java.util.List;

import e3.e_2;

public class b_2 {

    public final List<String> videoNames;

    public b_2(e_2 quality, boolean isMinBitrateCheckEnabled, Integer videoBitrateInMbps, boolean disableAudio,
            boolean keepOriginalResolution, Double videoHeight, Double videoWidth, List<String> videoNames) {
        this.videoNames = videoNames;
    }
}
