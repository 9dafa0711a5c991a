package app.launcher;

import dalvik.system.DelegateLastClassLoader;

/**
 * Helpers for class loaders.
 */
public abstract class DelegateLoaders {

  /**
   * Does nothing.
   */
  public static void warmUp() {}

  /**
   * Creates a class loader that looks up classes in the given path before its parent.
   *
   * @param loader The parent ClassLoader
   * @param dexPath The path to load classes from
   * @return A new class loader.
   */ 
  public static DelegateLastClassLoader createDelegateLastLoader(ClassLoader loader, String dexPath) {
    // The platform constructor takes the path first and the parent second; the class needs API
    // level 27.
    return new DelegateLastClassLoader(dexPath, loader);
  }
}
