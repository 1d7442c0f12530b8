package app.files;

import java.io.File;
import java.io.IOException;

import sf.l_2;

/**
 * The message names a file, plus an optional second file and an optional reason.
 */
public class FileOperationException extends IOException {
   public FileOperationException(File file, File other, String reason) {
      super(buildMessage(file, other, reason));
   }

   // Message in the form "file -> other: reason", leaving out the parts that are null.
   private static String buildMessage(File file, File other, String reason) {
      // file must not be null. Example result: "a.txt -> b.txt: exists".
      StringBuilder sb = new StringBuilder(file.toString());
      if (other != null) {
         sb.append(" -> " + other);
      }

      if (reason != null) {
         sb.append(": " + reason);
      }

      String message = sb.toString();
      l_2.e(message, "toString(...)");
      return message;
   }
}
