/* Stand-in for LightCompressor's VideoQuality. */
package com.abedelazizshe.lightcompressorlibrary;

public enum VideoQuality {
    /**
     * Only MEDIUM here; the library also has VERY_HIGH, HIGH, LOW and VERY_LOW.
     */
    MEDIUM
}
