/*
 * Percent-codec value with shared sentinels for empty and null text. PercentCodecValueFactory.of
 * maps empty or null input to those sentinels and builds a new PercentCodecValue otherwise;
 * isEmpty is true only for the sentinel subclass.
 */
package app.codec;

import uri.PercentCodec;

public class PercentCodecValue extends CodecValue {
  public static final PercentCodecValue.EmptyCodecValue emptyValue = new PercentCodecValue.EmptyCodecValue("");
  /**
   * Assigned in the static block after emptyValue is initialized, so both sentinels exist before
   * any factory call can return them.
   */
  public static final PercentCodecValue.EmptyCodecValue nullValue;

  static {
    nullValue = new PercentCodecValue.EmptyCodecValue((String)null);
  }

  public PercentCodecValue(final String encoded, final String decoded) {
    super(encoded, decoded);
  }

  @Override
  public final String encode(final String value) {
    return value != null ? PercentCodec.encode(value, null) : null;
  }

  public boolean isEmpty() {
    return false;
  }

  public static final class EmptyCodecValue extends PercentCodecValue {
    public final boolean empty;

    public EmptyCodecValue(final String value) {
      super(value, value);
      // Only null or "" is accepted; e.g. "x" throws IllegalArgumentException with message
      // "Expected empty value, got: x", after the super call has already run with value on both
      // sides.
      if(value == null || value.length() == 0) {
        this.empty = true;
      } else {
        String message = "Expected empty value, got: ".concat(value);
        throw new IllegalArgumentException(message.toString());
      }
    }

    @Override
    public boolean isEmpty() {
      return this.empty;
    }
  }

  public static final class PercentCodecValueFactory {
    /**
     * encoded is checked before decoded: of("", "x") returns emptyValue, of("x", null) returns
     * nullValue, and only two non-empty, non-null arguments build a new instance.
     */
    public static PercentCodecValue of(String encoded, String decoded) {
        if (encoded == null) {
            return nullValue;
        }
        if (encoded.length() == 0) {
            return emptyValue;
        } else if (decoded == null) {
            return nullValue;
        } else if (decoded.length() == 0) {
            return emptyValue;
        } else {
            return new PercentCodecValue(encoded, decoded);
        }
    }
}
}
