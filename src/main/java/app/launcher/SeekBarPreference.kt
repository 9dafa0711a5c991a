package app.launcher

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams

import dralalio.launcher.R

import de.Maxr1998.modernpreferences.views.ModernSeekBar

/**
 * A preference which shows a [ModernSeekBar] widget.
 *
 * @see PreferenceBase
 */
class SeekBarPreference(key: String) : PreferenceBase(key) {
    /**
     * The minimum value of the seek bar. *max >= min* must be true.
     *
     * @see SeekBarPreference.maxValue
     */
    @JvmField var minValue = 0
    /**
     * The maximum value of the seek bar. *max >= min* must be true.
     *
     * @see SeekBarPreference.minValue
     */
    @JvmField var maxValue = 0
    /**
     * The distance between values that the seek bar will snap to.
     */
    @JvmField var step = 0
    /**
     * The default value that will show up if none is in preferences.
     */
    @JvmField var defaultValue: Int? = null
    /**
     * The current value of the seek bar.
     */
    var currentValue: Int = 0

    /**
     * Gives the row's summary text from the row's current state.
     */
    @JvmField var summary: ((PreferenceBase) -> CharSequence?)? = null

    /**
     * A [ValueFormatter] which will provide a string representation of the seek bar's current value.
     */
    @JvmField var valueFormatter: ValueFormatter? = null

    override fun getWidgetLayoutResource() = R.layout.map_preference_widget_seekbar_stub

    override fun onSetInitialValue() {
        // Both checks run before currentValue is read, so a bad range fails here rather than later
        // during binding.
        if (minValue > maxValue) throw IllegalStateException("Minimum value can't be greater than maximum!")
        defaultValue?.let {
            if (it.toInt() > maxValue || minValue > it.toInt()) throw IllegalStateException("Default value must be in between min and max!")
        }
        val default = defaultValue ?: minValue
        // Without shared preferences the default (or minValue when no default is set) becomes the
        // current value.
        currentValue = sharedPreferences?.getInt(key, default) ?: default
    }

    override fun bindViewHolder(holder: IconViewHolder) {
        super.bindViewHolder(holder)

        (holder.itemView as ViewGroup).apply {
            background = null
            // Lets the seek bar thumb draw past the item bounds.
            clipChildren = false
        }

        holder.iconFrame.apply {
            val lp = layoutParams as ConstraintLayoutParams
            lp.marginStart = 0
            // Reserves room below the icon for the seek bar row; 40 dp at density 2.0 is 80 px.
            lp.bottomMargin = (40 * holder.itemView.resources.displayMetrics.density).toInt() // 40 dp to px
            layoutParams = lp
        }

        holder.title.apply {
            val lp = layoutParams as ConstraintLayoutParams
            lp.marginEnd = 0
            layoutParams = lp
        }
        holder.summary?.apply {
            val lp = layoutParams as ConstraintLayoutParams
            lp.bottomMargin = 0
            layoutParams = lp
        }

        // Read previous seek bar
        val widgetContainer = holder.widgetChild as Space
        // The inflated seek bar is cached on the Space's tag so a rebound view holder reuses it
        // instead of inflating another copy.
        var seekBar = widgetContainer.tag as? ModernSeekBar
        if (seekBar == null) {
            // Inflating with the item view as root attaches the seek bar to the item view, and
            // findViewById then returns the seek bar from that attached layout.
            seekBar = LayoutInflater.from(widgetContainer.context).inflate(R.layout.map_preference_widget_seekbar, holder.itemView as ViewGroup).findViewById(android.R.id.progress)
        }
        var progressText = seekBar.tag as? TextView
        if (progressText == null) {
            progressText = holder.itemView.findViewById(R.id.progress_text)
        }

        // Set properties
        seekBar.isEnabled = enabled
        // Progress counts steps from minValue, so min 10, max 50, step 5 gives max 8; a step of 0
        // throws ArithmeticException.
        seekBar.max = (maxValue - minValue) / step
        seekBar.progress = (currentValue - minValue) / step
        seekBar.setHasTickMarks(false)

        defaultValue?.let {
            seekBar.setDefault((it.toInt() - minValue) / step)
        }

        val changeHandler = SeekBarChangeHandler(this, holder, seekBar, progressText)
        seekBar.setOnSeekBarChangeListener(SeekBarListenerAdapter(changeHandler))

        widgetContainer.tag = seekBar
        progressText.isEnabled = enabled
        // valueFormatter must be set before binding or this throws.
        progressText.text = valueFormatter!!.format(currentValue) as CharSequence
        seekBar.tag = progressText
    }
}
