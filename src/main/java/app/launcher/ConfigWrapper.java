/*
 * Wraps a MessageBase by passing it to AbstractHolder2 and adds no behaviour.
 */
package app.launcher;

public final class ConfigWrapper extends AbstractHolder2 {

    public ConfigWrapper(MessageBase message) {
        super(message);
    }
}
