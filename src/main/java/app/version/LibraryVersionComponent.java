/*
 * Builds a LibraryVersion on demand: e() asks the container for a Context, passes it to the
 * version supplier and pairs the result with the stored library name.
 */
package app.version;

import K6.B_2;
import K6.f_2;

import android.content.Context;

/** Creates a library version whose version string is read from the context. */
public final class LibraryVersionComponent implements f_2 {

  public final String libraryName;

  public final LibraryVersionComponents.VersionSupplier<Context> versionSource;

  public LibraryVersionComponent(String name, LibraryVersionComponents.VersionSupplier<Context> source) {
    this.libraryName = name;
    this.versionSource = source;
  }

  @Override
  public Object e(B_2 container) {
    Context context = container.a(Context.class);
    // A null version from the supplier makes the LibraryVersion constructor throw
    // NullPointerException.
    String version = this.versionSource.getVersion(context);
    return new LibraryVersion(this.libraryName, version);
  }
}
