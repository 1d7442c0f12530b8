/*
 * Collects static wrappers that each forward to one platform call. They cover binding a service on
 * an executor, an app-op check for picture-in-picture, notification delegates, navigation bar
 * contrast, TLS session tickets, inspector property mapping, opening image assets, and saving
 * ViewPager2 attribute data. Most of the methods read single MediaFormat keys, each with a default
 * that is returned when the key is missing, so callers can tell an absent entry from a real value.
 * Insets h builds a bottom-only inset.
 */
package androidx.media3.exoplayer.source.mediaparser;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.MediaFormat;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.viewpager2.widget.ViewPager2;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public final class b_2 {

    public static boolean u(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        // The platform signature takes flags before the executor and the connection, so the
        // arguments are reordered here; callbacks for the connection run on the given executor.
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public static int b(AppOpsManager appOpsManager, int uid, String packageName) {
        // Returns the op mode, for example AppOpsManager.MODE_ALLOWED, instead of throwing when
        // the check fails.
        return appOpsManager.unsafeCheckOpNoThrow("android:picture_in_picture", uid, packageName);
    }

    public static void y(NotificationManager notificationManager) {
        // Passing null clears any delegate set earlier, such as the one set by n.
        notificationManager.setNotificationDelegate(null);
    }

    public static void p(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static void s(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static int A(MediaFormat mediaFormat) {
        // Returns -1 when the key is absent; the color range, standard, transfer and sample rate
        // readers use the same marker.
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static int C(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-range", -1);
    }

    public static int D(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-standard", -1);
    }

    public static int B(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-transfer", -1);
    }

    public static int d(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("iconPadding", 2130969296);
    }

    public static float a(MediaFormat mediaFormat) {
        // Defaults to 1.0f, meaning square pixels, when no ratio is stored.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static int c(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static long e(MediaFormat mediaFormat) {
        // Long.MAX_VALUE is returned when the format carries no subsample offset.
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static AssetFileDescriptor f(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // No CancellationSignal is given, so the open cannot be cancelled; the call throws
        // FileNotFoundException when no image stream matches the uri.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static int x(MediaFormat mediaFormat) {
        // Encoder delay and padding default to 0, so a missing key reads as no trimming.
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static int z(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static void q(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // Zero default style attribute and resource mean only the given attributes and typed array
        // are recorded.
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, 0);
    }

    public static void n(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static Insets h(int bottom) {
        // Left, top and right are fixed at 0, so only the bottom edge carries an inset.
        return Insets.of(0, 0, 0, bottom);
    }
}
