/*
 * Holds a platform code, version strings and a jailbroken flag as an immutable value. Equality,
 * hashing and text output all cover all four fields. version and buildVersion must be non-null,
 * since equals and hashCode call methods on them.
 */
package app.launcher;

public final class OperatingSystemInfo extends SystemInfoBase {
    public final String buildVersion;
    public final int platform;
    public final boolean jailbroken;
    public final String version;

    public OperatingSystemInfo(int platform, String version, String
            buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final  boolean equals(Object object) {
        return object == this || ((object instanceof SystemInfoBase &&
                platform == ((OperatingSystemInfo) (SystemInfoBase) object).platform && version.equals(
                ((OperatingSystemInfo) (SystemInfoBase) object).version) && buildVersion.equals(
                ((OperatingSystemInfo) (SystemInfoBase) object).buildVersion) && jailbroken == (
                (OperatingSystemInfo) (SystemInfoBase) object).jailbroken));
    }

    @Override
    public final  int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003; the boolean adds 1231 for
        // true or 1237 for false, the same values as Boolean.hashCode.
        return ((((((platform ^ 0xf4243) * 1000003) ^ version.hashCode())
                * 1000003) ^ buildVersion.hashCode()) * 1000003) ^
                (jailbroken ? 1231 : 1237);
    }

    @Override public final  String  toString() {
        return "OperatingSystem{platform=" + platform + ", version=" + version +
                ", buildVersion=" + buildVersion + ", jailbroken=" + jailbroken + "}";
    }
}
