/*
 * Value holder for five collaborators that compares, hashes and prints itself by all five fields
 * in declaration order. The field named niagaraldDialogCreator is filled from the
 * accountRepository constructor argument, so equals, hashCode and toString refer to that value by
 * the field name.
 */
package app.launcher;

public final class Payload {
    public final Animator2 purchaseRepository;
    public final Source2 purchaseRemoteConfig;
    public final IconCache3 purchaseUiManager;
    public final AccountRepository niagaraldDialogCreator;
    public final PlanProvider helpPageUiManager;

    public Payload(Animator2 purchaseRepository, Source2 purchaseRemoteConfig, IconCache3 purchaseUiManager, AccountRepository accountRepository, PlanProvider helpPageUiManager) {
        this.purchaseRepository = purchaseRepository;
        this.purchaseRemoteConfig = purchaseRemoteConfig;
        this.purchaseUiManager = purchaseUiManager;
        // The account repository argument is stored under niagaraldDialogCreator; code reading the
        // field must expect an AccountRepository.
        this.niagaraldDialogCreator = accountRepository;
        this.helpPageUiManager = helpPageUiManager;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Payload)) {
            return false;
        }
        Payload other = (Payload) o;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Equality.areEqual(purchaseRepository, other.purchaseRepository)) {
            return false;
        }
        if (!Equality.areEqual(purchaseRemoteConfig, other.purchaseRemoteConfig)) {
            return false;
        }
        if (!Equality.areEqual(purchaseUiManager, other.purchaseUiManager)) {
            return false;
        }
        if (!Equality.areEqual(niagaraldDialogCreator, other.niagaraldDialogCreator)) {
            return false;
        }
        if (!Equality.areEqual(helpPageUiManager, other.helpPageUiManager)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes as (((a*31+b)*31+c)*31+d)*31+e; for example, hashes 1,0,0,0,0 give
        // 923521. A null field throws NullPointerException here.
        int repositoryHash = purchaseRepository.hashCode() * 31;
        int remoteConfigHash = (purchaseRemoteConfig.hashCode() + repositoryHash) * 31;
        int uiManagerHash = (purchaseUiManager.hashCode() + remoteConfigHash) * 31;
        int dialogCreatorHash = (niagaraldDialogCreator.hashCode() + uiManagerHash) * 31;
        return helpPageUiManager.hashCode() + dialogCreatorHash;
    }

    @Override
    public final String toString() {
        return "Payload(purchaseRepository=" + purchaseRepository + ", purchaseRemoteConfig=" + purchaseRemoteConfig + ", purchaseUiManager=" + purchaseUiManager + ", niagaraldDialogCreator=" + niagaraldDialogCreator + ", helpPageUiManager=" + helpPageUiManager + ")";
    }
}
