package app.launcher

import org.koin.core.component.get

internal class FlowCollector(
    private val collector: DeviceReportCollector,
    private val variant: Int,
) {
    suspend fun collect(): Any? {
        val builder = StringBuilder()
        // Every active item must be a CategoryItem; any other type throws ClassCastException and
        // stops the whole report.
        for (app in collector.get<AppsProviderHolder>().getActiveItems()) {
            val item = app as CategoryItem
            val name = item.userInfo.packageName
            builder.append(item.label).append(" (").append(name).append("): ")
            val repository = collector.get<SimilarAppsRepository>()
            // The variant decides which lookup is reported for each package
            val similar = when (variant) {
                // Variant zero reports app details; every other value, negative included, reports
                // similar apps.
                0 -> repository.getAppInfo(name)
                else -> repository.getSimilarApps(name, false)
            }
            builder.append(similar).append("\n\n")
        }
        // Returns the builder itself, so an empty list yields an empty builder.
        return builder
    }
}
