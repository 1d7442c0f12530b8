/*
 * Stateless login contract event that carries no data, shared through one INSTANCE.
 */
package app.login2;

public final class SingletonOne implements LoginContract.Event {

	public static final SingletonOne INSTANCE = new SingletonOne();
}
