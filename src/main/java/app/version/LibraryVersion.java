/*
 * Holds a library name and version as a fixed pair and compares them with any LibraryVersionBase
 * through its getters.
 */
package app.version;

/** Contains the information of the library version. */
public final class LibraryVersion extends LibraryVersionBase {

  /** Library name. */
  public final String libraryName;

  /** Library version. */
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only version is rejected when null; a null libraryName is stored, and equals and hashCode
    // then throw on it.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LibraryVersionBase, not only this class, so another subclass reporting the same
    // name and version is equal to this one.
    if (o instanceof LibraryVersionBase) {
      LibraryVersionBase that = (LibraryVersionBase) o;
      return this.libraryName.equals(that.getLibraryName())
          && this.version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two hashes with the prime 1000003 as ((1000003 ^ nameHash) * 1000003) ^
    // versionHash, in wrapping int arithmetic.
    int hash = 1;
    hash *= 1000003;
    hash ^= libraryName.hashCode();
    hash *= 1000003;
    hash ^= version.hashCode();
    return hash;
  }

  @Override
  public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", " + "version=" + version + "}";
  }
}
