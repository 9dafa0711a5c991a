/*
 * Runs one of many small bodies picked by an integer fixed at construction: character tests,
 * dialog setups, a table purge, JSON and locale string helpers, date-time format pieces, and a
 * dependency module setup. invoke casts its argument to whatever type the chosen body expects, so
 * each opcode must be paired with matching input or a ClassCastException results. Case 20 wires
 * the module and hands new dispatchers for opcodes 21 through 29 to bindings as callbacks, which
 * append dependency classes or mark a binding eager. Case 16 likewise nests opcode 14 inside an
 * optional format section.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.Lazy;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Reflection;

/**
 * Implements ValueFunction so one type can stand in for many single-argument callbacks; behaviour
 * depends only on the final opcode field.
 */
public final class OpcodeDispatcher implements ValueFunction {

    // Selects which of the bodies below invoke runs.
    public final int opcode;

    /**
     * Any value is accepted; opcodes 0 to 28 have their own case, and every other value, including
     * 29 and negatives, falls to the default body.
     */
    public OpcodeDispatcher(int i) {
        this.opcode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch is wrapped so any Throwable, including a failed cast or an exception
        // from the SQL statement, reaches the caller unchanged.
        try {
            // Fetched once so every side-effect case returns the same Unit object.
            Unit unit = Unit.INSTANCE;
            // Predicate cases start from true and clear it on a mismatch, so each returns a boxed
            // Boolean; side-effect cases return the shared Unit instance instead.
            boolean z = true;
            // The argument's type is checked only by the cast inside each case, never before the
            // switch.
            switch (opcode) {
            case 0:
                // Character.equals compares boxed values, so a null argument gives a
                // NullPointerException rather than false.
                if (!((Character) obj).equals('-')) {
                    z = false;
                }
                return z;

            case 1:
                char charValue = (Character) obj;
                // Accepts either case, so 'T' and 't' both give true and any other character gives
                // false.
                if (charValue != 'T' && charValue != 't') {
                    z = false;
                }
                return z;

            case 2:
                // Same colon test as case 3; the two opcodes return the same result for the same
                // input.
                if (!((Character) obj).equals(':')) {
                    z = false;
                }
                return z;

            case 3:
                if (!((Character) obj).equals(':')) {
                    z = false;
                }
                return z;

            case 4:
                char charValue2 = (Character) obj;
                // ':' directly follows '9' in ASCII, so this range keeps exactly '0' to '9'; for
                // example '5' gives true, while ':' and '/' give false.
                if ('0' > charValue2 || charValue2 >= ':') {
                    z = false;
                }
                return z;

            case 5:
                DialogBuilder dialog = (DialogBuilder) obj;
                Context context = dialog.context;
                // The message and button text are resolved from the dialog's own context, so the
                // builder must already carry a context.
                DialogHelpers.setMessage(dialog, Messages.getTextWithError(context, R.string.account_please_enter_email, dialog, R.string.invite_provide_email), 6);
                DialogHelpers.setTitle(dialog, context.getText(R.string.button_continue), null, false, false, null, 62);
                return unit;

            case 6:
                DialogBuilder dialog2 = (DialogBuilder) obj;
                Context context2 = dialog2.context;
                DialogHelpers.setMessage(dialog2, Messages.getTextWithError(context2, R.string.invite_accepting_failed_title, dialog2, R.string.invite_accepting_failed_restricted), 6);
                // Unlike case 5, this button gets an explicit ButtonConfig and a different
                // trailing argument.
                DialogHelpers.setTitle(dialog2, context2.getText(R.string.button_learn_more), null, false, false, new ButtonConfig(3, 2, null), 30);
                return unit;

            case 7:
                DialogBuilder dialog3 = (DialogBuilder) obj;
                dialog3.setTitle(dialog3.context.getText(R.string.loading));
                DialogHelpers.addProgressIndicator(dialog3);
                // Cleared after the spinner is added, so the loading dialog is built as not
                // cancelable.
                dialog3.options.cancelable = false;
                return unit;

            case 8:
                DialogBuilder dialog4 = (DialogBuilder) obj;
                Context context4 = dialog4.context;
                CharSequence launcherName = Messages.getTextWithError(context4, R.string.pref_switch_launcher, dialog4, R.string.niagara_launcher);
                Flow2 previewAction = new Flow2(2, 1, null);
                // The content layout gets a LambdaDispatcher built from the preview action and the
                // resolved launcher-name text, so the layout receives both together.
                dialog4.setContent(R.layout.dialog_content_shortcut_preview, new LambdaDispatcher(previewAction, launcherName));
                DialogHelpers.setTitle(dialog4, Messages.getTextAndLog(context4, R.string.error_shortcut_not_default, dialog4, 6, R.string.button_okay), null, false, false, null, 62);
                // Clears any dismiss callback, so closing this dialog runs no extra action.
                dialog4.setOnDismiss(null);
                return unit;

            case 9:
                DialogBuilder dialog5 = (DialogBuilder) obj;
                Context context5 = dialog5.context;
                dialog5.setTitle(context5.getText(R.string.button_set_as_default));
                // The header icon is set after the title text and before the buttons are added.
                DialogHelpers.setHeaderIcon(dialog5, R.drawable.ic_ip_act_home, 2);
                DialogHelpers.setTitle(dialog5, Messages.getTextAndLog(context5, R.string.set_default_launcher_failed_to_set_dialog_message, dialog5, 6, R.string.purchase_failed_button_retry), null, false, false, null, 62);
                // Adds a second button below the retry action.
                DialogHelpers.setPrimaryButton(dialog5, context5.getText(R.string.button_not_now), null, 6);
                return unit;

            case 10:
                // Deletes every row of table Oc, with no WHERE clause.
                SqlStatement statement = ((SqlConnection) obj).prepareStatement("DELETE FROM Oc");
                try {
                    // Steps the prepared statement once, which runs the delete.
                    statement.advance();
                    return unit;
                } finally {
                    // Runs whether advance returns or throws, so the statement is always closed
                    // and any failure still reaches the caller.
                    statement.close();
                }

            case 11:
                // Wraps the descriptor builder passed in; the five names below are registered
                // through it in this fixed order.
                DescriptorElements typeRegistry = new DescriptorElements((kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj);
                ProviderFactory2 providerFactory2 = new ProviderFactory2(29);
                // Each name gets its own ProviderAdapter around a separate factory instance, so no
                // factory is shared between entries.
                typeRegistry.register("JsonPrimitive", new ProviderAdapter(providerFactory2));
                LazyFactory2 lazyFactory2 = new LazyFactory2(0);
                typeRegistry.register("JsonNull", new ProviderAdapter(lazyFactory2));
                LazyFactory2 lazyFactory22 = new LazyFactory2(1);
                typeRegistry.register("JsonLiteral", new ProviderAdapter(lazyFactory22));
                LazyFactory2 lazyFactory23 = new LazyFactory2(2);
                typeRegistry.register("JsonObject", new ProviderAdapter(lazyFactory23));
                LazyFactory2 lazyFactory24 = new LazyFactory2(3);
                typeRegistry.register("JsonArray", new ProviderAdapter(lazyFactory24));
                return unit;

            case 12:
                Map.Entry entry = (Map.Entry) obj;
                String str = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement jsonElement = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Writes the key in quotes with escaping, then a colon, then the element's own
                // string form; a key a with value 1 gives "a":1.
                kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();

            case 13:
                ((WidgetBindingListener) obj).onDataChanged();
                return unit;

            case 14:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithTime jsonCursor = (kotlinx.datetime.format.DateTimeFormatBuilder.WithTime) obj;
                // Emits a literal dot followed by 1 to 9 fractional-second digits, so .5 and
                // .123456789 both fit.
                jsonCursor.chars(".");
                jsonCursor.secondFraction(1, 9);
                return unit;

            case 15:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithTime jsonCursor2 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithTime) obj;
                // Reads LazyValues.EMPTY and otherwise leaves the cursor untouched, so this case
                // has no effect on the cursor and returns Unit.
                Lazy lazyValue3 = LazyValues.EMPTY;
                return unit;

            case 16:
                kotlinx.datetime.format.DateTimeFormatBuilder.WithTime jsonCursor3 = (kotlinx.datetime.format.DateTimeFormatBuilder.WithTime) obj;
                // Colon, then zero-padded seconds, then an optional fraction built by opcode 14;
                // the empty string is printed in place of that section when it is skipped, so a
                // time formats as :05 or :05.25.
                jsonCursor3.chars(":");
                jsonCursor3.second(kotlinx.datetime.format.Padding.ZERO);
                kotlinx.datetime.format.DateTimeFormatBuilderKt.optional(jsonCursor3, "", new OpcodeDispatcher(14));
                return unit;

            case 17:
                // Gives the BCP 47 tag, for example en-US for English in the United States.
                return ((Locale) obj).toLanguageTag();

            case 18:
                DialogBuilder dialog6 = (DialogBuilder) obj;
                Context context6 = dialog6.context;
                DialogHelpers.setMessage(dialog6, Messages.getTextWithError(context6, R.string.root_access_denied, dialog6, R.string.root_access_denied_lock_screen_text), 6);
                DialogHelpers.setTitle(dialog6, context6.getText(R.string.button_help), null, false, false, new ButtonConfig(3, 3, null), 30);
                dialog6.setOnDismiss(null);
                return unit;

            case 19:
                ((Integer) obj).intValue();
                return "";

            case 20:
                Session4 session4 = (Session4) obj;
                // Each SingletonFactory line registers a class with a ServiceFactory3 variant; the
                // numeric arguments are passed through unchanged.
                session4.register(new SingletonFactory(new ModuleBinding(Reflection.getOrCreateKotlinClass(Database.class), null, new ServiceFactory3(14), 1), 0));
                session4.register(new SingletonFactory(new ModuleBinding(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, new ServiceFactory3(11), 1), 0));
                session4.register(new SingletonFactory(new ModuleBinding(Reflection.getOrCreateKotlinClass(FeedSettings.class), null, new ServiceFactory3(12), 1), 0));
                session4.register(new SingletonFactory(new ModuleBinding(Reflection.getOrCreateKotlinClass(Drawer.class), null, new ServiceFactory3(13), 1), 0));
                // Registered through BindingAdapter rather than SingletonFactory, with a handler
                // built from the default cache policy.
                session4.register(new BindingAdapter(new ModuleBinding(Reflection.getOrCreateKotlinClass(CoroutineScope3.class), null, new ViewActionHandler(18, CachePolicy.defaultPolicy()), 2)));
                session4.register(new SingletonFactory(new ModuleBinding(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, new ServiceFactory3(15), 1), 0));
                ComponentBinding databaseHelperBinding = new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(androidx.media3.database.StandaloneDatabaseProvider.class), null, new ComponentFactory5(26), 1), session4));
                // A null second argument means this binding gets no options callback.
                Bindings.bind(databaseHelperBinding, null);
                // The same StandaloneDatabaseProvider binding is also registered under the
                // DatabaseProvider type, so lookups by that type reach it too.
                Bindings.bindType(databaseHelperBinding, Reflection.getOrCreateKotlinClass(androidx.media3.database.DatabaseProvider.class));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(WallpaperSource.class), null, new ComponentFactory5(27), 1), session4)), null);
                // OpcodeDispatcher(28) runs case 28 on this binding, which adds Marker9 as a
                // dependency and sets eager.
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(AppComponent2.class), null, new ComponentFactory5(17), 1), session4)), new OpcodeDispatcher(28));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(BuildInfo.class), null, new ComponentFactory5(28), 1), session4)), null);
                // OpcodeDispatcher(29) has no case of its own and runs the default body, adding
                // AppServices as a dependency.
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(NoopMarker.class), null, new ComponentFactory5(18), 1), session4)), new OpcodeDispatcher(29));
                // ActionDispatcher5 callbacks with indices 0 to 5 are used for this and the
                // following bindings instead of OpcodeDispatcher.
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(Lifecycle.class), null, new ComponentFactory5(19), 1), session4)), new ActionDispatcher5(0));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(AssetDownloader.class), null, new ComponentFactory5(29), 1), session4)), null);
                session4.register(new SingletonFactory(new ModuleBinding(Reflection.getOrCreateKotlinClass(PackageManager.class), null, new ServiceFactory3(16), 1), 0));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(WallpaperLauncher.class), null, new ComponentFactory5(20), 1), session4)), new ActionDispatcher5(1));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(PermissionChecker.class), null, new ComponentFactory5(21), 1), session4)), new ActionDispatcher5(2));
                session4.register(new SingletonFactory(new ModuleBinding(Reflection.getOrCreateKotlinClass(AppCategoryPrefs.class), null, new ServiceFactory3(17), 1), 0));
                session4.register(new SingletonFactory(new ModuleBinding(Reflection.getOrCreateKotlinClass(TutorialEntryTracker.class), null, new ServiceFactory3(18), 1), 0));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(StateStore.class), null, new ComponentFactory5(22), 1), session4)), new ActionDispatcher5(3));
                // HomeActivity's command runner, built for the activity it hands as the parameter.
                session4.register(new BindingAdapter(new ModuleBinding(Reflection.getOrCreateKotlinClass(SecretCommandHandler.class), null,
                        (scope, parameters) -> new SecretCommandHandler((dralalio.launcher.ui.HomeActivity) ((InjectionContext) parameters).values.get(0)), 2)));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(MemoryManagementInstaller.class), null, new ComponentFactory5(23), 1), session4)), new ActionDispatcher5(4));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(AnalyticsController.class), null, new ComponentFactory5(24), 1), session4)), new ActionDispatcher5(5));
                // Built with ServiceFactory3(19) but passed through createRegistered and
                // ComponentBinding like the component bindings.
                ComponentBinding profileManagerBinding = new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(ExtraMarker.class), null, new ServiceFactory3(19), 1), session4));
                // The user profile manager built here is also resolved under its own class.
                Bindings.bindType(profileManagerBinding, Reflection.getOrCreateKotlinClass(FeatureFlags3.class));
                // Opcodes 21 to 27 below each append one dependency class to their binding; case
                // 25 appends two.
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(EventItem.class), null, new ComponentFactory5(25), 1), session4)), new OpcodeDispatcher(21));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(AppSettingsLoader.class), null, new ComponentFactory5(11), 1), session4)), new OpcodeDispatcher(22));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(DateTimeDisplay.class), null, new ComponentFactory5(12), 1), session4)), new OpcodeDispatcher(23));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(LabelIndexer.class), null, new ComponentFactory5(13), 1), session4)), new OpcodeDispatcher(24));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(Registry.class), null, new ComponentFactory5(14), 1), session4)), new OpcodeDispatcher(25));
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(TrackerFactory.class), null, new ComponentFactory5(15), 1), session4)), new OpcodeDispatcher(26));
                // This binding alone uses ComponentFactory4 and gets no options callback.
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(ApiService.class), null, new ComponentFactory4(0), 1), session4)), null);
                Bindings.bind(new ComponentBinding(session4, MessagesKt.createRegistered(new ModuleBinding(Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, new ComponentFactory5(16), 1), session4)), new OpcodeDispatcher(27));
                return unit;

            case 21:
                ModuleBinding moduleBinding = (ModuleBinding) obj;
                // ListUtils.append is assigned back to the field, so the binding's dependencies
                // afterwards hold the old entries plus AgendaConfig.
                moduleBinding.dependencies = ListUtils.append((Collection) moduleBinding.dependencies, Reflection.getOrCreateKotlinClass(AgendaConfig.class));
                return unit;

            case 22:
                ModuleBinding moduleBinding2 = (ModuleBinding) obj;
                moduleBinding2.dependencies = ListUtils.append((Collection) moduleBinding2.dependencies, Reflection.getOrCreateKotlinClass(BackupManager2.class));
                return unit;

            case 23:
                ModuleBinding moduleBinding3 = (ModuleBinding) obj;
                moduleBinding3.dependencies = ListUtils.append((Collection) moduleBinding3.dependencies, Reflection.getOrCreateKotlinClass(Clock3.class));
                return unit;

            case 24:
                ModuleBinding moduleBinding4 = (ModuleBinding) obj;
                moduleBinding4.dependencies = ListUtils.append((Collection) moduleBinding4.dependencies, Reflection.getOrCreateKotlinClass(Formatter.class));
                return unit;

            case 25:
                ModuleBinding moduleBinding5 = (ModuleBinding) obj;
                // The two appends run in order, so AnimationEffect precedes Container in the
                // resulting list.
                moduleBinding5.dependencies = ListUtils.append((Collection) moduleBinding5.dependencies, Reflection.getOrCreateKotlinClass(AnimationEffect.class));
                // The haptics registry is also what the Container readers resolve.
                moduleBinding5.dependencies = ListUtils.append((Collection) moduleBinding5.dependencies, Reflection.getOrCreateKotlinClass(Container.class));
                return unit;

            case 26:
                ModuleBinding moduleBinding6 = (ModuleBinding) obj;
                moduleBinding6.dependencies = ListUtils.append((Collection) moduleBinding6.dependencies, Reflection.getOrCreateKotlinClass(Tracker.class));
                return unit;

            case 27:
                ModuleBinding moduleBinding7 = (ModuleBinding) obj;
                moduleBinding7.dependencies = ListUtils.append((Collection) moduleBinding7.dependencies, Reflection.getOrCreateKotlinClass(CoroutineScope2.class));
                return unit;

            case 28:
                ModuleBinding moduleBinding8 = (ModuleBinding) obj;
                moduleBinding8.dependencies = ListUtils.append((Collection) moduleBinding8.dependencies, Reflection.getOrCreateKotlinClass(Marker9.class));
                // Set after the dependency is appended; this is the only case that changes eager.
                moduleBinding8.eager = true;
                return unit;

            default:
                // Reached by opcode 29 and by any opcode without a case.
                ModuleBinding moduleBinding9 = (ModuleBinding) obj;
                moduleBinding9.dependencies = ListUtils.append((Collection) moduleBinding9.dependencies, Reflection.getOrCreateKotlinClass(AppServices.class));
                return unit;
            }
        } catch (Throwable thrown) {
            // The throw keyword satisfies the compiler's need for a thrown value; sneakyThrow
            // itself throws, so nothing is returned.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // as-is; T infers as RuntimeException at the call site, so checked exceptions need no
        // throws clause.
        throw (T) thrown;
    }
}
