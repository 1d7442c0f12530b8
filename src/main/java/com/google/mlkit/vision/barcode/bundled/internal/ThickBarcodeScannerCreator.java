/*
 * Dynamite-exposed creator that unwraps the caller's Context and passes it, with the given
 * options, to a new BarcodeScanner.
 */
package com.google.mlkit.vision.barcode.bundled.internal;

import barcode.BarcodeScanner;

import android.content.Context;

import com.google.android.gms.common.util.DynamiteApi;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzbc;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

@DynamiteApi
public class ThickBarcodeScannerCreator extends w_2 {
  @Override
  public u_2 newBarcodeScanner(IObjectWrapper wrapper, zzbc options) {
    // The wrapped object must be a Context; anything else fails the cast with a
    // ClassCastException.
    return new BarcodeScanner((Context) ObjectWrapper.unwrap(wrapper), options);
  }
}
