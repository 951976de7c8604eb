/*
 * Stand-in for Firebase Storage's StorageReference, under the short names its callers use: b is
 * child, j is getDownloadUrl. A stored file's download URI is its file URI.
 */
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class k_2 {

    private final File root;
    private final String path;

    k_2(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** child */
    public k_2 b(String childPath) {
        return new k_2(root, path.isEmpty() ? childPath : path + "/" + childPath);
    }

    /** getDownloadUrl: fails when nothing is stored under this path. */
    public Task<Uri> j() {
        File file = new File(root, path);
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist: " + path));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    public Task<k_2> putBytes(byte[] bytes) {
        try (OutputStream out = open()) {
            out.write(bytes);
            return Tasks.forResult(this);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<k_2> putFile(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = open()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return Tasks.forResult(this);
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> delete() {
        return new File(root, path).delete() ? Tasks.forResult(null)
                : Tasks.forException(new FileNotFoundException("Object does not exist: " + path));
    }

    private OutputStream open() throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        return new FileOutputStream(file);
    }
}
