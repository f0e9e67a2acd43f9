package app.download;

/** Lookup tables for the standard Base64 alphabet. */
public final class Base64 {

    /** Maps a character code to its 6-bit value, or -1 if it is not in the alphabet. */
    public static byte[] decodeTable = new byte[255];

    /** Maps a 6-bit value to its character code. */
    public static byte[] encodeTable;

    static {
        "\r\n".getBytes();
        encodeTable = new byte[64];
        // Every code not in the alphabet reads back as -1.
        for (int i = 0; i < 255; i++) {
            decodeTable[i] = -1;
        }
        // Codes 65..90 map to 0..25.
        for (int c = 90; c >= 65; c--) {
            decodeTable[c] = (byte) (c - 65);
        }
        // Codes 97..122 map to 26..51, e.g. 122 gives 51.
        for (int c = 122; c >= 97; c--) {
            decodeTable[c] = (byte) ((c - 97) + 26);
        }
        // Codes 48..57 map to 52..61.
        for (int c = 57; c >= 48; c--) {
            decodeTable[c] = (byte) ((c - 48) + 52);
        }
        byte[] decode = decodeTable;
        decode[43] = 62;
        decode[47] = 63;
        // encodeTable is the inverse of decodeTable, e.g. encodeTable[51] is 122 and
        // decodeTable[122] is 51.
        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (byte) (i + 65);
        }
        int offset = 0;
        while (true) {
            int start = 26;
            if (offset > 25) {
                break;
            }
            encodeTable[start + offset] = (byte) (offset + 97);
            offset++;
        }
        int digitStart = 52;
        for (int digit = 0; digit <= 9; digit++) {
            encodeTable[digitStart + digit] = (byte) (digit + 48);
        }
        byte[] encode = encodeTable;
        encode[62] = 43;
        encode[63] = 47;
    }
}
