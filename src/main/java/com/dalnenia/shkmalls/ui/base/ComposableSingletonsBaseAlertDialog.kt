/*
 * Holds one shared ComposableLambda per alert dialog content block, created once when the object
 * is first accessed, so callers reuse the same instance across compositions instead of building a
 * new lambda each time. Each property pairs a fixed integer key with a Function2<Composer, Int,
 * Unit> block. When the lambda is invoked, Compose passes that block the calling Composer and the
 * changed flags.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances used by the alert dialogs and their previews.
 */
object ComposableSingletonsBaseAlertDialog {
    /**
     * The key is the group key Compose uses to identify this lambda's content, and every property
     * here uses a different key. With tracked = false, the instance does not record the scopes
     * that invoke it.
     */
    val lambdaMinus33569870: ComposableLambda = composableLambdaInstance(
        key = -33569870,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialog7
    )
    /**
     * Wraps the block that resolves the alertDialog_title string and draws it with H3Text, so it
     * can be passed wherever a composable title block is expected.
     */
    val lambda1428588328: ComposableLambda = composableLambdaInstance(
        key = 1428588328,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialogLambda1428588328
    )
    val lambda1213759175: ComposableLambda = composableLambdaInstance(
        key = 1213759175,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialogLambda1213759175
    )
    val lambdaMinus2027931100: ComposableLambda = composableLambdaInstance(
        key = -2027931100,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialog5
    )
    val lambdaMinus2101373600: ComposableLambda = composableLambdaInstance(
        key = -2101373600,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialog6
    )
    val lambdaMinus868518515: ComposableLambda = composableLambdaInstance(
        key = -868518515,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialog9
    )
    val lambdaMinus1509604658: ComposableLambda = composableLambdaInstance(
        key = -1509604658,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialog3
    )
    val lambdaMinus508348803: ComposableLambda = composableLambdaInstance(
        key = -508348803,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialog8
    )
    val lambdaMinus1149434946: ComposableLambda = composableLambdaInstance(
        key = -1149434946,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialog1
    )
    val lambdaMinus1470092737: ComposableLambda = composableLambdaInstance(
        key = -1470092737,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialog2
    )
    val lambdaMinus183610432: ComposableLambda = composableLambdaInstance(
        key = -183610432,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialog4
    )
    /**
     * Wraps the block that draws the alertDialog_confirm string as H3Text.
     */
    val lambda1861331674: ComposableLambda = composableLambdaInstance(
        key = 1861331674,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialogLambda1861331674
    )
    /**
     * Wraps the block that draws the alertDialog_content string as Body1Text.
     */
    val lambda714791161: ComposableLambda = composableLambdaInstance(
        key = 714791161,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialogLambda714791161
    )
    /**
     * Wraps a sample BaseAlertDialogWithActions that has fixed text, yes and no labels, and empty
     * callbacks.
     */
    val lambda19050591: ComposableLambda = composableLambdaInstance(
        key = 19050591,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialogLambda19050591
    )
    val lambda1156802208: ComposableLambda = composableLambdaInstance(
        key = 1156802208,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialogLambda1156802208
    )
    /**
     * Wraps a sample BaseAlertDialog that has literal title, content and confirm text and an empty
     * onConfirm.
     */
    val lambda1638712967: ComposableLambda = composableLambdaInstance(
        key = 1638712967,
        tracked = false,
        block = ComposableSingletonsBaseAlertDialogLambda1638712967
    )
}
