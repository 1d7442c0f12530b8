/*
 * Registers the barcode feature's two components with the component framework. The detector
 * component needs CommonDependency; the barcode detector component needs the detector component
 * plus SharedDependency and CommonDependency, so it builds on the first. Each takes a shared
 * factory instance, and both come back in a fixed two-element list.
 */
package com.google.mlkit.vision.barcode.internal;

import common.CommonDependency;
import common.SharedDependency;

import barcodescanning.BarcodeDetectorComponent;
import barcodescanning.BarcodeDetectorFactory;
import barcodescanning.DetectorComponent;
import barcodescanning.DetectorFactory;

import components.Component;
import components.ComponentDependency;

import barcodeinternal.FixedList;
import barcodeinternal.FixedListIterator;
import barcodeinternal.FixedLists;

import text.MessageFormatter;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public class BarcodeRegistrar implements ComponentRegistrar {
  @Override
  public final List getComponents() {
    int i = 0;
    Component.Builder detectorBuilder = Component.builder(DetectorComponent.class);
    detectorBuilder.add(ComponentDependency.required(CommonDependency.class));
    detectorBuilder.factory = DetectorFactory.instance;
    Component detectorComponent = detectorBuilder.build();
    Component.Builder barcodeBuilder = Component.builder(BarcodeDetectorComponent.class);
    barcodeBuilder.add(ComponentDependency.required(DetectorComponent.class));
    barcodeBuilder.add(ComponentDependency.required(SharedDependency.class));
    barcodeBuilder.add(ComponentDependency.required(CommonDependency.class));
    barcodeBuilder.factory = BarcodeDetectorFactory.instance;
    Component barcodeComponent = barcodeBuilder.build();
    FixedListIterator emptyIterator = FixedLists.EMPTY_ITERATOR;
    Object[] components = {detectorComponent, barcodeComponent};
    // Reject null entries before wrapping them in a list.
    for (; i < 2; i++) {
      if (components[i] == null) {
        // A null entry fails with a NullPointerException whose message carries its index.
        throw new NullPointerException(MessageFormatter.concat(i, "at index "));
      }
    }
    // The count passed must equal the array length, two.
    return new FixedList(2, components);
  }
}
