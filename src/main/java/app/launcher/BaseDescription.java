package app.launcher;

/**
 * Base of the JSON values TextDescription's kinds are (as kotlinx's JsonElement is of its
 * primitives); its callers call nothing on it.
 */
public abstract class BaseDescription {
}
