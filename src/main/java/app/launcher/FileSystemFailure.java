/*
 * Abstract kotlin FileSystemException base whose file, other file and reason are all null.
 */
package app.launcher;

import kotlin.io.FileSystemException;

public abstract class FileSystemFailure extends FileSystemException {
   protected FileSystemFailure() {
      super(null, null, null);
   }
}
