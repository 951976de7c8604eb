/* Stand-in for LightCompressor's SaveLocation. */
package com.abedelazizshe.lightcompressorlibrary.config;

public enum SaveLocation {
    /**
     * Only movies here; the library also has pictures and downloads.
     */
    movies
}
