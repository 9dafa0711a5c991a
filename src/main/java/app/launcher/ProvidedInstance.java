package app.launcher;

/** The process-wide instance ProviderHolder supplies; its users read nothing of it yet. */
public final class ProvidedInstance {
}
