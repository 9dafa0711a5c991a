package app.launcher

/** NextAlarmWatcher under the name the alarm-change coroutines use for it. */
typealias AlarmClockTracker = NextAlarmWatcher
