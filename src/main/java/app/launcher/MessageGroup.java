package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Consecutive messages of one conversation from the same sender. The sender is the first
 * message's; later messages are appended to messages.
 */
public final class MessageGroup {
    public final AvatarModel sender;
    public final List messages;

    public MessageGroup(ConversationMessage first) {
        this.sender = first.sender;
        ArrayList list = new ArrayList();
        list.add(first);
        this.messages = list;
    }
}
