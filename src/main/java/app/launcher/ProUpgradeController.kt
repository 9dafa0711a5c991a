/*
 * Drives a pro-upgrade flow through dialogs shown by the StateStore dispatcher.
 * checkAndCreateFolderDestination chains the steps: checkProAccess asks for upgrade consent, and
 * checkProStatus lets the user pick a feature. A pinned shortcut from the defaults holder is then
 * either re-pinned or added to the feed manager's settings, and a done dialog follows. When ALL is
 * chosen and the billing config is not enabled, openProPurchase shows onboarding instead.
 * showProBenefits fills a caller-supplied ActionDialog with benefit entries and, when that config
 * is not enabled, a purchase button.
 */
package app.launcher

import app.launcher.Card as Shortcut

import android.content.Context
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException

class ProUpgradeController(
    @JvmField val dispatcher: StateStore,
    private val billing: CalendarSource,
    private val folderRepository: IconCache3,
    private val repository: DefaultsHolder,
    private val router: MarkerType,
    private val context: Context,
) {

    suspend fun checkProAccess(): Boolean {
        val decision = dispatcher.delayThenGet { dispatcher, state ->
            dispatcher.showDialog(
                dialog = state.getText(R.string.pop_up_pro_need_text),
                positive = PopUpItem(state.getText(R.string.pop_up_pro_need_button_upgrade)),
                negative = PopUpItem(state.getText(android.R.string.cancel)),
                dismissText = state.getText(android.R.string.cancel),
            )
        }
        // Only the positive button counts as consent; the negative button or a dismissal yields
        // false.
        return decision == DialogResult.POSITIVE
    }

    suspend fun checkProStatus(): ProFeature? {
        // Only ProFeature.ALL is offered; the else branches below supply the folder texts for any
        // other value.
        val features = dispatcher.awaitSelection { dispatcher, state ->
            val options = HashSet<ProFeature>().apply { this.add(ProFeature.ALL) }

            dispatcher.showOptionDialog(
                dialog = state.getText(R.string.pop_up_pro_feature_title),
                options = options,
                optionText = {
                    state.getText(
                        when (it) {
                            ProFeature.ALL -> R.string.pop_up_pro_feature_all
                            else -> R.string.pop_up_pro_feature_folder
                        }
                    )
                },
                optionDesc = {
                    state.getText(
                        when (it) {
                            ProFeature.ALL -> R.string.pop_up_pro_feature_all_desc
                            else -> R.string.pop_up_pro_feature_folder_desc
                        }
                    )
                },
                negative = PopUpItem(state.getText(android.R.string.cancel)),
                dismissText = state.getText(android.R.string.cancel),
            )
        }.selections

        // This is null when nothing was selected, which the caller treats as abandoning the flow.
        return features.firstOrNull() as ProFeature?
    }

    suspend fun checkAndCreateFolderDestination(): Shortcut? {
        // A declined upgrade prompt returns null without showing the error toast.
        if (checkProAccess()) {
            val feature = checkProStatus() ?: return null

            // The casts require billing to also be a ConfigProvider, otherwise a
            // ClassCastException is thrown. For ALL without an enabled config, purchase is opened
            // and no shortcut is touched.
            if (feature == ProFeature.ALL && !(billing as ConfigProvider).getConfig().enabled) {
                openProPurchase()
                return null
            }

            var action = repository.findPinnedShortcut()
            // With no pinned shortcut found, control falls through to the unknown-error toast and
            // null.
            if (action != null) {
                when (feature) {
                    ProFeature.ALL -> {
                        // ALL replaces action with the result of setShortcutPinned. FOLDER returns
                        // the found card unchanged after adding it to settings.
                        action = repository.setShortcutPinned(action, true)
                    }
                    ProFeature.FOLDER -> {
                        (router as FeedManager).settings.add(action)
                    }
                    else -> throw SwitchCaseException("Illegal folder destination $feature")
                }
                // The done dialog is awaited before returning, so the caller receives the card
                // only after delayThenGet completes.
                dispatcher.delayThenGet { dispatcher, state ->
                    dispatcher.showDialog(
                        icon = state.loadDrawable(R.drawable.ic_done_24dp),
                        title = state.getText(R.string.pop_up_pro_create_folder_done),
                        text = state.getText(R.string.pop_up_pro_create_folder_done_desc),
                        autoDismiss = 5000,
                    )
                }

                return action
            }

            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
        }

        return null
    }

    fun showProBenefits(dialog: ActionDialog) {
        // The message and both positive actions use Unit as their payload, so they carry no
        // distinct result.
        dialog.addMessageItem(dialog.context.getText(R.string.pop_up_pro_benefit_message))
        val dialogContext = dialog.context
        dialog.addPositiveAction(
            Unit,
            title = dialogContext.getText(R.string.pop_up_pro_benefit_widgets_title),
            description = dialogContext.getText(R.string.pop_up_pro_benefit_widgets_message),
            icon = dialog.loadDrawable(R.drawable.ic_ip_act_widget)
        )
        dialog.addPositiveAction(
            Unit,
            title = dialogContext.getText(R.string.pop_up_pro_benefit_universal_title),
            description = dialogContext.getText(R.string.pop_up_pro_benefit_universal_message),
            icon = dialog.loadDrawable(R.drawable.ic_ip_act_category)
        )

        // The purchase button appears only when the config is not enabled. Its labels come from
        // buildProButtonLabel(4, false) on folderRepository, which is cast to ProPurchaseManager.
        if (!(billing as ConfigProvider).getConfig().enabled) {
            (folderRepository as ProPurchaseManager).buildProButtonLabel(4, false).apply {
                dialog.addPositiveButton(
                    primaryText, secondaryText, ViewContinuation(this, null, 0)
                )
            }
        }
    }

    fun openProPurchase() {
        // Unlike the awaited dialogs above, this uses publishValue from a non-suspend function, so
        // it does not wait for the onboarding dialog's result.
        dispatcher.publishValue { dispatcher, state ->
            dispatcher.showOptionDialog(
                dialog = state.buildProOnBoarding(),
                actionLabel = state.getText(R.string.pop_up_pro_on_boarding_button),
            )
        }
    }
}
