package app.launcher;

/**
 * The key AppInitializer looks up among its eager singletons. No class in the
 * project is bound or shaped for it: no self-registering singleton is left uncreated that would
 * fit it, so the key is bound (ObjectProvider 42) to this plain object and the lookup creates
 * nothing else.
 */
public final class WarmupComponent {
}
