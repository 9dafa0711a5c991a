/*
 * Describes a fixed version 1.9 spec of the DEFAULT kind backed by a shared preset list, with
 * equality and hashing based only on major and minor.
 */
package app.launcher;

import java.util.List;

public final class VersionPair extends BaseSpec {

    public static final List presets;

    static {
        Integer num = 0;
        // Nine boxed zeros, passed to the superclass constructor of every instance.
        presets = ListFactory.listOf(new Integer[]{num, num, num, num, num, num, num, num, num});
        Integer num2 = 2;
        Integer num3 = 1;
        ListFactory.listOf(new Integer[]{num2, num3, num, num2, num3, num, num2, num3, num});
    }

    public final int major;
    public final int minor;

    public VersionPair() {
        super(SpecKinds.DEFAULT, presets);
        this.major = 1;
        this.minor = 9;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VersionPair)) {
            return false;
        }
        VersionPair versionPair = (VersionPair) obj;
        if (this.major != versionPair.major) {
            return false;
        }
        return this.minor == versionPair.minor;
    }

    @Override
    public final int hashCode() {
        // For the fixed values 1 and 9 the hash is 1 * 31 + 9 = 40.
        return (this.major * 31) + this.minor;
    }
}
