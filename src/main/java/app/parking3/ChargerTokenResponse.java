/*
 * Wraps a single token string with a kotlinx.serialization serializer that handles it as a
 * one-element structure. Decoding reads elements in any order and marks the token in a bit mask.
 * The object is then built through a constructor that throws a missing-field exception unless the
 * token was seen, and the companion returns the single serializer instance.
 */
package app.parking3;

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

@Serializable
public final class ChargerTokenResponse {

 public static final ChargerTokenResponseCompanion Companion = new ChargerTokenResponseCompanion();

public static final class ChargerTokenResponseCompanion {
  public final KSerializer<ChargerTokenResponse>
      serializer() {
    return ChargerTokenResponseSerializer.INSTANCE;
  }
}

 @kotlin.Deprecated(message = "Generated serializer")
public static final class ChargerTokenResponseSerializer implements GeneratedSerializer {
   public static final ChargerTokenResponseSerializer INSTANCE;
   private final static SerialDescriptor descriptor;

   static
   {
    ChargerTokenResponseSerializer instance = new ChargerTokenResponseSerializer();
    INSTANCE = instance;
    // The token element is added as not optional, so a stream without it is rejected by the mask
    // check in the constructor.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                       "com.dalnenia.shkmalls.share.data.parking.ChargerTokenResponse",
                       instance, 1);
    serialDesc.addElement("token", false);
    descriptor = (SerialDescriptor)serialDesc;
   }

   public SerialDescriptor getDescriptor() {
    return descriptor;
   }

   public void serialize(Encoder encoder, Object v) {
    ChargerTokenResponse value = (ChargerTokenResponse)
                   (Object) (ChargerTokenResponse) v;
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor serialDesc = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    // The token is always written as index 0, between beginStructure and endStructure.
    output.encodeStringElement(serialDesc, 0,
     value.token);
    output.endStructure(serialDesc);
   }

   public KSerializer<?>[] childSerializers() {
    KSerializer<?>[] ary = new KSerializer[1];
    ary[0] = (KSerializer) StringSerializer.INSTANCE;
    return ary;
   }

   public Object deserialize(Decoder decoder) {
    String token = null;
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder input = decoder.beginStructure(serialDesc);
    boolean decoding = true;
    // one bit per element that was read
    int seen = 0;
    while (decoding) {
     // -1 ends the loop; any index the switch does not know throws UnknownFieldException.
     int i = input.decodeElementIndex(serialDesc);
     switch (i) {
      case -1:
       decoding = false;
       break;
      case 0:
       token = input.decodeStringElement(serialDesc, 0);
       // Bit 1 records that index 0 was read.
       seen = seen | 1;
       break;
      default:
       throw new UnknownFieldException(i);
     }
    }
    input.endStructure(serialDesc);
    // token is still null if the element never came; the constructor turns that into an exception
    // through the mask.
    return new ChargerTokenResponse(seen, token);
   }

   public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
  }

 /**
  * Assigned only by the mask-checked constructor, so it is set only once decoding has seen element
  * 0.
  */
 public final String token;

 public boolean equals(Object object) {
  if (this == object) {
   return true;
  }
  if (!(object instanceof ChargerTokenResponse)) {
   return false;
  }
  ChargerTokenResponse other = (ChargerTokenResponse)
                  (Object) (ChargerTokenResponse) object;
  if (!Intrinsics.areEqual(this.token, other.token)) {
   return false;
  }
  return true;
 }

 public int hashCode() {
  // Matches equals, which compares only the token.
  return this.token.hashCode();
 }

 public String toString() {
  return (("ChargerTokenResponse(token=" +
   this.token) + ")");
 }

 public ChargerTokenResponse(int seen0, String token) {
  super();
  // seen0 & 1 keeps only the token bit. seen0 = 1 stores the token, while seen0 = 0 makes the
  // helper throw with the descriptor's element names. The throw null only closes the branch, since
  // the helper does not return.
  if (1 == (seen0 & 1)) {
   this.token = token;
  }
  else {
   PluginExceptionsKt.throwMissingFieldException(seen0, 1,
    ChargerTokenResponse.ChargerTokenResponseSerializer.INSTANCE
     .getDescriptor());
   throw null;
  }
 }
}
