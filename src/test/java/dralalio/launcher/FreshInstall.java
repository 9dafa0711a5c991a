package dralalio.launcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The test starts the app as a fresh install, with nothing stored. Without it LauncherTestRunner
 * starts the app for a returning user, whose first run is done (ReturningUserApplication).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FreshInstall {
}
