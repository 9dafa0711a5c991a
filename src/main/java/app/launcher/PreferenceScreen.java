package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

import dralalio.launcher.settings.SettingsActivity;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.List;

/**
 * Base of the app's settings pages (features, look, help, advanced ...): each page has a fixed key
 * ("KEY_SCREEN_...") under which its rows are collected, a name it is known by elsewhere (getKey),
 * the pages nested in it (getChildren, looked up by key when a subscreen row is clicked), and it
 * follows changes of the stored settings to refresh the rows it shows.
 */
public abstract class PreferenceScreen implements SharedPreferences.OnSharedPreferenceChangeListener {
    /** The session (scope) the page was created in. */
    public final Object session;
    /** The page's fixed key, the key of the screen its rows are built on. */
    public final String owner;
    /** Same as owner: the key child pages are matched by. */
    public final String key;
    /** The context of the session the page was created in (null when it has no Session3). */
    public final Context config;
    /** The session's coroutine scope, the one the page's switches launch their work in. */
    public final CoroutineScope environment;

    public PreferenceScreen(Object session, String key) {
        this.session = session;
        this.owner = key;
        this.key = key;
        this.config = null;
        this.environment = null;
    }

    public PreferenceScreen(Session3 session, String key) {
        this.session = session;
        this.owner = key;
        this.key = key;
        this.config = session.context;
        this.environment = session.scope;
    }

    /** The name the page is known by outside the settings (analytics, deep links). */
    public abstract String getKey();

    /**
     * Collects the page's rows on a child of parent (keyed by owner), builds it, adds the built
     * screen to parent and returns it.
     */
    public abstract SettingsScreen build(SettingsActivity activity, SesamePreferenceScreen parent);

    /** Pages opened from this one; none unless a page says otherwise. */
    public List getChildren() {
        return Collections.emptyList();
    }

    /**
     * Pages that show a stored setting refresh that row here. SettingsViewModel registers the root
     * page while the settings are open; a page hands each change on to the pages and sections
     * nested in it.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        for (Object child : getChildren()) {
            ((PreferenceScreen) child).onSharedPreferenceChanged(sharedPreferences, key);
        }
    }

    /**
     * Pages that show the notification-dots switch resync it here. SettingsActivity calls it on
     * the shown page each time it starts (access may have changed in the system settings
     * meanwhile); a page hands it on to the pages and sections nested in it.
     */
    public void syncNotificationDots() {
        for (Object child : getChildren()) {
            ((PreferenceScreen) child).syncNotificationDots();
        }
    }

    /**
     * The screen holder the page is shown in: by default the look layout with the logo (flags 0);
     * the root page uses the default layout (flag 4) and pages with a header of their own hide the
     * logo (flag 8). args is the navigation step shown (BadgeAnimator id 20: this page, its
     * built screen, the step before).
     */
    public InsetHolder createSection(SettingsActivity activity, BadgeAnimator args) {
        return new InsetHolder(activity, args, 0);
    }

    /**
     * The title of a pro feature's row: the Pro badge, tinted with the theme's primary colour,
     * before the title text, as pro dialogs show their title (TitleBuilder). The row's change
     * then goes through the pro check (TimedQueueImpl).
     */
    public final CharSequence buildTitle(int titleRes, SettingsActivity activity) {
        Drawable badge = activity.getDrawable(R.drawable.ic_ip_act_niagara_pro).mutate();
        badge.setTint(ThemeAttrs.resolveColor(activity, R.attr.primaryColor, null, 6));
        SpannableStringBuilder title = new SpannableStringBuilder();
        title.append(" ", new CenteredImageSpan(badge, 1.2f, false), 0).append(' ');
        title.append(activity.getText(titleRes));
        return title;
    }
}
