package app.launcher;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.ByteBuffer;
import java.util.HashMap;

public abstract class Analytics {

  /**
   * Accepts only 1 to 4 and returns the same value; any other input throws a NullPointerException
   * through throw null.
   */
  public static int validateSourceCode(int i) {
    if (i != 1) {
      if (i != 2) {
        if (i != 3) {
          if (i == 4) return 4;
          else throw null;
        }
        return 3;
      }
      return 2;
    }
    return 1;
  }

  /**
   * Unlike validateSourceCode, an unknown value does not throw here but returns the literal text
   * "null".
   */
  public static String sourceToString(int i) {
    if (i != 1) {
      if (i != 2) {
        if (i != 3) return i != 4 ? "null" : "NETWORK";
        return "DISK";
      }
      return "MEMORY";
    }
    return "MEMORY_CACHE";
  }

  public static TitleBuilder createRequest(StateStore stateHolder, kotlin.jvm.functions.Function1 payload) {
    return ((StateStore) stateHolder).launchJob(null, payload);
  }

  /** Shows the dialog the builder sets up on the dialog host, as createRequest does. */
  public static TitleBuilder launch(Object dialogHost, kotlin.jvm.functions.Function1 builder) {
    return ((StateStore) dialogHost).launchJob(null, builder);
  }

  /** Same as launch; BackupRestorer, HomeScreenFragment and others show a dialog with it (not awaited). */
  public static TitleBuilder post(Object dialogHost, kotlin.jvm.functions.Function1 builder) {
    return launch(dialogHost, builder);
  }

  /** Same as launch; BackupRestorer shows its result messages with it (not awaited). */
  public static TitleBuilder send(Object dialogHost, kotlin.jvm.functions.Function1 builder) {
    return launch(dialogHost, builder);
  }

  /** Same as launch; QuadHandler shows the deep-search hint with it (ThicknessOperation kind 14). */
  public static TitleBuilder track(Object dialogHost, kotlin.jvm.functions.Function1 builder) {
    return launch(dialogHost, builder);
  }

  /** Same as launch; WeatherProvider shows its DialogBuilder dialogs with it (not awaited). */
  public static TitleBuilder dispatch(Object dialogHost, kotlin.jvm.functions.Function1 builder) {
    return launch(dialogHost, builder);
  }

  /**
   * Closes a dialog launch() showed on the dialog host, if it is still shown, answering its
   * waiters with the result (the caller's form: animate flag and default-argument mask, unused).
   */
  public static void finish(Object dialogHost, TitleBuilder dialog, boolean animate, Object result, int defaults) {
    ((StateStore) dialogHost).finish(dialog, result);
  }

  public static String appendDescription(RecyclerView recyclerView, StringBuilder sb) {
    sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext()); // RecyclerView.exceptionLabel(), which is package-private
    return sb.toString();
  }

  /**
   * The "exo_len" bytes are read as a big-endian long, the ByteBuffer default. If fewer than 8
   * bytes are stored, getLong throws. -1 means no length was stored.
   */
  public static long getContentLength(androidx.media3.datasource.cache.ContentMetadata contentSource) {
    // media3's cache metadata (this read DefaultContentMetadata's private map); its public
    // get(key, default) decodes the stored long the same way.
    return contentSource.get("exo_len", -1L);
  }

  public static void forwardEvent(EventContext eventContext, ItemProvider itemProvider) {
    ((DetailsDialogPresenter) eventContext).handleEvent(itemProvider);
  }

  public static Object executeRequest(StateStore stateHolder, kotlin.jvm.functions.Function1 payload, Continuation continuation) {
    return ((StateStore) stateHolder).execute(null, payload, continuation);
  }

  public static void saveBooleanPreference(SharedPreferences sharedPreferences, String key, boolean value) {
    SharedPreferences.Editor edit = sharedPreferences.edit();
    edit.putBoolean(key, value);
    edit.apply();
  }

  public static void putBoolean(SharedPreferences sharedPreferences, String key, boolean value) {
    saveBooleanPreference(sharedPreferences, key, value);
  }

  public static void storeBoolean(SharedPreferences sharedPreferences, String key, boolean value) {
    saveBooleanPreference(sharedPreferences, key, value);
  }

  /** Same as saveBooleanPreference; the sign-in job stores its flag with it. */
  public static void logEvent(SharedPreferences sharedPreferences, String key, boolean value) {
    saveBooleanPreference(sharedPreferences, key, value);
  }

  /** Whether the lifecycle can be driven from outside: only a LifecycleRegistry can. */
  public static boolean isSupported(androidx.lifecycle.Lifecycle lifecycle) {
    return lifecycle instanceof androidx.lifecycle.LifecycleRegistry;
  }

  public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
    sb.append(first);
    sb.append(second);
    sb.append(third);
    sb.append(fourth);
  }

  public static void unregisterTarget(StateStore stateHolder, BaseTitleProvider baseTitleProvider) {
    ((StateStore) stateHolder).replaceState(baseTitleProvider, null);
  }

  /** Shows entry on the store (ItemActionHandler 21 and 22's widget resize), replacing the entry shown there. */
  public static void fetch(StateStore stateHolder, BaseTitleProvider entry) {
    stateHolder.replaceState(entry, null);
  }

  public static String concatThree(String first, String second, String third) {
    return new StringBuilder(first).append(second).append(third).toString();
  }

  /** The support mail's device line: the five parts joined in order. */
  public static String describeDevice(String first, String second, String third, String fourth, String fifth) {
    return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
  }

  public static StringBuilder joinWithNumbers(int number1, int number2, String prefix, String separator, String suffix) {
    return new StringBuilder(prefix).append(number1).append(separator).append(number2).append(suffix);
  }

  /**
   * Any non-null argument fails with a ClassCastException, so callers can only pass null.
   */
  public static void ensureNull(Object object) {
    if (object != null) {
      throw new ClassCastException();
    }
  }

  /**
   * Int arithmetic wraps silently on overflow. Example: "a" hashes to 97, so seed 3 and multiplier
   * 31 give (97 + 3) * 31 = 3100.
   */
  public static int hashWithSeed(String key, int seed, int multiplier) {
    return (key.hashCode() + seed) * multiplier;
  }

  /**
   * Only codes 1 to 9 have names; anything else throws a NullPointerException.
   */
  public static String alignmentToString(int i) {
    switch (i) {
      case 1:
        return "NONE";
      case 2:
        return "LEFT";
      case 3:
        return "TOP";
      case 4:
        return "RIGHT";
      case 5:
        return "BOTTOM";
      case 6:
        return "BASELINE";
      case 7:
        return "CENTER";
      case 8:
        return "CENTER_X";
      case 9:
        return "CENTER_Y";
      default:
        throw null;
    }
  }

  public static void notifyError(ErrorHandler errorHandler, Throwable error) {
    ((ErrorCallback3) errorHandler).reportError(null, error);
  }

  public static void logValue(String prefix, int valueCode) {
    Logger.log(new StringBuilder(prefix).append(valueCode).toString());
  }

  public static String concatFive(String first, String second, String third, String fourth, String fifth) {
    return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
  }

  public static void putTwoEntries(int firstValue, HashMap hashMap, String firstKey, int secondValue, String secondKey) {
    hashMap.put(firstKey, firstValue);
    hashMap.put(secondKey, secondValue);
  }

  /**
   * Example: value 10, origin 2, scale 3, offset 1 gives (10 - 2) * 3 + 1 = 25.
   */
  public static float scaleAndOffset(float value, float origin, float scale, float offset) {
    return (value - origin) * scale + offset;
  }

  public static boolean isNotNull(Object object) {
    return object != null;
  }

  public static void logPair(String tag, String message) {
    Logger.log(new StringBuilder(tag).append(message).toString());
  }

  /**
   * A null provider or activityType filter matches any current value. The result is true once both
   * filters match, even if requireReady then blocks the update. Mask bit 2 is never checked, so
   * requireReady always keeps the passed value.
   */
  public static boolean updateValueIfChanged(StateStore stateHolder, BaseTitleProvider baseTitleProvider, boolean requireReady, ActivityType activityType, int mask) {
    // Set bits in mask mark arguments left at their defaults.
    if ((mask & 1) != 0) {
      baseTitleProvider = null;
    }
    if ((mask & 4) != 0) {
      activityType = null;
    }
    StateStore stateStore = (StateStore) stateHolder;
    MutableLiveData liveDataHolder = stateStore.currentState;
    BaseTitleProvider baseTitleProvider2 = (BaseTitleProvider) liveDataHolder.getValue();
    if (baseTitleProvider2 != null && (baseTitleProvider == null || baseTitleProvider.equals(baseTitleProvider2))) {
      if (activityType == null || activityType == baseTitleProvider2.activityType) {
        if (!requireReady || baseTitleProvider2.isEnabled()) {
          // The provider is attached only once. Cleanup runs before the change notification.
          if (!baseTitleProvider2.attached) {
            baseTitleProvider2.attached = true;
            if (baseTitleProvider2.needsCleanup) baseTitleProvider2.cleanup();
            baseTitleProvider2.onStart();
          }
          // notifyChanged may have replaced the held value, so toState() is stored only if
          // areEqual still holds afterwards.
          if (StringUtils.areEqual(liveDataHolder.getValue(), baseTitleProvider2)) {
            liveDataHolder.setValue(baseTitleProvider2.toState());
          }
        }
        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * The counterpart of updateValueIfChanged: when the store's current entry matches (a null
   * provider or activityType matches any, requireReady needs an entry that may be dismissed now),
   * it is closed through StateStore.finish (stopped if started, finished once, its waiter answered
   * with null, the store cleared) and true is returned. Mask bits 1
   * and 4 mark the provider and the activity type as left at their defaults (null).
   */
  public static boolean dispatch(Object stateHolder, BaseTitleProvider baseTitleProvider, boolean requireReady, ActivityType activityType, int mask) {
    if ((mask & 1) != 0) {
      baseTitleProvider = null;
    }
    if ((mask & 4) != 0) {
      activityType = null;
    }
    MutableLiveData liveDataHolder = ((StateStore) stateHolder).currentState;
    BaseTitleProvider current = (BaseTitleProvider) liveDataHolder.getValue();
    if (current == null || (baseTitleProvider != null && !baseTitleProvider.equals(current))) {
      return false;
    }
    if (activityType != null && activityType != current.activityType) {
      return false;
    }
    if (requireReady && !current.isEnabled()) {
      return false;
    }
    // Closed without an answer: whoever waits on the entry gets null (delayThenGet's NEUTRAL).
    ((StateStore) stateHolder).finish(current, null);
    return true;
  }

  /** Same as dispatch (the current entry dismissed); the sheets and callbacks call this one. */
  public static boolean track(Object stateHolder, BaseTitleProvider baseTitleProvider, boolean requireReady, ActivityType activityType, int mask) {
    return dispatch(stateHolder, baseTitleProvider, requireReady, activityType, mask);
  }

  public static boolean report(Object stateHolder, BaseTitleProvider baseTitleProvider, boolean requireReady, ActivityType activityType, int mask) {
    return dispatch(stateHolder, baseTitleProvider, requireReady, activityType, mask);
  }

  public static Object enqueueTimed(MarkerType markerType, long time, Integer first, Integer second, Continuation continuation2, int mask) {
    // Mask bits 2 and 4 reset first and second to null.
    if ((mask & 2) != 0) first = null;
    if ((mask & 4) != 0) second = null;
    FeedManager repository = (FeedManager) markerType;
    // getClass() throws here if the cast repository is null.
    repository.getClass();
    CoroutineContext context = Dispatchers.DEFAULT;
    return CoroutineLauncher.launch(context, new RecentAppsLoader(first, second, repository, time, null), continuation2);
  }

  public static void configureEntry(EventContext eventContext, AppEntry baseAppInfo) {
    DetailsDialogPresenter detailsDialogPresenter = (DetailsDialogPresenter) eventContext;
    detailsDialogPresenter.getClass();
    // The entry is its own ItemProvider (AppEntry.getItem() returns it): the details dialog opens
    // for it directly.
    detailsDialogPresenter.handleEvent(baseAppInfo);
  }

  public static void sendBundleMessage(Analytics2 analytics2, String eventName) {
    Bundle bundle = new Bundle();
    ((AnalyticsController) analytics2).logEvent(eventName, bundle);
  }

  /** Logs the event with no parameters on the app's analytics logger. */
  public static void logEvent(Analytics2 analytics, String eventName) {
    ((AnalyticsLogger) analytics).logEvent(eventName, new Bundle());
  }

  public static String concatWithBuilder(String prefix, StringBuilder sb) {
    // The Object cast selects append(Object), so a null builder appends "null".
    return new StringBuilder(prefix).append((Object) sb).toString();
  }

  public static String appendIntAndString(StringBuilder sb, int number, String suffix) {
    sb.append(number);
    sb.append(suffix);
    return sb.toString();
  }

  /**
   * The second item must be a SortableItem2, otherwise an IllegalArgumentException is thrown.
   * Order follows the keys' compareTo.
   */
  public static int compareKeys(SortableItem2 sortableItem2, EventHandler sortableItem) {
    if (sortableItem instanceof SortableItem2) {
      return sortableItem2.getKey().compareTo(((SortableItem2) sortableItem).getKey());
    }
    throw new IllegalArgumentException("Failed requirement.");
  }

  public static AppSet wrapRequest(MarkerType markerType, AppEntry baseAppInfo) {
    FeedManager feedManager = (FeedManager) markerType;
    return feedManager.getOrCreateFeed(baseAppInfo, false);
  }

  /** One step of a generated hashCode: folds a field's hash into the running result. */
  public static int combineHash(String value, int result, int multiplier) {
    return HashUtils.addHash(value, result, multiplier);
  }

  public static int hash(String value, int result, int multiplier) {
    return HashUtils.addHash(value, result, multiplier);
  }

  /** Appends the last value and the closing text to a toString builder and returns the text. */
  public static String format(StringBuilder sb, int value, String suffix) {
    sb.append(value);
    sb.append(suffix);
    return sb.toString();
  }

  /** A purchase's order (or hashed token), time and product, as support mails show it. */
  public static String formatPurchaseInfo(GooglePlayPurchase purchase) {
    return DialogHelpers.describePurchase(purchase);
  }

  /**
   * Shows the first start's view model on its dialog store (SetAsDefaultDialogCoroutine variant 0,
   * after the theme query), as unregisterTarget puts an entry in place; an entry already shown
   * there is left as it is.
   */
  public static void launchJob(StateStore store, BaseTitleProvider entry) {
    if (store.getCurrentState() != entry) {
      unregisterTarget(store, entry);
    }
  }

    /** One step of a data class's hashCode: adds the value's hash to the running result and multiplies. */
    public static int hashStep(String value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }
}
