/*
 * Signals a failed move of a source file to a target, with a reason.
 */
package app.files;

import java.io.File;

public final class MoveException extends FileOperationException {
   public MoveException(File source, File target, String reason) {
      super(source, target, reason);
   }
}
