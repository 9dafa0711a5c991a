package common;

/** Empty companion object of LauncherApplication; no member is used. */
public final class LauncherCompanion {
}
