/*
 * Immutable holder for one token string; a null value is not rejected.
 */
package auth.bearer;

public final class AuthToken {
    public final String value;

    public AuthToken(String value) {
        this.value = value;
    }
}
