/*
 * Posts multipart forms to paths under a caller-given base address and decodes each JSON reply
 * into one token string. Both calls share the injected RestApiHolder for the HTTP client, the JSON
 * parser and trace-id lookup. getRequestToken also reads the stored access token from the
 * SessionStore. Cancellation passes through unchanged. Every other failure becomes an
 * ApiResponseException with the trace id and the 1001 status.
 */
package api

import app.api.RestApiHolder
import app.errors.RestPayment.RestPaymentStatus
import app.repository.ApiException
import app.config3.SessionStore
import app.url.toUrlBuilder
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import webview.model.MallTokenResponse
import webview.model.StampTokenResponse
import java.util.concurrent.CancellationException

public class ApiClient: KoinComponent {
  /**
   * Koin's inject() resolves this lazily on first access.
   */
  private val config: RestApiHolder by inject()

  private val credentials: SessionStore by inject()

  @Throws(
    CancellationException::class,
    ApiException::class
  )
  /**
   * Returns the verifyToken field from the decoded StampTokenResponse.
   */
  public suspend fun postLogin(dns: String, vTokenSign: String): String {
    val url = dns.toUrlBuilder().appendPath("login").build()
    val request = MultiPartFormDataContent(
      formData { append("vid", vTokenSign) }
    )
    // Kept in a local so the catch block uses the same holder for trace-id lookup.
    val restApiHolder = config
    try {
      val response = restApiHolder.restApi.value.post {
        method = HttpMethod.Post
        url(url.toString())
        setBody(request)
      }
      // The body is read as a raw String and decoded with the holder's Json. A non-JSON body or a
      // missing field throws here and is wrapped below.
      val data = restApiHolder.json.value.decodeFromString(StampTokenResponse.serializer(), response.body<String>())
      return data.verifyToken
    } catch (e: CancellationException) {
      // This catch must stay before the general Exception catch, or cancellation would be reported
      // as an API error.
      throw e
    } catch (e: Exception) {
      throw ApiException.ApiResponseException(
        traceId = restApiHolder.getTraceId(e),
        description = "rest api post request error",
        statuses = listOf(
          RestPaymentStatus.RestPaymentCode1001.toString(),
        )
      )
    }
  }

  @Throws(
    CancellationException::class,
    ApiException::class
  )
  public suspend fun getRequestToken(dns: String, vid: String, pw: String): String {
    val url = dns.toUrlBuilder().appendPath("requesttoken.php").build()
    val request = MultiPartFormDataContent(
      formData {
        append("vid", vid)
        append("pw", pw)
        // An empty string is sent when no access token is stored.
        append("apptoken", credentials.ksAccessToken ?: "")
      }
    )
    val restApiHolder = config
    try {
      val response = restApiHolder.restApi.value.post {
        method = HttpMethod.Post
        url(url.toString())
        setBody(request)
      }
      val data = restApiHolder.json.value.decodeFromString(MallTokenResponse.serializer(), response.body<String>())
      return data.token
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      throw ApiException.ApiResponseException(
        traceId = restApiHolder.getTraceId(e),
        description = "rest api post request error",
        statuses = listOf(
          RestPaymentStatus.RestPaymentCode1001.toString(),
        )
      )
    }
  }
}
