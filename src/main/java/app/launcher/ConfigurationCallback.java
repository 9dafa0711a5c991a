package app.launcher;

import java.util.Map;

/**
 * One printed field of BadgeAnimator's toString helper (kind 27, the role of Guava's
 * ToStringHelper.ValueHolder): a name (none for a bare value), its value and the next field, so the
 * fields print in the order they were added from the helper's head.
 */
public class ConfigurationCallback {
    public final int kind;
    public String name;
    public Object value;
    public ConfigurationCallback next;

    public ConfigurationCallback(int kind) {
        this.kind = kind;
    }

    /** Kind 17, TypeRegistry's protobuf encoder: writers by type for objects and for values, and the fallback for any other type. */
    public Map objectEncoders;
    public Map valueEncoders;
    public TypeWriter fallbackEncoder;

    public ConfigurationCallback(Map objectEncoders, Map valueEncoders, TypeWriter fallbackEncoder, int kind) {
        this.kind = kind;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
