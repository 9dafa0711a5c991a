package app.launcher;

/**
 * The app category database (AppCategoryLookup is the binary one BinaryDatabaseReader parses): the
 * category stored for a package name, or null when it has none.
 */
public interface ByteSearchable {
    AppCategory lookup(String packageName);
}
