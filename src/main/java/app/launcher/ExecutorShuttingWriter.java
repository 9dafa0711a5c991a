/*
 * Emoji metadata loader callback that forwards the load outcome to a delegate callback and then
 * shuts down the thread pool it was given.
 */
package app.launcher;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShuttingWriter extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShuttingWriter(EmojiCompat.MetadataRepoLoaderCallback parcelWriter, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = parcelWriter;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onLoaded(MetadataRepo hatchingIconDrawable) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // Shutdown sits in a finally block, so the pool stops accepting work even if the delegate
        // throws; tasks already queued still finish.
        try {
            this.delegate.onLoaded(hatchingIconDrawable);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onFailed(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        // Same order as on success: the failure reaches the delegate before the pool is shut down.
        try {
            this.delegate.onFailed(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
