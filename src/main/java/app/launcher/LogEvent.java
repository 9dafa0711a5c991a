/*
 * Immutable value holding one logged event: wall-clock and uptime timestamps, an optional integer
 * code, a timezone offset in seconds, a source extension carried as raw bytes and as a JSON
 * string, and optional compliance, network-connection and experiment-id objects from the
 * datatransport library. Equality and hashing cover all nine fields, with nullable references
 * matched null-to-null and the byte array matched by content, so two events built from equal
 * arguments behave as the same key in hash-based collections.
 */
package app.launcher;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.ExperimentIds;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {

    public final long eventTimeMs;

    public final Integer eventCode;

    public final ComplianceData complianceData;

    public final long eventUptimeMs;

    /**
     * Compared, hashed and printed element by element through Arrays, never by reference; the
     * constructor stores the array it is given.
     */
    public final byte[] sourceExtension;

    public final String sourceExtensionJsonProto3;

    public final long timezoneOffsetSeconds;

    public final NetworkConnectionInfo networkConnectionInfo;

    public final ExperimentIds experimentIds;

    public LogEvent(
            long eventTimeMs,
            Integer eventCode,
            ComplianceData complianceData,
            long eventUptimeMs,
            byte[] sourceExtension,
            String sourceExtensionJsonProto3,
            long timezoneOffsetSeconds,
            NetworkConnectionInfo networkConnectionInfo,
            ExperimentIds experimentIds) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.complianceData = complianceData;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
        this.experimentIds = experimentIds;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits; otherwise the other object is read as a LogEvent and every
        // field is compared, longs with ==, nullable references with null-aware equals, and the
        // byte array with Arrays.equals.
        if (other == this) {
            return true;
        } else if (other instanceof LogEventBase) {
            LogEventBase that = (LogEventBase) other;
            LogEvent event = (LogEvent) that;
            return this.eventTimeMs == event.eventTimeMs
                    && (this.eventCode == null
                            ? event.eventCode == null
                            : this.eventCode.equals(event.eventCode))
                    && (this.complianceData == null
                            ? event.complianceData == null
                            : this.complianceData.equals(event.complianceData))
                    && this.eventUptimeMs == event.eventUptimeMs
                    && Arrays.equals(
                            this.sourceExtension,
                            that instanceof LogEvent
                                    ? ((LogEvent) that).sourceExtension
                                    : event.sourceExtension)
                    && (this.sourceExtensionJsonProto3 == null
                            ? event.sourceExtensionJsonProto3 == null
                            : this.sourceExtensionJsonProto3.equals(
                                    event.sourceExtensionJsonProto3))
                    && this.timezoneOffsetSeconds == event.timezoneOffsetSeconds
                    && (this.networkConnectionInfo == null
                            ? event.networkConnectionInfo == null
                            : this.networkConnectionInfo.equals(event.networkConnectionInfo))
                    && (this.experimentIds == null
                            ? event.experimentIds == null
                            : this.experimentIds.equals(event.experimentIds));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 before folding in each field with XOR, in the same field order as
        // equals, so equal events hash equally. A long becomes an int by XORing its high half into
        // its low half: eventTimeMs 0x100000002 gives (int)(0x100000002 ^ 0x1) = 3. Null
        // references and a null array contribute 0.
        int h = 1;
        h *= 1000003;
        h ^= (int) (this.eventTimeMs ^ (this.eventTimeMs >>> 32));
        h *= 1000003;
        h ^= (this.eventCode == null) ? 0 : this.eventCode.hashCode();
        h *= 1000003;
        h ^= (this.complianceData == null) ? 0 : this.complianceData.hashCode();
        h *= 1000003;
        h ^= (int) (this.eventUptimeMs ^ (this.eventUptimeMs >>> 32));
        h *= 1000003;
        h ^= Arrays.hashCode(this.sourceExtension);
        h *= 1000003;
        h ^= (this.sourceExtensionJsonProto3 == null)
                ? 0
                : this.sourceExtensionJsonProto3.hashCode();
        h *= 1000003;
        // Same high-into-low fold as the other longs with the XOR operands swapped, which yields
        // the identical value.
        h ^= (int) ((this.timezoneOffsetSeconds >>> 32) ^ this.timezoneOffsetSeconds);
        h *= 1000003;
        h ^= (this.networkConnectionInfo == null) ? 0 : this.networkConnectionInfo.hashCode();
        h *= 1000003;
        h ^= (this.experimentIds == null) ? 0 : this.experimentIds.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Prints the byte array's contents through Arrays.toString rather than its identity; null
        // references print as null.
        return "LogEvent{"
                + "eventTimeMs="
                + this.eventTimeMs
                + ", eventCode="
                + this.eventCode
                + ", complianceData="
                + this.complianceData
                + ", eventUptimeMs="
                + this.eventUptimeMs
                + ", sourceExtension="
                + Arrays.toString(this.sourceExtension)
                + ", sourceExtensionJsonProto3="
                + this.sourceExtensionJsonProto3
                + ", timezoneOffsetSeconds="
                + this.timezoneOffsetSeconds
                + ", networkConnectionInfo="
                + this.networkConnectionInfo
                + ", experimentIds="
                + this.experimentIds
                + "}";
    }
}
