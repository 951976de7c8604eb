/* Stand-in for LightCompressor's SharedStorageConfiguration: where the compressed videos go. */
package com.abedelazizshe.lightcompressorlibrary.config;

public class SharedStorageConfiguration {

    /** The stand-in keeps its copies in the app's own Movies folder, whatever saveAt says. */
    public final String subFolderName;

    public SharedStorageConfiguration(SaveLocation saveAt, String subFolderName) {
        this.subFolderName = subFolderName;
    }
}
