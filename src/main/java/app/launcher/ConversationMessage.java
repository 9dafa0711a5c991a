package app.launcher;

/**
 * One message of a MessagingStyle notification: its text, when it was sent and who sent it (null
 * for the device user or when the notification names no sender).
 */
public final class ConversationMessage {
    public final CharSequence text;
    public final long timestamp;
    public final AvatarModel sender;

    public ConversationMessage(CharSequence text, long timestamp, AvatarModel sender) {
        this.text = text;
        this.timestamp = timestamp;
        this.sender = sender;
    }
}
