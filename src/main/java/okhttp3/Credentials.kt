/*
 * Builds Authorization header values for the HTTP Basic scheme.
 */
package okhttp3

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okio.ByteString

object Credentials {
  /** Returns an auth credential for the Basic scheme.  */
  @JvmStatic
  fun basic(
    username: String,
    password: String,
    charset: Charset = StandardCharsets.ISO_8859_1
  ): String {
    val usernameAndPassword = "$username:$password"
    // Encoded with ISO-8859-1 unless another charset is given, so "a:b" becomes the three bytes
    // that follow "Basic ".
    val bytes = usernameAndPassword.toByteArray(charset)
    return "Basic " + ByteString(bytes).base64()
  }
}
