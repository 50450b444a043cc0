/*
 * Formats a byte count as a short size label, using 1024-based units.
 */
package com.dallaria.zcys.common.media.picker.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 图片选择器相关工具
 *
 */
public class PickerUtil {
    /**
     * Zero or negative gives "0B", and under 1024 prints the raw byte count. KB rounds half-up to
     * a whole number, MB to one decimal and GB to two. For example, 1536 / 1024 = 1.5 rounds to 2,
     * giving "2K", and 1572864 gives "1.5M".
     */
    public static String getFileSizeString(long fileSize) {
        String fileSizeString;
        if (fileSize <= 0L) {
            fileSizeString = "0B";
        } else if (fileSize < 1024L) {
            fileSizeString = fileSize + "B";
        } else if (fileSize >= 1024L && fileSize < 1048576L) {
            double dout = 1.0 * fileSize / 1024.0;
            BigDecimal bd = new BigDecimal(dout);
            bd = bd.setScale(0, RoundingMode.HALF_UP);
            fileSizeString = (int) bd.doubleValue() + "K";
        } else if (fileSize >= 1048576L && fileSize < 1073741824L) {
            double dout = 1.0 * fileSize / 1048576.0;
            BigDecimal bd = new BigDecimal(dout);
            bd = bd.setScale(1, RoundingMode.HALF_UP);
            // doubleValue keeps a trailing .0, so exactly 2097152 bytes prints "2.0M".
            fileSizeString = bd.doubleValue() + "M";
        } else {
            double dout = 1.0 * fileSize / 1.073741824E+09D;
            BigDecimal bd = new BigDecimal(dout);
            bd = bd.setScale(2, RoundingMode.HALF_UP);
            fileSizeString = bd.doubleValue() + "GB";
        }
        return fileSizeString;
    }
}
