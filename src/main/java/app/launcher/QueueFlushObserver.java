/*
 * Completes emoji2's EmojiCompat setup by reflection when its metadata loads. On success it stores
 * the loaded repo in the holder and builds a new EmojiProcessor from that repo and the EmojiCompat
 * instance's glyph checker and default-style settings. It then marks loading succeeded and hands
 * the waiting init callbacks to the main handler. On failure it forwards the error to
 * EmojiCompat's own failure handler.
 */
package app.launcher;

import android.os.Build;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class QueueFlushObserver extends EmojiCompat.MetadataRepoLoaderCallback {
    /**
     * Must be an EmojiCompat$CompatInternal19 instance, since fields of it and of CompatInternal
     * are read and written on it by reflection.
     */
    public final Object holder;

    public QueueFlushObserver(final Object holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoaded(final MetadataRepo stateFlow) {
        // The repo is stored first because the processor built next reads mMetadataRepo back from
        // the holder.
        LibraryInternals.set(this.holder, LibraryInternals.type("androidx.emoji2.text.EmojiCompat$CompatInternal19"), "mMetadataRepo", stateFlow);
        // The served processor takes the default-style settings (it keeps no emoji exclusions),
        // with a new span factory, as the served loader makes it.
        LibraryInternals.set(this.holder, LibraryInternals.type("androidx.emoji2.text.EmojiCompat$CompatInternal19"), "mProcessor", LibraryInternals.construct(LibraryInternals.type("androidx.emoji2.text.EmojiProcessor"), new Class<?>[]{MetadataRepo.class, LibraryInternals.type("androidx.emoji2.text.EmojiCompat$SpanFactory"), LibraryInternals.type("androidx.emoji2.text.EmojiCompat$GlyphChecker"), boolean.class, int[].class},
                (MetadataRepo) LibraryInternals.get(this.holder, LibraryInternals.type("androidx.emoji2.text.EmojiCompat$CompatInternal19"), "mMetadataRepo"),
                LibraryInternals.construct(LibraryInternals.type("androidx.emoji2.text.EmojiCompat$SpanFactory"), new Class<?>[0]),
                LibraryInternals.get(LibraryInternals.get(this.holder, LibraryInternals.type("androidx.emoji2.text.EmojiCompat$CompatInternal"), "mEmojiCompat"), EmojiCompat.class, "mGlyphChecker"),
                LibraryInternals.get(LibraryInternals.get(this.holder, LibraryInternals.type("androidx.emoji2.text.EmojiCompat$CompatInternal"), "mEmojiCompat"), EmojiCompat.class, "mUseEmojiAsDefaultStyle"),
                        LibraryInternals.get(LibraryInternals.get(this.holder, LibraryInternals.type("androidx.emoji2.text.EmojiCompat$CompatInternal"), "mEmojiCompat"), EmojiCompat.class, "mEmojiAsDefaultStyleExceptions")
                        
        ));

        // Move the queued listeners out under the lock, then notify them on the handler
        final Object registry = LibraryInternals.get(this.holder, LibraryInternals.type("androidx.emoji2.text.EmojiCompat$CompatInternal"), "mEmojiCompat");
        // Snapshot of the pending init callbacks; it is posted to the main handler only after the
        // lock is released, so listeners run outside the write lock, later, on the main thread.
        final ArrayList list = new ArrayList<>();
        ((ReadWriteLock) LibraryInternals.get(registry, EmojiCompat.class, "mInitLock")).writeLock().lock();
        // The write lock makes the state change and the callback handoff one step for any code
        // that takes the same init lock.
        try {
            // Load state becomes succeeded before the callbacks are drained; the posted dispatcher
            // reads this value back as its state argument.
            LibraryInternals.set(registry, EmojiCompat.class, "mLoadState", EmojiCompat.LOAD_STATE_SUCCEEDED);
            // Copying and then clearing the set means each waiting callback is dispatched once
            // from here.
            list.addAll((java.util.Set) LibraryInternals.get(registry, EmojiCompat.class, "mInitCallbacks"));
            ((java.util.Set) LibraryInternals.get(registry, EmojiCompat.class, "mInitCallbacks")).clear();
        } finally {
            ((ReadWriteLock) LibraryInternals.get(registry, EmojiCompat.class, "mInitLock")).writeLock().unlock();
        }
        ((android.os.Handler) LibraryInternals.get(registry, EmojiCompat.class, "mMainHandler")).post((Runnable) LibraryInternals.construct(LibraryInternals.type("androidx.emoji2.text.EmojiCompat$ListenerDispatcher"), new Class<?>[]{java.util.Collection.class, int.class, Throwable.class}, list, LibraryInternals.<Integer>get(registry, EmojiCompat.class, "mLoadState"), null));
    }

    /**
     * Delegates to EmojiCompat.onMetadataLoadFailed by reflection on the holder's mEmojiCompat,
     * passing the error through unchanged.
     */
    @Override
    public final void onFailed(Throwable error) {
        LibraryInternals.call(LibraryInternals.get(this.holder, LibraryInternals.type("androidx.emoji2.text.EmojiCompat$CompatInternal"), "mEmojiCompat"), EmojiCompat.class, "onMetadataLoadFailed", new Class<?>[]{Throwable.class}, error);
    }
}
