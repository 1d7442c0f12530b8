package com.dalnenia.shkmalls.ui.component.iam

import androidx.annotation.DrawableRes
import com.dalnenia.shkmalls.R

/**
 * The state of one password rule on the password screens: not checked yet, kept, or broken. icon
 * is the mark ResetPasswordInstruction shows before the rule's text.
 */
enum class PasswordFieldState(@DrawableRes val icon: Int) {
    Default(R.drawable.ic_check_circle_gray),
    Correct(R.drawable.ic_check_circle_selected),
    Incorrect(R.drawable.cross_grey),
}
