/*
 * Stand-in for Firebase Storage's StorageReference. A stored file's download URI is its file URI.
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

public class StorageReference {

    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public StorageReference child(String childPath) {
        // Slashes are joined as given here, unlike Firebase Storage, which normalizes leading,
        // trailing and repeated slashes in the child path.
        return new StorageReference(root, path.isEmpty() ? childPath : path + "/" + childPath);
    }

    /** Fails when nothing is stored under this path. */
    public Task<Uri> getDownloadUrl() {
        File file = new File(root, path);
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist: " + path));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    public Task<StorageReference> putBytes(byte[] bytes) {
        try (OutputStream out = open()) {
            out.write(bytes);
            return Tasks.forResult(this);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<StorageReference> putFile(Context context, Uri uri) {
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
        // A missing object fails with FileNotFoundException here, where Firebase Storage gives a
        // StorageException.
        return new File(root, path).delete() ? Tasks.forResult(null)
                : Tasks.forException(new FileNotFoundException("Object does not exist: " + path));
    }

    private OutputStream open() throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        return new FileOutputStream(file);
    }
}
