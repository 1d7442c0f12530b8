/*
 * Two singleton provider kinds, so a when over them is exhaustive without an else branch.
 */
package com.dalnenia.shkmalls.share.data.home

sealed interface ProviderType {
    object Brand : ProviderType
    object Mall : ProviderType
}
