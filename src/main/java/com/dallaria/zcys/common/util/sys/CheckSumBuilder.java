/*
 * Computes a lowercase SHA-1 hex checksum over three strings joined in order.
 */
package com.dallaria.zcys.common.util.sys;

import com.dallaria.zcys.common.util.String.HexDump;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class CheckSumBuilder {

    /** NetEase server API CheckSum: lowercase SHA1 hex of appSecret + nonce + curTime. */
    public static String getCheckSum(String appSecret, String nonce, String curTime) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            // The strings are joined with no separator and encoded as UTF-8. The 20-byte digest
            // always yields 40 hex characters.
            return HexDump.toHex(sha1.digest((appSecret + nonce + curTime).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // The checked exception from the digest lookup is rethrown unchecked, so callers need
            // no try block.
            throw new RuntimeException(e);
        }
    }
}
