package app.launcher;

/**
 * The home screen's layout metrics as the home activity holds them: the favourites' padding
 * metrics that the container provides as Network2. FavoritesPaddingController is the
 * implementation and callers cast to it.
 */
public interface DeviceProfile extends Network2 {
}
