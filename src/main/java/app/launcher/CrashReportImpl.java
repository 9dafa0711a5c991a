package app.launcher;

import java.util.List;

/**
 * A crash report's execution: its threads, the exception, the app exit info, the signal and the
 * loaded binaries, as CrashReportWriter writes them.
 */
public final class CrashReportImpl extends CrashReport2 {
    public final List threads;
    public final Object exception;
    public final BaseSource appExitInfo;
    public final Object signal;
    public final List binaries;

    public CrashReportImpl(List threads, Object exception, BaseSource appExitInfo, Object signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
