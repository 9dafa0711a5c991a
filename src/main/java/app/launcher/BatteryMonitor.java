package app.launcher;

/** The extra key UsageBreakerController is bound under (SurveyActionDispatcher kind 11). */
public interface BatteryMonitor {
}
