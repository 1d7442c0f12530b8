/*
 * A contract for reading, observing and clearing the current session token.
 */
package session;

import api.ApiErrorType;

public interface SessionProvider {
    void clearSession();

    String getToken();

    ApiErrorType<String> observeToken();
}
