/*
 * Adds nothing to AbstractHolder2; it only passes the MessageBase up.
 */
package app.launcher;

public final class SimpleEntryAdapter extends AbstractHolder2 {
    public SimpleEntryAdapter(MessageBase messageBase) {
        super(messageBase);
    }
}
