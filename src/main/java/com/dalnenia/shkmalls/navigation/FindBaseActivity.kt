package com.dalnenia.shkmalls.navigation

import android.content.Context
import android.content.ContextWrapper
import com.dalnenia.shkmalls.BaseActivity

/**
 * Extension function to find BaseActivity from Context
 * Traverses the context hierarchy to find BaseActivity
 */
fun Context.findBaseActivity(): BaseActivity? {
    // Follows baseContext links until a BaseActivity is found. Returns null at the first context
    // that is not a wrapper.
    return when (this) {
        is BaseActivity -> this
        is ContextWrapper -> baseContext.findBaseActivity()
        else -> null
    }
}

@JvmName("findBaseActivityOf")
fun findBaseActivity(context: Context): BaseActivity? = context.findBaseActivity()
