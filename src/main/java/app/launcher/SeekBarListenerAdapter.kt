package app.launcher

import android.widget.SeekBar

/**
 * The seek bar's listener, handing progress changes and the end of a drag to the row's
 * [SeekBarChangeHandler].
 */
class SeekBarListenerAdapter(val handler: SeekBarChangeHandler) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        handler.onProgressChanged(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        handler.onStopTracking()
    }
}
