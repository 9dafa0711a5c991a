package app.launcher

/** Usage breaker state: enabled, polling usage every 30 seconds. */
object Active : AppComponent()
