package app.launcher

/**
 * The keys the device report (CarouselAnimationJob.buildReport, DeviceReportCollector.reportStatus)
 * walks: package names, each handed to the similar-apps lookup. Which packages the report lists is
 * not in the code (a gap): createMap builds a new, empty map each call, so the report is empty.
 */
object ReportKeys {
    @JvmStatic
    fun createMap(): MutableMap<String, Any?> = LinkedHashMap()
}
