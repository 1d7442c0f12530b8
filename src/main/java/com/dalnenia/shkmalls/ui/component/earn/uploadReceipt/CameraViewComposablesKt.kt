/*
 * Shows a CameraX preview in Compose and binds it, with an optional image analysis use case, to a
 * lifecycle on the back camera. CameraPreview creates a PreviewView once and hands it to a
 * callback. CameraUseCaseActionView uses that callback to store a Preview wired to the view's
 * surface in state, and each change relaunches an effect that rebinds.
 */
package com.dalnenia.shkmalls.ui.component.earn.uploadReceipt

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

@Composable
fun CameraPreview(modifier: Modifier = Modifier, scaleType: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER, onCreate: (PreviewView) -> Unit) {
    AndroidView(factory = { context ->
        PreviewView(context).apply {
            this.scaleType = scaleType
            // Runs only inside the factory, so the callback sees the view when it is first
            // created.
            onCreate(this)
        }
    }, modifier = modifier)
}

@Composable
fun CameraUseCaseActionView(modifier: Modifier, cameraProviderFuture : ListenableFuture<ProcessCameraProvider>, lifecycleOwner: LifecycleOwner, analysis: ImageAnalysis?, onError: (Exception) -> Unit){
    Box(modifier = modifier) {
        // Starts as a Preview with no surface provider; the view's callback then replaces it,
        // which triggers a rebind.
        var previewState: MutableState<UseCase> = remember { mutableStateOf(Preview.Builder().build()) }
        val cameraSelector : CameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

        CameraPreview(modifier = Modifier.fillMaxSize(), onCreate = { previewView ->
            previewState.value = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        })

        // Rebind the use cases whenever the preview use case changes
        LaunchedEffect(previewState.value) {
            try {
                // Unbinding first drops use cases bound by an earlier run of this effect.
                cameraProviderFuture.get().unbindAll()
                cameraProviderFuture.get().bindToLifecycle(lifecycleOwner, cameraSelector, previewState.value, analysis)
            } catch (ex: Exception) {
                // Errors from the future or from binding go to the caller instead of propagating.
                onError(ex)
            }
        }
    }
}
