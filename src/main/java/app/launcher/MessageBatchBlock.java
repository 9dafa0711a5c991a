package app.launcher;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The coroutine body FabAnimListener kind 12's sendMessage launches (kind 9): it sends the batch of
 * lifecycle messages, in order, to the service messenger the listener's connection (CallbackAdapter)
 * holds in its tertiary. While no service is connected, or when a send fails, the unsent messages
 * go back on the listener's queue (secondary) as far as it has room.
 */
public final class MessageBatchBlock extends SuspendLambda implements SuspendFunction2 {
    public final FabAnimListener listener;
    public final List<Message> messages;
    public final int kind;

    public MessageBatchBlock(FabAnimListener listener, List<Message> messages, Continuation continuation, int kind) {
        super(2, continuation);
        this.listener = listener;
        this.messages = messages;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        LinkedBlockingDeque<Message> queue = (LinkedBlockingDeque<Message>) listener.secondary;
        Messenger service = (Messenger) listener.tertiary;
        for (int i = 0; i < messages.size(); i++) {
            Message message = messages.get(i);
            if (service != null) {
                try {
                    service.send(message);
                    continue;
                } catch (RemoteException e) {
                    service = null;
                }
            }
            queue.offer(message);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageBatchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MessageBatchBlock(listener, messages, completion, kind);
    }
}
