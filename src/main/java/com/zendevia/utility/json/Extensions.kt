/*
 * Lets for-loops walk a JSONArray, casting each element to JSONObject.
 */
@file:JvmName("ExtensionsKt")

package com.zendevia.utility.json

import org.json.JSONArray
import org.json.JSONObject

const val NULL = "null"

operator fun JSONArray.iterator() = (0 until this.length()).asSequence().map { this[it] as JSONObject }.iterator()
