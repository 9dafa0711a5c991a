package app.launcher;

/**
 * Holds the supported HTTP methods.
 */
public abstract class HttpMethod {
  /** GET */
  public static final LazyOwner get = new LazyOwner("GET");

  /**
   * POST, built from the shared verb constant rather than a literal.
   */
  public static final LazyOwner post = new LazyOwner(HttpVerbs.post);

  /** UNSET */
  public static final LazyOwner unset = new LazyOwner((Object) null);

}
