/*
 * Runs one of several small jobs chosen by kind. Kind 0 loads EmojiCompat inside a trace section
 * when it is configured, and kind 1 does nothing. Kind 2, and any other value, increments
 * MeasurementFlag.counter.
 */
package app.launcher;

import android.os.Trace;

import androidx.emoji2.text.EmojiCompat;

import java.lang.reflect.Method;

public final class BackgroundTask implements Runnable {
	public static final BackgroundTask COUNT_AND_BREAK_TASK = new BackgroundTask(2);
	public static final BackgroundTask COUNT_AND_RETURN_TASK = new BackgroundTask(3);
	public final int kind;

	public BackgroundTask(int kind) {
		this.kind = kind;
	}

	private final void prepare() {
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				try {
					Method method = ResultUtils.asyncTraceEndMethod;
					Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
					if (EmojiCompat.isConfigured()) {
						EmojiCompat.get().load();
					}
				} finally {
					// Runs in finally so that the trace section is ended even if load throws.
					Method method2 = ResultUtils.asyncTraceEndMethod;
					Trace.endSection();
				}
				return;
			case 1:
				break;
			case 2:
				MeasurementFlag.counter.incrementAndGet();
				break;
			default:
				MeasurementFlag.counter.incrementAndGet();
				return;
		}
	}
}
