/*
 * Declares a singleton marker with no state, so all uses compare equal by identity.
 */
package com.dalnenia.shkmalls.share.logic

object FetchStart
