package app.launcher;

/**
 * The favourites' padding metrics as components receive them from the container;
 * FavoritesPaddingController is the implementation and callers cast to it.
 */
public interface Network2 {
}
