package app.launcher;

/**
 * The work scheduler as the DI container knows it: WorkScheduler implements it and is bound under
 * it too (OpcodeDispatcher case 27). Callers that schedule work hold it by this type.
 */
public interface CoroutineScope2 {
}
