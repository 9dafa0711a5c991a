package app.launcher;

/** BaseKey, the base FixedCountSpec extends: a kind, a count and an optional extra value. */
public abstract class SpecBase extends BaseKey {
    public SpecBase(KeyType type, int count, Object extra) {
        super(type, count, (Integer) extra);
    }

    /** The kinds of key, as FixedCountSpec reads them. */
    public static final class SpecType {
        public static final KeyType DEFAULT = KeyType.DEFAULT;

        private SpecType() {
        }
    }
}
