package app.launcher;

import com.google.android.datatransport.Priority;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * One class standing for several small holders, told apart by how it was built and by id:
 * <ul>
 * <li>id 27: a toString helper; config is the tail of the list of name/value holders that starts
 * at head, and toString prints "ClassName{name=value, ...}".</li>
 * <li>id 20: one step of the preference navigation: the screen shown (environment), the subscreen
 * item that opened it (parent) and the step before (previous).</li>
 * <li>the tip host: the factory tips are created with, read as owner, factory, container, host or
 * scope (all the same object), and the context they are built in.</li>
 * <li>the transport context builder (EventKey.builder()): backend name, priority and the extras
 * bytes in config; build() gives the EventKey.</li>
 * <li>the badge timing of a loaded drawable (drawable, badgeConfig, executor, timing).</li>
 * </ul>
 * A running ValueAnimator may also be kept in config; its end listener clears it.
 */
public final class BadgeAnimator {
    public final int id;
    public final String className;
    public final ConfigurationCallback head;
    public Object config;

    public final Object owner;
    public final Object factory;
    public final Object container;
    public final Object host;
    public final Object scope;
    public final Object context;

    public final Object environment;
    public final Object parent;
    public final Object previous;

    public String backendName;
    public Priority priority;

    public final Object drawable;
    public final Object badgeConfig;
    public final Object executor;
    public final Object timing;

    // The system animator duration scale (Developer options); 0 turns animations off.
    public static volatile float durationScale = 1.0f;
    private static ContentObserver scaleObserver;

    /** A toString helper for the class named className (id 27). */
    public BadgeAnimator(String className, int id) {
        this(id, className, null, null, null, null, null, null, null, null, null);
        this.config = this.head;
    }

    /** A navigation step (id 20) to screen, opened from subscreen, after previous. */
    public BadgeAnimator(Object screen, Object subscreen, BadgeAnimator previous, int id) {
        this(id, null, null, null, screen, subscreen, previous, null, null, null, null);
    }

    /** The tip host: tips are created with owner in context. */
    public BadgeAnimator(Object owner, Context context) {
        this(-1, null, owner, context, null, null, null, null, null, null, null);
    }

    /** The badge timing of a loaded drawable. */
    public BadgeAnimator(Object drawable, Object badgeConfig, Object executor, Object timing) {
        this(-1, null, null, null, null, null, null, drawable, badgeConfig, executor, timing);
    }

    /** An empty transport context builder (EventKey.builder()). */
    public BadgeAnimator() {
        this(-1, null, null, null, null, null, null, null, null, null, null);
    }

    private BadgeAnimator(int id, String className, Object owner, Object context, Object environment, Object parent,
                          Object previous, Object drawable, Object badgeConfig, Object executor, Object timing) {
        this.id = id;
        this.className = className;
        this.head = id == 27 ? new ConfigurationCallback(27) : null;
        this.owner = owner;
        this.factory = owner;
        this.container = owner;
        this.host = owner;
        this.scope = owner;
        this.context = context;
        this.environment = environment;
        this.parent = parent;
        this.previous = previous;
        this.drawable = drawable;
        this.badgeConfig = badgeConfig;
        this.executor = executor;
        this.timing = timing;
    }

    /** Appends name=value to the printed fields (id 27). */
    public final void addField(String name, Object value) {
        ConfigurationCallback holder = new ConfigurationCallback(27);
        ((ConfigurationCallback) this.config).next = holder;
        this.config = holder;
        holder.value = value;
        holder.name = name;
    }

    public final void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
    }

    /** The transport context with the name, extras and priority set so far. */
    public final EventKey build() {
        if (this.backendName == null || this.priority == null) {
            throw new IllegalStateException("Missing required properties:" + (this.backendName == null ? " backendName" : "")
                    + (this.priority == null ? " priority" : ""));
        }
        return new EventKey(this.backendName, (byte[]) this.config, this.priority);
    }

    /**
     * Reads the animator duration scale now and follows its changes, so badge animations keep to
     * the user's setting.
     */
    public static synchronized void registerDurationScaleListener(Context context) {
        if (scaleObserver != null) {
            return;
        }
        final android.content.ContentResolver resolver = context.getApplicationContext().getContentResolver();
        durationScale = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
        scaleObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                durationScale = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
            }
        };
        resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false, scaleObserver);
    }

    @Override
    public final String toString() {
        if (this.id != 27) {
            return super.toString();
        }
        StringBuilder builder = new StringBuilder(32).append(this.className).append('{');
        String separator = "";
        for (ConfigurationCallback holder = this.head.next; holder != null; holder = holder.next) {
            builder.append(separator);
            separator = ", ";
            if (holder.name != null) {
                builder.append(holder.name).append('=');
            }
            Object value = holder.value;
            if (value != null && value.getClass().isArray()) {
                String text = java.util.Arrays.deepToString(new Object[]{value});
                builder.append(text, 1, text.length() - 1);
            } else {
                builder.append(value);
            }
        }
        return builder.append('}').toString();
    }
}
