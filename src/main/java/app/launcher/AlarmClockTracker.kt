package app.launcher

/** NextAlarmWatcher, as the alarm-change coroutines refer to it. */
typealias AlarmClockTracker = NextAlarmWatcher
