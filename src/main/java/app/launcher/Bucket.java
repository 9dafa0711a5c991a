package app.launcher;

/**
 * The container binding of the bucket controller (BucketController / DefaultBucket implement it); callers cast it to the implementation.
 */
public interface Bucket {
}
