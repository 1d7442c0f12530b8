/*
 * Holds a token response, with Gson mapping its fields by their serialized names, and turns its
 * two expiry fields into absolute epoch-millisecond timestamps. A value later than ten years ago
 * is returned as it stands. Any other value is read as seconds from now, with one minute taken off
 * the access expiry. toJson and toString both go through these getters, so each shows the
 * converted timestamps.
 */
package com.zendevia.authentication.internal

import android.util.Base64
import com.google.gson.annotations.SerializedName
import java.nio.charset.Charset
import java.util.Calendar
import org.json.JSONObject

internal data class TokenResult(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("refresh_token_expires_in") val refreshTokenExpiresIn: Long,
    @SerializedName("token_expires_in") val tokenExpiresIn: Long,
) {
    private fun getJson(strEncoded: String): String {
        val decodedBytes = Base64.decode(strEncoded, Base64.DEFAULT)
        return String(decodedBytes, Charset.forName(UTF_8_CHARSET))
    }

    // Values later than ten years ago are taken as absolute timestamps rather than durations.
    private fun isValidTimestamp(timestamp: Long): Boolean {
        // Epoch millis of now minus ten years: a duration such as 3600 is far below it, while a
        // millisecond timestamp is above it.
        val currentYear = Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) - TIMESTAMP_YEAR_BUFFER)
        }.time.time
        return timestamp > currentYear
    }

    fun getAccessTokenExpireTimeStamp(): Long {
        return if (isValidTimestamp(tokenExpiresIn)) {
            tokenExpiresIn
        } else {
            // For 3600 this adds (3600 - 60) * 1000 = 3,540,000 ms to now, so the expiry is
            // recorded a minute early; values under 60 give a time already past.
            val expireTimeInMillis = (tokenExpiresIn - ONE_MINUTE_IN_SECONDS.toLong()) * ONE_SECOND_IN_MILLIS
            Calendar.getInstance().time.time + expireTimeInMillis
        }
    }

    fun getRefreshTokenExpireTimeStamp(): Long {
        return if (isValidTimestamp(refreshTokenExpiresIn)) {
            refreshTokenExpiresIn
        } else {
            // No margin here: 86400 adds 86,400,000 ms to now.
            val expireTimeInMillis = refreshTokenExpiresIn * ONE_SECOND_IN_MILLIS
            Calendar.getInstance().time.time + expireTimeInMillis
        }
    }

    /**
     * Duration-based expiries are recomputed from the clock on every call, so two calls can give
     * different values.
     */
    fun toJson(): String {
        return JSONObject().apply {
            put("token_expires_in", getAccessTokenExpireTimeStamp())
            put("refresh_token", refreshToken)
            put("access_token", accessToken)
            put("refresh_token_expires_in", getRefreshTokenExpireTimeStamp())
        }.toString()
    }

    override fun toString(): String {
        return "TokenResult(accessToken='$accessToken', refreshToken='$refreshToken', accessTokenExpireTimeStamp=${getAccessTokenExpireTimeStamp()}, refreshTokenExpireTimeStamp=${getRefreshTokenExpireTimeStamp()})"
    }

    companion object {
        private const val UTF_8_CHARSET = "UTF-8"
        private const val ONE_SECOND_IN_MILLIS = 1000
        private const val ONE_MINUTE_IN_SECONDS = 60
        private const val TIMESTAMP_YEAR_BUFFER = 10
    }
}
