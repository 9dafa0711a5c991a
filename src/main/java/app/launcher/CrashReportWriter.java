/*
 * Encodes a crash report by casting it to CrashReportImpl and writing its threads, exception, app
 * exit info, signal and binaries under fixed field names, in that order. The one shared INSTANCE
 * holds no state of its own.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

/** Writes the fields of a crash report. */
public final class CrashReportWriter implements TypeWriter {

  public static final CrashReportWriter INSTANCE = new CrashReportWriter();

  public static final FieldName THREADS = FieldName.of("threads");
  public static final FieldName EXCEPTION = FieldName.of("exception");
  public static final FieldName APP_EXIT_INFO = FieldName.of("appExitInfo");
  public static final FieldName SIGNAL = FieldName.of("signal");
  public static final FieldName BINARIES = FieldName.of("binaries");

  @Override
  public final void encode(Object object, Object encoder) throws IOException {
    CrashReport2 data = (CrashReport2) object;
    SerializerOutput obj = (SerializerOutput) encoder;
    // The report must be a CrashReportImpl; any other CrashReport2 type makes this cast throw
    // ClassCastException.
    CrashReportImpl report = (CrashReportImpl) data;
    List threads = report.threads;
    obj.add(THREADS, threads);
    obj.add(EXCEPTION, report.exception);
    obj.add(APP_EXIT_INFO, report.appExitInfo);
    obj.add(SIGNAL, report.signal);
    obj.add(BINARIES, report.binaries);
  }
}
