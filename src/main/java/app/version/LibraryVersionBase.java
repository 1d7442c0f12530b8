package app.version;

/** Version of a library. */
public abstract class LibraryVersionBase {

  /** The name of the library. */
  public abstract String getLibraryName();

  /** The version of the library. */
  public abstract String getVersion();
}
