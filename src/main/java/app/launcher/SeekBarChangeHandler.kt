package app.launcher

import android.widget.TextView
import androidx.core.content.edit
import de.Maxr1998.modernpreferences.views.ModernSeekBar

/**
 * Follows the seek bar of one [SeekBarPreference] row: each step shows the new value in
 * progressText, and the value is stored under the preference's key when the user lets go.
 * Progress counts steps from minValue, so the value is minValue + progress * step.
 */
class SeekBarChangeHandler(
    val preference: SeekBarPreference,
    val holder: IconViewHolder,
    val seekBar: ModernSeekBar,
    val progressText: TextView,
) {
    fun onProgressChanged(progress: Int) {
        val value = preference.minValue + progress * preference.step
        preference.currentValue = value
        progressText.text = preference.valueFormatter?.format(value) ?: value.toString()
    }

    fun onStopTracking() {
        val value = preference.currentValue
        preference.sharedPreferences?.edit {
            putInt(preference.key, value)
        }
    }
}
