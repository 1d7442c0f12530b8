/*
 * Subclassing TypeToken captures EncodedString as the type used by
 * errorCodeListStringNavType.parseValue.
 */
package com.dalnenia.shkmalls.navigation

import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedString

internal class ErrorCodeListStringTypeToken : TypeToken<EncodedString>()
