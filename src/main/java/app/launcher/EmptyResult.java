package app.launcher;

/**
 * A result that carries no value, as one shared object (ProviderFactory2 kinds 18 and 28 give it;
 * AssetHolder holds its serializer).
 */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
