/*
 * Sets the home activity's navigation bar to the light appearance, and does nothing when no
 * activity is supplied.
 */
package com.dalnenia.shkmalls.ui.component.global.skeleton

import app.theme.AppColors
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.utils.SystemBarUtils

// Body of the coroutine launched by HomeScreen2SkeletonLoadingBox.
fun HomeScreen2SkeletonLoadingBoxEffect(activity: HomeActivity?) {

    // A null activity ends the call before any system bar change is made.
    val activityContextInjection = activity ?: return


    val gradientBrush = AppColors.BrandGradient


    SystemBarUtils.setNavigationBarLight(
        activityContextInjection,
        true
    )
    }
