/*
 * Screen shown when access is denied for the current account: it lays out a message and two
 * buttons, subscribes itself to the lazily obtained AccountManager and redraws on each reported
 * state change. onCreate must find every view before rendering, because render writes to the
 * message and the positive button. onDestroy removes the listener added in onCreate, so the
 * manager stops calling into a finished activity. A fatal error in a reported state closes the
 * screen.
 */
package dralalio.launcher.ui;

import kotlin.Lazy;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.AccessDeniedCompanion;
import app.launcher.AccessDeniedActionListener;
import app.launcher.AccountServiceObserver;
import app.launcher.ActionClickListener;
import app.launcher.ActivityType;
import app.launcher.AuthError;
import app.launcher.BaseActivity;
import app.launcher.CollectionState;
import app.launcher.CoroutineState;
import app.launcher.DeviceReportCollector;
import app.launcher.LazyFactory;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountManager;

import java.util.UUID;

public final class AccessDeniedActivity extends BaseActivity implements AccountServiceObserver {
    public static final AccessDeniedCompanion Companion = new AccessDeniedCompanion();
    public TextView contentTextView;
    public final DeviceReportCollector reportCollector;
    public TextView negativeButton;
    public TextView positiveButton;
    public final ActivityType screenType;
    public ViewGroup rootView;
    /**
     * Declared as Object and cast to Lazy and then AccountManager at each use; its first getValue
     * call, in onCreate, creates the manager.
     */
    public final Object lazyViewModel;

    public AccessDeniedActivity() {
        this.lazyViewModel = LazyFactory.lazy(1, new CollectionState(0, this));
        this.reportCollector = new DeviceReportCollector(this);
        this.screenType = ActivityType.ACCESS_DENIED;
    }

    @Override
    public final ActivityType getActivityType() {
        return this.screenType;
    }

    @Override
    public final ViewGroup getRootView() {
        ViewGroup viewGroup = this.rootView;
        if (viewGroup == null) {
            return null;
        }
        return viewGroup;
    }

    @Override
    public final void onErrorReceived(AuthError authError) {
    }

    /**
     * Every state update from the account service goes through render, the same path as the first
     * draw in onCreate.
     */
    @Override
    public final void onStateChanged(CoroutineState coroutineState, boolean z) {
        render(coroutineState);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.access_denied_activity);
        this.rootView = (ViewGroup) findViewById(R.id.root_view);
        this.contentTextView = (TextView) this.rootView.findViewById(R.id.content_text_view);
        View viewGroup = this.rootView;
        if (viewGroup == null) {
            viewGroup = null;
        }
        this.positiveButton = (TextView) viewGroup.findViewById(R.id.button_positive);
        View viewGroup2 = this.rootView;
        if (viewGroup2 == null) {
            viewGroup2 = null;
        }
        this.negativeButton = (TextView) viewGroup2.findViewById(R.id.button_negative);
        ((AccountManager) ((Lazy) this.lazyViewModel).getValue()).listeners.add(this);
        TextView textView = this.negativeButton;
        if (textView == null) {
            textView = null;
        }
        textView.setText(getText(R.string.pref_switch_launcher));
        textView.setOnClickListener(new ActionClickListener(0, this, textView));
        // The first draw uses getCurrentUser, which may be null; render then shows an empty
        // message and the sign-in action.
        render(((AccountManager) ((Lazy) this.lazyViewModel).getValue()).getCurrentUser());
    }

    @Override
    public final void onDestroy() {
        ((AccountManager) ((Lazy) this.lazyViewModel).getValue()).listeners.remove(this);
        super.onDestroy();
    }

    /**
     * finish() only asks the activity to close, so render keeps going and the views are still
     * updated. Example: a state with a userId and no fatal error shows that UUID as text and the
     * refresh-access action (listener built with 1); a null state shows an empty string and the
     * sign-in action (listener built with 0).
     */
    public final void render(CoroutineState coroutineState) {
        if (coroutineState != null) {
            AuthError authError = coroutineState.error;
            if (authError != null && authError.isFatal) {
                finish();
            }
        }
        TextView textView2 = this.contentTextView;
        if (textView2 == null) {
            textView2 = null;
        }
        UUID uuid = coroutineState != null ? coroutineState.userId : null;
        String uuid2 = uuid != null ? uuid.toString() : null;
        if (uuid2 == null) {
            uuid2 = "";
        }
        textView2.setText(uuid2);
        TextView textView = this.positiveButton;
        if (textView == null) {
            textView = null;
        }
        if (coroutineState == null) {
            textView.setText(getText(R.string.access_denied_sign_in));
            textView.setOnClickListener(new AccessDeniedActionListener(this, 0));
        } else {
            textView.setText(getText(R.string.access_denied_refresh_access));
            textView.setOnClickListener(new AccessDeniedActionListener(this, 1));
        }
    }
}
