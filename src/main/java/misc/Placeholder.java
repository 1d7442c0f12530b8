/*
 * Empty class with two constructors; the int argument is ignored.
 */
package misc;

public final class Placeholder {
  public Placeholder() {}

  public Placeholder(int marker) {}
}
