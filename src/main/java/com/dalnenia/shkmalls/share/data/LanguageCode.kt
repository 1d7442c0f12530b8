package com.dalnenia.shkmalls.share.data

/** The language code that web pages take in their lang parameter: tc, sc or en. */
fun Language.toLangCode(): String = when (this) {
    Language.TC -> "tc"
    Language.SC -> "sc"
    Language.EN -> "en"
}
