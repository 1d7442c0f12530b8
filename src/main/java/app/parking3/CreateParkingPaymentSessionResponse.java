/*
 * Carries a parking payment session's car plate, location, parking time, amounts, currency, car
 * park and mall ids, receipt number and bad-debt flag. A kotlinx.serialization serializer handles
 * it as a twelve-element structure, writing elements in index order. Boxed and optional fields use
 * nullable variants, and the currency uses a lazily built Currency enum serializer from the shared
 * childSerializers array. Reading accepts elements in any order and records each in a twelve-bit
 * mask. Everything then goes to a constructor that throws unless every element was present, while
 * the public constructor fixes the currency to HKD.
 */
package app.parking3;

import app.result.Currency;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CreateParkingPaymentSessionResponse {

public static final CreateParkingPaymentSessionResponseCompanion Companion = new CreateParkingPaymentSessionResponseCompanion();
/**
 * Only slot 7, paymentCurrency, needs a serializer built on demand: CurrencyEntriesProvider with
 * kind 0 creates an enum serializer over Currency.values() on the first getValue. The other slots
 * are null because those elements use fixed serializers directly.
 */
public static final Lazy<KSerializer<Object>>[] childSerializers = new Lazy[]{null,
        null, null, null, null, null, null,
        LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION, new CurrencyEntriesProvider(0)
        ), null, null, null, null};
public final String carPlate;
public final String location;
public final Integer parkingTimeHour;
public final Integer parkingTimeMin;
public final Pf.o_2 receiptParkingTime;
public final Integer manualPaymentAmount;
public final Double badDebtPaymentAmount;
/**
 * Set from the stream when decoded, but always HKD when built through the public constructor.
 */
public final Currency paymentCurrency;
public final int carParkId;
public final int mallId;
public final String receiptNo;
public final boolean isBadDebtCheckout;

@kotlin.Deprecated(message = "Generated serializer")
public static final class CreateParkingPaymentSessionResponseSerializer
        implements GeneratedSerializer {
    public static final CreateParkingPaymentSessionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CreateParkingPaymentSessionResponseSerializer instance = new CreateParkingPaymentSessionResponseSerializer();
        INSTANCE = instance;
        // All twelve elements are added as not optional, so even the nullable ones must appear in
        // the input, possibly as null. The order of these calls fixes the indices 0 to 11 and so
        // the bit positions used in deserialize.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse",
                instance, 12
        );
        serialDesc.addElement("carPlate", false);
        serialDesc.addElement("location", false);
        serialDesc.addElement("parkingTimeHour", false);
        serialDesc.addElement("parkingTimeMin", false);
        serialDesc.addElement("receiptParkingTime", false);
        serialDesc.addElement("manualPaymentAmount", false);
        serialDesc.addElement("badDebtPaymentAmount", false);
        serialDesc.addElement("paymentCurrency", false);
        serialDesc.addElement("carParkId", false);
        serialDesc.addElement("mallId", false);
        serialDesc.addElement("receiptNo", false);
        serialDesc.addElement("isBadDebtCheckout", false);
        descriptor = (SerialDescriptor) serialDesc;
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object v) {
        CreateParkingPaymentSessionResponse v2 = (CreateParkingPaymentSessionResponse)
                (Object) (CreateParkingPaymentSessionResponse) v;
        // Rejects a null value before any of its fields are read.
        Intrinsics.checkNotNullParameter(v2, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Every element is written in index order 0 to 11 inside one structure. Each call uses the
        // same index and serializer as the descriptor and childSerializers, so the output matches
        // what deserialize reads.
        output.encodeStringElement(serialDesc, 0,
                v2.carPlate);
        output.encodeStringElement(serialDesc, 1,
                v2.location);
        // The boxed Integer and Double fields may be null, so they go through
        // encodeNullableSerializableElement, which lets the format write a null instead of a
        // number.
        output.encodeNullableSerializableElement(serialDesc, 2,
                (KSerializer) IntSerializer.INSTANCE,
                (Object) v2.parkingTimeHour);
        output.encodeNullableSerializableElement(serialDesc, 3,
                (KSerializer) IntSerializer.INSTANCE,
                (Object) v2.parkingTimeMin);
        // Element 4 uses Rf.j_2.a as its serializer, the same one that childSerializers and
        // deserialize use.
        output.encodeNullableSerializableElement(serialDesc, 4,
                (KSerializer) Rf.j_2.a,
                (Object) v2.receiptParkingTime);
        output.encodeNullableSerializableElement(serialDesc, 5,
                (KSerializer) IntSerializer.INSTANCE,
                (Object) v2.manualPaymentAmount);
        output.encodeNullableSerializableElement(serialDesc, 6,
                (KSerializer) DoubleSerializer.INSTANCE,
                (Object) v2.badDebtPaymentAmount);
        // paymentCurrency is written as non-null through the lazily created enum serializer in
        // slot 7.
        output.encodeSerializableElement(serialDesc, 7, (KSerializer)
                        childSerializers[7].getValue(),
                v2.paymentCurrency);
        // carParkId and mallId are primitive ints, so they use the direct int element calls.
        output.encodeIntElement(serialDesc, 8,
                v2.carParkId);
        output.encodeIntElement(serialDesc, 9,
                v2.mallId);
        output.encodeNullableSerializableElement(serialDesc, 10,
                (KSerializer) StringSerializer.INSTANCE,
                (Object) v2.receiptNo);
        output.encodeBooleanElement(serialDesc, 11,
                v2.isBadDebtCheckout
        );
        output.endStructure(serialDesc);
    }

    /**
     * Lists the element serializers in descriptor order. Each nullable field is wrapped with
     * getNullable to match the nullable encode and decode calls, and index 7 returns the same lazy
     * Currency serializer instance.
     */
    public KSerializer<?>[] childSerializers() {
        Lazy[] lazyArray = childSerializers;
        KSerializer[] ary = new KSerializer[12];
        ary[0] = (KSerializer) StringSerializer.INSTANCE;
        ary[1] = (KSerializer) StringSerializer.INSTANCE;
        ary[2] = (KSerializer)
                BuiltinSerializersKt.getNullable(
                        (KSerializer) IntSerializer.INSTANCE
                );
        ary[3] = (KSerializer)
                BuiltinSerializersKt.getNullable(
                        (KSerializer) IntSerializer.INSTANCE
                );
        ary[4] = (KSerializer)
                BuiltinSerializersKt.getNullable(
                        (KSerializer) Rf.j_2.a
                );
        ary[5] = (KSerializer)
                BuiltinSerializersKt.getNullable(
                        (KSerializer) IntSerializer.INSTANCE
                );
        ary[6] = (KSerializer)
                BuiltinSerializersKt.getNullable(
                        (KSerializer) DoubleSerializer.INSTANCE
                );
        ary[7] = (KSerializer)
                lazyArray[7].getValue();
        ary[8] = (KSerializer) IntSerializer.INSTANCE;
        ary[9] = (KSerializer) IntSerializer.INSTANCE;
        ary[10] = (KSerializer)
                BuiltinSerializersKt.getNullable(
                        (KSerializer) StringSerializer.INSTANCE
                );
        ary[11] = (KSerializer) BooleanSerializer.INSTANCE;
        return ary;
    }

    public Object deserialize(Decoder decoder) {
        Lazy[] lazyArray;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        lazyArray = CreateParkingPaymentSessionResponse.childSerializers;
        // Reference fields start as null and primitives as 0 or false. An element that never
        // arrives keeps its default, but its bit stays clear, so the constructor throws instead of
        // using the default.
        String receiptNo = null;
        String carPlate = null;
        String location = null;
        Integer parkingTimeHour = null;
        Integer parkingTimeMin = null;
        Pf.o_2 receiptParkingTime = null;
        Integer manualPaymentAmount = null;
        Double badDebtPaymentAmount = null;
        Currency paymentCurrency = null;
        boolean decoding = true;
        // one bit per element that was read
        int seen = 0;
        int carParkId = 0;
        int mallId = 0;
        boolean isBadDebtCheckout = false;
        while (decoding) {
            // -1 ends the loop once the decoder has no more elements.
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    carPlate = input.decodeStringElement(serialDesc, 0);
                    // Element k sets bit 1 << k: carPlate sets 1, location sets 2, and so on up to
                    // isBadDebtCheckout at 2048.
                    seen = seen | 1;
                    break;
                case 1:
                    location = input.decodeStringElement(serialDesc, 1);
                    seen = seen | 2;
                    break;
                case 2:
                    // A null read for a nullable element still sets its bit, so an explicit null
                    // counts as present while an absent element does not.
                    parkingTimeHour = (Integer)
                            input.decodeNullableSerializableElement(serialDesc, 2,
                                    (KSerializer) IntSerializer.INSTANCE,
                                    parkingTimeHour);
                    seen = seen | 4;
                    break;
                case 3:
                    parkingTimeMin = (Integer)
                            input.decodeNullableSerializableElement(serialDesc, 3,
                                    (KSerializer) IntSerializer.INSTANCE,
                                    parkingTimeMin);
                    seen = seen | 8;
                    break;
                case 4:
                    receiptParkingTime = (Pf.o_2)
                            input.decodeNullableSerializableElement(serialDesc, 4,
                                    (KSerializer) Rf.j_2.a,
                                    receiptParkingTime);
                    seen = seen | 16;
                    break;
                case 5:
                    manualPaymentAmount = (Integer)
                            input.decodeNullableSerializableElement(serialDesc, 5,
                                    (KSerializer) IntSerializer.INSTANCE,
                                    manualPaymentAmount);
                    seen = seen | 32;
                    break;
                case 6:
                    badDebtPaymentAmount = (Double)
                            input.decodeNullableSerializableElement(serialDesc, 6,
                                    (KSerializer) DoubleSerializer.INSTANCE,
                                    badDebtPaymentAmount);
                    seen = seen | 64;
                    break;
                case 7:
                    // Read with the same lazy Currency serializer that serialize uses; the
                    // previous value is passed in and the result replaces it.
                    paymentCurrency = (Currency) input.decodeSerializableElement(serialDesc, 7,
                            ((KSerializer)
                                    lazyArray[7].getValue()
                            ),
                            paymentCurrency);
                    seen = seen | 128;
                    break;
                case 8:
                    carParkId = input.decodeIntElement(serialDesc, 8);
                    seen = seen | 256;
                    break;
                case 9:
                    mallId = input.decodeIntElement(serialDesc, 9);
                    seen = seen | 512;
                    break;
                case 10:
                    receiptNo = (String)
                            input.decodeNullableSerializableElement(serialDesc, 10,
                                    (KSerializer) StringSerializer.INSTANCE,
                                    receiptNo);
                    seen = seen | 1024;
                    break;
                case 11:
                    isBadDebtCheckout = input.decodeBooleanElement(serialDesc, 11);
                    seen = seen | 2048;
                    break;
                default:
                    // Indices the switch does not know raise UnknownFieldException.
                    throw new UnknownFieldException(i);
            }
        }
        input.endStructure(serialDesc);
        // Every collected value goes to the mask-checked constructor together with seen. For
        // example, a stream with every element but receiptNo gives seen = 4095 - 1024 = 3071.
        return new CreateParkingPaymentSessionResponse(seen, carPlate, location,
                parkingTimeHour, parkingTimeMin, receiptParkingTime,
                manualPaymentAmount, badDebtPaymentAmount, paymentCurrency,
                carParkId, mallId, receiptNo, isBadDebtCheckout);
    }

    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

public static final class CreateParkingPaymentSessionResponseCompanion {
    public final KSerializer<CreateParkingPaymentSessionResponse>
    serializer() {
        return CreateParkingPaymentSessionResponseSerializer.INSTANCE;
    }
}

 /**
  * Compares fields in declaration order and stops at the first mismatch; boxed and string fields
  * go through Intrinsics.areEqual, so two nulls match.
  */
 public boolean equals(Object object) {
  if (this == object) {
   return true;
  }
  if (object instanceof CreateParkingPaymentSessionResponse) {
   CreateParkingPaymentSessionResponse other = (CreateParkingPaymentSessionResponse)
                    (Object) object;
   if (Intrinsics.areEqual(this.carPlate,
    other.carPlate)) {
    if (Intrinsics.areEqual(this.location,
     other.location)) {
     if (Intrinsics.areEqual(this.parkingTimeHour,
      other.parkingTimeHour)) {
      if (Intrinsics.areEqual(
       (Object) this.parkingTimeMin,
       (Object) other.parkingTimeMin)) {
       if (Intrinsics.areEqual(
        (Object) this.receiptParkingTime,
        (Object) other.receiptParkingTime)) {
        if (Intrinsics.areEqual(
         (Object) this.manualPaymentAmount,
         (Object)
          other.manualPaymentAmount)) {
         if (Intrinsics.areEqual(
          (Object) this.badDebtPaymentAmount,
          (Object)
           other.badDebtPaymentAmount)) {
          // paymentCurrency is a Currency enum constant, so reference comparison is enough.
          if (this.paymentCurrency == other.paymentCurrency) {
           if (this.carParkId == other.carParkId) {
            if (this.mallId == other.mallId) {
             if (Intrinsics.areEqual(
              (Object) this.receiptNo,
              (Object) other.receiptNo)) {
              if (this.isBadDebtCheckout == other.isBadDebtCheckout) {
               return true;
              }
             }
            }
           }
          }
         }
        }
       }
      }
     }
    }
   }
  }
  return false;
 }

 public int hashCode() {
  int total1;
  int location;
  // Mixes all twelve fields with the multiply-by-31 pattern in the order equals uses; null boxed
  // fields and a null receiptNo add 0.
  int i = ((((this.carPlate.hashCode() * 31) + this.location
   .hashCode()) * 31) + (this.parkingTimeHour == null ? 0 :
   this.parkingTimeHour.hashCode())) * 31;
  Integer parkingTimeMin = this.parkingTimeMin;
  // parkingTimeMin is added after i has already been multiplied by 31, which gives the same sum as
  // the usual order. receiptParkingTime contributes the hash of its member g, or 0 when it is
  // null.
  total1 = (((((((((((((((
   (parkingTimeMin == null ? 0 :
    parkingTimeMin.hashCode()) + i) *
   31) + (this.receiptParkingTime == null ? 0
    : this.receiptParkingTime.g
    .hashCode())) * 31) + (this.manualPaymentAmount == null ? 0
   : this.manualPaymentAmount.hashCode())) * 31) +
   (this.badDebtPaymentAmount == null ? 0 :
    this.badDebtPaymentAmount.hashCode())) * 31
  ) + this.paymentCurrency.hashCode()) *
   31) + this.carParkId) * 31)
   + this.mallId) * 31) +
   (this.receiptNo == null ? 0 :
    this.receiptNo.hashCode())) * 31;
  // The boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
  location = this.isBadDebtCheckout ? 1231 : 1237;
  return total1 + location;
 }

 public String toString() {
  // Prints every field in declaration order; null fields print as null.
  return "CreateParkingPaymentSessio" +
   "nResponse(carPlate=" +
   this.carPlate +
   ", location=" + this.location
   + ", parkingTimeHour=" +
   this.parkingTimeHour +
   ", parkingTimeMin=" +
   this.parkingTimeMin +
   ", receiptParkingTime=" +
   this.receiptParkingTime +
   ", manualPaymentAmount="
   + this.manualPaymentAmount
   + ", badDebtPaymentAmount="
   + this.badDebtPaymentAmount
   + ", paymentCurrency="
   + this.paymentCurrency +
   ", carParkId=" + this.carParkId
   + ", mallId=" + this.mallId
   + ", receiptNo=" + this.receiptNo
   + ", isBadDebtCheckout="
   + this.isBadDebtCheckout + ")";
 }

 /**
  * There is no currency parameter, so paymentCurrency is always HKD here. Only carPlate and
  * location are null-checked, and every other reference may be null.
  */
 public CreateParkingPaymentSessionResponse(String carPlate, String location, Integer parkingTimeHour, Integer parkingTimeMin, Pf.o_2 receiptParkingTime, Integer manualPaymentAmount, Double badDebtPaymentAmount, int carParkId, int mallId, String receiptNo, boolean isBadDebtCheckout) {
  super();
  Intrinsics.checkNotNullParameter(carPlate, "carPlate");
  Intrinsics.checkNotNullParameter(location, "location");
  this.carPlate = carPlate;
  this.location = location;
  this.parkingTimeHour = parkingTimeHour;
  this.parkingTimeMin = parkingTimeMin;
  this.receiptParkingTime = receiptParkingTime;
  this.manualPaymentAmount = manualPaymentAmount;
  this.badDebtPaymentAmount = badDebtPaymentAmount;
  this.paymentCurrency = Currency.HKD;
  this.carParkId = carParkId;
  this.mallId = mallId;
  this.receiptNo = receiptNo;
  this.isBadDebtCheckout = isBadDebtCheckout;
 }

 public CreateParkingPaymentSessionResponse(int seen0, String carPlate, String location, Integer parkingTimeHour, Integer parkingTimeMin, Pf.o_2 receiptParkingTime, Integer manualPaymentAmount, Double badDebtPaymentAmount, Currency paymentCurrency, int carParkId, int mallId, String receiptNo, boolean isBadDebtCheckout) {
  super();
  // 4095 is 2^12 - 1, one bit per element. Example: seen0 = 3071 lacks bit 1024, so 3071 & 4095 =
  // 3071, which is not 4095, and the helper throws naming receiptNo as missing. The throw null
  // only closes the branch.
  if (4095 == (seen0 & 4095)) {
   this.carPlate = carPlate;
   this.location = location;
   this.parkingTimeHour = parkingTimeHour;
   this.parkingTimeMin = parkingTimeMin;
   this.receiptParkingTime = receiptParkingTime;
   this.manualPaymentAmount = manualPaymentAmount;
   this.badDebtPaymentAmount = badDebtPaymentAmount;
   this.paymentCurrency = paymentCurrency;
   this.carParkId = carParkId;
   this.mallId = mallId;
   this.receiptNo = receiptNo;
   this.isBadDebtCheckout = isBadDebtCheckout;
  }
  else {
   PluginExceptionsKt.throwMissingFieldException(seen0, 4095,
    CreateParkingPaymentSessionResponse.CreateParkingPaymentSessionResponseSerializer.INSTANCE
     .getDescriptor());
   throw null;
  }
 }
}
