package app.launcher

/** The wellbeing initiative's opt-in versions: 1 the first one, 2 the current one (WellbeingMigrator moves users to it). */
object WellbeingInitiative {
    const val WELLBEING_INITIATIVE_CURRENT_OPT_IN = 2
}
