/*
 * Provides two file helpers. One places an image_cache directory under a base directory. The other
 * deletes a whole tree by walking it bottom-up with FileTreeWalk, so each directory's contents are
 * removed before the directory itself.
 */
package app.files;

import Af.u_2;

import D5.J7_2;

import java.io.File;

import sf.l_2;

public final class FileUtils extends J7_2 {
   public static File resolveCacheDir(File baseDir) {
      File relative = new File("image_cache");
      String path = relative.getPath();
      l_2.e(path, "getPath(...)");
      char separator = File.separatorChar;
      // Length of the root prefix of the relative path; a rooted path is returned unchanged.
      int rootLength = u_2.J(path, separator, 0, false, 4);
      boolean rooted;
      // A first result of 0 always ends as a positive length, so the path counts as rooted. A
      // positive result counts only when the character before it is ':', and -1 counts only when
      // u_2.E finds ':'. Every other result becomes 0.
      if (rootLength == 0) {
         if (path.length() > 1 && path.charAt(1) == separator) {
            int index = u_2.J(path, separator, 2, false, 4);
            if (index >= 0) {
               index = u_2.J(path, separator, index + 1, false, 4);
               if (index >= 0) {
                  index += 1;
               } else {
                  index = path.length();
               }

               rootLength = index;
            } else {
               rootLength = 1;
            }
         } else {
            rootLength = 1;
         }
      } else if (rootLength > 0 && path.charAt(rootLength - 1) == ':') {
         ++rootLength;
      } else if (rootLength == -1 && u_2.E(':', path)) {
         rootLength = path.length();
      } else {
         rootLength = 0;
      }

      if (rootLength > 0) {
         rooted = true;
      } else {
         rooted = false;
      }

      if (rooted) {
         return relative;
      } else {
         String base = baseDir.toString();
         l_2.e(base, "toString(...)");
         boolean baseEmpty;
         // An empty base gives plain image_cache; otherwise separatorChar is placed between base
         // and image_cache unless u_2.E reports true for separatorChar and base.
         if (base.length() == 0) {
            baseEmpty = true;
         } else {
            baseEmpty = false;
         }

         File resolved;
         if (!baseEmpty && !u_2.E(separator, base)) {
            resolved = new File(base + separator + relative);
         } else {
            resolved = new File(base + relative);
         }

         return resolved;
      }
   }

   // Deletes the tree bottom-up; true only if every entry was deleted or is already gone.
   public static boolean deleteRecursively(File $this$deleteRecursively) {
      FileTreeWalk walk = new FileTreeWalk($this$deleteRecursively);
      df.b_2 iterator = walk.new WalkIterator();

      boolean allDeleted;
      boolean deleted;
      for (allDeleted = true; iterator.hasNext(); allDeleted = allDeleted && deleted) {
         File file = (File) iterator.next();
         // A failed delete of a file that no longer exists still counts as deleted. A file that
         // fails and remains leaves its parent non-empty, so the parent's delete fails too, yet
         // the loop still visits every entry.
         if (!file.delete() && file.exists()) {
            deleted = false;
         } else {
            deleted = true;
         }
      }

      return allDeleted;
   }

   protected FileUtils() {
      super(0);
   }
}
