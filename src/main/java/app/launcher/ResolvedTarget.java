package app.launcher;

/** What a ResolveState resolved to, held as TypedHolder's target (type 24). */
public interface ResolvedTarget {
}
