/*
 * A tip entry for the default-launcher trial reminder, refreshed by preference changes.
 * Construction registers the object as a SharedPreferences listener, so any write to the trial
 * start timestamp makes the dispatcher re-run check for this entry. Once due, resolve builds a tip
 * whose click launches confirmDefaultLauncher in the preferences scope. That method waits for the
 * user's choice and writes 0 to the timestamp on either button, which in turn fires the listener.
 */
package app.launcher

import android.content.SharedPreferences
import app.launcher.TutorialEntryTracker as EntryDispatcher
import androidx.core.content.edit
import dralalio.launcher.R
import kotlinx.coroutines.launch

class DefaultLauncherReminder(
    prefs: SharedPreferences,
    @JvmField val preferences: CoroutineScope3,
    val dispatcher: EntryDispatcher,
    val dialogLauncher: StateStore,
    val presenter: DialogPresenter,
    val host: PreferencesHolder,
) : SurveyPromptProvider, SharedPreferences.OnSharedPreferenceChangeListener {

    init {
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    override fun check(entryType: BatchEvent): Boolean {
        // Only this one entry type is served; any other argument throws IllegalArgumentException.
        require(entryType == BatchEvent.CONFIRM_DEFAULT_LAUNCHER_REMINDER)

        // The cast throws ClassCastException if host is not a DefaultLauncherTrial.
        val trialPrefs = host as DefaultLauncherTrial
        // The reminder becomes due 16 hours after the trial start timestamp
        return trialPrefs.isTrialStarted()
            && trialPrefs.preferences.getLong("dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP", 0) + 57600000L < System.currentTimeMillis()
    }

    override fun resolve(entryType: BatchEvent, tipFactory: BatchEventArgs): TipResult {
        require(entryType == BatchEvent.CONFIRM_DEFAULT_LAUNCHER_REMINDER)

        // Builds the tip title from the app-name and title strings, joined by the
        // concatenation_dot resource.
        val title = DimensionUtils.buildTitle(tipFactory.context, R.string.concatenation_dot, R.string.niagara_launcher, R.string.keep_new_default_launcher_dialog_title, null, null, 24)
        return tipFactory.builder.create(tipFactory, title = title, buttonRes = R.string.button_more, imageRes = R.drawable.ic_ip_act_home, onDismiss = null, onClick = { _: TipResult, _: android.view.View? ->
            preferences.launch {
                confirmDefaultLauncher()
            }
        })
    }

    suspend fun confirmDefaultLauncher() {
        val trialPrefs = host
        // Suspends until the dialog returns a button.
        when (dialogLauncher.awaitDialog(
            ChoiceDialog(R.string.keep_new_default_launcher_dialog_body, R.string.button_stick_with_niagara_launcher, R.string.button_continue_previous_default_launcher)
        ).result) {
            // Writing 0 triggers onSharedPreferenceChanged, so the dispatcher re-checks the entry
            // right after.
            ButtonType.POSITIVE -> {
                (trialPrefs as DefaultLauncherTrial).preferences.edit {
                    putLong("dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP", 0)
                }
            }
            // Same timestamp reset as the positive case, followed by the presenter call.
            ButtonType.NEGATIVE -> {
                (trialPrefs as DefaultLauncherTrial).preferences.edit {
                    putLong("dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP", 0)
                }
                (presenter as DefaultLauncherController).isNiagaraDefault()
            }
            // The timestamp stays as it was, so check keeps returning true and the tip stays due.
            ButtonType.NEUTRAL -> {
                // NOP
            }
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Any other key, or a null key, leaves the entry alone.
        if (key == "dralalio.launcher.key.SET_AS_DEFAULT_LAUNCHER_TRIAL_START_TIMESTAMP") {
            dispatcher.updateEntry(BatchEvent.CONFIRM_DEFAULT_LAUNCHER_REMINDER, this)
        }
    }
}

/**
 * A dialog with a message and a positive and a negative button, each given as a string resource:
 * the form the reminder's confirmation takes ([StateStore.awaitDialog] shows it).
 */
class ChoiceDialog(
    private val messageRes: Int,
    private val positiveRes: Int,
    private val negativeRes: Int,
) : (DialogBuilder) -> Unit {
    /**
     * Each string resource is turned into text only here, through the builder's context.
     */
    override fun invoke(builder: DialogBuilder) {
        val context = builder.context
        builder.setMessage(context.getText(messageRes))
        builder.setButton(context.getText(positiveRes), true, null)
        builder.setNegativeButton(context.getText(negativeRes), true, null)
    }
}
