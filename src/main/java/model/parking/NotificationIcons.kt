package model.parking

import androidx.annotation.DrawableRes
import com.dalnenia.shkmalls.R

/**
 * Icons of the tool bars' action buttons; resId is the drawable. Login is the guest tool bar's
 * login button on the reward landing page, NotificationOff the pinned header's inbox button with
 * no new message.
 */
enum class NotificationIcons(@DrawableRes val resId: Int) {
    Login(R.drawable.ic_home_member_bar_default_me),
    NotificationOff(R.drawable.ic_inbox_default_with_no_new_message),
}
