/*
 * Holds the profile email as an observable, mutable state flow.
 */
package com.dalnenia.shkmalls.share.data.myprofile

import kotlinx.coroutines.flow.MutableStateFlow

data class UserProfileDataStore(val email:MutableStateFlow<String> = MutableStateFlow(""))
