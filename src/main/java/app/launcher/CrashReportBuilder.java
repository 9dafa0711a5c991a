package app.launcher;

/**
 * Mutable copy of a CrashReport's properties (CrashReport.toBuilder); initFlags marks which
 * required properties have been set.
 */
public final class CrashReportBuilder {
    public String sdkVersion;
    public String gmpAppId;
    public int platform;
    public String installationUuid;
    public String firebaseInstallationId;
    public String firebaseAuthenticationToken;
    public String appQualitySessionId;
    public String buildVersion;
    public String displayVersion;
    public Session session;
    public NdkPayload ndkPayload;
    public BaseSource appExitInfo;
    public byte initFlags;
}
