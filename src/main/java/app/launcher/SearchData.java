package app.launcher;

/** What the search screen searches, loaded once through SearchModel.dataLazy. */
public final class SearchData {
}
