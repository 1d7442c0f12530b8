/*
 * Collects static wrappers that each forward their arguments to one newer Android platform call,
 * often with fixed constants. The calls cover MediaParser input reading and parser parameters,
 * SdkExtensions version queries, window inset fitting and inset animation control, and key
 * generation authentication settings. MediaParser parameters are set by string key, and the parser
 * reads each key with its own value type: a list of caption formats, a Boolean, or the string
 * "hls".
 */
package androidx.media3.exoplayer.source.mediaparser;

import android.media.MediaParser;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import com.google.common.collect.ImmutableList;

public final class a_2 {

    public static MediaParser.InputReader j(Object obj) {
        // Plain cast, which throws ClassCastException if obj is not a MediaParser.InputReader.
        return (MediaParser.InputReader) obj;
    }

    public static void A(WindowManager.LayoutParams layoutParams) {
        // Zero selects no sides, so the window does not inset its content for any side; v does the
        // same for inset types.
        layoutParams.setFitInsetsSides(0);
    }

    public static void v(WindowManager.LayoutParams layoutParams) {
        layoutParams.setFitInsetsTypes(0);
    }

    public static void z(WindowInsetsAnimationController windowInsetsAnimationController) {
        // False ends the inset animation in the hidden state; t passes true to end it shown.
        windowInsetsAnimationController.finish(false);
    }

    public static void t(WindowInsetsAnimationController windowInsetsAnimationController) {
        windowInsetsAnimationController.finish(true);
    }

    public static int b() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int x() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static long d(MediaParser.InputReader inputReader) {
        // The platform returns -1 when the input length is unknown, so callers must handle that
        // value.
        return inputReader.getLength();
    }

    public static int c(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) {
        // Returns the number of bytes read into buffer starting at offset, or -1 once the input is
        // exhausted.
        return inputReader.read(buffer, offset, length);
    }

    public static void s(KeyGenParameterSpec.Builder builder, int timeout, int type) {
        // The timeout is in seconds, and type is a bitmask of allowed authentication kinds.
        builder.setUserAuthenticationParameters(timeout, type);
    }

    public static void q(MediaParser mediaParser, ImmutableList captionFormats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormats);
    }

    public static void D(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", Boolean.TRUE);
    }

    public static void p(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", Boolean.TRUE);
    }

    public static void B(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", Boolean.TRUE);
    }

    public static void y(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", Boolean.TRUE);
    }

    public static void r(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", value);
    }

    public static void C(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void u(WindowInsetsController windowInsetsController, int types, LinearInterpolator linearInterpolator, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // A duration of -1 tells the platform that the animation has no fixed length, and the
        // linear interpolator maps progress directly to inset values.
        windowInsetsController.controlWindowInsetsAnimation(types, -1L, linearInterpolator, cancellationSignal, windowInsetsAnimationControlListener);
    }
}
