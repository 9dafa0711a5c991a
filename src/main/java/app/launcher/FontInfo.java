/*
 * Read-only view of a font record: its name, id, variant, family, path, locale, size, style,
 * weight, revision, timestamp and metrics.
 */
package app.launcher;

public interface FontInfo {
  public int getSize();
  public String getFontName();

  public Long getRevision();

  public long getTimestamp();
  public String getFontId();

  public String getVariant();
  public String getFamily();
  public String getPath();
  public int getId();
  public String getLocale();
  public int getStyle();
  public FontDescriptor getMetrics();
  public int getWeight();
}
