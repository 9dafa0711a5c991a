/*
 * Centralizes haptic feedback for the launcher. It finds the device vibrator, records which
 * composition primitives it supports, and keeps two flags, an app preference and a system setting,
 * that together gate every perform method through isHapticsAvailable. The constructor registers
 * the preference listener and a settings observer only when a working vibrator exists. The perform
 * methods pick a view haptic id by SDK level and fall back to older ids or a raw vibration on
 * older releases. Static helpers fill a test dialog that plays primitives, predefined effects and
 * view effects.
 */
package app.launcher;

import kotlin.Triple;
import kotlin.Pair;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Registry implements
		SharedPreferences.OnSharedPreferenceChangeListener, AnimationEffect, Container {
	public final SharedPreferences preferences;
	public final Handler handler;
	public final Vibrator vibrator;
	/**
	 * Holds a Set of primitive ids the vibrator reports as supported, in probe order; it is an
	 * empty set below Android R or when no vibrator is found.
	 */
	public final Object supportedPrimitives;
	/**
	 * App-level switch read from preferences, defaulting to true when the key is unset, and
	 * refreshed by onSharedPreferenceChanged.
	 */
	public boolean hapticFeedbackAllowed;
	/**
	 * Holds the system vibrate and haptic settings as read by isSystemHapticEnabled.
	 */
	public boolean systemHapticEnabled;

	public Registry(@NonNull Context context, @NonNull SharedPreferences preferences) {
		this.preferences = preferences;
		handler = new Handler(Looper.getMainLooper());
		vibrator = PlatformCompat.getVibrator(context);
		Set primitives;
		// Primitive support can only be queried from Android R; the probed id set grows from five
		// ids to eight on S and later.
		if (vibrator != null && BuildVersions.atLeastR) {
			int[] ids;
			if (BuildVersions.atLeastS) {
				ids = new int[]{1, 2, 3, 4, 5, 6, 7, 8};
			} else {
				ids = new int[]{1, 4, 5, 6, 7};
			}
			// The returned array is index-aligned with ids, so supported[i] answers for ids[i]; if
			// only the third entry is true, the set holds just ids[2].
			boolean[] supported = vibrator.arePrimitivesSupported(Arrays.copyOf(ids, ids.length));
			primitives = new LinkedHashSet<>();
			for (int i = 0; i < ids.length; i++) {
				if (supported[i]) {
					primitives.add(ids[i]);
				}
			}
		} else {
			primitives = kotlin.collections.SetsKt.emptySet();
		}
		supportedPrimitives = primitives;
		// Without a usable vibrator both flags stay false and no listener or observer is
		// registered, so isHapticsAvailable keeps returning false and later setting changes are
		// not seen.
		if (vibrator == null || !vibrator.hasVibrator()) {
			hapticFeedbackAllowed = false;
			systemHapticEnabled = false;
		} else {
			hapticFeedbackAllowed = preferences.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);
			ContentResolver resolver = context.getContentResolver();
			systemHapticEnabled = isSystemHapticEnabled(resolver);
			preferences.registerOnSharedPreferenceChangeListener(this);
			// One observer watches both system settings that isSystemHapticEnabled reads, and is
			// given this registry, the resolver and the main-thread handler.
			ContentObserver observer = new CalendarContentObserver(this, resolver, handler);
			resolver.registerContentObserver(Settings.System.getUriFor("vibrate_on"), false, observer);
			resolver.registerContentObserver(Settings.System.getUriFor("haptic_feedback_enabled"), false, observer);
		}
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Only the haptic preference key matters; changes to other keys in the same preferences
		// are ignored.
		if (StringUtils.areEqual(key, "dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK")) {
			hapticFeedbackAllowed = this.preferences.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);
		}
	}

	/**
	 * Both the app preference and the system setting must be on; either one being false suppresses
	 * every perform method below.
	 */
	public final boolean isHapticsAvailable() {
		return hapticFeedbackAllowed && systemHapticEnabled;
	}

	/**
	 * Reads vibrate_on first and consults haptic_feedback_enabled only when vibrate_on is absent;
	 * when neither exists it assumes true. For example, vibrate_on missing and
	 * haptic_feedback_enabled set to 0 yields false, while vibrate_on set to 1 yields true without
	 * reading the second setting.
	 */
	public static boolean isSystemHapticEnabled(@NonNull ContentResolver resolver) {
		Boolean enabled;
		try {
			enabled = Settings.System.getInt(resolver, "vibrate_on") == 1;
		} catch (Settings.SettingNotFoundException e) {
			enabled = null;
		}
		if (enabled != null) {
			return enabled;
		}
		try {
			enabled = Settings.System.getInt(resolver, "haptic_feedback_enabled") == 1;
		} catch (Settings.SettingNotFoundException e) {
			enabled = null;
		}
		if (enabled != null) {
			return enabled;
		}
		return true;
	}

	@NonNull
	public final ViewUpdater createHapticEffect(int key, kotlin.jvm.functions.Function1 source) {
		return new ViewUpdater(this, vibrator, key, source);
	}

	public final boolean performViewHaptic(@NonNull View view, boolean keyboard) {
		// From Android 8.1 the view id is used directly, 7 for keyboard and 3 otherwise, the ids
		// the playground lists under Keyboard Release and Keyboard Tap; older releases delegate to
		// helpers that do their own availability check.
		if (BuildVersions.atLeastOreoMr1) {
			if (!isHapticsAvailable()) {
				return false;
			} else {
				return view.performHapticFeedback(keyboard ? 7 : 3);
			}
		} else {
			if (keyboard) {
				return performClickHaptic(view);
			} else {
				return performFallbackHaptic(view);
			}
		}
	}

	public final boolean performTextHaptic(@NonNull TextView view, boolean handle) {
		// From Android R ids 16 and 17 are used, which the playground labels Confirm and Reject;
		// earlier, a handle goes to the fallback and anything else to a click.
		if (BuildVersions.atLeastR) {
			if (!isHapticsAvailable()) {
				return false;
			} else {
				return view.performHapticFeedback(handle ? 16 : 17);
			}
		} else {
			if (handle) {
				return performFallbackHaptic(view);
			} else {
				return performClickHaptic(view);
			}
		}
	}

	public final boolean performClickHaptic(@NonNull View view) {
		if (!isHapticsAvailable()) {
			return false;
		} else {
			// Id 4 is the one the playground lists as Clock Tick.
			return view.performHapticFeedback(4);
		}
	}

	public final boolean performToggleHaptic(@NonNull View view, boolean on) {
		// From SDK 34 the toggle constants are used; older releases use the fallback for on and
		// a click for off.
		if (Build.VERSION.SDK_INT >= 34) {
			if (!isHapticsAvailable()) {
				return false;
			}
			return view.performHapticFeedback(on ? 21 : 22);
		} else {
			if (on) {
				return performFallbackHaptic(view);
			} else {
				return performClickHaptic(view);
			}
		}
	}

	/**
	 * Returns false only when haptics are unavailable or no vibrator exists; otherwise it returns
	 * true whatever the view reports.
	 */
	public final boolean performFallbackHaptic(@NonNull View view) {
		if (!isHapticsAvailable()) {
			return false;
		}
		Vibrator vibrator = this.vibrator;
		if (vibrator == null) {
			return false;
		}
		// Chooses by release: id 16 from R, id 6 from Marshmallow, and below that a direct 30 ms
		// vibration on the vibrator.
		if (BuildVersions.atLeastR) {
			view.performHapticFeedback(16);
		} else {
			if (BuildVersions.atLeastMarshmallow) {
				view.performHapticFeedback(6);
			} else {
				vibrator.vibrate(30);
			}
		}
		return true;
	}

	// Tri-state support of the predefined tick effect: null when it cannot be determined.
	@Nullable
	public final Boolean getEffectsSupported() {
		// Before Oreo the answer is a definite false; from Oreo up to R there is no query, so the
		// answer is null.
		if (BuildVersions.atLeastOreo) {
			if (BuildVersions.atLeastR) {
				Vibrator vibrator = this.vibrator;
				if (vibrator == null) {
					return null;
				}
				// A single effect id is queried, so any array length other than one is treated as
				// unknown; 1 maps to true, 2 to false, and 0 or any other value to null.
				int[] array = vibrator.areEffectsSupported(2);
				if (array.length != 1) {
					return null;
				}
				switch (array[0]) {
					case 0:
						return null;
					case 1:
						return true;
					case 2:
						return false;
					default:
						return null;
				}
			} else {
				return null;
			}
		} else {
			return false;
		}
	}

	public static void populatePlayground(@NonNull Vibrator vibrator, @NonNull ActionDialog dialog) {
		dialog.cancelable = false;
		dialog.setTitle("Haptics Playground", null);
		// Builds three sections, each introduced by a text item: primitives, predefined effects
		// and view effects.
		DialogHelpers.addTextItem(dialog, "Primitives");
		if (BuildVersions.atLeastS) {
			List<Pair> primitives = ListFactory.listOf(new Pair[]{
					new Pair("Click", VibrationEffect.Composition.PRIMITIVE_CLICK),
					new Pair("Tick", VibrationEffect.Composition.PRIMITIVE_TICK),
					new Pair("Low Tick", VibrationEffect.Composition.PRIMITIVE_LOW_TICK),
					new Pair("Thud", VibrationEffect.Composition.PRIMITIVE_THUD),
					new Pair("Spin", VibrationEffect.Composition.PRIMITIVE_SPIN),
					new Pair("Slow Rise", VibrationEffect.Composition.PRIMITIVE_SLOW_RISE),
					new Pair("Quick Rise", VibrationEffect.Composition.PRIMITIVE_QUICK_RISE),
					new Pair("Quick Fall", VibrationEffect.Composition.PRIMITIVE_QUICK_FALL)
			});
			ArrayList<Integer> primitiveIds = new ArrayList<>(CollectionUtils.withCapacity(primitives, 10));
			for (Pair item : primitives) {
				primitiveIds.add(((Number) item.getSecond()).intValue());
			}
			int[] idsArray = ListUtils.toIntArray(primitiveIds);
			// One batch query covers all eight primitives; supported is index-aligned with
			// primitives, so row i uses supported[i], and unsupported rows get the Unsupported
			// text and a false flag.
			boolean[] supported = vibrator.arePrimitivesSupported(Arrays.copyOf(idsArray, idsArray.length));
			int size = primitives.size();
			for (int i = 0; i < size; i++) {
				Pair item = primitives.get(i);
				boolean isSupported = supported[i];
				String label = (String) item.getFirst();
				int id = ((Number) item.getSecond()).intValue();
				final ActionDispatcher7 action = new ActionDispatcher7(id, vibrator);
				DialogHelpers.addPositiveAction(
						dialog, label, label, !isSupported ? "Unsupported" : null,
						new LabelIconLoader(label, null),
						action, isSupported, 848
				);
			}
		} else {
			DialogHelpers.addMessageItem(dialog, "Only fully available on Android 12+", false, 14);
		}
		DialogHelpers.addTextItem(dialog, "Predefined Effects");
		// Predefined effects need Android Q; every row here is added with a false flag and no
		// subtitle.
		if (BuildVersions.atLeastQ) {
			List<Pair> predefined = ListFactory.listOf(new Pair[]{
					new Pair("Click (2)", VibrationEffect.EFFECT_CLICK),
					new Pair("Double Click", VibrationEffect.EFFECT_DOUBLE_CLICK),
					new Pair("Heavy Click", VibrationEffect.EFFECT_HEAVY_CLICK),
					new Pair("Tick (2)", VibrationEffect.EFFECT_TICK)
			});
			for (Pair item : predefined) {
				String label = (String) item.getFirst();
				int id = ((Number) item.getSecond()).intValue();
				final ActionDispatcher7 action = new ActionDispatcher7(id, 1, vibrator);
				DialogHelpers.addPositiveAction(
						dialog, label, label, null,
						new LabelIconLoader(label, null),
						action, false, 980
				);
			}
		} else {
			DialogHelpers.addMessageItem(dialog, "Only available on Android 10+", false, 14);
		}
		DialogHelpers.addTextItem(dialog, "Predefined View Effects");
		// Each triple holds the minimum SDK, the label and the view haptic id that the row's
		// playback replays.
		List<Triple<Integer, String, Integer>> effects = ListFactory.listOf(new Triple[]{
				new Triple(21, "Long Press", 0),
				new Triple(21, "Clock Tick", 4),
				new Triple(23, "Context Click", 6),
				new Triple(21, "Keyboard Tap", 3),
				new Triple(27, "Keyboard Press", 3),
				new Triple(27, "Keyboard Release", 7),
				new Triple(21, "Virtual Key", 1),
				new Triple(27, "Virtual Key Release", 8),
				new Triple(27, "Text Handle Move", 9),
				new Triple(30, "Confirm", 16),
				new Triple(30, "Reject", 17),
				new Triple(30, "Gesture Start", 12),
				new Triple(30, "Gesture End", 13),
				new Triple(34, "Gesture Threshold Activate", 23),
				new Triple(34, "Gesture Threshold Deactivate", 24),
				new Triple(34, "Drag Start", 25),
				new Triple(34, "Toggle On", 21),
				new Triple(34, "Toggle Off", 22),
				new Triple(34, "Segment Tick", 26),
				new Triple(34, "Segment Frequent Tick", 27)
		});
		for (Triple<Integer, String, Integer> entry : effects) {
			int sdk = entry.getFirst().intValue();
			String label = entry.getSecond();
			int id = entry.getThird().intValue();
			// Rows above the running SDK stay listed but get a notice and a false flag; on SDK 30,
			// for example, Toggle On with minimum 34 shows Only available on Android SDK 34+,
			// while Confirm with minimum 30 has no notice.
			boolean isSDKSupported = Build.VERSION.SDK_INT >= sdk;
			final LabelIconLoader action = new LabelIconLoader(label, null);
			final ImageContent playback = new ImageContent(id, 0);
			DialogHelpers.addPositiveAction(
					dialog, label, label,
					!isSDKSupported ? LauncherUtils.concatWithInt(
							"Only available on Android SDK ", sdk, "+"
					) : null,
					action, playback, isSDKSupported, 848
			);
		}
	}

	/**
	 * Plays one composition primitive at full scale 1.0; compositions exist only from Android R,
	 * so callers must be on R or later.
	 */
	public static void vibratePrimitive(int id, @NonNull Vibrator vibrator) {
		VibrationEffect.Composition composition = VibrationEffect.startComposition();
		composition.addPrimitive(id, 1.0f);
		vibrator.vibrate(composition.compose());
	}

	/**
	 * Plays a platform predefined effect by id; VibrationEffect.createPredefined needs Android Q
	 * or later.
	 */
	public static void vibratePredefined(int id, @NonNull Vibrator vibrator) {
		vibrator.vibrate(VibrationEffect.createPredefined(id));
	}
}
