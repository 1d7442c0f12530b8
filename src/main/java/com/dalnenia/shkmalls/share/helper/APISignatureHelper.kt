/*
 * Builds an HMAC-SHA256 signature and an authorization header value for API requests. signFromJson
 * decodes the parameters from JSON, and signEndpoint builds them from the configured graph domain
 * and the current UTC time. Both pass the parameters to generateSignature, which works in order:
 * canonical request, its SHA-256 hash, string to sign, a chain of derived keys, and the final
 * signature. The access key id and secret are read from appConfig.apiSignature on every call.
 * sha256Hex and hmacSha256 wrap okio HashingSink.
 */
package com.dalnenia.shkmalls.share.helper

import com.eygraber.uri.Uri
import com.dalnenia.shkmalls.share.data.SignatureParams
import app.config.APISignatureEntity
import app.config.BuildConfig
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import okio.Buffer
import okio.ByteString.Companion.toByteString
import okio.HashingSink
import okio.buffer
import okio.use
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import io.ktor.http.encodeURLPath

object APISignatureHelper : KoinComponent {
    private val appConfig: BuildConfig = get()

    private fun sha256Hex(message: String): String {
        val sha256 = HashingSink.sha256(Buffer())
        val bufferedSink = sha256.buffer()

        // Write the string message to the sink, then close it to finalize the hash
        bufferedSink.use { it.writeUtf8(message) }

        // The hash is read only after use has closed the buffered sink, because bytes still held
        // in that buffer would otherwise not be hashed.
        val hash: ByteArray = sha256.hash.toByteArray()
        return hash.toByteString().hex()
    }

    /**
     * Returns the raw MAC bytes, not hex, so the result can be passed straight in as the key of
     * the next call in the key chain.
     */
    private fun hmacSha256(message: String, key: ByteArray): ByteArray {
        val hmacSink = HashingSink.hmacSha256(Buffer(), key.toByteString())
        val bufferedSink = hmacSink.buffer()
        bufferedSink.use { it.writeUtf8(message) }
        return hmacSink.hash.toByteArray()
    }

    /**
     * Returns null for blank input, for JSON that fails to decode (logged with println), for a
     * JSON null, and for any exception thrown while signing.
     */
    fun signFromJson(signatureJsonString: String): APISignatureEntity? {
        try {
            val signParams = if (signatureJsonString.isNotBlank()) {
                try {
                    val json = JsonFormatHelper.json
                    json.decodeFromString<SignatureParams?>(signatureJsonString)
                } catch (e: Exception) {
                    println("[KMM] decode exception: $e")
                    null
                }
            } else {
                null
            }
            if (signParams != null) {
                return generateSignature(signParams)
            }
        } catch (e: Exception) {
            return null
        }

        return null
    }

    fun signEndpoint(payloadDocument: String): APISignatureEntity {
        // A missing host or path becomes an empty string. The timestamp is the UTC ISO local
        // date-time with dashes and colons removed, cut to 15 characters as yyyyMMddTHHmmss, then
        // followed by Z.
        val uri = Uri.parse(appConfig.domain.graphDomain)
        val dateTime: String =
            Clock.System.now().toLocalDateTime(TimeZone.UTC).toString().replace("-", "")
                .replace(":", "").substring(0, 15) + "Z"
        val signatureParams = SignatureParams(
            host = uri.host ?: "",
            path = uri.path ?: "",
            method = httpMethod,
            service = serviceName,
            algorithm = signatureAlgorithm,
            queryString = "",
            payloadDocument = payloadDocument,
            requestDate = dateTime
        )
        return generateSignature(signatureParams)
    }

    private const val httpMethod = "POST"
    private const val serviceName = "thepoint-app"
    private const val signatureAlgorithm = "HMAC-SHA256"

    private fun generateSignature(params: SignatureParams): APISignatureEntity {
        val apiSignature = appConfig.apiSignature
        val accessKeyId = apiSignature.accessKeyId
        val accessKeySecret = apiSignature.accessKeySecret

        // The first 8 characters of requestDate are the yyyyMMdd part, so requestDate must be at
        // least 8 characters long.
        val date = params.requestDate.substring(0, 8)
        // ---- Step 1: Canonical Request ----
        val canonicalUri =
            params.path.encodeURLPath(true)
        // Query pairs are sorted by key, so "b=2&a=1" becomes "a=1&b=2". associate keeps only the
        // last value of a repeated key.
        val canonicalQueryString = if (params.queryString.isNotBlank()) {
            params.queryString.split("&")
                .associate { it.split("=").let { (k, v) -> k to v } }
                .toList()
                .sortedBy { it.first }
                .joinToString("&") { "${it.first}=${it.second}" }
        } else ""
        // Both header fields are empty, so the canonical request has blank lines in their place
        // and the header ends up with an empty SignedHeaders=.
        val canonicalHeaders = ""
        val signedHeaders = ""
        // Empty strings stay in as blank lines. listOfNotNull drops the payload hash only when
        // payloadDocument is null, which leaves five lines instead of six.
        val canonicalRequest = listOfNotNull(
            params.method,
            canonicalUri,
            canonicalQueryString,
            canonicalHeaders,
            signedHeaders,
            params.payloadDocument?.let { sha256Hex(it) }
        ).joinToString("\n")


        // ---- Step 2: String to Sign ----
        val credentialScope ="$date/${params.service}/tp_request"
        // For signEndpoint the credential scope reads yyyyMMdd/thepoint-app/tp_request.
        val hashedRequest = sha256Hex(canonicalRequest)

        val stringToSign = listOfNotNull(
            params.algorithm,
            params.requestDate,
            credentialScope,
            hashedRequest
        ).joinToString("\n")

        // ---- Step 3: Calculate Signature ----
        val dateKey = hmacSha256(date, ("tp${accessKeySecret}").encodeToByteArray())
        // Each key is the HMAC of the next scope part under the previous key. The chain starts
        // from "tp" plus the secret over the date, then the service, then tp_request, which is the
        // same order as credentialScope.
        val serviceKey = hmacSha256(params.service, dateKey)
        val tpKey = hmacSha256("tp_request", serviceKey)
        val signingKey = tpKey
        val signature = hmacSha256(stringToSign, signingKey).toByteString().hex()
        // Gives, for example, "HMAC-SHA256 Credential=<id>/<scope>, SignedHeaders=, Signature=<64
        // hex chars>".
        val authHeader = "${params.algorithm} Credential=$accessKeyId/$credentialScope, SignedHeaders=$signedHeaders, Signature=$signature"

        return APISignatureEntity(
            requestDate = params.requestDate,
            signature = authHeader
        )
    }

}
