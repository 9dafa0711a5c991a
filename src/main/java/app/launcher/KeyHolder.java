package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * The terms-migration notice's handler as the DI container builds it (ServiceFactory6 case 21):
 * the app scope, the notice registry it is registered with at start (AppInitializer, under
 * NoticeType.TERMS_MIGRATION), the terms and what the migration prompt works with.
 */
public final class KeyHolder implements SurveyPromptProvider {
    public final CoroutineScope3 scope;
    public final TutorialEntryTracker registry;
    public final TermsManager termsManager;
    public final SessionKeyRef session;

    public KeyHolder(CoroutineScope3 scope, TutorialEntryTracker registry, TermsManager termsManager, SessionKeyRef session) {
        this.scope = scope;
        this.registry = registry;
        this.termsManager = termsManager;
        this.session = session;
    }
    /** The notice shows while the accepted terms still need the migration. */
    @Override
    public final boolean check(BatchEvent event) {
        return termsManager.needsMigration();
    }

    /**
     * The notice's card: its button opens EnforceTermsMigrationDialog the way the start does
     * (TermsFlow puts the migration record on the sheets' store).
     */
    @Override
    public final TipResult resolve(BatchEvent event, BatchEventArgs args) {
        Function2<TipResult, View, Unit> open = (tip, view) -> {
            TermsDependencies info = (TermsDependencies) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TermsDependencies.class), null, null);
            new TermsFlow(info.first, info.second, info.third, info.fourth, info.fifth);
            return Unit.INSTANCE;
        };
        return TipFactory.create(args.builder, args, R.string.accept_new_terms_dialog_values_hint_title, null, R.string.button_okay, R.drawable.ic_ip_act_shield, null, open, 212);
    }
}
