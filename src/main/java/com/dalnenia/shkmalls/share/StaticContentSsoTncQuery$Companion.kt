package com.dalnenia.shkmalls.share

/**
 * Private constructor: no code outside this class can create an instance.
 */
class `StaticContentSsoTncQuery$Companion` private constructor()
