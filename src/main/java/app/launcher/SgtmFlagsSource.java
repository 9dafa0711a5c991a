package app.launcher;

/**
 * Source of the measurement flags for server-side tagging (SgtmFlags); the flags themselves are
 * static fields of the implementation, so the type has no members.
 */
public interface SgtmFlagsSource {
}
