package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Holds registered library versions. */
public final class VersionRegistry {

  public static volatile VersionRegistry instance;

  public final HashSet<LibraryVersionBase> registry = new HashSet<>();

  /** Returns an unmodifiable view of the registered libraries. */
  public Set<LibraryVersionBase> getLibraries() {
    Set<LibraryVersionBase> newRegistry;
    synchronized (registry) {
      // The view is live and shows later changes to the set. The lock covers only creating it, not
      // reading through it.
      newRegistry = Collections.unmodifiableSet(registry);
    }
    return newRegistry;
  }
}
