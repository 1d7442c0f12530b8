/*
 * Wraps a list of FeedbackType values as one Parcelable object.
 */
package com.dalnenia.shkmalls.model.setting.feedback

import android.os.Parcelable
import app.config.FeedbackType
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackTypeListPhases(
    val child: List<FeedbackType>
) : Parcelable
