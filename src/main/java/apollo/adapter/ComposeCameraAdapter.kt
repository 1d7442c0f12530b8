/*
 * Routes several camera callbacks through one class and keeps a companion of small stateless
 * helpers. In the class, only apply depends on the mode given at construction. The image and
 * surface callbacks each forward to one fixed call, whatever the mode. The companion helpers cover
 * execution-context key matching, arithmetic, string building, non-null JSON string reads and
 * storing values in a Composer. They share no state and need no call order, except that the
 * Composer helpers write a remembered value before acting.
 */
package apollo.adapter

import android.net.Uri

import androidx.camera.camera2.internal.compat.workaround.RequestMonitor
import androidx.camera.core.DynamicRange
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.RedirectableLiveData
import androidx.camera.core.internal.CameraUseCaseAdapter
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.EmptyExecutionContext
import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.json.JsonReader

import java.io.IOException

import kotlinx.coroutines.CoroutineScope

import app.function.ComposableFunction2

import app.util.Listener

/**
 * Only apply reads mode, so two instances with different modes differ only in what apply does.
 */
internal class ComposeCameraAdapter(private val mode: Int) : Listener,
    ImageReaderProxy.OnImageAvailableListener, Preview.SurfaceProvider {
  // The mode selects which of the merged callbacks this instance performs.
  override fun apply(value: Any?): Any? =
    when (mode) {
      // The cast happens before the call, so a non-list value throws ClassCastException at this
      // point.
      16 -> RequestMonitor.b(value as List<*>)

      20 -> ImageCapture.e(value as List<*>)

      // Mode 23 passes value on without a cast. Any mode other than 16, 20 or 23 casts value to
      // DynamicRange and builds a new DefaultSurfaceProcessor.
      23 -> RedirectableLiveData.e(value)

      else -> DefaultSurfaceProcessor(value as DynamicRange)
    }

  override fun onImageAvailable(reader: ImageReaderProxy) {
    ImageCapture.b(reader)
  }

  override fun onSurfaceRequested(request: SurfaceRequest) {
    CameraUseCaseAdapter.a(request)
  }

  companion object {
    /**
     * Keys are compared with equals. On a match the result is EmptyExecutionContext; otherwise the
     * element itself serves as the whole context.
     */
    internal fun dropElementIfKeyMatches(
      element: ExecutionContext.Element,
      key: ExecutionContext.Key<*>,
    ): ExecutionContext =
      if (element.key == key) EmptyExecutionContext else element

    /**
     * The offset from a is scaled, then shifted: t=3, a=1, mult=2, add=5 gives (3-1)*2+5 = 9.
     */
    internal fun lerpScaled(t: Float, a: Float, mult: Float, add: Float): Float =
      (t - a) * mult + add

    /**
     * Int arithmetic wraps on overflow. A list hash of 10 with seed 1 and multiplier 31 gives
     * (10+1)*31 = 341.
     */
    internal fun hashListWithSeeds(list: List<Any?>, seed: Int, multiplier: Int): Int =
      (list.hashCode() + seed) * multiplier

    /**
     * Mirrors dropElementIfKeyMatches: it returns the element on a key match and null otherwise.
     */
    internal fun elementIfKeyMatches(
      element: ExecutionContext.Element,
      key: ExecutionContext.Key<*>,
    ): ExecutionContext.Element? =
      if (element.key == key) element else null

    internal fun rememberCoroutineScopeCanceller(
      coroutineScope: CoroutineScope,
      composer: Composer,
    ): CompositionScopedCoroutineScopeCanceller {
      val rememberedValue = CompositionScopedCoroutineScopeCanceller(coroutineScope)
      // The new canceller is stored as the composer's remembered value before the same instance is
      // returned.
      composer.updateRememberedValue(rememberedValue)
      return rememberedValue
    }

    /**
     * Only message reaches the exception, which is returned rather than thrown, so the caller must
     * throw it.
     */
    internal fun newIllegalStateException(
      reader: JsonReader,
      varName1: String,
      scalarAdapters: CustomScalarAdapters,
      varName2: String,
      message: String,
    ): IllegalStateException = IllegalStateException(message)

    /**
     * An elementFromEnd of 1 gives the last element, and for size 5 a value of 2 reads index 3. A
     * value of 0 or one above size throws IndexOutOfBoundsException.
     */
    internal fun getFromEnd(list: ArrayList<Any?>, elementFromEnd: Int): Any? =
      list[list.size - elementFromEnd]

    internal fun concat2(a: String, b: String): String = a + b

    internal fun concat3(a: String, b: String, c: String): String = a + b + c

    /**
     * The string comes first despite the parameter order: (7, "id=") gives "id=7".
     */
    internal fun concatIntAndString(int: Int, string: String): String =
      StringBuilder(string).append(int).toString()

    /**
     * This appends to the caller's builder and mutates it. The returned text includes anything
     * already in sb. The append helpers below behave the same way.
     */
    internal fun appendLongAndString(long: Long, string: String, sb: StringBuilder): String {
      sb.append(long)
      sb.append(string)
      return sb.toString()
    }

    @Throws(IOException::class)
    internal fun readNonNullString(
      reader: JsonReader,
      varName1: String,
      scalarAdapters: CustomScalarAdapters,
      varName2: String,
    ): String {
      // An IOException from the reader propagates. A null string fails the !! check below with
      // NullPointerException.
      val value: String? = reader.nextString()
      return value!!
    }

    internal fun concatWithUri(string: String, uri: Uri): String =
      StringBuilder(string).append(uri).toString()

    internal fun concatStrings(a: String, b: String): String =
      StringBuilder(a).append(b).toString()

    internal fun concatThreeStrings(a: String, b: String, c: String): String =
      StringBuilder(a).append(b).append(c).toString()

    internal fun appendFloatAndChar(sb: StringBuilder, float: Float, char: Char): String {
      sb.append(float)
      sb.append(char)
      return sb.toString()
    }

    internal fun appendIntAndChar(sb: StringBuilder, int: Int, char: Char): String {
      sb.append(int)
      sb.append(char)
      return sb.toString()
    }

    internal fun appendStringAndChar(sb: StringBuilder, string: String, char: Char): String {
      sb.append(string)
      sb.append(char)
      return sb.toString()
    }

    internal fun appendFourStrings(
      sb: StringBuilder,
      a: String,
      b: String,
      c: String,
      d: String,
    ): String {
      sb.append(a)
      sb.append(b)
      sb.append(c)
      sb.append(d)
      return sb.toString()
    }

    internal fun appendListAndChar(sb: StringBuilder, list: List<Any?>, char: Char): String {
      sb.append(list)
      sb.append(char)
      return sb.toString()
    }

    internal fun appendBooleanAndString(sb: StringBuilder, boolean: Boolean, string: String):
        String {
      sb.append(boolean)
      sb.append(string)
      return sb.toString()
    }

    /**
     * The int sits between the strings: (5, "a", "b") gives "a5b". The builder is returned so the
     * caller can keep appending.
     */
    internal fun newBuilderFromIntAndStrings(int: Int, a: String, b: String): StringBuilder =
      StringBuilder(a).append(int).append(b)

    internal fun newBuilderFromStrings(a: String, b: String): StringBuilder =
      StringBuilder().append(a).append(b)

    internal fun newBuilderFromThreeStrings(a: String, b: String, c: String): StringBuilder =
      StringBuilder(a).append(b).append(c)

    internal fun applyComposerCall(
      content: ComposableFunction2,
      rearrange: Int,
      composer: Composer,
      slotTableGroup: Int,
    ) {
      // The remembered value is written first, then apply runs with slotTableGroup and content.
      composer.updateRememberedValue(rearrange)
      composer.apply(slotTableGroup, content)
    }
  }
}
