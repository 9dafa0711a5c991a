package app.launcher

/** Shortens a crash's stack trace before it is stored (TextUtils2 folds repeated frames). */
interface StackTraceTrimmer {
    fun trimStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
