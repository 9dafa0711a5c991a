/*
 * Immutable value holding one batch of log events with its wall-clock and uptime timestamps,
 * client info and optional log source id or name. Equality, hashing and toString cover every field
 * plus the fixed QosTier.DEFAULT, so two requests with the same field values are interchangeable.
 */
package app.launcher;

import java.util.ArrayList;

public final class LogRequest extends ListItemBase {
    public final ClientInfo clientInfo;
    public final ArrayList logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    public LogRequest(long j, long j2, ClientInfo clientInfo, Integer num, String str, ArrayList arrayList) {
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientInfo;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ListItemBase) {
            LogRequest logRequest = (LogRequest) ((ListItemBase) obj);
            if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo)) {
                Integer num = this.logSource;
                // A null logSource matches only another null, and the same holds for logSourceName
                // below.
                if (num == null ? logRequest.logSource == null : num.equals(logRequest.logSource)) {
                    String str = this.logSourceName;
                    // The QoS tier is the same constant on both sides, so this last term is always
                    // true and never decides the result.
                    if ((str == null ? logRequest.logSourceName == null : str.equals(logRequest.logSourceName)) && this.logEvents.equals(logRequest.logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Fields are folded in declaration order, each step multiplying by 1000003 and XOR-ing in
        // the next hash. Each long is reduced to an int by XOR-ing its high 32 bits into its low
        // 32. For example, requestTimeMs 0 contributes (0 ^ 1000003) * 1000003 before the uptime
        // term is mixed in.
        int hashCode = ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.clientInfo.hashCode();
        Integer num = this.logSource;
        int hashCode2 = (hashCode * 1000003) ^ (num == null ? 0 : num.hashCode());
        String str = this.logSourceName;
        // The constant QoS tier hash is XOR-ed in last, so it shifts every request's hash by the
        // same bits.
        return QosTier.DEFAULT.hashCode() ^ (((((hashCode2 * 1000003) ^ (str != null ? str.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003);
    }

    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
