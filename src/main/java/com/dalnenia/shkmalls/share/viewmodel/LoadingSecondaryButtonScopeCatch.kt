/*
 * Wraps an error handler so it can be called like a function.
 */
package com.dalnenia.shkmalls.share.viewmodel

data class LoadingSecondaryButtonScopeCatch(
    val catch: suspend (Throwable) -> Unit
) {
    suspend operator fun invoke(throwable: Throwable) {
        catch(throwable)
    }
}
