package app.userdata

import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.home.UserFeatures
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.data.myprofile.MyProfile
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Logged-in user profile + local preferences.
 */
data class UserDataStore(
    val user: MutableStateFlow<User?> = MutableStateFlow(null),
    val userFeatures: MutableStateFlow<UserFeatures?> = MutableStateFlow(null),
    val profile: MutableStateFlow<MyProfile?> = MutableStateFlow(null),

    val localCyviTiaId: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList()),
    val markDirty: MutableStateFlow<Boolean> = MutableStateFlow(false),

    val userRealTimeEvent: MutableStateFlow<List<RealTimeEvent>> = MutableStateFlow(emptyList()),
    val hasLoginAccountStateChange: MutableStateFlow<Int> = MutableStateFlow(0),
)
