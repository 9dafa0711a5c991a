/*
 * One click listener shared by many screens: the kind chosen at construction selects a branch in
 * onClick, and target is cast to the type that branch expects, so pairing a kind with a target of
 * another type fails with ClassCastException on click. Branches open a help link, clear a search
 * field, toggle password visibility, dismiss notifications, start purchase restore or
 * verification, hide a player or a floating button, and launch coroutines for dialogs, themes and
 * wallpapers. Any kind not matched by a case, above 16 or negative, falls to the default wallpaper
 * branch.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public final class OnClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector, 0 to 16 plus default; it must match the concrete type of target.
     */
    public final int kind;
    public final Object target;

    public OnClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        View v = view;
        switch (this.kind) {
            case 0:
                PurchaseBannerOverlay banner = (PurchaseBannerOverlay) this.target;
                // Opens a help article using the banner's context.
                LinkOpener.openUrl(banner.context, "https://help.example/article/82-pro-without-google-services");
                return;
            case 1:
                SearchField searchField = (SearchField) this.target;
                EditText editText = searchField.editText;
                // With no EditText nothing happens; otherwise onCleared runs only after the text
                // has been emptied.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    searchField.onCleared();
                    return;
                }
                return;
            case 2:
                ActionHandler handler = (ActionHandler) this.target;
                handler.invoke(v);
                return;
            case 3:
                final TermsMigrationRecord task = (TermsMigrationRecord) this.target;
                task.adapter.bind(task.item);
                Analytics.updateValueIfChanged(task.analyticsKey, task, false, null, 4);
                final ResultHolder3 dispatcher = task.dispatcher;
                // The flag is set before reapplyCurrentScreen so that call already sees it true.
                dispatcher.isInitialState = true;
                dispatcher.reapplyCurrentScreen();
                return;
            case 4:
                EnforceTermsMigrationDialog migrationDialog = (EnforceTermsMigrationDialog) this.target;
                CoroutineLauncher.launch$default(migrationDialog.listener, null, 0, new ContextLoadContinuation(migrationDialog, null, 3), 3);
                return;
            case 5:
                FirstStartDialog firstStartDialog = (FirstStartDialog) this.target;
                // Acts only while the negative button is visible and not fully transparent, so a
                // tap on a faded-out button does nothing.
                if (firstStartDialog.getNegativeButton().getVisibility() == View.VISIBLE && firstStartDialog.getNegativeButton().getAlpha() != 0.0f) {
                    ((DefaultLauncherController) firstStartDialog.playbackConfig).requestHomeSettings(v);
                    return;
                }
                return;
            case 6:
                ((OverlayHolder) this.target).dismissOverlay();
                throw null;
            case 7:
                PasswordToggleIconDelegate passwordToggle = (PasswordToggleIconDelegate) this.target;
                TextView textView = passwordToggle.editText;
                if (textView == null) {
                    return;
                }
                // The cursor is saved because swapping the transformation method can move it; it
                // is restored only when it was valid, 0 or more.
                int selection = textView.getSelectionEnd();
                TextView textView2 = passwordToggle.editText;
                // A password transformation in place means switch to plain text by removing it;
                // otherwise mask the text again.
                if ((textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) ? false : true) {
                    passwordToggle.editText.setTransformationMethod(null);
                } else {
                    passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selection >= 0) {
                    passwordToggle.editText.setSelection(selection);
                }
                // Runs after the toggle so the icon matches the new mode.
                passwordToggle.refreshIcon();
                return;
            case 8:
                final ShortcutPopupPresenter presenter = (ShortcutPopupPresenter) this.target;
                NotificationDotsController notificationDotsController = (NotificationDotsController) presenter.getShortcutStore();
                // The dot is looked up by the focused item's user info; a null entry or null item
                // list ends the click with nothing dismissed.
                WorkGroupList entry = notificationDotsController.getNotificationDot(presenter.getFocusedItem().userInfo);
                if (entry != null) {
                    ArrayList items = entry.items;
                    if (items != null) {
                        // iterate over a copy, entries may remove themselves from the list
                        ArrayList copy = new ArrayList<>(items);
                        int size = copy.size();
                        int index = 0;
                        while (index < size) {
                            Object item = copy.get(index);
                            index++;
                            ((NotificationEntry) item).dismissIfClearable(notificationDotsController);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 9:
                UnlockedPurchasePage page = (UnlockedPurchasePage) this.target;
                CoroutineLauncher.launch$default(page.getScope(), null, 0, new ReadQueue(page, null, 0), 3);
                return;
            case 10:
                PurchaseProActivity purchaseActivity = (PurchaseProActivity) this.target;
                PurchaseViewModel purchaseViewModel = purchaseActivity.viewModel2;
                // restoreRequested is set before onRestoreClick so the restore runs with the flag
                // already true.
                purchaseViewModel.restoreRequested = true;
                purchaseViewModel.onRestoreClick();
                return;
            case 11:
                PurchasePlanBanner bannerItem = (PurchasePlanBanner) this.target;
                DialogHelpers.launchTask(bannerItem.action);
                return;
            case 12:
                DimmedSheetDialog sheetDialog = (DimmedSheetDialog) this.target;
                // The back press is issued only once the sheet has been laid out.
                if (sheetDialog.laidOut) {
                    sheetDialog.onBackPressed();
                    return;
                }
                return;
            case 13:
                SimpleBottomSheet bottomSheet = (SimpleBottomSheet) this.target;
                // The result is set to NEGATIVE before the dismiss block is launched.
                bottomSheet.model = DialogResult.NEGATIVE;
                CoroutineLauncher.launch$default(bottomSheet.scope, null, 0, new SheetDismissBlock(bottomSheet, v, null, 16), 3);
                return;
            case 14:
                ThemesActivity themesActivity = (ThemesActivity) this.target;
                // The coroutine scope comes from the holder stored in loadingView.
                CoroutineLauncher.launch$default((kotlinx.coroutines.CoroutineScope) ((ChoreographerHolder) themesActivity.loadingView).getValue(), null, 0, new ThemesCoroutineBlock(themesActivity, null, 0), 3);
                return;
            case 15:
                ((PlayerHolder) this.target).controller.wrapper.hide();
                return;
            case 16:
                BillingVerifier verifier = (BillingVerifier) ((VerifierHolder) this.target).verifier;
                // Verification is relaunched only while the state is not VerificationSuccess, so
                // taps after success do nothing.
                if (!(verifier.getState() instanceof VerificationState.VerificationSuccess)) {
                    CoroutineLauncher.launch$default(verifier.getScope(), null, 0, new ContextLoadContinuation(verifier, null, 20), 3);
                    return;
                }
                return;
            default:
                WallpaperCollectionActivity wallpaperActivity = (WallpaperCollectionActivity) this.target;
                CollectionSource source = wallpaperActivity.collectionSource;
                // Without a collection source nothing happens; otherwise the fab hides before the
                // apply coroutine starts with the source's drawable.
                if (source != null) {
                    Drawable drawable = source.drawable;
                    FloatingActionButton fab = wallpaperActivity.fab;
                    fab.hide();
                    CoroutineLauncher.launch$default(ErrorLogger.scopeOf(wallpaperActivity), null, 0, new WallpaperApplyBlock(wallpaperActivity, drawable, source, null, 25), 3);
                    return;
                }
                return;
        }
    }
}
