/*
 * Handles a Handler message by walking the listener set's holders and handing each pending flag
 * set to its listener through the set's invoker. It stops early once another message of type 1 is
 * already queued.
 */
package app.launcher;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerDispatcher implements Handler.Callback {
    public final ListenerSet owner;

    public ListenerDispatcher(ListenerSet withStatusBar) {
        this.owner = withStatusBar;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ListenerSet withStatusBar = this.owner;
        for (ListenerSet.ListenerHolder listenerEntry : (CopyOnWriteArraySet<ListenerSet.ListenerHolder>) withStatusBar.listeners) {
            ListenerSet.IterationFinishedEvent eventInvoker = withStatusBar.invoker;
            // A holder is delivered only when it is ready and not yet sent. Its writer is replaced
            // and ready is cleared before dispatch, so flags added during the callback go into a
            // fresh batch.
            if (!listenerEntry.sent && listenerEntry.ready) {
                FlagSet build = listenerEntry.writer.build();
                listenerEntry.writer = new JsonCharWriter();
                listenerEntry.ready = false;
                eventInvoker.dispatch(listenerEntry.listener, build);
            }
            // Breaking here leaves the remaining holders to the queued message, which walks the
            // set again.
            if (withStatusBar.dispatchHandler.handler.hasMessages(1)) {
                break;
            }
        }
        // Returning true marks the message as handled for the Handler.
        return true;
    }
}
