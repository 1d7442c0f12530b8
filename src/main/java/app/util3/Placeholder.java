/*
 * An empty final class with no fields or methods.
 */
package app.util3;

public final class Placeholder {}
