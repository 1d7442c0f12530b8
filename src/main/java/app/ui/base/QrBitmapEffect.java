/*
 * Builds the QR bitmap off the calling thread. QrBitmapEffect returns at once if the shared state
 * already holds a bitmap; otherwise it launches QrRenderer on the IO dispatcher. QrRenderer
 * encodes the content with fixed hints, paints the matrix pixel by pixel and writes the result
 * into the same MutableState the caller reads.
 */
package app.ui.base;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.LinkedHashMap;

@DebugMetadata(c = "com.dalnenia.shkmalls.ui.base.QRCodePainterKt$rememberQrBitmapPainter$1$1", f = "QRCodePainter.kt", l = {}, m = "invokeSuspend")
public final class QrBitmapEffect extends SuspendLambda implements Function2 {
    // Holds the CoroutineScope handed to create, and invokeSuspend reads it. The instance must
    // therefore come from create, as invoke does, or launch gets a null scope.
    public Object scope;
    public final MutableState<Bitmap> bitmapState;
    public final String content;
    public final int $size;
    public final int $margin;

    // Arguments come as size, margin, state, continuation, content, unlike the field order;
    // QrRenderer and both create methods use the same order.
    public QrBitmapEffect(int i, int i2, MutableState mutableState, Continuation continuation, String str) {
        super(2, continuation);
        this.bitmapState = mutableState;
        this.content = str;
        this.$size = i;
        this.$margin = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QrBitmapEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MutableState<Bitmap> state = this.bitmapState;
        // The bitmap is only generated once per state.
        if ((Bitmap) state.getValue() != null) {
            return Unit.INSTANCE;
        }
        // Rendering runs on Dispatchers.IO while this effect returns straight away, so the bitmap
        // only appears once QrRenderer sets the state.
        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new QrRenderer(this.$size, this.$margin, state, null, this.content));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope is set after construction because the constructor has no slot for it.
        QrBitmapEffect effect = new QrBitmapEffect(this.$size, this.$margin, this.bitmapState, completion, this.content);
        effect.scope = value;
        return effect;
    }

    @DebugMetadata(c = "com.dalnenia.shkmalls.ui.base.QRCodePainterKt$rememberQrBitmapPainter$1$1$1", f = "QRCodePainter.kt", l = {}, m = "invokeSuspend")
    public static final class QrRenderer extends SuspendLambda implements Function2 {
        public final String content;
        public final int size;
        public final int margin;
        public final MutableState<Bitmap> bitmapState;

        public QrRenderer(int i, int i2, MutableState mutableState, Continuation continuation, String str) {
            super(2, continuation);
            content = str;
            size = i;
            margin = i2;
            bitmapState = mutableState;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((QrRenderer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // The same value is requested as both width and height, so the requested code is
            // square.
            int side = size;
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            LinkedHashMap hints = new LinkedHashMap<>();
            Integer marginHint = Integer.valueOf(margin);
            // The hints are the margin, UTF-8 text encoding and error correction level H, the
            // highest in zxing, which tolerates the most damage at the cost of density.
            hints.put(EncodeHintType.MARGIN, marginHint);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix matrix = null;
            try {
                matrix = P7.a_2.a(content, side, side, hints);
            } catch (WriterException e) {
                // On failure a blank bitmap of the requested size is painted.
            }
            // The bitmap takes the matrix's own width and height, which may differ from side.
            // Without a matrix it falls back to side by side, for example 540 by 540.
            int width = matrix != null ? matrix.getWidth() : side;
            int height = matrix != null ? matrix.getHeight() : side;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Black for set modules, white for the rest.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // This is one setPixel call per pixel, so a 540 by 540 bitmap takes 291,600
                    // calls; with no matrix, every pixel gets the second color.
                    bitmap.setPixel(x, y, (matrix != null && matrix.get(x, y)) ? -16777216 : -1);
                }
            }
            // Writing the state is what lets rememberQrPainter see a new bitmap and rebuild its
            // result.
            bitmapState.setValue(bitmap);
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new QrRenderer(size, margin, bitmapState, completion, content);
        }
    }
}
