/*
 * Holds first, last and display name as three separate non-null strings.
 */
package com.dalnenia.shkmalls.share.data.home

data class UserName(
    val firstName: String,
    val lastName: String,
    val displayName:String
)
