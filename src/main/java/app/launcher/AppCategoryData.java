package app.launcher;

/**
 * The known apps of the category survey: each package's index (packageIndices) and its category id
 * (packageCategories, ids as CategoryIds gives them). Nothing in the code fills them yet.
 */
public final class AppCategoryData {
    public static final LookupMap packageIndices = new LookupMap();
    public static final LookupMap packageCategories = new LookupMap();
}
