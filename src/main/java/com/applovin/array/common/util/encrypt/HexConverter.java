/*
 * Turns byte arrays into uppercase hexadecimal text, two characters per byte, with the high nibble
 * first.
 */
package com.applovin.array.common.util.encrypt;

public class HexConverter {

    final private static char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Hex convert in uppercase of byte array
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF drops sign extension, so byte -1 becomes 255 and maps to FF
            // instead of a negative index.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }
}
