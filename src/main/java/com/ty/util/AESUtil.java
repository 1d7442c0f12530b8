/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns it Base64-encoded without
 * line breaks, or null on any failure. The key is built by toXor, which hex-decodes its first
 * argument through hexStringToBytes and XORs the result with the bytes of the second, cycling
 * through them.
 */
package com.ty.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String key = "";

    public static String encrypt(String strEncrypt) {
        byte[] byteContent = null;
        String result = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            String keyString = toXor(key, "");
            // AES accepts only 16, 24 or 32 key bytes; any other length makes init throw, which is
            // caught and turns into a null result.
            byte[] raw = keyString.getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            byteContent = cipher.doFinal(strEncrypt.getBytes("utf-8"));

            result = new String(Base64.encode(byteContent, Base64.NO_WRAP), "utf-8");
            return result;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String toXor(String input, String key) {
        byte[] inputByte = hexStringToBytes(input);
        byte[] keyByte = key.getBytes();
        byte[] result = new byte[inputByte.length];

        int keyIndex = 0;
        for (int i = 0; i < inputByte.length; i++) {
            // The key repeats over the input, e.g. bytes 12 34 56 XORed with "ab" (61 62) give 73
            // 56 37.
            result[i] = (byte) (inputByte[i] ^ keyByte[keyIndex]);
            keyIndex++;
            if (keyIndex == keyByte.length) {
                keyIndex = 0;
            }
        }
        return new String(result, 0, inputByte.length);
    }

    public static byte[] hexStringToBytes(String hexString) {
        // Null or empty input gives null rather than an empty array.
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Upper-casing lets lowercase hex digits match the lookup table; an odd trailing character
        // is ignored, e.g. "7f3" decodes to one byte.
        hexString = hexString.toUpperCase();

        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] hexBytes = new byte[length];

        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // The first digit fills the upper nibble, e.g. "7F" gives 7 << 4 | 15 = 0x7F.
            hexBytes[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }

        return hexBytes;
    }

    private static byte charToByte(char c) {
        // Returns -1 for any character outside the table.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }
}
