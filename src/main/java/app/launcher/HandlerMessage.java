package app.launcher;

import android.os.Message;

/** A pooled holder for one handler Message, handed out by HandlerMessenger.obtainMessage. */
public final class HandlerMessage {
    public Message message;
}
