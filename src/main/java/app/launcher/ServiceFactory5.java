/*
 * Bundles many unrelated two-argument callbacks into one Function2, and the integer fixed at
 * construction picks which branch invoke runs on every call. Some branches react to a click by
 * opening a help article, forwarding the view to a row's click handler or filling in a bottom
 * sheet. Two compare app entries, and several fold coroutine context elements into a string, a
 * merged context or a flag. The rest are dependency-injection factories that pull collaborators
 * from a Koin Scope and build a service or return a DAO from the Database. Nothing is shared
 * between calls except the selector, and most branches cast their arguments unchecked, so a
 * mismatched type throws ClassCastException.
 */
package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

/** Two-argument callback whose behaviour is selected by {@link #lambdaId}. */
public final class ServiceFactory5 implements Function2 {
    /**
     * Selects the branch of invoke; being final, one instance always behaves the same way, and any
     * value outside 0 to 28 falls to the default Pager factory.
     */
    public final int lambdaId;

    /**
     * Stores the selector without validation, so any int is accepted and unmatched ones reach the
     * default branch.
     */
    public ServiceFactory5(int n) {
        this.lambdaId = n;
    }

    /**
     * Dispatches on lambdaId and returns that branch's result: Unit for click handlers, an Integer
     * for the comparisons, a String, CoroutineContext or Boolean for the folds, and an object
     * built or fetched from the scope for the factories.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.lambdaId) {
            case 0: {
                CalendarEventsView dialogBuilder = (CalendarEventsView)first;
                View v = (View)second;
                // The clicked View is unused; only the activity held by the first argument is
                // needed to open the help article.
                LinkOpener.openUrl(dialogBuilder.activity, "https://help.vendor.example/article/121-digital-wellbeing-initiative-data");
                return Unit.INSTANCE;
            }
            case 1: {
                CalendarEventsView dialogBuilder = (CalendarEventsView)first;
                View v = (View)second;
                // Same pattern as case 0 with a different article; the View argument again goes
                // unused.
                LinkOpener.openUrl(dialogBuilder.activity, "https://help.vendor.example/article/178-digital-wellbeing-results");
                return Unit.INSTANCE;
            }
            case 2: {
                AppEntry left = (AppEntry)first;
                AppEntry right = (AppEntry)second;
                // Cases 2 and 3 behave identically; both defer ordering entirely to
                // AppEntry's comparator (Companion.getStateLoading()), so a null entry is handled
                // only as far as that comparator allows.
                return AppEntry.Companion.getStateLoading().compare(left, right);
            }
            case 3: {
                AppEntry left = (AppEntry)first;
                AppEntry right = (AppEntry)second;
                return AppEntry.Companion.getStateLoading().compare(left, right);
            }
            case 4: {
                View v = (View)first;
                ((ButtonItem)second).onClick.invoke(v);
                return Unit.INSTANCE;
            }
            case 5: {
                View v = (View)first;
                // The error row's retry: the calendar tile's weather error or a wallpaper action row.
                kotlin.jvm.functions.Function1 click = second instanceof WeatherErrorItem ? ((WeatherErrorItem)second).onClick : ((ActionItem)second).onClick;
                // Any second argument that is not a WeatherErrorItem is cast to ActionItem, so a
                // row of another type fails with ClassCastException before this call.
                click.invoke(v);
                return Unit.INSTANCE;
            }
            case 6: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                // The downloader is looked up under a string qualifier lowercased with
                // Locale.ROOT, giving "upstream" whatever the device locale, while LocalStore is
                // resolved unqualified; both must be registered in the scope or resolution fails.
                return new CategoryDatabaseCache((CategoryDatabaseDownloader)module.get(Reflection.getOrCreateKotlinClass(CategoryDatabaseDownloader.class), new org.koin.core.qualifier.StringQualifier("UPSTREAM".toLowerCase(Locale.ROOT)), null), (LocalStore)module.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null));
            }
            case 7: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                // Builds the downloader from an ApiService and an ApiClient; the InjectionContext
                // parameters are ignored here, as in every factory branch.
                return new CategoryDatabaseDownloader((ApiService)module.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null), (ApiClient)module.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            }
            case 8: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                // LocalStore needs only the Context that the scope supplies.
                return new LocalStore((Context)module.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 9: {
                String delim = (String)first;
                CoroutineContext.Element obj = (CoroutineContext.Element)second;
                // Folds elements into a readable list: the first element meets an empty
                // accumulator and is printed alone, and each later one is appended after a comma,
                // so "A" folded with element B gives "A, B".
                if (delim.length() == 0) {
                    return obj.toString();
                }
                StringBuilder sb = new StringBuilder();
                sb.append(delim);
                sb.append(", ");
                sb.append(obj);
                return sb.toString();
            }
            case 10: {
                CoroutineContext nav = (CoroutineContext)first;
                CoroutineContext.Element h = (CoroutineContext.Element)second;
                CoroutineContext tmp = h;
                // Merges one element into the accumulated context: any element with the same key
                // is dropped first, so the new one replaces it rather than appearing twice.
                CoroutineContext parent = nav.minusKey(h.getKey());
                if (parent != EmptyCoroutineContext.INSTANCE) {
                    // keep the insets element outermost when it is present
                    ContinuationInterceptor insets = parent.get(ContinuationInterceptor.Key);
                    if (insets == null) {
                        tmp = new CombinedContext(parent, h);
                    } else {
                        CoroutineContext inner = parent.minusKey(ContinuationInterceptor.Key);
                        if (inner == EmptyCoroutineContext.INSTANCE) {
                            // Only the interceptor remained beside the new element, so the
                            // interceptor is appended after it; accumulated [Interceptor] plus
                            // Name gives (Name, Interceptor).
                            tmp = new CombinedContext(tmp, insets);
                        } else {
                            // Rebuilds as ((rest, element), interceptor); for accumulated [Job,
                            // Interceptor] plus Name, inner is Job and the result is ((Job, Name),
                            // Interceptor).
                            CombinedContext customiser = new CombinedContext(inner, h);
                            tmp = new CombinedContext(customiser, insets);
                        }
                    }
                }
                // When the accumulator held only an element with the same key, parent is empty and
                // the new element alone is returned.
                return tmp;
            }
            case 11: {
                Boolean either = (Boolean)first;
                Boolean value = either;
                CoroutineContext.Element flowNode = (CoroutineContext.Element)second;
                // Passes the accumulated flag through unchanged and ignores the element, so
                // folding with this branch returns the initial Boolean.
                return value;
            }
            case 12: {
                // Adds the element through CoroutineContext.plus, which replaces any element
                // sharing its key; cases 12 and 13 are identical.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            }
            case 13: {
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            }
            case 14: {
                CalendarEventsView dialogBuilder = (CalendarEventsView)first;
                View v = (View)second;
                // Same help-link pattern as cases 0 and 1, pointing at a different article.
                LinkOpener.openUrl(dialogBuilder.activity, "https://help.vendor.example/article/147-app-categorization");
                return Unit.INSTANCE;
            }
            case 15: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                // Cases 15 to 27 each resolve the Database from the scope and return one of its
                // DAOs, so each DAO's lifetime follows whatever Database instance the scope
                // supplies.
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getWidgetDao();
            }
            case 16: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getRecordDao();
            }
            case 17: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getLaunchDao();
            }
            case 18: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getShortcutDao();
            }
            case 19: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getCustomIconDao();
            }
            case 20: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getAppDao();
            }
            case 21: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getItemStoreDao();
            }
            case 22: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getGesturesDao();
            }
            case 23: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getSurveyDao();
            }
            case 24: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getSessionDao();
            }
            case 25: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getFeedDao();
            }
            case 26: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getSaveDao();
            }
            case 27: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                return ((Database)module.get(Reflection.getOrCreateKotlinClass(Database.class), null, null)).getActivityDao();
            }
            case 28: {
                SimpleBottomSheet bottomSheet = (SimpleBottomSheet)first;
                View v = (View)second;
                Context context = v.getContext();
                // Builds the header icon as the launcher foreground layered over a solid colour
                // background resolved through the view's context, before binding it and the title
                // text.
                int backgroundColor = ColorResolver.getColor(context, R.color.niagara_ocean);
                ColorDrawable background = new ColorDrawable(backgroundColor);
                Drawable iconDrawable = context.getDrawable(R.drawable.ic_launcher_foreground);
                IconDrawable drawable = new IconDrawable(background, iconDrawable, true, 8);
                ImageView iconImageView = (ImageView)v.findViewById(R.id.icon_image_view);
                iconImageView.setImageDrawable(drawable);
                TextView headerTextView = (TextView)v.findViewById(R.id.header_text_view);
                headerTextView.setText(R.string.niagara_launcher);
                // The setup coroutine runs in the sheet's own scope, so its lifetime is tied to
                // that scope rather than to this callback; the remaining launch arguments are
                // fixed values.
                CoroutineLauncher.launch(bottomSheet.scope, null, 0, new LauncherSetupCoroutine(v, null, 26), 3);
                return Unit.INSTANCE;
            }
            default: {
                Scope module = (Scope)first;
                InjectionContext params = (InjectionContext)second;
                // Reached by every lambdaId not matched above; all six collaborators, starting
                // with the coroutine scope, are resolved from the scope before the Pager
                // constructor runs.
                CoroutineScope3 coroutineScope3 = (CoroutineScope3)module.get(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, null);
                return new Pager(coroutineScope3, (Loader)module.get(Reflection.getOrCreateKotlinClass(Loader.class), null, null), (Scheduler)module.get(Reflection.getOrCreateKotlinClass(Scheduler.class), null, null), (Gateway)module.get(Reflection.getOrCreateKotlinClass(Gateway.class), null, null), (BackupManager2)module.get(Reflection.getOrCreateKotlinClass(BackupManager2.class), null, null), (SharedPreferences)module.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
            }
        }
    }
}
