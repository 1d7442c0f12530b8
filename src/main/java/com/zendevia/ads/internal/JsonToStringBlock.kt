/*
 * Wraps a JSONObject as a lambda that yields its string form on demand.
 */
package com.zendevia.ads.internal

import org.json.JSONObject

private class JsonToStringBlock(private val json: JSONObject) : () -> String {
    override fun invoke(): String {
        return json.toString()
    }
}
