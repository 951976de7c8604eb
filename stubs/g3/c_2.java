/* Stand-in for LightCompressor's SaveLocation, under the short name its caller uses. */
package g3;

public enum c_2 {
    movies
}
