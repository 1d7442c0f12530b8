/*
 * Holds a member id and its list of car plate parking statuses, and carries a
 * kotlinx.serialization serializer that handles them as a two-element structure. The nested
 * serializer writes memberId as a string element. It writes the list through a lazily created
 * serializer kept in the shared childSerializers array. Reading accepts the two elements in any
 * order and marks each one in a bit mask. The mask then goes to a constructor that throws a
 * missing-field exception unless both elements were seen, and the companion returns the single
 * serializer instance.
 */
package app.parking3;

import app.serializers.LazySerializerProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

@Serializable
public final class CarPlateParkingStatusCache {
 public static final CarPlateParkingStatusCacheCompanion Companion = new CarPlateParkingStatusCacheCompanion();
 /**
  * Slot 0 stays null because memberId uses StringSerializer directly. Slot 1 is built on its first
  * getValue call and then reused by serialize, childSerializers and deserialize. PUBLICATION mode
  * lets concurrent first calls each compute a value, but only one is kept.
  */
 public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerProvider(2))};
 public final String memberId;
 public final List<CarPlateParkingStatus> parkingStatusList;

 @kotlin.Deprecated(message = "Generated serializer")
 public static final class CarPlateParkingStatusCacheSerializer
  implements GeneratedSerializer {
  public static final CarPlateParkingStatusCacheSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static
  {
   CarPlateParkingStatusCacheSerializer instance = new CarPlateParkingStatusCacheSerializer();
   INSTANCE = instance;
   // Both elements are added as not optional, so a stream lacking either one fails the mask check
   // in the three-argument constructor.
   PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                      "com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatusCache",
                      instance, 2);
   serialDesc.addElement("memberId", false);
   serialDesc.addElement("parkingStatusList", false);
   descriptor = (SerialDescriptor)serialDesc;
  }

  public final SerialDescriptor getDescriptor() {
   return descriptor;
  }

  public void serialize(Encoder encoder, Object v) {
   CarPlateParkingStatusCache value = (CarPlateParkingStatusCache) v;
   Intrinsics.checkNotNullParameter(value, "value");
   SerialDescriptor serialDesc = descriptor;
   CompositeEncoder output = encoder.beginStructure(serialDesc);
   // Elements are written by index, 0 then 1, in the same order they were added to the descriptor.
   output.encodeStringElement(serialDesc, 0,
    value.memberId);
   output.encodeSerializableElement(serialDesc, 1,
    CarPlateParkingStatusCache.childSerializers[1].getValue(),
    value.parkingStatusList);
   output.endStructure(serialDesc);
  }

  public KSerializer<?>[] childSerializers() {
   KSerializer<?>[] ary = new KSerializer[2];
   ary[0] = (KSerializer) StringSerializer.INSTANCE;
   ary[1] = (KSerializer)
    CarPlateParkingStatusCache.childSerializers[1].getValue();
   return ary;
  }

  public Object deserialize(Decoder decoder) {
   Lazy[] lazyArray;
   SerialDescriptor serialDesc = descriptor;
   CompositeDecoder input = decoder.beginStructure(serialDesc);
   lazyArray = CarPlateParkingStatusCache.childSerializers;
   List parkingStatusList = null;
   String memberId = null;
   boolean decoding = true;
   // one bit per element that was read
   int seen = 0;
   while (decoding) {
    // -1 means the structure has no more elements; any index other than 0 or 1 raises
    // UnknownFieldException.
    int i = input.decodeElementIndex(serialDesc);
    switch (i) {
     case -1:
      decoding = false;
      break;
     case 1:
      // The current value is passed in as the previous one and the result replaces it, so a
      // repeated element leaves the last decoded list.
      parkingStatusList = (List) input.decodeSerializableElement(serialDesc, 1,
       ((KSerializer) lazyArray[1].getValue()),
       parkingStatusList);
      seen = seen | 2;
      break;
     case 0:
      memberId = input.decodeStringElement(serialDesc, 0);
      seen = seen | 1;
      break;
     default:
      throw new UnknownFieldException(i);
    }
   }
   input.endStructure(serialDesc);
   // Fields that were never seen are still null here; the constructor uses the mask to decide
   // whether that is an error.
   return new CarPlateParkingStatusCache(seen, memberId, parkingStatusList);
  }

  public KSerializer[] typeParametersSerializers() {
   return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
 }

 public static final class CarPlateParkingStatusCacheCompanion {
  public final KSerializer<CarPlateParkingStatusCache> serializer() {
   return CarPlateParkingStatusCache.CarPlateParkingStatusCacheSerializer.INSTANCE;
  }
 }

 public boolean equals(Object object) {
  if (this == object) {
   return true;
  }
  if (object instanceof CarPlateParkingStatusCache) {
   CarPlateParkingStatusCache other = (CarPlateParkingStatusCache)
                  (Object) object;
   if (Intrinsics.areEqual(this.memberId, other.memberId)) {
    if (Intrinsics.areEqual(this.parkingStatusList, other.parkingStatusList)) {
     return true;
    }
   }
  }
  return false;
 }

 public int hashCode() {
  // memberId's hash times 31 plus the list's hash, over the same two fields that equals compares.
  return (31 * this.memberId.hashCode()) +
   this.parkingStatusList.hashCode();
 }

 public String toString() {
  return ("CarPlateParkingStatusCache(memberId=" +
   this.memberId) + ", parkingStatusList=" +
   this.parkingStatusList + ")";
 }

 public CarPlateParkingStatusCache(int seen0, String memberId, List<CarPlateParkingStatus> parkingStatusList) {
  // Bit 1 is memberId and bit 2 is the list, so 3 means both were seen. Example: seen0 = 2 gives 2
  // & 3 = 2, so the helper throws and names memberId as missing. The throw null is never reached
  // and only closes the branch.
  if (3 != (seen0 & 3)) {
   PluginExceptionsKt.throwMissingFieldException(seen0, 3,
    CarPlateParkingStatusCache.CarPlateParkingStatusCacheSerializer.INSTANCE
     .getDescriptor());
   throw null;
  }
  this.memberId = memberId;
  this.parkingStatusList = parkingStatusList;
 }

 public CarPlateParkingStatusCache(String memberId, List<CarPlateParkingStatus> parkingStatusList) {
  super();
  // Only the list is null-checked; memberId is stored as given.
  Intrinsics.checkNotNullParameter(parkingStatusList,
   "parkingStatusList");
  this.memberId = memberId;
  this.parkingStatusList = parkingStatusList;
 }
}
