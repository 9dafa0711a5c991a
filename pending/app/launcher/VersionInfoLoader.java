/*
 * Assembles version and process metadata for a FirebaseApp and holds the encoder setup used for
 * session-related types. The static block registers an encoder for each of six types, sets frozen
 * to true and wraps the result in config. loadProcessInfo reads the package's version code and
 * name and looks up the current process by pid among the running processes. If no entry matches,
 * it builds a fallback entry. It packs these with the package name and a second process list into
 * a VersionEntry, then into a VersionInfo keyed by the app's application id. Any exception,
 * checked ones included, is rethrown unchanged through sneakyThrow.
 */
package app.launcher;

import com.google.firebase.FirebaseApp;
import com.google.firebase.sessions.DataCollectionStatus;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;

public final class VersionInfoLoader {
  /**
   * Shared singleton; the class keeps no per-instance state.
   */
  public static final VersionInfoLoader instance = new VersionInfoLoader();
  public static final TypedHolder config;

  static {
    TypeAdapters typeAdapters = new TypeAdapters();
    typeAdapters.registerAdapter(SessionEvent.class, SessionEventEncoder.INSTANCE);
    typeAdapters.registerAdapter(SessionInfo.class, SessionInfoEncoder.INSTANCE);
    typeAdapters.registerAdapter(DataCollectionStatus.class, DataCollectionStatusEncoder.INSTANCE);
    typeAdapters.registerAdapter(VersionInfo.class, VersionInfoEncoder.INSTANCE);
    typeAdapters.registerAdapter(VersionEntry.class, VersionEntryEncoder.INSTANCE);
    typeAdapters.registerAdapter(ProcessDetails.class, ProcessDetailsEncoder.INSTANCE);
    // Registration finishes before frozen is set and before the adapters are passed to config.
    typeAdapters.frozen = true;
    config = new TypedHolder(19, typeAdapters);
  }

  public static VersionInfo loadProcessInfo(FirebaseApp request) {
    try {
      // Throws if the FirebaseApp was deleted; the check is repeated before each later read of the
      // app's state.
      request.checkNotDeleted();
      Context context = request.applicationContext;
      String packageName = context.getPackageName();
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

      String versionCode;
      // getLongVersionCode exists only from API 28; older devices fall back to the int
      // versionCode, and both become decimal strings.
      if (Build.VERSION.SDK_INT >= 28) {
        versionCode = String.valueOf(packageInfo.getLongVersionCode());
      } else {
        versionCode = String.valueOf(packageInfo.versionCode);
      }

      request.checkNotDeleted();
      String appId = request.options.applicationId;
      String model = Build.MODEL;
      String release = Build.VERSION.RELEASE;
      String versionName = packageInfo.versionName;
      // versionName can be null, and then the version code string stands in, e.g. "42".
      if (versionName == null) {
        versionName = versionCode;
      }
      String manufacturer = Build.MANUFACTURER;

      request.checkNotDeleted();

      int myPid = Process.myPid();
      ArrayList processes = GoogleIdTokenParser.getRunningProcesses(context);
      int i = 0;
      int processCount = processes.size();

      ProcessDetails currentProcess = null;
      // Linear scan that stops at the first entry whose pid equals this process's pid.
      while (i < processCount) {
        ProcessDetails candidate = (ProcessDetails) processes.get(i);
        ++i;
        if (candidate.pid == myPid) {
          currentProcess = candidate;
          break;
        }
      }

      // Without a match, the entry is built from the current pid and process name with 0 and false
      // for the other two fields.
      if (currentProcess == null) {
        String processName = GoogleIdTokenParser.getCurrentProcessName();
        currentProcess = new ProcessDetails(myPid, 0, processName, false);
      }

      ProcessDetails processDetails = currentProcess;

      request.checkNotDeleted();
      ArrayList sameUidProcesses = GoogleIdTokenParser.getRunningProcesses(context);

      VersionEntry entry = new VersionEntry(packageName, versionName, versionCode, processDetails, sameUidProcesses);

      return new VersionInfo(appId, entry);
    } catch (Throwable e) {
      // sneakyThrow always throws; the throw statement only satisfies the compiler's flow check.
      throw sneakyThrow(e);
    }
  }

  // Rethrows checked exceptions such as NameNotFoundException without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
