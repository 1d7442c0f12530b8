/*
 * Contract exposing a session id string and a Language-typed response.
 */
package session2;

import app.config3.Language;

public interface Session {
    String getSessionId();

    Language getResponse();
}
