package app.launcher;

/** Where the usage detail screen (UsageDetailModel) reads an app's usage from. */
public interface UsageSource {
}
