package app.version;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds a user agent string from library names and versions, extended by the libraries held in
 * the registry.
 */
public final class UserAgentSource implements UserAgentProvider {

  public final String userAgent;

  public final VersionRegistry registry;

  public UserAgentSource(Set<LibraryVersionBase> libraries, VersionRegistry registry) {
    // The fixed part is joined once at construction. Later changes to the passed set don't reach
    // getUserAgent.
    this.userAgent = joinVersions(libraries);
    this.registry = registry;
  }

  /** Joins the entries as "name/version", separated by single spaces. */
  public static String joinVersions(Set<LibraryVersionBase> libraries) {
    // An empty set gives an empty string. Entries follow the set's iteration order, e.g. {a 1.0, b
    // 2} gives "a/1.0 b/2".
    StringBuilder builder = new StringBuilder();
    final Iterator<LibraryVersionBase> iterator = libraries.iterator();
    while (iterator.hasNext()) {
      LibraryVersionBase version = iterator.next();
      builder.append(version.getLibraryName()).append('/').append(version.getVersion());
      if (iterator.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override
  public String getUserAgent() {
    final Set<LibraryVersionBase> resolved = registry.getLibraries();
    // With nothing registered the fixed part is returned alone, with no trailing space.
    if (resolved.isEmpty()) {
      return userAgent;
    }
    // Registry entries are read on every call, so registrations made after construction appear.
    return userAgent + " " + joinVersions(resolved);
  }
}
