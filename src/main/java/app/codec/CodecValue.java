/*
 * Holds one value in both percent-encoded and decoded form, where the caller supplies one side or
 * both and the other side is derived on first read rather than at construction. Subclasses supply
 * only encode; decoding always uses PercentCodec.decode. getDecoded and getEncoded read the two
 * Lazy objects built in the constructor, so the derivation cost is paid only for a side that is
 * actually requested.
 */
package app.codec;

import app.support.LazyFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import uri.PercentCodec;
import uri.UnsetValue;

public abstract class CodecValue {
  /**
   * True when the decoded argument was anything other than UnsetValue.VALUE; a null argument still
   * counts as given, and the same rule sets hasEncoded.
   */
  public final boolean hasDecoded;
  public final boolean hasEncoded;
  public final Lazy decodedLazy;
  public final Lazy encodedLazy;

  // Either side may be UnsetValue.VALUE; the missing side is derived lazily from the other.
  public CodecValue(final String encoded, final String decoded) {
    hasEncoded = !Intrinsics.areEqual(encoded, UnsetValue.VALUE);
    hasDecoded = !Intrinsics.areEqual(decoded, UnsetValue.VALUE);
    decodedLazy =
        LazyFactory.lazy(
            new Function0<String>() {
              @Override
              public final String invoke() {
                // The supplied decoded text is used only when encoded was not given; if both were
                // given, the decoded side is recomputed from encoded and the decoded argument is
                // ignored here.
                if(!hasEncoded && !Intrinsics.areEqual(decoded, UnsetValue.VALUE)) {
                  return decoded;
                }

                // e.g. built with ("a%20b", UnsetValue.VALUE), getDecoded returns
                // PercentCodec.decode("a%20b", false, false); with encoded null it returns null
                // without calling the codec.
                return encoded == null ? null : PercentCodec.decode(encoded, false, false);
              }
            });
    encodedLazy =
        LazyFactory.lazy(
            new Function0<String>() {
              @Override
              public final String invoke() {
                // The abstract encode runs only on the first getEncoded, after the subclass
                // constructor has finished, so an override can rely on its own fields.
                return Intrinsics.areEqual(encoded, UnsetValue.VALUE) ? encode(decoded) : encoded;
              }
            });
    // Runs after both Lazy objects exist but before either is read, so an instance with neither
    // side never leaves the constructor.
    if(Intrinsics.areEqual(encoded, UnsetValue.VALUE) && Intrinsics.areEqual(decoded, UnsetValue.VALUE)) {
      throw new IllegalArgumentException("Neither encoded nor decoded");
    }
  }

  public abstract String encode(final String value);

  public final String getDecoded() {
    return (String)decodedLazy.getValue();
  }

  public final String getEncoded() {
    return (String)encodedLazy.getValue();
  }
}
