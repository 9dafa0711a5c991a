/*
 * Favorites setup section: its list holds a header and two fixed information rows. bindView binds
 * and records the favorites when at least one item is selected; otherwise it launches a
 * ThicknessOperation instead. Recording marks the section attached and, with a view model, logs
 * analytics and stores first-start preferences once, then opens the set-as-default dialog.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.R;

import java.util.List;
import java.util.Locale;

public final class FavoritesSheet extends WidgetSection {

    public final MainViewModel viewModel;
    public final List favorites;

    public FavoritesSheet(MainViewModel viewModel, AppComponents2 appComponents, HomeLayoutConfig installationId, ItemAdapter itemAdapter) {
        // Settings and partition come from the data store cast to FeedManager; any other store
        // type throws ClassCastException.
        super(((FeedManager) appComponents.dataStore).settings, ((FeedManager) appComponents.dataStore).partition, appComponents, installationId, itemAdapter, 28);
        this.viewModel = viewModel;
		ListRow firstRow = AnimationHost3.create(rowBuilder, R.string.favorites_description, null, 4, 0, null, 0, R.drawable.ic_ip_act_star, null, null, true, null, 0L, null, 7610);
        TextFormat defaultFormat = TextFormats.DEFAULT;
        ListRow secondRow = AnimationHost3.create(rowBuilder, 0, ActionMapper.wrap(this.context.getString(R.string.eight_favorites_recommended_long_v2)).toString(), 4, 0, null, 0, R.drawable.ic_ip_act_check_circle, null, null, true, null, 0L, null, 7609);

        this.favorites = ListFactory.listOf(new EventHandler[]{new HeaderItem(context, R.string.pref_select_favorites, 0, null, null, 60), firstRow, secondRow});
    }

    @Override
    public boolean shouldRestore() {
        // A present view model turns restoring off; only without one does the superclass decide.
        if (this.viewModel != null) return false;
        return super.shouldRestore();
    }

    @Override
    public void bindView(View items) {
		int size = selectedItems.size();
        if (size != 0) {
            super.bindView(items);
            this.addFavorites();
        } else {
			ThicknessOperation action = new ThicknessOperation(3, this);
            Analytics.launch(getItemFactory(), action);
        }
    }

    @Override
    public PlaceholderInfo getPlaceholders() {
		int count = selectedItems.size();
		Context ctx = this.context;
		// For three selected items, the plural text for 3 is joined through concatenation_dot with
		// the short recommendation text.
		String result = ctx.getString(R.string.concatenation_dot, ctx.getResources().getQuantityString(R.plurals.select_apps, count, (Integer)count), ctx.getText(R.string.eight_favorites_recommended_short));
        return new PlaceholderInfo(result, 1, false);
    }

    public final void addFavorites() {
		// Attached is set even without a view model, in which case nothing else happens.
		attached = true;

		if (this.viewModel != null) {

		viewModel.children.add(viewModel.updatable.get());
		// The events, preferences and terms acceptance run only while the view model is not
		// completed; the dialog launch below runs either way.
		if (!viewModel.completed) {
			int local = ((FeedManager) viewModel.markerType).settings.items.size();
		    Bundle bundle = new Bundle();
			// The logged value is the count of items in the FeedManager settings.
			bundle.putInt("value", local);
			AnalyticsLogger prefs = viewModel.analytics;
			prefs.logEvent("added_to_favorites", bundle);
			DeviceVendor.Companion.getClass();
			// English device locales log a second event with the same bundle.
			if ("en".equals(Locale.getDefault().getLanguage())) {
				prefs.logEvent("added_to_favorites_english", bundle);
			}
			SharedPreferences.Editor editor = viewModel.settings.edit();
			// apply writes these two values asynchronously, without waiting for the disk.
			editor.putInt("dralalio.launcher.key.CHANGELOG_VERSION_CODE", 1408);
			editor.putInt("dralalio.launcher.key.BOOT_STATE", 1);
			editor.apply();
			// The terms the first start showed (its onboarding version) are accepted with it.
			viewModel.termsManager.acceptedVersion.setValue(viewModel.termsManager.onboardingVersion.version);
		}
		CoroutineBuilders.launch(viewModel.dispatcher, null, 0,new SetAsDefaultDialogCoroutine(viewModel, null, 1), 3);
	}
	}

    @Override
    public final List getFavorites() {
        return this.favorites;
    }
}
