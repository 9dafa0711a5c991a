package app.launcher;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dralalio.launcher.text.ClockFontListLoader;

import java.util.List;

public final class ClickListener implements TipFilter, View.OnClickListener {
    public final int position;
    public final AdvancedSettingsScreen host;
    /** Kind 7: the view holder clicked and the ReorderableAdapter it belongs to. */
    public final Object owner;
    public final Object target;
    /** Kinds 0 and 3 of the five-argument form: the third and fourth values. */
    public final Object item;
    public final Object extra;

    public ClickListener(AdvancedSettingsScreen advancedScreen, int i) {
        this.position = i;
        this.host = advancedScreen;
        this.owner = null;
        this.target = null;
        this.item = null;
        this.extra = null;
    }

    /**
     * Kind 0: a clock style card (ClockFontListLoader, its sheet, the dialog, the card's FontEntry);
     * kind 3: a video link button (the sheet, the link, its binder, the button).
     */
    public ClickListener(Object owner, Object target, Object item, Object extra, int kind) {
        this.position = kind;
        this.host = null;
        this.owner = owner;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    public ClickListener(int kind, Object owner, Object target) {
        this.position = kind;
        this.host = null;
        this.owner = owner;
        this.target = target;
        this.item = null;
        this.extra = null;
    }

    /** Kinds 0 and 3 see the constructor; kind 7: a click on a ReorderableAdapter row goes to the row's item, with the adapter's badge. */
    @Override
    public final void onClick(View view) {
        switch (this.position) {
            case 0:
                ClockFontChoiceKt.chooseClockFont((ClockFontListLoader) this.owner, (FontEntry) this.extra, view, (ActivityHolder2) this.target);
                return;
            case 3:
                IntentLauncher.launchActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse((String) this.target)), view.getContext(), view);
                return;
        }
        ViewHolderBase holder = (ViewHolderBase) this.owner;
        ReorderableAdapter adapter = (ReorderableAdapter) this.target;
        EventHandler item = adapter.getItem(holder);
        if (item != null) {
            item.onClick(adapter.getBadge(), holder, view);
        }
    }

    @Override
    public final boolean accepts(IconViewHolder y) {
        switch (this.position) {
            case 0:
                View view = y.itemView;
                AdvancedSettingsScreen advancedSettingsScreen = this.host;
                ((DefaultLauncherController) (DialogPresenter) advancedSettingsScreen.host).requestHomeSettings(view);
                Analytics.logEvent(((Session3) advancedSettingsScreen.session).analytics, "pref_select_home");
                return false;
            default:
                View view2 = y.itemView;
                AdvancedSettingsScreen advancedSettingsScreen2 = this.host;
                List list = ListUtils.filter(BitmapUtils.getDatabase(((ConfigProvider) advancedSettingsScreen2.provider).getHelper().database, (EventNotifier) advancedSettingsScreen2.advancedScreen, advancedSettingsScreen2.title, advancedSettingsScreen2.extras), new FilterPredicate(1));
                StateHost stateSource = advancedSettingsScreen2.stateHolder;
                ClickCallback callback = new ClickCallback(list, advancedSettingsScreen2, view2, 0);
                ((StateStore) stateSource).publishValue(callback);
                return false;
        }
    }
}
