/*
 * Builds a 32-character random id by removing the four hyphens from a random UUID.
 */
package com.dallaria.zcys.common.util.String;

import java.util.UUID;

public class StringUtil {

    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
