/*
 * Shared TypeWriter whose accept always throws the exception that Messages.castFailure builds from
 * its first argument.
 */
package app.launcher;

public final class UnsupportedBiConsumer
implements TypeWriter {
    public static final UnsupportedBiConsumer instance = new UnsupportedBiConsumer();

    @Override
    public final void accept(Object t, Object obj) {
        throw Messages.castFailure(t);
    }

    static {
        FieldName.of("clientMetrics");
    }
}
