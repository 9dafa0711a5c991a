package app.launcher;

/**
 * The measurement experiment flags type (ExperimentFlags implements it). No member is called
 * through it.
 */
public interface FlagProvider {
}
