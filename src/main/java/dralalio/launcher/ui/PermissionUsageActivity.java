/*
 * Shows the label and usage details of one permission group, named by the intent's
 * permission-group extra, inside an otherwise empty transparent activity. onCreate closes at once
 * below Android S. Otherwise it reads the group's label from PackageManager and its details from a
 * lazily resolved checker, then hands both to a dialog job launched through the app component.
 */
package dralalio.launcher.ui;

import kotlin.Lazy;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import app.launcher.ActivityType;
import app.launcher.BaseActivity;
import app.launcher.BuildVersions;
import app.launcher.DialogActionLambda;
import app.launcher.OperationEnqueuer;
import app.launcher.PermissionChecker;
import app.launcher.EventFilter;
import app.launcher.StateStore;
import app.launcher.WindowInsetsHelper;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;

public final class PermissionUsageActivity extends BaseActivity {

    public final ActivityType analyticsScreen = ActivityType.PERMISSION_USAGE_DETAILS;
    public final boolean swipeBackEnabled = true;
    public ViewGroup rootView;
    /** The permission checker, resolved lazily from the activity's scope under its EventFilter binding. */
    public final Object permissionViewModel = app.launcher.LazyFactory.lazy(1, new app.launcher.CollectionState(3, this));

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final ActivityType getActivityType() {
        return analyticsScreen;
    }

    @Override
    public final ViewGroup getRootView() {
        // Null until onCreate finds root_view, and stays null when onCreate finishes early below
        // Android S.
        ViewGroup viewGroup = rootView;
        if (viewGroup != null) {
            return viewGroup;
        }
        return null;
    }

    @Override
    public final boolean usesWindowInsets() {
        return swipeBackEnabled;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks the black or regular transparent theme from the wallpaper theme setting, after
        // super.onCreate but before setContentView so the inflated layout uses it.
        setTheme(
                ((WallpaperThemeManager) ((WallpaperThemeManager) getThemeManager()).getThemeHolder().target).getUseBlackAsDarkTheme()
                        ? R.style.TransparentTheme_Black : R.style.TransparentTheme);
        // Lets content draw behind the system bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        if (!BuildVersions.atLeastS) {
            finish();
            return;
        }
        setContentView(R.layout.empty_activity);
        rootView = findViewById(R.id.root_view);
        Intent intent = getIntent();
        // The extra is required; without it creation fails with IllegalArgumentException.
        String groupName = intent.getStringExtra("android.intent.extra.PERMISSION_GROUP_NAME");
        if (groupName == null) {
            throw new IllegalArgumentException("Missing permission group in PermissionUsageActivity");
        }
        PackageManager pm = getPackageManager();
        PermissionGroupInfo groupInfo;
        try {
            // An unknown group name throws NameNotFoundException, which reaches the caller
            // unchecked.
            groupInfo = pm.getPermissionGroupInfo(groupName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // onCreate cannot declare the checked exception, so it is rethrown unchecked
            throw sneakyThrow(e);
        }
        CharSequence groupLabel = groupInfo.loadLabel(getPackageManager());
        // The first read here resolves the lazy field.
        CharSequence description =
                ((PermissionChecker) (EventFilter) ((Lazy) permissionViewModel).getValue())
                        .getPermissionDetails(groupName);
        StateStore stateStore = (StateStore) getAppComponent();
        stateStore
                .launchJob(
                        getActivityType(),
                        new DialogActionLambda(groupLabel, description, this, 11));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so any Throwable escapes undeclared;
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
