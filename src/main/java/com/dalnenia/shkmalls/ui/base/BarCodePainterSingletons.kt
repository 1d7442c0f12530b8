/*
 * Re-exports the barcode lambda from BarCodePainterLambda as a top-level value.
 */
package com.dalnenia.shkmalls.ui.base

val `barCodePainterLambda` =
        BarCodePainterLambda.instance
