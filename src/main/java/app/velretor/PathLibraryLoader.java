/*
 * Loads the native library androidx.graphics.path during class initialization, so the load runs
 * once per class loader, on first use of this class or a subclass; if the library is missing,
 * UnsatisfiedLinkError is thrown.
 */
package app.velretor;

public abstract class PathLibraryLoader {

  static {
    System.loadLibrary("androidx.graphics.path");
  }
}
