/*
 * Subclassing TypeToken captures EncodedInteger as the type used by
 * selectedCategoryIdNavType.parseValue.
 */
package com.dalnenia.shkmalls.navigation

import com.google.gson.reflect.TypeToken
import com.dalnenia.shkmalls.model.EncodedInteger

internal class SelectedCategoryIdTypeToken : TypeToken<EncodedInteger>()
