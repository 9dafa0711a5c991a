/*
 * Holds an icon source, badge renderer, cache options and listener in final fields; the
 * constructor takes them in a different order.
 */
package app.launcher;

public final class RequestParams {
  public final BadgeRenderer config;
  public final Glyphs source;
  public final ExtraMarker listener;
  public final Cache options;

  public RequestParams(Glyphs icon, BadgeRenderer config, Cache debugLogging, ExtraMarker listener) {
    this.config = config;
    this.source = icon;
    this.listener = listener;
    this.options = debugLogging;
  }
}
