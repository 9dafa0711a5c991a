/*
 * Drives the wellbeing-initiative prompts through a shared host StateStore. requestMigrationTip
 * publishes a value to the host. acknowledgeMigrationTip waits for a host dialog and then writes
 * version 2 to SharedPreferences. awaitJoinChoice is refused for users who are already opted in;
 * for everyone else it returns the host dialog's result. The companion functions fill a
 * caller-supplied PinterestDialog with a header and action items for the data-principles and goals
 * sections.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import dralalio.launcher.R

class WellbeingTipsController(
        @JvmField val host: StateStore, internal val navigator: Analytics2,
        internal val participationState: MaintenanceDelayer, private val textProvider: CoroutineScope3,
        internal val settings: IconLayoutManager, internal val iconResolver: AppCategoryPrefs,
        internal val preferences: SharedPreferences, internal val analytics: AnalyticsLogger,
        private val dispatchers: IconPackWatcher, internal val migrationController: ConfigHolder3,
        private val clockSource: ClockSource, private val dispatcher: TermsManager
) {
    /**
     * Publishes to the host and returns at once, without waiting for any user response.
     */
    fun requestMigrationTip() {
        host.publishValue(ActionDispatcher(this, 3))
    }

    /**
     * The preference write happens only after awaitDialog returns, so cancellation or an exception
     * during the dialog leaves the stored acknowledged version unchanged.
     */
    suspend fun acknowledgeMigrationTip() {
        host.awaitDialog(ReloadTask(2))
        preferences.edit {
            // Stores the tip version the user has acknowledged
            putInt("dralalio.launcher.key.WELLBEING_MIGRATION_TIP_ACKNOWLEDGED_VERSION", 2)
        }
    }

    /**
     * Precondition: the caller must check opt-in state first, because an opted-in user makes this
     * throw IllegalArgumentException before any dialog is requested.
     */
    suspend fun awaitJoinChoice(source: String): DialogResult {
        if (participationState.isWellbeingOptedIn()) {
            throw IllegalArgumentException("DWI join prompt should only be shown if the user does not participate in the initiative")
        }
        // The caller's source string and this controller go into the DialogLambda, and only the
        // result field of the host's answer is returned.
        return host.delayThenGet(DialogLambda(1, source, this)).result
    }

    companion object {
        @JvmStatic
        fun addDataPrinciplesSection(dialog: PinterestDialog) {
            dialog.addTextItem(dialog.context.getText(R.string.wellbeing_initiative_v2_data_principles_header))

            val context = dialog.context
            // This is the only item in this section with a learn-more description and a click
            // listener (InfoLinkClickListener(0)); the two items after it carry neither and set
            // verticalSpacing to false.
            dialog.addActionItem(
                    selectable = Any(),
                    title = context.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_title),
                    description = dialog.buildLearnMoreText(context.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_description)),
                    icon = dialog.resolveIcon(R.drawable.ic_ip_act_sliders),
                    listener = InfoLinkClickListener(0)
            )
            dialog.addActionItem(
                    selectable = Any(),
                    title = context.getText(R.string.privacy_principle_no_misuse),
                    description = context.getText(R.string.privacy_principle_no_misuse_summary),
                    icon = dialog.resolveIcon(R.drawable.ic_ip_act_money_off),
                    verticalSpacing = false
            )
            dialog.addActionItem(
                    selectable = Any(),
                    title = context.getText(R.string.privacy_principle_identity_protection),
                    description = context.getText(R.string.privacy_principle_identity_protection_summary),
                    icon = dialog.resolveIcon(R.drawable.ic_ip_act_shield),
                    verticalSpacing = false
            )
        }

        @JvmStatic
        fun addGoalsSection(dialog: PinterestDialog) {
            dialog.addTextItem(dialog.context.getText(R.string.wellbeing_initiative_v2_goals_header))

            val context = dialog.context
            // Unlike the transparency item, this learn-more text passes an explicit help-page link
            // label and uses listener index 1.
            dialog.addActionItem(
                    selectable = Any(),
                    title = context.getText(R.string.wellbeing_initiative_v2_goals_share_results_title),
                    description = dialog.buildLearnMoreText(
                            description = context.getText(R.string.wellbeing_initiative_v2_goals_share_results_description),
                            linkText = context.getText(R.string.button_open_help_page)
                    ),
                    icon = dialog.resolveIcon(R.drawable.ic_ip_act_file),
                    listener = InfoLinkClickListener(1)
            )
            dialog.addActionItem(
                    selectable = Any(),
                    title = context.getText(R.string.wellbeing_initiative_v2_goals_build_features_title),
                    description = context.getText(R.string.wellbeing_initiative_v2_goals_build_features_description),
                    icon = dialog.resolveIcon(R.drawable.ic_ip_act_lotus),
                    verticalSpacing = false
            )
        }
    }
}
