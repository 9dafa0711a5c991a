/*
 * Groups twelve launcher collaborators into one object so they can be handed around together. Each
 * arrives through the constructor and is stored in a public final field, so the set cannot be
 * swapped after construction. The class has no behaviour of its own.
 */
package app.launcher;

import dralalio.launcher.text.FontImporter;

public final class BadgeCounter {
  public final Glyphs suggestionSource;
  public final Session3 historyStore;
  public final AnalyticsLogger ranker;
  public final FontImporter textFormatter;
  public final IconPackRepository handler;
  public final AnimationEffect iconLoader;
  public final ThemeController scope;
  public final LookPageDependencies listener;
  public final EventBus filter;
  public final ResultHolder3 sortOrder;
  public final SettingsHolder resultCache;

  public final HomeScrollController clock;

  /**
   * Constructor parameters come in a different order from the field declarations, so callers must
   * match this parameter list and not the field list.
   */
  public BadgeCounter(Session3 historyStore, Glyphs suggestionSource, FontImporter textFormatter, EventBus filter, ResultHolder3 sortOrder, AnalyticsLogger ranker, SettingsHolder resultCache, HomeScrollController clock, AnimationEffect iconLoader, LookPageDependencies listener, IconPackRepository handler, ThemeController scope) {
    this.historyStore = historyStore;
    this.suggestionSource = suggestionSource;
    this.textFormatter = textFormatter;
    this.filter = filter;
    this.sortOrder = sortOrder;
    this.ranker = ranker;
    this.resultCache = resultCache;
    this.clock = clock;
    this.iconLoader = iconLoader;
    this.listener = listener;
    this.handler = handler;
    this.scope = scope;
  }
}
