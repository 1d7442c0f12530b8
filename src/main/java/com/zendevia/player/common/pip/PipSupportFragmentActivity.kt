/*
 * Base activity that drives Android picture-in-picture for a player screen by tying the activity
 * lifecycle to a PipController and PipObservable resolved from the DI scope. On creation it
 * finishes if the SDK is not initialized or the scope cannot be bound, and marks the second case
 * as a recreation after process death so the later PiP callbacks return early. While started, it
 * collects controller events to enter PiP or close the player. On start and on new intents it
 * registers the active player and pushes fresh PiP params, and on destroy it removes the active
 * player. Subclasses supply the embed id, the source rect, the enable flag and the close behavior.
 */
package com.zendevia.player.common.pip

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Rational

import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope

import com.zendevia.common.SdkStateHolder
import com.zendevia.di.android.ScopeAwareActivity
import com.zendevia.di.android.scopeBounded
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.player.common.internal.pip.PipController
import com.zendevia.player.common.pip.model.PipPlayer

import kotlinx.coroutines.flow.Flow

abstract class PipSupportFragmentActivity : ScopeAwareActivity() {
    private val pipControllerParams = ParametersHolder()

    /**
     * Resolved on first access from the activity scope with an empty qualifier, and throws
     * IllegalStateException if the scope has no binding for the type.
     */
    private val pipController: PipController by SynchronizedLazyImpl({
        val key = createKey("", PipController::class.java)
        val controller: PipController? = scope.provideOrNull(key, pipControllerParams)
        controller ?: throw IllegalStateException("No value found for type ${PipController::class.java}")
    }, null)

    private val pipObservableParams = ParametersHolder()
    val pipObservable: PipObservable by SynchronizedLazyImpl({
        val key = createKey("", PipObservable::class.java)
        val observable: PipObservable? = scope.provideOrNull(key, pipObservableParams)
        observable ?: throw IllegalStateException("No value found for type ${PipObservable::class.java}")
    }, null)
    /**
     * Delegates lazily to the controller's flow, so the first read also triggers the controller
     * lookup above.
     */
    val resumePlayerEventFlow: Flow<Boolean> by lazy {
        pipController.resumePlayerEventFlow
    }

    /**
     * Recorded in onStop from the observable's PiP state for this embed instance.
     */
    var isInPIPModeWhenStop = false

    /**
     * Set only in onCreate when scope binding fails; the PiP callbacks below then skip all their
     * work.
     */
    var isRecreatedAfterProcessDeath = false
        private set

    abstract fun closePlayer()
    abstract val embedInstanceId: String?
    abstract fun setSourceRect(sourceRect: Rect): Rect

    abstract fun isPipEnabledForActivePlayer(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every callback repeats this guard and finishes the activity when the SDK is not
        // initialized.
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        if (!scopeBounded(this)) {
            isRecreatedAfterProcessDeath = true
            finish()
            return
        }

        // launchWhenStarted suspends these collectors while the lifecycle is below STARTED, so
        // enter and close requests are only acted on while started.
        lifecycleScope.launchWhenStarted {
            pipController.enterPipEventFlow.collect {
                enterPipMode()
            }
        }
        lifecycleScope.launchWhenStarted {
            pipController.closePipEventFlow.collect {
                closePlayer()
            }
        }

        // PictureInPictureParams exist only from API 26, so older devices skip the initial params
        // push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            lifecycleScope.launchWhenStarted {
                if(pipController.isPipAllowed()) {
                    setPipParams()
                }
            }
        }
    }

    override fun onDestroy() {
        // This checks scope binding directly rather than the process-death flag before asking the
        // controller to drop the active player.
        if (SdkStateHolder.isSdkInitialized() && scopeBounded(this)) {
            pipController.removeActivePlayer()
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        if (isRecreatedAfterProcessDeath) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupPip()
            setPipParams()
        }
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        if(isRecreatedAfterProcessDeath) return
        // The controller is told about the mode change before super runs.
        pipController.updateIsInPipMode(isInPictureInPictureMode)
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onStart() {
        super.onStart()
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        if (isRecreatedAfterProcessDeath) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupPip()
            setPipParams()
        }
    }

    override fun onStop() {
        super.onStop()
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        if (isRecreatedAfterProcessDeath) return
        // A null embed id is looked up as an empty string, the same id that setupPip registers.
        isInPIPModeWhenStop = pipObservable.isInPipMode(embedInstanceId.orEmpty())
    }

    override fun onUserLeaveHint() {
        if (!SdkStateHolder.isSdkInitialized()) {
            finish()
            return
        }
        if (isRecreatedAfterProcessDeath) return
        if(!pipController.isPipAllowed()) return
        // On API 24–25 the parameterless call is used and on 26–30 params are passed. From 31
        // nothing is entered here, since pipParams turns on auto-enter there.
        if (Build.VERSION.SDK_INT in 24..25) {
            enterPictureInPictureMode()
        } else if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            enterPictureInPictureMode(pipParams)
        }
        super.onUserLeaveHint()
    }

    internal fun enterPipMode(): Boolean {
        // On API 24–25 this returns true whatever happens. From 26 it returns the platform's
        // result, and below 24 it returns false without entering.
        return if (Build.VERSION.SDK_INT in 24..25) {
            enterPictureInPictureMode()
            true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(pipParams)
        } else {
            false
        }
    }

    private val pipParams: PictureInPictureParams
        get() {
            // The subclass receives a fresh empty Rect and returns the rect used as the source
            // hint.
            val sourceRect = setSourceRect(Rect())
            val paramsBuilder = PictureInPictureParams.Builder()
                .setAspectRatio(rational)
                .setSourceRectHint(sourceRect)
            // Auto-enter follows the controller's allowance, which is re-read every time this
            // property is built.
            if (Build.VERSION.SDK_INT >= 31) {
                paramsBuilder.setAutoEnterEnabled(pipController.isPipAllowed())
            }
            return paramsBuilder.build()
        }

    /**
     * A fixed portrait ratio of width 9 to height 16.
     */
    private val rational: Rational
        get() = Rational(
            9,
            16
        )

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setPipParams() {
        setPictureInPictureParams(pipParams)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupPip() {
        // Registers this screen as the controller's active player under its embed id. This repeats
        // on every start and new intent, so the enable flag is re-read each time.
        val pipProperties =
            PipPlayer(embedInstanceId.orEmpty(), isPipEnabledForActivePlayer())

        pipController.setActivePlayer(pipProperties)
    }
}
