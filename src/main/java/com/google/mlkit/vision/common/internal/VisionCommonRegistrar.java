/*
 * Registers one component of type a_2, built by CommonFactory.factory and depending on the empty
 * class a_2.a_3, and returns it in a one-element fixed list after a null check.
 */
package com.google.mlkit.vision.common.internal;

import text.MessageFormatter;

import visioninternal.FixedList;
import visioninternal.FixedListIterator;
import visioninternal.FixedLists;

import visioncommon.CommonFactory;

import components.Component;
import components.ComponentDependency;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public class VisionCommonRegistrar implements ComponentRegistrar {
  @Override
  public final List getComponents() {
    int i = 0;
    Component.Builder builder = Component.builder(a_2.class);
    // Built with the raw constructor and the arguments 2 and 0 rather than through
    // ComponentDependency.required.
    builder.add(new ComponentDependency(2, 0, a_2.a_3.class));
    builder.factory = CommonFactory.factory;
    Object[] components = {builder.build()};
    // Reject null entries before wrapping them in a list.
    for (; i < 1; i++) {
      FixedListIterator emptyIterator = FixedLists.EMPTY_ITERATOR;
      if (components[i] == null) {
        throw new NullPointerException(MessageFormatter.concat(i, "at index "));
      }
    }
    FixedListIterator emptyIterator = FixedLists.EMPTY_ITERATOR;
    return new FixedList(1, components);
  }
}
