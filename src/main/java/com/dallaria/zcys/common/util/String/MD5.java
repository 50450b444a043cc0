/*
 * Computes MD5 digests of a string, a byte array or a file's contents and turns each digest into
 * text through HexDump.toHex. The string path encodes the text as UTF-8 and hands the bytes to
 * getMD5. The file path feeds the digest piece by piece from a buffered stream. The string and
 * byte paths rethrow failures as RuntimeException, while the file path prints the error and
 * returns null.
 */
package com.dallaria.zcys.common.util.String;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5 {

    public static String getStringMD5(String str) {
        // Null, empty or whitespace-only input, such as "  ", yields null rather than a digest.
        if ((str == null) || (str.trim().length() < 1)){
            return null;
        }
        String result = "";
        try {
            result = getMD5(str.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        return result;
    }

    public static String getMD5(byte[] source) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return HexDump.toHex(md5.digest(source));
        }
        catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String getStreamMD5(String md5File) {
        byte[] dataBytes = new byte[1024 * 4];
        String md5Str = null;
        BufferedInputStream bis = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");

            bis = new BufferedInputStream(new FileInputStream(md5File));
            int nread = 0;
            // Reads up to 4096 bytes at a time; read returns -1 at end of file, which ends the
            // loop, so an empty file gives the digest of no bytes.
            while ((nread = bis.read(dataBytes)) > 0) {
                md5.update(dataBytes, 0, nread);
            }
            bis.close();

            md5Str = HexDump.toHex(md5.digest());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return md5Str;
    }
}
