/*
 * Accepts an icon pack package name from its intent and checks it. If the name passes, it shows an
 * empty layout under a transparent theme and hands the work to a coroutine on its lifecycle scope.
 * Otherwise it shows a short error toast and finishes. The root view it exposes is set only after
 * onCreate accepts the package name.
 */
package dralalio.launcher.icon.icon_pack;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import app.launcher.ActivityType;
import app.launcher.BaseActivity;
import app.launcher.CollectionState;
import app.launcher.CoroutineLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import app.launcher.LauncherSuspendLambda;
import app.launcher.LazyFactory;
import app.launcher.NldUtil;
import app.launcher.OperationEnqueuer;
import app.launcher.ResultHolder3;
import app.launcher.ScopeLookup;
import kotlin.jvm.internal.Reflection;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperThemeManager;

public final class ApplyIconPackActivity extends BaseActivity {
    public final Object lazyDelegate = LazyFactory.lazy(
            1, new CollectionState(1, this)
    );

    public final ActivityType actionMode = ActivityType.ADD_ITEM;
    public ViewGroup rootView;
    public final boolean translucent = true;

    @Override
    public ActivityType getActivityType() {
        return this.actionMode;
    }

    /**
     * Returns null before onCreate sets the layout, and also after a rejected package name,
     * because that branch never assigns rootView.
     */
    @Override
    public ViewGroup getRootView() {
        ViewGroup root = this.rootView;
        if (root != null) {
            return root;
        }
        return null;
    }

    @Override
    public boolean usesWindowInsets() {
        return this.translucent;
    }

    /** The app's navigator from this activity's Koin scope; the chosen icon pack is applied through it. */
    public final ResultHolder3 profile() {
        return (ResultHolder3) ScopeLookup.of(this).get(Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the theme before setContentView so the layout inflates with it. The black variant
        // is used when the theme manager's useBlackAsDarkTheme is set, and the plain transparent
        // theme otherwise.
        this.setTheme(((WallpaperThemeManager) ((WallpaperThemeManager) this.getThemeManager()).getThemeHolder().target).getUseBlackAsDarkTheme() ? R.style.TransparentTheme_Black : R.style.TransparentTheme);
        OperationEnqueuer.setEdgeToEdge(this.getWindow(), false);
        String packageName = this.getIntent().getStringExtra("packageName");
        // Null names, empty names and names that NldUtil.isNldKey recognises all go to the toast
        // branch. For example, an intent with no packageName extra ends the activity.
        if (packageName != null && packageName.length() != 0 && !NldUtil.isNldKey(packageName)) {
            this.setContentView(R.layout.empty_activity);
            this.rootView = (ViewGroup) this.findViewById(R.id.root_view);
            // Running in the lifecycle scope ties this work to the activity, so it is cancelled
            // when the activity is destroyed.
            CoroutineLauncher.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                    new LauncherSuspendLambda(this, packageName, null, 5), 3);
        } else {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, R.string.error_unknown, 0).show();
            this.finish();
        }
    }
}
