package app.launcher;

import java.util.List;

/**
 * Mutable copy of a Session's properties (Session.toBuilder); flags marks which required
 * properties have been set.
 */
public final class SessionFieldsBuilder {
    public String generator;
    public String identifier;
    public String appQualitySessionId;
    public long startedAt;
    public Long endedAt;
    public boolean crashed;
    public AppInfoData app;
    public User user;
    public SystemInfoBase os;
    public Device device;
    public List events;
    public int generatorType;
    public byte flags;
}
