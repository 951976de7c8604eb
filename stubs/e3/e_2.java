/* Stand-in for LightCompressor's VideoQuality, under the short name its caller uses. */
package e3;

public enum e_2 {
    MEDIUM
}
