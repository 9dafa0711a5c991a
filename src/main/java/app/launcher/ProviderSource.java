package app.launcher;

/** The source a ProviderFactory2 or ProviderHolder is built from; its callers read nothing of it. */
public final class ProviderSource {
}
