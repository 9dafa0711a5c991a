package app.launcher;

/**
 * The second key the StateHolder binding is registered under (SurveyActionDispatcher kind 21). It
 * is not ClockSource: that key is RecentItemsRepository's, which its resolvers cast to.
 */
public interface ClockSource2 {
}
