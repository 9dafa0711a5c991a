/*
 * Function over a Context whose behaviour is chosen by kind: kind 0 migrates the database so
 * entity tables are scoped to the current Android user, kind 1 registers the Context in a Koin
 * definition session, and any other kind sets up the injector. The setup path builds a kind-1
 * instance with the same Context and loads its module before six fixed modules, so the Context is
 * defined ahead of them. Each kind casts its argument to a different type, so the caller must pair
 * kind and argument to match.
 */
package app.launcher;

import android.app.Application;
import android.content.Context;
import android.os.UserManager;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.koin.core.logger.Logger;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

public final class UserScopedMigration implements OneArgFunction
{
    public final int kind;
    public final Context environment;
    
    public UserScopedMigration(final Context environment, final int kind) {
        this.kind = kind;
        this.environment = environment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Adds the current user's serial number to every entity table.
                final androidx.sqlite.db.SupportSQLiteDatabase database = (androidx.sqlite.db.SupportSQLiteDatabase)o;
                // The running user's serial number becomes the column default, so rows already
                // stored belong to that user after the migration.
                final long serialNumberForUser = ((UserManager)this.environment.getSystemService("user")).getSerialNumberForUser(android.os.Process.myUserHandle());
                database.execSQL("ALTER TABLE ShortcutEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                database.execSQL("ALTER TABLE WidgetEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                database.execSQL("ALTER TABLE AppEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                database.execSQL("ALTER TABLE NSCEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                // The index on package and class name is replaced by a unique index that also
                // includes user, so the same package and class can be stored once per user.
                database.execSQL("DROP INDEX index_AppEntity_package_name_class_name");
                database.execSQL("CREATE UNIQUE INDEX index_AppEntity_package_name_class_name_user ON `AppEntity` (package_name, class_name, user)");
                return instance;
            }
            case 1: {
                // Registers the context, bound to Context as well when it is the Application.
                final Session4 session = (Session4)o;
                // An Application context is bound under the Application type and also made
                // resolvable as Context through the same singleton.
                if (this.environment instanceof Application) {
                    final ConstantDefinition provider = new ConstantDefinition(0, this.environment);
                    final Definition definition = new Definition(Reflection.getOrCreateKotlinClass(Application.class), null, provider, 1);
                    final SingletonFactory singleton = MessagesKt.createRegistered(definition, session);
                    final KClass contextType = Reflection.getOrCreateKotlinClass(Context.class);
                    // Adding Context to the definition's types and to the handler map, keyed by
                    // the class's full name, "::" and the root scope qualifier, lets a Context
                    // lookup return the Application instance.
                    definition.dependencies = CollectionsKt.plus((Collection)definition.dependencies, contextType);
                    session.handlers.put(KClassExtKt.getFullName(contextType) + "::" + ScopeRegistry.Companion.getRootScopeQualifier(), singleton);
                }
                else {
                    // Any other context is registered only under the Context type.
                    final ConstantDefinition provider = new ConstantDefinition(1, this.environment);
                    session.register(new SingletonFactory(new Definition(Reflection.getOrCreateKotlinClass(Context.class), null, provider, 1), 0));
                }
                return instance;
            }
            default: {
                final AppSetup setup = (AppSetup)o;
                final boolean overrideAllowed = setup.overrideAllowed;
                final Logger insetsProvider = setup.injector.insetsProvider;
                if (MessagesKt.checkedSubtract(5, 2) <= 0) {
                    MessagesKt.checkedSubtract(5, 2);
                }
                // The kind-1 module for the same context loads first, passing true rather than the
                // setup's overrideAllowed flag, so the Context definitions exist before the other
                // modules.
                setup.injector.loadModules(Collections.singletonList(SessionBuilder.create(new UserScopedMigration(this.environment, 1))), true);
                final List modules = CollectionsKt.listOf(new Session4[] { PreviewConstants.ITEM_LIMIT, Defaults6.FALLBACK, SheetOffsets.defaultOffset, ComponentRegistry.registry, TypeTable.table, DefaultsHolder2.DEFAULT_VALUE });
                // The timed branch runs only when checkedSubtract(5, 2) is at most zero; otherwise
                // the same modules load without timing.
                if (MessagesKt.checkedSubtract(5, 2) <= 0) {
                    // Same load, measured in microseconds.
                    final long start = System.nanoTime();
                    setup.injector.loadModules(modules, overrideAllowed);
                    // Elapsed nanoseconds are converted to whole microseconds, so 2,500,000 ns
                    // gives 2,500.
                    final long micros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - start);
                    setup.injector.koin.getInstanceRegistry().size();
                    DurationKt.toDuration(micros, DurationUnit.MICROSECONDS);
                    return instance;
                }
                setup.injector.loadModules(modules, overrideAllowed);
                return instance;
            }
        }
    }
}
