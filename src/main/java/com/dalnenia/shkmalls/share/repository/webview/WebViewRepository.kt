/*
 * Posts multipart forms to a caller-supplied base URI and returns a token string parsed from the
 * JSON reply. Both methods follow the same steps: append a path segment, build the form fields,
 * POST through a client from RESTHttpClient, then decode the body with its Json. Coroutine
 * cancellation passes through unchanged. Any other failure becomes an ApiResponseException.
 */
package com.dalnenia.shkmalls.share.repository.webview

import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.errors.frontend.RESTErrorCode
import com.dalnenia.shkmalls.share.data.webview.SHKPMallTokenResponse
import com.dalnenia.shkmalls.share.data.webview.StampTokenResponse
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.repository.APIExceptions
import com.dalnenia.shkmalls.share.repository.client.RESTHttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.http.HttpMethod
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.cancellation.CancellationException

class WebViewRepository : KoinComponent{
    private val restClient : RESTHttpClient by inject()
    private val loginTokenHelper : LoginTokenDataHelper by inject()

    /**
     * Sends vid to the login path under uri and returns the verifytoken field of the
     * SHKPMallTokenResponse body.
     */
    @Throws(APIExceptions.ApiResponseException::class)
    suspend fun fetchKsVerifyToken(uri : String, vid : String) : String {

        val url = uri.toUriBuilder().appendPath("login").build()
        val formData = formData {
            append("vid", vid)
        }
        try {
            val response = restClient.createHttpClient().submitFormWithBinaryData(
                url = url.toString(),
                formData = formData
            ) {
                method = HttpMethod.Post
            }
            // The body is read as a String because decodeFromString takes one. A reply that does
            // not fit the serializer throws here and is wrapped by the catch below.
            val json = restClient.json.decodeFromString(SHKPMallTokenResponse.serializer(), response.body())
            return json.verifytoken
        }
        catch (e : CancellationException) {
            throw e
        }
        catch (e : Exception) {
            throw APIExceptions.ApiResponseException(traceId = restClient.errorCodeOf(e), errorCodeList = listOf(RESTErrorCode.APIErrorCode.toString()), message = "rest api post request error")
        }

    }

    /**
     * Posts vid, pw and the stored access token to requesttoken.php under uri and returns the
     * token field of StampTokenResponse. Errors are handled as in fetchKsVerifyToken.
     */
    @Throws(APIExceptions.ApiResponseException::class)
    suspend fun fetchStampToken(uri : String, vid : String, pw: String) : String {
        val url = uri.toUriBuilder().appendPath("requesttoken.php").build()
        val formData = formData {
            append("vid", vid)
            append("pw", pw)
            // When no access token is stored, apptoken is still sent, with an empty value.
            append("apptoken", loginTokenHelper.getKsAccessToken() ?: "")
        }

        try {
            val response = restClient.createHttpClient().submitFormWithBinaryData(
                url = url.toString(),
                formData = formData
            ) {
                method = HttpMethod.Post
            }
            val json = restClient.json.decodeFromString(StampTokenResponse.serializer(), response.body())
            return json.token
        }
        catch (e : CancellationException) {
            throw e
        }
        catch (e : Exception) {
            throw APIExceptions.ApiResponseException(traceId = restClient.errorCodeOf(e), errorCodeList = listOf(RESTErrorCode.APIErrorCode.toString()), message = "rest api post request error")
        }

    }

}
