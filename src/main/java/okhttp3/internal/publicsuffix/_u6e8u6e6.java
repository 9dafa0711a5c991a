/*
 * Gets the Koin scope tied to an Android component, such as an activity, through Koin's
 * getKoinScope extension.
 */
package okhttp3.internal.publicsuffix;

import android.content.ComponentCallbacks;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public class _u6e8u6e6 {
    public static Scope _ۣۨۥ۠(Object component) {
        return AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) component);
    }
}
