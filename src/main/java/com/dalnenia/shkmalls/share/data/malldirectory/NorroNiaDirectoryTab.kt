/*
 * Three directory tabs as singletons, so a when over them needs no else branch.
 */
package com.dalnenia.shkmalls.share.data.malldirectory

sealed interface NorroNiaDirectoryTab {
    object AllShop : NorroNiaDirectoryTab
    object Shopping : NorroNiaDirectoryTab
    object Dining : NorroNiaDirectoryTab
}
