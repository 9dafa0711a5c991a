/*
 * Resolves every object a deep-link handler needs from one Koin scope, once, in the constructor,
 * and keeps each in a public final field. Each of the thirteen lookups is by class alone, so the
 * scope must hold an unqualified binding for every type. If any binding is missing, Koin throws
 * and the object is never built.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * What the home activity's DeepLinkHandler is built with, resolved together from the activity's
 * scope; HomeActivity hands each one on in DeepLinkHandler's order.
 */
public final class DeepLinkDependencies {
    public final Context context;
    public final SharedPreferences preferences;
    public final StatusController controller;
    public final ResultHolder3 screenState;
    public final AccountRepository repository;
    public final PurchaseRepository purchaseRepository;
    public final StateStore eventChannel;
    public final ProPurchaseManager calendarSource;
    public final WellbeingTipsController tipsController;
    public final ServiceFactory4 serviceFactory;
    public final NewYearConfig newYearConfig;
    public final MorningModeController2 morningModeController;
    public final InviteAcceptor inviteAcceptor;

    /**
     * The lookups run once, in this order, so a later change to the scope never reaches these
     * fields.
     */
    public DeepLinkDependencies(Scope scope) {
        this.context = (Context) get(scope, Context.class);
        this.preferences = (SharedPreferences) get(scope, SharedPreferences.class);
        this.controller = (StatusController) get(scope, StatusController.class);
        this.screenState = (ResultHolder3) get(scope, ResultHolder3.class);
        this.repository = (AccountRepository) get(scope, AccountRepository.class);
        this.purchaseRepository = (PurchaseRepository) get(scope, PurchaseRepository.class);
        this.eventChannel = (StateStore) get(scope, StateStore.class);
        this.calendarSource = (ProPurchaseManager) get(scope, ProPurchaseManager.class);
        this.tipsController = (WellbeingTipsController) get(scope, WellbeingTipsController.class);
        this.serviceFactory = (ServiceFactory4) get(scope, ServiceFactory4.class);
        this.newYearConfig = (NewYearConfig) get(scope, NewYearConfig.class);
        this.morningModeController = (MorningModeController2) get(scope, MorningModeController2.class);
        this.inviteAcceptor = (InviteAcceptor) get(scope, InviteAcceptor.class);
    }

    /**
     * Converts the Java class to the Kotlin class that Koin keys its definitions by. It passes
     * null for both the qualifier and the parameters, so only an unqualified definition of exactly
     * that type can match.
     */
    private static Object get(Scope scope, Class type) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
