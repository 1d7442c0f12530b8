/*
 * Fieldless type; RefreshTokensAction.invoke casts its first argument to it.
 */
package auth.bearer;

public final class EmptyMarker {}
