/*
 * Walks a file tree lazily with a stack of per-directory nodes. Each node hands out its own
 * directory and its children one at a time. The iterator pushes a new node whenever a child is a
 * directory, and pops a node once it yields null. Directories are listed only when the walk first
 * reaches them. Walks built by this constructor always run bottom-up, so every entry comes before
 * the directory holding it.
 */
package app.files;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

import sf.l_2;

import zf.h;

public final class FileTreeWalk implements h<File> {
   public final File root;
   public final WalkDirection direction;

   public FileTreeWalk(File root) {
      WalkDirection bottomUp = WalkDirection.BOTTOM_UP;
      this.root = root;
      // The direction is fixed to bottom-up here, while createNode still handles both orders.
      this.direction = bottomUp;
   }

   @Override
   public final Iterator<File> iterator() {
      // Each call starts a fresh walk from root with its own new stack.
      return this.new WalkIterator();
   }

   public abstract static class DirNode extends FileNode {
      public DirNode(File root) {
         super(root);
      }
   }

   public abstract static class FileNode {
      public final File root;

      public FileNode(File root) {
         l_2.f(root, "root");
         this.root = root;
      }

      /**
       * Returns this node's next entry, or null once it has none left; the iterator then pops the
       * node.
       */
      public abstract File nextFile();
   }

   public final class WalkIterator extends df.b_2<File> {
      public final ArrayDeque<FileNode> stack;

      public WalkIterator() {
         this.stack = new ArrayDeque<>();
         // A root that is neither a directory nor a file, such as a missing path, pushes nothing
         // and sets g to 2 instead.
         if (FileTreeWalk.this.root.isDirectory()) {
            this.stack.push(this.createNode(FileTreeWalk.this.root));
         } else if (FileTreeWalk.this.root.isFile()) {
            File rootFile = FileTreeWalk.this.root;
            l_2.f(rootFile, "rootFile");
            this.stack.push(new FileLeafNode(rootFile));
         } else {
            this.g = 2;
         }
      }

      @Override
      public final void a() {
         // Asks the top node for an entry and pops nodes that return null. When a child directory
         // comes back, it pushes a node for that directory and loops, so that new node's first
         // entry is used instead. Trace, bottom-up, for a/ holding b/ with z inside: a yields b,
         // so b's node is pushed; b yields z, which is returned. Later b yields b itself, which is
         // returned, then null, and its node is popped; then a yields a.
         File next;
         while (true) {
            FileNode topNode = this.stack.peek();
            if (topNode == null) {
               next = null;
               break;
            }

            next = topNode.nextFile();
            if (next == null) {
               this.stack.pop();
               continue;
            }

            // Comparing with the node's root stops a directory from being pushed again when its
            // own node returns the directory itself.
            if (next.equals(topNode.root) || !next.isDirectory()) {
               break;
            }

            int depth = this.stack.size();
            // At a stack size of Integer.MAX_VALUE the directory is returned without being
            // entered.
            if (depth >= Integer.MAX_VALUE) {
               break;
            }

            this.stack.push(this.createNode(next));
         }

         if (next != null) {
            this.u = next;
            this.g = 1;
         } else {
            this.g = 2;
         }
      }

      public final DirNode createNode(File root) {
         DirNode node;
         // Ordinal 0 builds a top-down node and ordinal 1 a bottom-up one; any other ordinal
         // throws.
         switch (FileTreeWalk.this.direction.ordinal()) {
            case 0:
               node = new TopDownDirNode(root);
               break;
            case 1:
               node = new BottomUpDirNode(root);
               break;
            default:
               throw new cf.l_2(0);
         }

         return node;
      }

      // Returns the children first and the directory itself last.
      public final class BottomUpDirNode extends DirNode {
         public File[] children;
         public int childIndex;
         public boolean listed;
         public boolean rootVisited;

         public BottomUpDirNode(File rootDir) {
            l_2.f(rootDir, "rootDir");
            super(rootDir);
         }

         @Override
         public final File nextFile() {
            File next;
            pick: {
               if (!this.listed) {
                  if (this.children == null) {
                     // The listing is taken on the first call only. A null listing, which
                     // File.listFiles gives for an unreadable or vanished directory, sets listed,
                     // so the node yields just its root once and then null.
                     this.children = this.root.listFiles();
                     if (this.children == null) {
                        this.listed = true;
                     }
                  }

                  File[] files = this.children;
                  if (files != null) {
                     int index = this.childIndex;
                     if (index < files.length) {
                        l_2.c(files);
                        this.childIndex = index + 1;
                        next = files[index];
                        return next;
                     }
                  }

                  // After the last child, the directory itself is returned once; the next call
                  // then falls through to null.
                  if (!this.rootVisited) {
                     this.rootVisited = true;
                     next = this.root;
                     break pick;
                  }
               }

               next = null;
            }

            return next;
         }
      }

      // Returns the single file once.
      public final class FileLeafNode extends FileNode {
         public boolean visited;

         public FileLeafNode(File file) {
            super(file);
         }

         @Override
         public final File nextFile() {
            File next;
            // Returns the file on the first call and null after that; because it equals the node's
            // root, the iterator returns it without descending.
            if (this.visited) {
               next = null;
            } else {
               this.visited = true;
               next = this.root;
            }

            return next;
         }
      }

      // Returns the directory itself first and then its children.
      public final class TopDownDirNode extends DirNode {
         public File[] children;
         public int childIndex;
         public boolean started;

         public TopDownDirNode(File rootDir) {
            l_2.f(rootDir, "rootDir");
            super(rootDir);
         }

         @Override
         public final File nextFile() {
            // The directory itself comes first, before any listing is done.
            if (!this.started) {
               this.started = true;
               return this.root;
            }

            File[] files = this.children;
            if (files != null && this.childIndex >= files.length) {
               return null;
            }

            // The listing is taken lazily on the second call, and a null or empty listing ends the
            // node at once.
            if (files == null) {
               this.children = this.root.listFiles();
               files = this.children;
               if (files == null || files.length == 0) {
                  return null;
               }
            }

            l_2.c(files);
            // Hands out children in listing order; the length check above ends the node after the
            // last child.
            return files[this.childIndex++];
         }
      }
   }
}
