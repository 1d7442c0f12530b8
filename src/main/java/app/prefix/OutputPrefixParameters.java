/*
 * Holds named PrefixType variants, each printing as its own name, inside an OutputPrefix subclass
 * that has no fields of its own.
 */
package app.prefix;

/**
 * Output prefix parameters. Comparing, hashing and printing instances is not supported and throws.
 */
public final class OutputPrefixParameters extends OutputPrefix {

  /** A named output prefix variant. */
  public static final class PrefixType {
    public static final PrefixType TINK = new PrefixType("TINK");

    public static final PrefixType CRUNCHY = new PrefixType("CRUNCHY");

    public static final PrefixType NO_PREFIX = new PrefixType("NO_PREFIX");

    public final String name;

    /**
     * PrefixType does not override equals, so a new instance named "TINK" is not equal to the TINK
     * constant; compare against the constants by reference.
     */
    public PrefixType(String name) {
      this.name = name;
    }

    @Override
    public String toString() {
      return this.name;
    }
  }

  @Override
  public boolean equals(Object o) {
    // Only an OutputPrefixParameters argument, including this object itself, reaches the throw;
    // any other argument, null included, returns false.
    if (o instanceof OutputPrefixParameters) {
      OutputPrefixParameters other = (OutputPrefixParameters) o;
      throw new NullPointerException();
    }
    return false;
  }

  @Override
  public int hashCode() {
    throw new NullPointerException();
  }

  @Override
  public String toString() {
    throw new NullPointerException();
  }
}
