package app.launcher;

import android.os.Build;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class QueueFlushObserver extends EmojiCompat.MetadataRepoLoaderCallback {
    public final LocationRequestState holder;

    public QueueFlushObserver(final LocationRequestState holder) {
        this.holder = holder;
    }

    @Override
    public final void onLoaded(final MetadataRepo stateFlow) {
        this.holder.stateFlow = stateFlow;
        // On API 34 and higher Api34Factory supplies the timing object, otherwise
        // DurationCalculator does.
        this.holder.locationSource = new BadgeAnimator(
                (MetadataRepo)this.holder.stateFlow,
                ((ListenerRegistry)this.holder.listeners).badgeConfig,
                ((ListenerRegistry)this.holder.listeners).executor,
                Build.VERSION.SDK_INT >= 34
                        ? Api34Factory.create()
                        : DurationCalculator.create()
        );

        // Move the queued listeners out under the lock, then notify them on the handler
        final ListenerRegistry registry = (ListenerRegistry)this.holder.listeners;
        // Pending listeners are copied and cleared under the write lock, so a listener added at
        // the same time is either in this batch or sees state 1.
        final ArrayList list = new ArrayList<>();
        ((ReadWriteLock) registry.lock).writeLock().lock();
        try {
            // The state is set inside the lock, so a registration that takes the lock later sees
            // state 1 rather than being queued.
            registry.state = 1;
            list.addAll(registry.pendingListeners);
            registry.pendingListeners.clear();
        } finally {
            ((ReadWriteLock) registry.lock).writeLock().unlock();
        }
        // Notification happens outside the lock so listener code cannot block registration.
        registry.handler.post(new ListenerNotifier(list, registry.state, null));
    }

    @Override
    public final void onFailed(Throwable error) {
        ((ListenerRegistry)this.holder.listeners).notifyError(error);
    }
}
