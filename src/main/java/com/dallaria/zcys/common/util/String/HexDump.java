/*
 * Converts a byte array into a hex string, two characters for each byte.
 */
package com.dallaria.zcys.common.util.String;

public class HexDump {

    /** Lowercase hex, two digits per byte. */
    public static String toHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The & 0xf mask removes the sign extension that >> adds to negative bytes. For
            // example, -1 (0xff) gives "ff".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
