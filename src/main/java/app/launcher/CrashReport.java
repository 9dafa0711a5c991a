/*
 * Immutable crash report value: the constructor stores twelve fields, equals and hashCode compare
 * and hash all of them, toString lists them under a CrashlyticsReport label, and toBuilder copies
 * them into a CrashReportBuilder for producing a changed report. Because equals and hashCode cover
 * the same fields, equal reports hash alike, and any added field must go into both.
 */
package app.launcher;

public final class CrashReport extends CrashReportModel {
    /**
     * sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion are dereferenced
     * without null checks in equals and hashCode, so they must be non-null; the other reference
     * fields may be null.
     */
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    /**
     * session, ndkPayload and appExitInfo are nested objects compared through their own equals.
     */
    public final Session session;
    public final NdkPayload ndkPayload;
    public final BaseSource appExitInfo;

    public CrashReport(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, Session session, NdkPayload ndkPayload, BaseSource baseSource) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = baseSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a CrashReportModel, including null, is unequal.
        if (!(obj instanceof CrashReportModel)) {
            return false;
        }
        CrashReport crashReport = (CrashReport) ((CrashReportModel) obj);
        BaseSource otherAppExitInfo = crashReport.appExitInfo;
        NdkPayload otherNdkPayload = crashReport.ndkPayload;
        Session otherSession = crashReport.session;
        String otherSessionId = crashReport.appQualitySessionId;
        String otherAuthToken = crashReport.firebaseAuthenticationToken;
        String otherInstallationId = crashReport.firebaseInstallationId;
        String otherSdkVersion = crashReport.sdkVersion;
        String installationId = this.firebaseInstallationId;
        String authToken = this.firebaseAuthenticationToken;
        String sessionId = this.appQualitySessionId;
        Session session = this.session;
        NdkPayload ndkPayload = this.ndkPayload;
        BaseSource appExitInfo = this.appExitInfo;
        // Fields are compared in declaration order with short-circuiting &&; a nullable field
        // matches when both sides are null, and the int platform is compared with ==.
        return this.sdkVersion.equals(otherSdkVersion) && this.gmpAppId.equals(crashReport.gmpAppId) && this.platform == crashReport.platform && this.installationUuid.equals(crashReport.installationUuid) && (installationId != null ? installationId.equals(otherInstallationId) : otherInstallationId == null) && (authToken != null ? authToken.equals(otherAuthToken) : otherAuthToken == null) && (sessionId != null ? sessionId.equals(otherSessionId) : otherSessionId == null) && this.buildVersion.equals(crashReport.buildVersion) && this.displayVersion.equals(crashReport.displayVersion) && (session != null ? session.equals(otherSession) : otherSession == null) && (ndkPayload != null ? ndkPayload.equals(otherNdkPayload) : otherNdkPayload == null) && (appExitInfo != null ? appExitInfo.equals(otherAppExitInfo) : otherAppExitInfo == null);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as h = (h ^ fieldHash) * 1000003, starting from sdkVersion's
        // hash XOR 1000003; products overflow and wrap. E.g. if sdkVersion hashed to 0, the first
        // step gives 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
        int baseHash = (((((((this.sdkVersion.hashCode() ^ 1000003) * 1000003) ^ this.gmpAppId.hashCode()) * 1000003) ^ this.platform) * 1000003) ^ this.installationUuid.hashCode()) * 1000003;
        int i = 0;
        String installationId = this.firebaseInstallationId;
        // A null field contributes 0 to the hash, while equals still separates null from a
        // non-null value.
        int withInstallationId = (baseHash ^ (installationId == null ? 0 : installationId.hashCode())) * 1000003;
        String authToken = this.firebaseAuthenticationToken;
        int withAuthToken = (withInstallationId ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        String sessionId = this.appQualitySessionId;
        int withVersions = (((((withAuthToken ^ (sessionId == null ? 0 : sessionId.hashCode())) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ this.displayVersion.hashCode()) * 1000003;
        Session session = this.session;
        int withSession = (withVersions ^ (session == null ? 0 : session.hashCode())) * 1000003;
        NdkPayload ndkPayload = this.ndkPayload;
        int withNdkPayload = (withSession ^ (ndkPayload == null ? 0 : ndkPayload.hashCode())) * 1000003;
        BaseSource baseSource = this.appExitInfo;
        // appExitInfo is folded in last and is XORed without a final multiply.
        if (baseSource != null) {
            i = baseSource.hashCode();
        }
        return withNdkPayload ^ i;
    }

    @Override
    public final String toString() {
        // StringBuilder.append writes a null field as the text null, so toString handles every
        // nullable field.
        StringBuilder sb = new StringBuilder("CrashlyticsReport{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", gmpAppId=");
        sb.append(this.gmpAppId);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        sb.append(this.firebaseAuthenticationToken);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", ndkPayload=");
        sb.append(this.ndkPayload);
        sb.append(", appExitInfo=");
        sb.append(this.appExitInfo);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The builder receives the same object references, not copies, so session, ndkPayload and
     * appExitInfo are shared with it.
     */
    public final CrashReportBuilder toBuilder() {
        CrashReportBuilder crashReportBuilder = new CrashReportBuilder();
        crashReportBuilder.sdkVersion = this.sdkVersion;
        crashReportBuilder.gmpAppId = this.gmpAppId;
        crashReportBuilder.platform = this.platform;
        crashReportBuilder.installationUuid = this.installationUuid;
        crashReportBuilder.firebaseInstallationId = this.firebaseInstallationId;
        crashReportBuilder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        crashReportBuilder.appQualitySessionId = this.appQualitySessionId;
        crashReportBuilder.buildVersion = this.buildVersion;
        crashReportBuilder.displayVersion = this.displayVersion;
        crashReportBuilder.session = this.session;
        crashReportBuilder.ndkPayload = this.ndkPayload;
        crashReportBuilder.appExitInfo = this.appExitInfo;
        crashReportBuilder.initFlags = 1;
        return crashReportBuilder;
    }
}
