/*
 * Runs one zero-argument call chosen by the integer kind, using the single value captured as
 * target. Each branch first casts target to the type it needs. A target that does not match its
 * kind throws ClassCastException only when invoke runs, so whoever builds an ActionRunner must
 * keep kind and target paired. Kinds 0 to 2 send an input to a view model and return Unit. The
 * other branches return the object they build or the result of the call they make. Any kind
 * outside 0 to 14 takes the else branch, which treats target as a Scope.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import android.app.Service
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.fragment.app.Fragment
import bytes.writeFully
import com.dalnenia.shkmalls.share.viewmodel.payment.setup.PaymentPinTurnstileViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountSuccessfulViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountSuccessfulViewModelImpl
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFeedbacksComplaintsViewModel
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFeedbacksComplaintsViewModelImpl
import com.dalnenia.shkmalls.ui.view.NestedScrollViewState
import app.function.NoArgAction
import headers.HeaderListBuilder
import headers.HeaderNames
import io.ktor.http.content.CompressedWriteChannelResponse
import io.ktor.http.content.OutgoingContent
import io.ktor.util.appendFiltered
import io.ktor.util.r_2
import java.io.File
import java.io.RandomAccessFile
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import kotlin.collections.w_2
import kotlin.time.AbstractLongTimeSource
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.internal.ResourceFileSystem
import okio.internal.l_2
import org.koin.android.scope.ServiceExtKt
import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt
import org.koin.core.scope.Scope

/**
 * Zero-argument callbacks over one captured value, picked by [kind].
 */
class ActionRunner(val target: Any?, val kind: Int) : NoArgAction<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as PaymentPinTurnstileViewModel)
                .createInput(PaymentPinTurnstileViewModel.PaymentPinTurnstileInput.ClickNext)
            // Returning Unit makes the result of this branch Unit, whatever createInput returns.
            Unit
        }
        1 -> {
            (target as SettingDeleteAccountSuccessfulViewModelImpl).createInput(
                SettingDeleteAccountSuccessfulViewModel.SettingDeleteAccountSuccessfulEvent.ClickBackToHome
            )
            Unit
        }
        2 -> {
            (target as SettingFeedbacksComplaintsViewModelImpl)
                .createInput(SettingFeedbacksComplaintsViewModel.SettingFeedbacksComplaintsEvent.Close)
            Unit
        }
        // The cast to DecayAnimationSpec<Float> is unchecked, so the element type is not checked
        // at this point.
        3 -> NestedScrollViewState(decayAnimationSpec = target as DecayAnimationSpec<Float>)
        4 -> ServiceExtKt.a(target as Service)
        5 -> (target as OutgoingContent.ReadChannelContent).e()
        6 -> {
            // The whole byte array is written into a new object, and that object is the result.
            val buffer = kotlinx.io.b_2()
            buffer.writeFully(target as ByteArray)
            buffer
        }
        7 -> {
            // The result is a fresh header list. It holds the headers of response.a.c() as
            // appendFiltered copies them, then Content-Encoding, then a Vary value built below.
            val builder = HeaderListBuilder()
            val response = target as CompressedWriteChannelResponse
            builder.appendFiltered(response.a.c(), false, io.ktor.http.cio.internals.a_2(1))
            builder.append(HeaderNames.CONTENT_ENCODING, r_2.b)
            val varyName = HeaderNames.VARY
            val vary = response.a.c().get(varyName)
            // Accept-Encoding is added to any Vary that already exists. For example, an existing
            // Vary of "Origin" becomes "Origin, Accept-Encoding", and a missing one becomes
            // "Accept-Encoding".
            val varyValue = if (vary == null) {
                HeaderNames.ACCEPT_ENCODING
            } else {
                "$vary, ${HeaderNames.ACCEPT_ENCODING}"
            }
            builder.append(varyName, varyValue)
            builder.build()
        }
        // Opens the file read-only. Java throws FileNotFoundException if it cannot be opened, and
        // the caller must close the returned file.
        8 -> RandomAccessFile(target as File, "r")
        9 -> (target as Array<*>).iterator()
        10 -> (target as Iterable<*>).iterator()
        11 -> (target as AbstractLongTimeSource).a()
        12 -> SerialDescriptorImpl.a(target as SerialDescriptorImpl)
        13 -> {
            // class path roots: plain directories first, then jars found through their manifests
            val system = target as ResourceFileSystem
            val classLoader = system.b
            val directoryRoots = ArrayList<Pair<FileSystem, Path>>()
            // Only roots that the class loader reports with the "file" protocol are kept; other
            // URLs are dropped. Each kept root is turned into an okio Path through its URI and
            // paired with system.c.
            for (url in Collections.list(classLoader.getResources(""))) {
                val root = if (url.protocol != "file") {
                    null
                } else {
                    Pair(system.c, File(url.toURI()).toOkioPath())
                }
                if (root != null) {
                    directoryRoots.add(root)
                }
            }
            val jarRoots = ArrayList<Pair<FileSystem, Path>>()
            // For a spec such as "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF", the separator is
            // the last "!". substring(4, separatorIndex) drops the leading "jar:" and gives
            // "file:/libs/a.jar", which becomes the archive File.
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val spec = url.toString()
                val separatorIndex = spec.lastIndexOf("!")
                // A spec that does not start with "jar:file:", or has no "!", adds no root.
                val root = if (spec.startsWith("jar:file:") && separatorIndex != -1) {
                    val zipFileSystem: ZipFileSystem = l_2.c(
                        File(URI.create(spec.substring(4, separatorIndex))).toOkioPath(),
                        system.c,
                        okio.internal.h_2(0)
                    )
                    // Each archive root is the ZipFileSystem paired with the fixed path
                    // ResourceFileSystem.f.
                    Pair(zipFileSystem, ResourceFileSystem.f)
                } else {
                    null
                }
                if (root != null) {
                    jarRoots.add(root)
                }
            }
            // The jar roots are passed first and the directory roots second.
            w_2.g0(jarRoots, directoryRoots)
        }
        14 -> ViewModelLazyKt.b(target as Fragment)
        else -> Scope.a(target as Scope)
    }
}
