package app.launcher

/** Something that follows the device's next scheduled alarm clock (NextAlarmWatcher). */
interface NextAlarmSource
