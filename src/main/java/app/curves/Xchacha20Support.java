/*
 * Gathers small unrelated implementations. It provides an identity float mapping and an identity
 * curve, and a parser that turns a serialized XChaCha20-Poly1305 key record into prefix
 * parameters. It also has a callback that logs the result of an opt-out hit, plus static helpers
 * for summing sizes, joining five strings and adding padding to a modifier.
 */
package app.curves;

import app.layout.box.BoxModifiers;
import app.prefix.OutputPrefix;
import app.prefix.PrefixParameters;
import app.secret.KeyedBytes;
import java.security.GeneralSecurityException;
import keyparsing.KeyParsers;
import keyparsing.SerializedKey;
import keyproto.KeyOutputPrefix;
import keyproto.XChaChaKeyData;
import keys.ParsedKey;
import secretaccess.SecretSerializer;
import services.HitCallback;
import services.HitResponse;
import services.SdkLog;
import transforms.FloatMapper;

public final class Xchacha20Support implements Curve, FloatMapper, KeyParsers.Parser, HitCallback {
	@Override
	public float map(float value) {
		return value;
	}

	@Override
	public ParsedKey parseParameters(SerializedKey serialized) throws GeneralSecurityException {
		SecretSerializer access = SecretSerializer.instance;
		// A different type URL raises IllegalArgumentException rather than
		// GeneralSecurityException.
		if (serialized.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
			XChaChaKeyData key;
			try {
				// A protobuf parse failure is rethrown as GeneralSecurityException with a fixed
				// message, without the cause.
				key = XChaChaKeyData.parseFrom(serialized.value, com.google.crypto.tink.shaded.protobuf.o_2.a());
			} catch (com.google.crypto.tink.shaded.protobuf.z_2 e) {
				throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
			}

			if (key.getVersion() == 0) {
				KeyOutputPrefix outputPrefixType = serialized.outputPrefixType;
				OutputPrefix.Type type;
				// The prefix type is chosen by ordinal: 1 gives TINK, 2 and 4 give LEGACY, 3 gives
				// RAW. Ordinal 0 or anything above 4 is rejected, with the enum's wire number in
				// the message.
				int ordinal = outputPrefixType.ordinal();
				if (ordinal != 1) {
					if (ordinal != 2) {
						if (ordinal != 3) {
							if (ordinal != 4) {
								throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
							} else {
								type = OutputPrefix.Type.LEGACY;
							}
						} else {
							type = OutputPrefix.Type.RAW;
						}
					} else {
						type = OutputPrefix.Type.LEGACY;
					}
				} else {
					type = OutputPrefix.Type.TINK;
				}

				// The raw key bytes are wrapped together with SecretSerializer.instance and
				// combined with the record's ID requirement.
				return PrefixParameters.createParameters(type, KeyedBytes.of(key.getKeyValue().u(), access), serialized.idRequirement);
			} else {
				throw new GeneralSecurityException("Only version 0 keys are accepted");
			}
		} else {
			throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
		}
	}

	@Override
	public void sendOptOutHit(HitResponse response) {
		// A null response is ignored. Otherwise status 200 logs success, any other code logs
		// failure with that code, and the response is closed either way.
		if (response != null) {
			if (response.getStatusCode() == 200) {
				SdkLog.debug("Identity", "IdentityExtension", "sendOptOutHit - Successfully sent the opt-out hit.");
			} else {
				SdkLog.debug("Identity", "IdentityExtension", "sendOptOutHit - Failed to send the opt-out hit with connection status (%s).", response.getStatusCode());
			}

			response.close();
		}
	}

	@Override
	public double evaluate(double x) {
		return x;
	}

	public static int sumSizes(int s1, int s2, int s3, int s4) {
		// Only s1 goes through the shaded protobuf helper; s2, s3 and s4 are added as given.
		return com.google.crypto.tink.shaded.protobuf.k_2.L0(s1) + s2 + s3 + s4;
	}

	public static String concat5(String s0, String s1, String s2, String s3, String s4) {
		return new StringBuilder(s0).append(s1).append(s2).append(s3).append(s4).toString();
	}

	public static androidx.compose.ui.e_2 setPadding(androidx.compose.ui.e_2 m, float p) {
		// Delegates to BoxModifiers.instance with the same padding p and the flag set to true.
		return BoxModifiers.instance.padding(m, p, true);
	}
}
