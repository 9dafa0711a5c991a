package app.launcher;

import android.view.View;

import java.util.List;

public final class ClickListener implements TipFilter {
    public final int position;
    public final AdvancedSettingsScreen host;

    public ClickListener(AdvancedSettingsScreen advancedScreen, int i) {
        this.position = i;
        this.host = advancedScreen;
    }

    @Override
    public final boolean accepts(IconViewHolder y) {
        switch (this.position) {
            case 0:
                View view = y.itemView;
                AdvancedSettingsScreen advancedSettingsScreen = this.host;
                ((DefaultLauncherController) (DialogPresenter) advancedSettingsScreen.host).openHomeSettings(view);
                PrefUtils.markPreferenceUsed(((Session3) advancedSettingsScreen.session).preferences, "pref_select_home");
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
