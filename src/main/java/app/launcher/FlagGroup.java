package app.launcher;

/**
 * The measurement flag groups type (EdpbFlags and RemoveConflictingFirstPartyApisFlags implement
 * it). No member is called through it.
 */
public interface FlagGroup {
}
