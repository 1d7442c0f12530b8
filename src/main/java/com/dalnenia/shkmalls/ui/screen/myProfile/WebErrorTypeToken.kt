/*
 * Gson type token describing a list of strings, used to deserialize such lists.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile

import com.google.gson.reflect.TypeToken

class WebErrorTypeToken : TypeToken<List<String>>()
