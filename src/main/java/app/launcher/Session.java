/*
 * Immutable value holding one session's report fields, with field-by-field equality, a matching
 * hash, a readable string and a conversion into a mutable builder. Generator, identifier and app
 * are compared and hashed without null checks, so they must be non-null; the other object fields
 * may be null. The start time is a primitive, while the end time is a nullable Long.
 */
package app.launcher;

import java.util.List;

public final class Session extends SessionBase {
    public final String generator;

    public final String identifier;

    public final String appQualitySessionId;

    public final long startedAt;

    public final Long endedAt;

    public final boolean crashed;

    public final AppInfoData app;

    public final User user;

    public final SystemInfoBase os;

    public final Device device;

    public final List events;

    public final int generatorType;

    /**
     * Arguments are stored as given with no validation; the events list is held by reference
     * rather than copied.
     */
    public Session(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, AppInfoData app, User user, SystemInfoBase os, Device device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof SessionBase) {
            Session session = (Session) object;
            List events = session.events;
            Device device = session.device;
            SystemInfoBase os = session.os;
            User user = session.user;
            Long endedAt = session.endedAt;
            String appQualitySessionId = session.appQualitySessionId;
            String generator = session.generator;
            // Fields are compared in declaration order, stopping at the first mismatch; nullable
            // fields use a null-safe check in which two nulls count as equal.
            if (this.generator.equals(generator) && this.identifier.equals(session.identifier)) {
                String appQualitySessionId2 = this.appQualitySessionId;
                if ((appQualitySessionId2 == null ? appQualitySessionId == null : appQualitySessionId2.equals(appQualitySessionId))) {
                    // The start time is a primitive long, so it is compared with == rather than
                    // equals.
                    if (this.startedAt == session.startedAt) {
                        Long endedAt2 = this.endedAt;
                        if ((endedAt2 == null ? endedAt == null : endedAt2.equals(endedAt)) && this.crashed == session.crashed && this.app.equals(session.app)) {
                            User user2 = this.user;
                            if ((user2 == null ? user == null : user2.equals(user))) {
                                SystemInfoBase os2 = this.os;
                                if ((os2 == null ? os == null : os2.equals(os))) {
                                    Device device2 = this.device;
                                    if ((device2 == null ? device == null : device2.equals(device))) {
                                        List events2 = this.events;
                                        if ((events2 == null ? events == null : events2.equals(events)) && this.generatorType == session.generatorType) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in declaration order by XOR and then multiplying by 1000003, using
        // the fields equals compares, so equal sessions hash alike; null fields add 0.
        int hashCode = ((this.generator.hashCode() ^ 1000003) * 1000003) ^ this.identifier.hashCode();
        String str = this.appQualitySessionId;
        int hashCode2 = str == null ? 0 : str.hashCode();
        long j = this.startedAt;
        // The long start time is folded to an int by XOR of its high and low halves, as
        // Long.hashCode does; for example 0x100000002 gives 1 ^ 2 = 3.
        int i = (((hashCode * 1000003) ^ hashCode2) * 1000003) ^ ((int) (j ^ (j >>> 32)));
        Long l = this.endedAt;
        // The crash flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        int i2 = ((((((i * 1000003) ^ (l == null ? 0 : l.hashCode())) * 1000003) ^ (this.crashed ? 1231 : 1237)) * 1000003) ^ this.app.hashCode()) * 1000003;
        User user = this.user;
        int hashCode3 = (i2 ^ (user == null ? 0 : user.hashCode())) * 1000003;
        SystemInfoBase os = this.os;
        int hashCode4 = (hashCode3 ^ (os == null ? 0 : os.hashCode())) * 1000003;
        Device device = this.device;
        int hashCode5 = (hashCode4 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        List list = this.events;
        return ((hashCode5 ^ (list != null ? list.hashCode() : 0)) * 1000003) ^ this.generatorType;
    }

    @Override
    public final String toString() {
        // Every field is written as name=value in declaration order inside Session{...}, and null
        // fields print as null.
        StringBuilder sb = new StringBuilder("Session{generator=");
        sb.append(this.generator);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", crashed=");
        sb.append(this.crashed);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", generatorType=");
        // The last value and the closing brace are handed to Analytics.format, whose result is
        // returned.
        return Analytics.format(sb, this.generatorType, "}");
    }

    @Override
    public final SessionFieldsBuilder toBuilder() {
        // Each field is copied by reference into a fresh builder, so the builder starts out
        // describing this same session.
        SessionFieldsBuilder builder = new SessionFieldsBuilder();
        builder.generator = this.generator;
        builder.identifier = this.identifier;
        builder.appQualitySessionId = this.appQualitySessionId;
        builder.startedAt = this.startedAt;
        builder.endedAt = this.endedAt;
        builder.crashed = this.crashed;
        builder.app = this.app;
        builder.user = this.user;
        builder.os = this.os;
        builder.device = this.device;
        builder.events = this.events;
        builder.generatorType = this.generatorType;
        // flags is set to 7 after the copy, overwriting whatever the new builder held.
        builder.flags = 7;
        return builder;
    }
}
