/*
 * Signals a failed copy from a source file to a target, with a reason.
 */
package app.files;

import java.io.File;

public final class CopyException extends FileOperationException {
   public CopyException(File source, File target, String reason) {
      super(source, target, reason);
   }
}
