package app.launcher

/** Usage breaker state: disabled, usage is checked once. */
object Idle : AppComponent()
