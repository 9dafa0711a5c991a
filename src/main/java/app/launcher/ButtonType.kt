package app.launcher

/** Which button closed a dialog, as the suspending dialog helpers return it. */
typealias ButtonType = DialogResult
