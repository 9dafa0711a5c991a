/*
 * Resumes a suspended download by storing the resumed value, marking label, and re-entering
 * downloadToFile with this continuation.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.File;

public final class SuspendContinuation2 extends Continuation2 {
    public final AssetDownloader downloader;
    public File file;
    public boolean isSuspended;
    public int label;
    public Object result;

    public SuspendContinuation2(AssetDownloader assetDownloader, Continuation2 continuation) {
        super(continuation);
        this.downloader = assetDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        Object downloadToFile = this.downloader.downloadToFile(null, null, false, this);
        // The suspension marker is passed up unchanged so the caller suspends as well; any other
        // value is wrapped in a Result.
        if (downloadToFile == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return downloadToFile;
        }
        return new Result(downloadToFile);
    }
}
