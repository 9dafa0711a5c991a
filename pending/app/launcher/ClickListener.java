package app.launcher;

import android.view.View;

import java.util.List;

public final class ClickListener implements TipFilter, View.OnClickListener {
    public final int position;
    public final AdvancedSettingsScreen host;
    /** Kind 7: the view holder clicked and the ReorderableAdapter it belongs to. */
    public final Object owner;
    public final Object target;

    public ClickListener(AdvancedSettingsScreen advancedScreen, int i) {
        this.position = i;
        this.host = advancedScreen;
        this.owner = null;
        this.target = null;
    }

    public ClickListener(int kind, Object owner, Object target) {
        this.position = kind;
        this.host = null;
        this.owner = owner;
        this.target = target;
    }

    /** Kind 7: a click on a ReorderableAdapter row goes to the row's item, with the adapter's badge. */
    @Override
    public final void onClick(View view) {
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
                StateSource stateSource = advancedSettingsScreen2.stateHolder;
                ClickCallback callback = new ClickCallback(list, advancedSettingsScreen2, view2, 0);
                ((StateStore) stateSource).publishValue(callback);
                return false;
        }
    }
}
