package app.launcher

/** Whether less than [millis] has passed from this wall-clock time to now. */
fun Long.isWithin(millis: Long): Boolean = CursorColumns.isRecent(this, millis)
