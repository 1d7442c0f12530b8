/*
 * Subclassing TypeToken captures EncodedString as the type used by traceIdNavType.parseValue.
 */
package com.dalnenia.shkmalls.navigation

import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

internal class TraceIdTypeToken : TypeToken<EncodedString>()
