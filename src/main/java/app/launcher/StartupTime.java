/*
 * Immutable record of three long clock readings, with field-by-field equality, a combined hash and
 * a readable toString.
 */
package app.launcher;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by XORing its halves. The three ints are then combined in
        // field order, starting from 1000003 and alternating XOR with multiplication by 1000003,
        // so swapping two values changes the hash.
        return ((((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) (uptime ^ (uptime >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // All three readings must match exactly.
        return (obj instanceof StartupTime) && this.epochMillis == ((StartupTime) obj).epochMillis && this.elapsedRealtime == ((StartupTime) obj).elapsedRealtime && this.uptimeMillis == ((StartupTime) obj).uptimeMillis;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StartupTime{epochMillis=");
        sb.append(this.epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(this.elapsedRealtime);
        final long uptime = this.uptimeMillis;
        sb.append(", uptimeMillis=");
        sb.append(uptime);
        sb.append("}");
        return sb.toString();
    }
}
