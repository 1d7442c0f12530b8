/*
 * Stateless class whose only instance is shared through INSTANCE.
 */
package flows;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
