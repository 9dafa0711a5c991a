/*
 * Runtime-retained annotation holding one primary name plus optional alternates, readable by
 * reflection.
 */
package app.launcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameAliases {
  String value();

  String[] alternate() default {};
}
