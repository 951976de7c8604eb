/*
 * Stand-in for LightCompressor's SharedStorageConfiguration, under the short name its caller
 * uses: where the compressed videos go.
 */
package g3;

public class d_2 {

    /** The stand-in keeps its copies in the app's own Movies folder, whatever saveAt says. */
    public final String subFolderName;

    public d_2(c_2 saveAt, String subFolderName) {
        this.subFolderName = subFolderName;
    }
}
