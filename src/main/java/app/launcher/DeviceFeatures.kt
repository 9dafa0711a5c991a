package app.launcher

/**
 * What the device's Android version offers the features that depend on it.
 */
object DeviceFeatures {
    /** Files are saved through MediaStore (scoped storage) from Android 10 on. */
    @JvmField
    val usesScopedStorage: Boolean = BuildVersions.atLeastQ

    /** The home role can be requested through RoleManager from Android 10 on. */
    @JvmField
    val homeRoleRequestSupported: Boolean = BuildVersions.atLeastQ
}
