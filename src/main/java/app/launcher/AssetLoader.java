/*
 * Holds what is needed to load an asset-backed file: the target file, a name, an executor and a
 * result callback, plus a byte array chosen by the running API level. postMessage packs a code and
 * payload with this loader into a DeferredTask2 and runs it on the executor, so delivery happens
 * on the executor's thread rather than the caller's.
 */
package app.launcher;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetLoader {
    public boolean closed = false;
    public byte[] buffer;
    public final ResultCallback3 callback;
    public ZipEntry2[] entries;
    public final Executor executor;
    public final File file;
    public final String name;
    public final byte[] key;

    /**
     * The AssetManager is not stored, so it must be passed again to openInputStream.
     */
    public AssetLoader(AssetManager assetManager, Executor executor, ResultCallback3 resultCallback, String str, File file) {
        this.executor = executor;
        this.callback = resultCallback;
        this.name = str;
        this.file = file;
        int i = Build.VERSION.SDK_INT;
        // pick the version bytes matching the running API level; none below 24
        byte[] bArr = null;
        // Below API 24 the key stays null, and from 31 up one array covers every level. For
        // example, API 29 falls in the 28 to 30 group and gets forApi28, and API 25 shares
        // forApi24.
        if (i >= 24) {
            if (i >= 31) {
                bArr = CoroutineUtils.forApi31;
            } else {
                switch (i) {
                    case 24:
                    case 25:
                        bArr = CoroutineUtils.forApi24;
                        break;
                    case 26:
                        bArr = CoroutineUtils.forApi26;
                        break;
                    case 27:
                        bArr = CoroutineUtils.forApi27;
                        break;
                    case 28:
                    case 29:
                    case 30:
                        bArr = CoroutineUtils.forApi28;
                        break;
                }
            }
        }
        this.key = bArr;
    }

    public final void postMessage(int i, Serializable serializable) {
        DeferredTask2 run = new DeferredTask2(i, 2, this, serializable);
        Executor executor = this.executor;
        executor.execute(run);
    }

    public final FileInputStream openInputStream(AssetManager assetManager, String str) throws IOException {
        try {
            // openFd only works for assets stored uncompressed. The caller owns the returned
            // stream and must close it, and null means the asset could not be opened this way.
            return assetManager.openFd(str).createInputStream();
        } catch (FileNotFoundException e) {
            // compressed assets cannot be opened through a file descriptor
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                return null;
            }
            return null;
        }
    }
}
