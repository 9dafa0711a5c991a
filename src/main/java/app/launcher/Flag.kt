package app.launcher

/** A boolean the code it is handed to may change (as icon catalog matching does). */
class Flag(@JvmField var value: Boolean)
