/*
 * Builds the blacklist page. compute sorts the registry's dialogState entries with one of two
 * AppEntry values chosen by the SMART_SORT preference. It places them between a top spacer, a
 * category header and a bottom spacer. The node also supplies a fixed edit action button and
 * header item. When bound, it navigates to a SettingsAction for the source's database. On restore
 * it either opens settings or reapplies the current screen, depending on isHidePackages.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

import java.util.List;

public final class BlacklistSortItem extends DeferredUpdateNode {
    public final boolean isHidePackages;
    public final DatabaseHolder blacklistSource;
    public final StatusValue editButton;
    public final SettingsItem2 headerItem;

    public BlacklistSortItem(boolean isHidePackages, Callbacks context, DatabaseHolder blacklistSource) {
        super(context, PageType.BLACKLIST, new int[]{9}, false, null);
        this.isHidePackages = isHidePackages;
        this.blacklistSource = blacklistSource;
        // Both the button and the header are built once here and returned unchanged by
        // actionButton and getPlaceholders.
        this.editButton = new StatusValue(R.drawable.ic_ip_act_edit, 3, this.context.getString(R.string.button_edit), false);
        this.headerItem = new SettingsItem2(this.context.getText(R.string.category_blacklist), 3, false, null, 26);
    }

    @Override
    public final boolean shouldRestore() {
        // With isHidePackages set, the settings activity opens instead of redrawing; either way
        // the method reports true.
        if (this.isHidePackages) {
            SettingsActivity.Companion.openSettings(this.context, null);
        } else {
            getStateHolder().reapplyCurrentScreen();
        }
        return true;
    }

    @Override
    public final void bindView(View view) {
        super.bindView(view);
        // Runs after the superclass bind, so each bind pushes a fresh navigation to the source
        // database's settings.
        getStateHolder().navigateTo(new SettingsAction(this.blacklistSource.database));
    }

    @Override
    public final StatusValue actionButton() {
        return this.editButton;
    }

    @Override
    public final SettingsItem2 getPlaceholders() {
        return this.headerItem;
    }

    @Override
    public final Object compute(Continuation $completion) {
        DialogStateTracker itemList = ((FeedManager) this.registry).dialogState;
        // SMART_SORT defaults to true when unset, picking getStateLoaded as the sortedWith
        // argument; false picks getStateError.
        List list = ListUtils.sortedWith(itemList, this.preferences.getBoolean("dralalio.launcher.key.SMART_SORT", true) ? AppEntry.Companion.getStateLoaded() : AppEntry.Companion.getStateError());
        // Sized from the sorted list's count before the spacer and header are added.
        SectionTracker section = new SectionTracker(list.size());
        section.addSectionItem(new SpacerItem2(((FavoritesPaddingController) this.host).topPadding));
        section.addSectionItem(new HeaderItem(this.context, R.string.category_blacklist, 0, null, null, 60));
        for (AppEntry app : (List<AppEntry>) list) {
            BindingHolder app2 = this.binding;
            if (app2 == null) {
                app2 = null;
            }
            section.addSectionItem(new TouchBoundsItem(app, app2));
        }
        Context context = this.context;
        // Bottom spacer height is the material36 and material56 pixel dimensions summed; unlike
        // the other rows it goes through addItem rather than addSectionItem.
        section.addItem(new SpacerItem2(DimensionUtils.dimenPx(context, R.dimen.material36) + DimensionUtils.dimenPx(context, R.dimen.material56)));
        // The result pairs the tracker's entries with its computed sections.
        return new ScreenContent(section.entries, section.getSections());
    }

    @Override
    public final void attach() {
        super.attach();
        getTracker().getSections();
    }
}
