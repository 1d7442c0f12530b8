/*
 * Base for frontend error codes; toString joins F, the section and the code.
 */
package com.dalnenia.shkmalls.share.data.errors.frontend

abstract class ErrorCode(private val section: String) {

    abstract val code: String

    /**
     * For example, section GENERAL with code 1006 gives FGENERAL1006.
     */
    override fun toString(): String = "F" + section + code

    companion object
}
