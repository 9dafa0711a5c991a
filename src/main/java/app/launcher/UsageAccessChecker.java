package app.launcher;

/**
 * The usage reporter under the name the wellbeing components receive it by: whether the user has
 * opted in to usage access for the wellbeing initiative.
 */
public interface UsageAccessChecker extends MaintenanceDelayer {
}
