package app.launcher;

/**
 * Holds the supported HTTP methods.
 */
public abstract class HttpMethod {
  /** GET */
  public static final LauncherDatabase get = new LauncherDatabase("GET");

  /**
   * POST, built from the shared verb constant rather than a literal.
   */
  public static final LauncherDatabase post = new LauncherDatabase(HttpVerbs.post);

  /** UNSET */
  public static final LauncherDatabase unset = new LauncherDatabase((Object) null);

}
