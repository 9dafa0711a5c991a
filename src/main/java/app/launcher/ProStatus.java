package app.launcher;

/**
 * The licence (Pro) state ConfigProvider reports to its readers and listeners: enabled is true
 * while the signed-in account holds a Pro entitlement, and source names where it came from
 * (null without one).
 */
public final class ProStatus {
    public final boolean enabled;
    /** enabled under the name the changelog preference's click (ClickListener) reads. */
    public final boolean database;
    /** enabled under the name the backup dialog reads (AccountManager.getUserStatus, DialogLambda 24). */
    public final boolean pro;
    public final InviteSource source;

    public ProStatus(InviteSource source) {
        this.source = source;
        this.enabled = source != null;
        this.database = this.enabled;
        this.pro = this.enabled;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ProStatus && ((ProStatus) other).source == this.source;
    }

    @Override
    public final int hashCode() {
        return this.source == null ? 0 : this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "ProStatus(enabled=" + this.enabled + ", source=" + this.source + ')';
    }
}
