package app.launcher;

import java.util.Objects;

/**
 * One icon pack the user can pick: its title, the package (or, for a built-in Anycons pack, the
 * encoded pack key) it is selected by, its version, and three flags: isTrusted (picking it is
 * checked against the calendar options, see IconPackManager.setIconPack), anycons (one of the
 * app's own Anycons packs, listed first) and enabled (the pack needs the global icon config to be
 * on, see AccountEditHandler). Two infos are equal when all fields are.
 */
public final class CallFrame {
    public final String title;
    public final String packageName;
    public final long version;
    public final boolean isTrusted;
    public final boolean anycons;
    public final boolean enabled;

    public CallFrame(String packageName, String title, long version, boolean isTrusted, boolean anycons, boolean enabled) {
        this.title = title;
        this.packageName = packageName;
        this.version = version;
        this.isTrusted = isTrusted;
        this.anycons = anycons;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallFrame)) {
            return false;
        }
        CallFrame that = (CallFrame) other;
        return version == that.version && isTrusted == that.isTrusted && anycons == that.anycons
                && enabled == that.enabled && Objects.equals(title, that.title)
                && Objects.equals(packageName, that.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, packageName, version, isTrusted, anycons, enabled);
    }

    @Override
    public String toString() {
        return "IconPackInfo(title=" + title + ", packageName=" + packageName + ", version=" + version
                + ", isTrusted=" + isTrusted + ", anycons=" + anycons + ", enabled=" + enabled + ")";
    }
}
