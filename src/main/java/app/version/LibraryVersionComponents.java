package app.version;

import K6.a_2;
import K6.b_2;
import K6.o_2;

import android.content.Context;

/** Factory methods for library version components. */
public final class LibraryVersionComponents {

  /** Supplies a library version from a context. */
  public interface VersionSupplier<T> {

    /** Gets the library version. */
    String getVersion(Context context);
  }

  /**
   * Creates a component holding the given library version.
   *
   * @param libraryName - the name of the library.
   * @param libraryVersion - the version of the library.
   */
  public static b_2<?> createVersion(String libraryName, String libraryVersion) {
    // The value is built first, so a null version throws before any builder work.
    LibraryVersion value = new LibraryVersion(libraryName, libraryVersion);
    // Registered under the base type, so consumers ask for LibraryVersionBase rather than
    // LibraryVersion.
    b_2.a_2 builder = b_2.b(LibraryVersionBase.class);
    builder.e = 1;
    builder.f = new a_2(value);
    return builder.b();
  }

  /**
   * Creates a component that depends on the context and reads the version from it.
   *
   * @param libraryName - the name of the library.
   * @param versionSource - the source to derive the version from the context.
   */
  public static b_2<?> createVersionFromContext(
      String libraryName, VersionSupplier<Context> versionSource) {
    b_2.a_2 builder = b_2.b(LibraryVersionBase.class);
    builder.e = 1;
    // LibraryVersionComponent resolves a Context when invoked, so this dependency has to stay.
    builder.a(o_2.b(Context.class));
    // Unlike createVersion, the version isn't known here. It is read from the Context each time
    // the component is invoked.
    builder.f = new LibraryVersionComponent(libraryName, versionSource);
    return builder.b();
  }
}
