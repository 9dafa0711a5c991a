package app.launcher;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The terms migration's entry on the sheets' store (TermsFlow puts it there): it opens
 * EnforceTermsMigrationDialog, and the dialog's accept button (OnClickDispatcher kind 3, where it
 * is read as the navigation task) records the terms' version as accepted, starts this entry on
 * the store and reapplies the navigator's current screen from its initial state. It reports
 * showing while the accepted terms are still below the version needed for access.
 */
public final class TermsMigrationRecord extends BaseTitleProvider {
    public final TermsManager termsManager;
    public final Payload2 payload;
    public final CoroutineScope3 scope;
    public final AnalyticsLogger analyticsLogger;
    /** The migrated terms: their version and their "what has changed" page. */
    public final TermsInfo analytics;
    /** Records a version as accepted (bind(item) on accept). */
    public final Acceptance adapter;
    /** The version accepting records: the one the migration asks for. */
    public final TermsVersion item;
    /** The store this entry is shown on. */
    public final StateStore analyticsKey;
    public final ResultHolder3 dispatcher;
    public final DialogState dialogState;

    public TermsMigrationRecord(TermsManager termsManager, Payload2 payload, ResultHolder3 navigator, CoroutineScope3 scope,
            AnalyticsLogger analyticsLogger) {
        this.termsManager = termsManager;
        this.payload = payload;
        this.scope = scope;
        this.analyticsLogger = analyticsLogger;
        this.item = termsManager.migrationVersion;
        this.analytics = new TermsInfo(this.item, null);
        this.adapter = new Acceptance(termsManager);
        this.analyticsKey = payload.dialogManager;
        this.dispatcher = navigator;
        this.dialogState = new DialogState(termsManager);
    }

    @Override
    public final Object invoke(Item host, kotlin.coroutines.Continuation continuation) {
        StateHolder state = (StateHolder) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null);
        return new EnforceTermsMigrationDialog(host, this, payload, scope, state, analyticsLogger);
    }

    /** Saves an accepted terms version. */
    public static final class Acceptance {
        public final TermsManager termsManager;

        public Acceptance(TermsManager termsManager) {
            this.termsManager = termsManager;
        }

        public final void bind(TermsVersion version) {
            termsManager.saveAcceptedVersion(version);
        }
    }

    /** Showing while the accepted terms still need the migration. */
    public static final class DialogState {
        public final TermsManager termsManager;

        public DialogState(TermsManager termsManager) {
            this.termsManager = termsManager;
        }

        public final boolean isShowing() {
            return termsManager.needsMigration();
        }
    }
}
