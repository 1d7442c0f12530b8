package app.version;

/** Provides a user agent string. */
public interface UserAgentProvider {

  /**
   * Evaluates and returns the user agent string.
   *
   * @return the constructed user agent string.
   */
  String getUserAgent();
}
