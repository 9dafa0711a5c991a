package app.launcher;

/**
 * Base of what the icon-pack picker hands back; IconPack (a chosen pack, or none when its info is
 * null) is the one kind the code builds.
 */
public abstract class PackBase {
}
