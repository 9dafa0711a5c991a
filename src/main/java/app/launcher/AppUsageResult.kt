package app.launcher

/** A dialog's outcome with the chosen items, under the name these callers use. */
typealias AppUsageResult = SelectionSheetDialogResult
