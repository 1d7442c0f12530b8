/*
 * Single-argument callback whose behaviour is picked by kind. It forwards an error event to a
 * function, passes a Boolean, an int or a float to the target's setter, or adds type and value
 * entries plus annotations to a descriptor builder. Each branch casts both target and argument, so
 * a mismatched pair throws ClassCastException.
 */
package app.compose2;

import Zf.G0_2;
import Zf.y0_2;

import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;

import app.parking.autopay.CallbackAdapter;
import app.result.ApiErrorEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
   public final int kind;
   public final Object target;

   public ActionCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            ApiErrorEvent event = (ApiErrorEvent) value;
            ((Function1) this.target).invoke(event);
            return Unit.INSTANCE;
         case 1:
            Boolean enabled = (Boolean) value;
            ((p0_2) this.target).setValue(enabled);
            return Unit.INSTANCE;
         case 2:
            Xf.a_2 builder = (Xf.a_2) value;
            y0_2 stringDescriptor = G0_2.b;
            EmptyList noAnnotations = EmptyList.INSTANCE;
            builder.a("type", stringDescriptor, noAnnotations, false);
            Vf.g_2 serializer = (Vf.g_2) this.target;
            // The value entry's name embeds serializer.a.b(): if b() returns X, the name reads
            // kotlinx.serialization.Sealed<X>. The CallbackAdapter of kind 2 receives the same
            // serializer.
            builder.a("value",
                  Xf.i_2.c("kotlinx.serialization.Sealed<" + serializer.a.b() + ">", Xf.j_2.a_2.a, new Xf.e_2[0],
                  new CallbackAdapter(2, serializer)), noAnnotations, false);
            // The serializer's annotation list is copied onto builder.b only after both entries
            // have been added.
            List annotations = serializer.b;
            builder.b = annotations;
            return Unit.INSTANCE;
         case 3:
            // low 32 bits of the packed size
            int height = (int) (((A1.r_2) value).a & 0xffffffffL);
            ((n0_2) this.target).setIntValue(height);
            return Unit.INSTANCE;
         default:
            b1.s_2 coordinates = (b1.s_2) value;
            // The low 32 bits of coordinates.a() are taken as an int and then widened to float.
            // For example, 0x0000000A00000014 yields 20.0.
            float heightPx = (int) (coordinates.a() & 0xffffffffL);
            ((m0_2) this.target).setFloatValue(heightPx);
            return Unit.INSTANCE;
      }
   }
}
