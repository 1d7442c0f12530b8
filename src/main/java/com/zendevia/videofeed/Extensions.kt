@file:JvmName("ExtensionsKt")

package com.zendevia.videofeed

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.zendevia.viewoptions.ViewOptions

/**
 * Use as an extension function.
 *
 * @param creationLambda where you can initiate all properties in [FwVideoFeedView],
 * it will be triggered before [FwVideoFeedView.init].
 *
 * @return [FwVideoFeedView] you need to add this to parent layout, recommended way is using
 * binding.layout.addView(:FwVideoFeedView)
 */
fun Activity.fwVideoFeedView(creationLambda: FwVideoFeedView.() -> Unit): FwVideoFeedView =
    FwVideoFeedView(this).apply(creationLambda)

/**
 * Use as an extension function.
 *
 * @param creationLambda where you can initiate all properties in [FwVideoFeedView],
 * it will be triggered before [FwVideoFeedView.init].
 *
 * @return [FwVideoFeedView] you need to add this to parent layout, recommended way is using
 * binding.layout.addView(:FwVideoFeedView)
 */
fun Context.fwVideoFeedView(creationLambda: FwVideoFeedView.() -> Unit): FwVideoFeedView =
    FwVideoFeedView(this).apply(creationLambda)

/**
 * Use as an extension function.
 *
 * @param creationLambda where you can initiate all properties in [FwVideoFeedView],
 * it will be triggered before [FwVideoFeedView.init].
 *
 * @return [FwVideoFeedView] you need to add this to parent layout, recommended way is using
 * binding.layout.addView(:FwVideoFeedView)
 */
fun Fragment.fwVideoFeedView(creationLambda: FwVideoFeedView.() -> Unit): FwVideoFeedView =
    FwVideoFeedView(requireContext()).apply(creationLambda)

/**
 * Use as a init function.
 *
 * @param lambda where you can pass [ViewOptions] for this [FwVideoFeedView].
 */
fun FwVideoFeedView.viewOptions(lambda: ViewOptions.Builder.() -> Unit) {
    // The lambda configures a fresh builder, and build() runs only after it returns, so every
    // option set inside it is included.
    val viewOptions = ViewOptions.Builder().apply(lambda).build()
    // Each call runs init again, so calling this twice initialises the view twice.
    init(viewOptions)
}
