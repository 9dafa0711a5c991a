package app.launcher;

/**
 * The usage reporter, as the wellbeing components receive it: whether the user has
 * opted in to usage access for the wellbeing initiative.
 */
public interface UsageAccessChecker extends MaintenanceDelayer {
}
