/*
 * Outcome of an operation as a bare success or failure, carrying no data.
 */
package com.dalnenia.shkmalls.share.data

sealed class OperaResult {
    object ResultFail : OperaResult()
    object ResultSuccess : OperaResult()
}
