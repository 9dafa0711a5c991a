// Stand-in for Firebase Remote Config's personalization listener (firebase-config is not served): told of each activated value read.
package app.launcher;

public interface ConfigListener {

    void accept(String key, ConfigValues values);
}
