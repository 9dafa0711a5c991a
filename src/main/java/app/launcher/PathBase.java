package app.launcher;

/**
 * The base of the vector drawable's path objects (AbstractVectorPath). No member is called
 * through it.
 */
public abstract class PathBase {
}
