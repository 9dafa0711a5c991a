/*
 * One class carries several callback interfaces; the int kind picks the behaviour of create and
 * get. create passes a Firebase component container to a TransportRegistrar lambda through
 * LibraryInternals.call. apply, and transform through it, reads transport contexts that have
 * events from SQLite into built EventKey objects. The static methods are one-line wrappers over
 * platform calls and casts, and five shared instances, kinds 16 to 20, are made at class load.
 */
package app.launcher;

import android.content.pm.ShortcutInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.metrics.LogSessionId;
import android.util.Base64;
import android.view.textclassifier.TextClassification;

import com.google.firebase.datatransport.TransportRegistrar;

import java.time.ZonedDateTime;
import java.util.stream.IntStream;

import java.util.ArrayList;

public final class SwitchableHelper implements PlayerComponent, Transformer, androidx.core.util.Consumer, Provider, ErrorHandler, com.google.firebase.components.ComponentFactory {
    public static final SwitchableHelper SWITCH_16;
    public static final SwitchableHelper SWITCH_17;
    public static final SwitchableHelper SWITCH_18;
    public static final SwitchableHelper SWITCH_19;
    public static final SwitchableHelper SWITCH_20;

    /**
     * Fixed at construction; create and get are the only methods that read it.
     */
    public final int kind;

    static {
        SWITCH_16 = new SwitchableHelper(16);
        SWITCH_17 = new SwitchableHelper(17);
        SWITCH_18 = new SwitchableHelper(18);
        SWITCH_19 = new SwitchableHelper(19);
        SWITCH_20 = new SwitchableHelper(20);
    }

    public SwitchableHelper(int kind) {
        this.kind = kind;
    }

    // Kinds 22 and 23 pick their own registrar factory; any other kind uses the default one.
    @Override
    public Object create(com.google.firebase.components.ComponentContainer input) {
        // Example: each shared instance, such as kind 16, falls to default and reaches
        // lambda$getComponents$0.
        switch (this.kind) {
            case 22:
                return LibraryInternals.call(null, TransportRegistrar.class, "lambda$getComponents$1", new Class<?>[]{com.google.firebase.components.ComponentContainer.class}, input);
            case 23:
                return LibraryInternals.call(null, TransportRegistrar.class, "lambda$getComponents$2", new Class<?>[]{com.google.firebase.components.ComponentContainer.class}, input);
            default:
                return LibraryInternals.call(null, TransportRegistrar.class, "lambda$getComponents$0", new Class<?>[]{com.google.firebase.components.ComponentContainer.class}, input);
        }
    }

    @Override
    public void accept(Object input) {
        // An input of any other type throws ClassCastException here.
        EventHolder p = (EventHolder) input;
        // Fails fast when the event is missing.
        p.event.getClass();
    }

    /**
     * Errors reported here are dropped.
     */
    @Override
    public void onError(Exception input) {
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase) input;
        // The join keeps only contexts that have at least one event, and distinct removes repeats
        // when a context has several events. Columns 1 to 3 are read by position in this select
        // order; _id at 0 is not read.
        Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        try {
            ArrayList result = new ArrayList<>();
            while (cursor.moveToNext()) {
                BadgeAnimator abstractbuilder = EventKey.builder();
                abstractbuilder.setBackendName(cursor.getString(1));
                abstractbuilder.priority = PriorityMapping.fromValue(cursor.getInt(2));
                String extras = cursor.getString(3);
                // Extras are stored as Base64 text and decoded with default flags. A null column
                // leaves config null, and malformed text makes Base64.decode throw
                // IllegalArgumentException.
                abstractbuilder.config = extras == null ? null : Base64.decode(extras, 0);
                result.add(abstractbuilder.build());
            }
            // With no matching rows this is an empty list.
            return result;
        } finally {
            // The cursor is closed even when decoding or building throws.
            cursor.close();
        }
    }

    /** The transform a Transformer caller asks for is the row query above. */
    @Override
    public Object transform(Object input) {
        return apply(input);
    }

    /**
     * Yields UTF-16 code units: one emoji outside the Basic Multilingual Plane gives two values
     * here but one from codePoints.
     */
    public static IntStream chars(CharSequence charSequence) {
        return charSequence.chars();
    }

    /**
     * Configuration.fontWeightAdjustment exists from API level 31, so callers must check the SDK
     * level first.
     */
    public static int getFontWeightAdjustment(Configuration config) {
        return config.fontWeightAdjustment;
    }

    /**
     * Bitmap.Config.HARDWARE exists from API level 26.
     */
    public static Bitmap.Config hardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    /**
     * This is an unchecked cast; any other type throws ClassCastException.
     */
    public static ColorSpace toColorSpace(Object input) {
        return (ColorSpace) input;
    }

    public static IntStream codePoints(CharSequence charSequence) {
        return charSequence.codePoints();
    }

    public static TextClassification.Request.Builder withReferenceTime(TextClassification.Request.Builder builder, ZonedDateTime dateTime) {
        return builder.setReferenceTime(dateTime);
    }

    /**
     * LogSessionId exists from API level 31.
     */
    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static ShortcutInfo toShortcutInfo(Object input) {
        return (ShortcutInfo) input;
    }

    @Override
    public Object get() {
        // Only kind 4 returns a value. A failed class lookup is rethrown as IllegalStateException
        // with the cause, and every other kind throws one with no message.
        switch (this.kind) {
            case 4:
                try {
                    return Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            default:
                throw new IllegalStateException();
        }
    }
}
