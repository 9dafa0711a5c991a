package app.launcher;

/**
 * Usage of one domain (package) over a query range: when it was first and last seen, and the
 * summed length of its sessions in milliseconds.
 */
public final class DomainStats {
    public final String domain;

    public long firstSeen;

    public long lastSeen;

    public long totalTime;

    public DomainStats(String domain, long firstSeen, long lastSeen, long totalTime) {
        this.domain = domain;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.totalTime = totalTime;
    }
}
