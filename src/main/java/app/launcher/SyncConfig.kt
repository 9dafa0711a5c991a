package app.launcher

/**
 * What PageSyncer reads from its last dependency: who asks for usage access before the usage
 * query is retried (hasUsageStatsAccess, and the grant flow LaunchCoroutine 6 runs on it).
 */
interface SyncConfig {
    val trackRequester: PermissionChecker
}
