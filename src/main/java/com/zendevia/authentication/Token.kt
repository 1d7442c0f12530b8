/*
 * Holds session credentials (auth token, user agent, session id, locale), turns them into HTTP
 * header maps and reports whether they are usable.
 */
package com.zendevia.authentication

data class Token(
    val authToken: String,
    val userAgent: String,
    val sessionId: String,
    val locale: String
) {
  /**
   * Starts from the four fixed headers, then merges extraHeaders. For example, an extra
   * "User-Agent" entry keeps the token's value unless overrideOnConflicts is true, while an unseen
   * key is always added.
   */
  fun buildHeaders(
      extraHeaders: Map<String, String> = emptyMap(),
      overrideOnConflicts: Boolean = false
  ): Map<String, String> {
    return hashMapOf(
      ACCEPT_LANGUAGE_HEADER_KEY to locale,
      AUTHORIZATION_HEADER_KEY to authToken,
      USER_AGENT_HEADER_KEY to userAgent,
      SESSION_ID_HEADER_KEY to sessionId,
    ).apply {
      extraHeaders.forEach { entry ->
        if (overrideOnConflicts || contains(entry.key).not()) {
          put(entry.key, entry.value)
        }
      }
    }
  }

  /**
   * Same merge rules without Authorization, so an extra Authorization entry is always added.
   */
  fun buildHeadersWithoutAuthorization(
    extraHeaders: Map<String, String> = emptyMap(),
    overrideOnConflicts: Boolean = false
  ): Map<String, String> {
    return hashMapOf(
      ACCEPT_LANGUAGE_HEADER_KEY to locale,
      USER_AGENT_HEADER_KEY to userAgent,
      SESSION_ID_HEADER_KEY to sessionId
    ).apply {
      extraHeaders.forEach { entry ->
        if (overrideOnConflicts || contains(entry.key).not()) {
          put(entry.key, entry.value)
        }
      }
    }
  }

  /**
   * Locale is not checked; a token with an empty locale still passes.
   */
  fun isValid(): Boolean {
    return authToken.isNotEmpty() && userAgent.isNotEmpty() && sessionId.isNotEmpty()
  }

  // The locale is left out of the text form.
  override fun toString(): String =
    "authToken='$authToken', userAgent='$userAgent', sessionId='$sessionId'"

  companion object {
    private const val AUTHORIZATION_HEADER_KEY = "Authorization"
    private const val USER_AGENT_HEADER_KEY = "User-Agent"
    private const val ACCEPT_LANGUAGE_HEADER_KEY = "Accept-Language"
    private const val SESSION_ID_HEADER_KEY = "session_id"

    /**
     * isValid returns false for this token because every field is empty.
     */
    fun getInvalidToken(): Token = Token("", "", "", "")
  }
}
