/*
 * Takes an FwError from SDK code so it can be reported.
 */
package com.zendevia.error

interface FwErrorReporter {
    fun report(error: FwError)
}
