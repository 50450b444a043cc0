package com.dallaria.zcys.common.crypt;

import android.util.Base64;

import com.dallaria.zcys.common.util.String.MD5;

import java.nio.charset.StandardCharsets;

/** Opens the backend's reply envelope: content = Base64 of the UTF-8 JSON, sign = MD5 hex of it. */
public class MidCrypt {

    /** The reply JSON; throws IllegalArgumentException when the sign does not match. */
    public static String decString(String content, String sign) {
        byte[] plain = Base64.decode(content, Base64.DEFAULT);
        if (!MD5.getMD5(plain).equalsIgnoreCase(sign)) {
            throw new IllegalArgumentException("reply sign mismatch");
        }
        return new String(plain, StandardCharsets.UTF_8);
    }
}
