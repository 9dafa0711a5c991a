package app.launcher;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The help dialog (the container builds it with its scope, the analytics logger and the support
 * mail composer): show() opens it on the app's dialog host with its six sections in order, how-to,
 * Pro help, community, bug reports, contact and feature requests (HelpSectionPopulator 0 to 5).
 * Its actions log to the analytics logger (read as tracker, bundle and context) and the contact
 * action composes a mail with the composer.
 */
public final class HelpSettings implements PlanProvider {
    public final CoroutineScope scope;
    public final Analytics2 tracker;
    /** The analytics logger again, in the fields the section builders and link handlers read. */
    public final Analytics2 bundle;
    public final Analytics2 context;
    public final SupportMailComposer composer;

    public HelpSettings(CoroutineScope scope, Analytics2 tracker, SupportMailComposer composer) {
        this.scope = scope;
        this.tracker = tracker;
        this.bundle = tracker;
        this.context = tracker;
        this.composer = composer;
    }

    /** Opens the help dialog on the dialog host (not awaited): all six sections under one title. */
    public final void show() {
        showSections(0, 1, 2, 3, 4, 5);
    }

    /**
     * Opens an action sheet (StateStore.publishValue, not awaited) with the given sections, which
     * HelpSectionPopulator fills as a sheet's builder. A single section is titled by its header;
     * several are titled "help" and each header heads its rows.
     */
    final void showSections(int... sections) {
        StateStore host = (StateStore) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
        host.publishValue((kotlin.jvm.functions.Function1<ActionDialog, Object>) sheet -> {
            DialogBuilder dialog = new DialogBuilder(null, sheet.context, null);
            if (sections.length > 1) {
                dialog.setTitle(sheet.context.getText(dralalio.launcher.R.string.pref_category_help));
            }
            for (int section : sections) {
                new HelpSectionPopulator(HelpSettings.this, section).populate(dialog);
            }
            if (sections.length > 1) {
                dialog.iconResId = dralalio.launcher.R.drawable.ic_ip_act_help;
            }
            dialog.fillSheet(sheet);
            return Unit.INSTANCE;
        });
    }

    /**
     * Adds a help article to the open section: a tile with its title, description and icon whose
     * tap logs analyticsKey (none when null) and opens url. mask marks the arguments the caller
     * left at their defaults; the values passed are those defaults already.
     */
    public static void addHelpItem(HelpSettings settings, DialogBuilder dialog, CharSequence title, CharSequence description,
            int iconRes, String url, String analyticsKey, int mask) {
        settings.addSuggestionItem(dialog, title, description, iconRes, url, analyticsKey);
    }

    /** Adds a suggested help article (title, description, icon) that opens url when tapped. */
    public final void addSuggestionItem(DialogBuilder dialog, CharSequence title, CharSequence description, int iconRes,
            String url, String analyticsKey) {
        DialogHelpers.addTile(dialog, 4, null, title, description, new DrawableLoader(iconRes, -1, null), DialogResult.POSITIVE,
                new HelpArticleAction(this, url, analyticsKey), null, false, true, true, null, null, 2048);
    }

    /**
     * Adds the community links (the Telegram group and the Discord server) as articles in the open
     * section; logClicks makes their taps log the same events as the settings' community rows.
     */
    public final void addCommunityLinks(DialogBuilder dialog, boolean logClicks) {
        android.content.Context context = dialog.context;
        addSuggestionItem(dialog, "Telegram", null, dralalio.launcher.R.drawable.ic_ip_app_org_telegram_messenger,
                context.getString(dralalio.launcher.R.string.telegram_discussion_group_link), logClicks ? "pref_telegram" : null);
        addSuggestionItem(dialog, "Discord", null, dralalio.launcher.R.drawable.ic_ip_app_com_discord,
                context.getString(dralalio.launcher.R.string.discord_link), logClicks ? "pref_discord" : null);
    }
}
