/*
 * Static one-line wrappers around platform calls, reached through a single class and holding no
 * state. The wrapped APIs (notification channels, PictureInPictureParams, java.nio.file,
 * Canvas.clipOutRect, StrictMode unbuffered-IO detection, the RECEIVER_NOT_EXPORTED flag) exist
 * only on newer Android releases, so each method may be called only on a device that has the API
 * it uses.
 */
package com.zendevia.player.common.pip;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

import androidx.annotation.NonNull;

import com.dalnenia.shkmalls.ui.screen.iam.otp.OTPReceiver;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class CompatHelper {
  /**
   * Returns null when no channel with this id is registered; the id literal matches
   * createFallbackChannel, so a channel built there and registered with the manager is found here.
   */
  public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  /**
   * Shares its id literal with createGmsAvailabilityChannel and returns null until that channel is
   * registered.
   */
  public static NotificationChannel getGmsAvailabilityChannel(NotificationManager notificationManager) {
    return notificationManager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static NotificationChannel createFallbackChannel(String channelName) {
    return new NotificationChannel(
        "fcm_fallback_notification_channel",
        channelName,
        NotificationManager.IMPORTANCE_DEFAULT
    );
  }

  /**
   * The caller picks the id while the user-visible name is fixed; the channel is only built here,
   * not registered.
   */
  public static NotificationChannel createInboxChannel(String channelId) {
    return new NotificationChannel(channelId,
        "Inbox notification",
        NotificationManager.IMPORTANCE_DEFAULT);
  }

  /**
   * Unlike the other channels built here, this one uses high importance.
   */
  public static NotificationChannel createGmsAvailabilityChannel(String channelName) {
    return new NotificationChannel("com.google.android.gms.availability",
        channelName,
        NotificationManager.IMPORTANCE_HIGH
    );
  }

  public static PictureInPictureParams.Builder createPipParamsBuilder() {
    return new PictureInPictureParams.Builder();
  }

  /**
   * The one-argument FileSystemException constructor stores the string as the file reported by
   * getFile(), with no separate reason.
   */
  public static FileSystemException createFileSystemException(String msg) {
    return new FileSystemException(msg);
  }

  public static void registerOtpReceiver(@NonNull Context context,
                                         @NonNull OTPReceiver smsBroadcastReceiver,
                                         @NonNull IntentFilter intentFilter) {
    // RECEIVER_NOT_EXPORTED stops other apps from sending broadcasts to this receiver; the flag
    // exists from Android 13 onward.
    context.registerReceiver(
            smsBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static void doNothing() {
    // Do nothing
  }

  public static void enableUnbufferedIoDetection(
      @NonNull StrictMode.ThreadPolicy.Builder threadPolicyBuilder
  ) {
    threadPolicyBuilder.detectUnbufferedIo();
  }

  // Walks only the direct children of the given path.
  public static void walkFileTreeShallow(Path rootPath, Set set,
      FileVisitor visitor) throws IOException {
    // With maxDepth 1, the entries of rootPath, subdirectories included, go to visitFile and are
    // not opened, so preVisitDirectory fires only for rootPath itself.
    Files.walkFileTree(rootPath, set, 1, visitor);
  }

  public static void clipCanvasOutRect(Canvas canvas, RectF rect) {
    // Removes rect from the current clip, so later drawing skips that area until the canvas state
    // is restored.
    canvas.clipOutRect(rect);
  }
}
