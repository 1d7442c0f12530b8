/*
 * Data-free login contract event, reached through the single shared INSTANCE field.
 */
package app.login2;

public final class SingletonTwo implements LoginContract.Event {

	public static final SingletonTwo INSTANCE = new SingletonTwo();
}
