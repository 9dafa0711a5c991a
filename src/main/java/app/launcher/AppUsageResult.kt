package app.launcher

/** A dialog's outcome with the chosen items: another name for SelectionSheetDialogResult. */
typealias AppUsageResult = SelectionSheetDialogResult
