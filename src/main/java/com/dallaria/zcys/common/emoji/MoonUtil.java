package com.dallaria.zcys.common.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Sets message text on a TextView. There is no emoji art, so the text is shown as it is.
 */
public class MoonUtil {

    public static void identifyFaceExpression(Context context, View textView, String value, int size) {
        ((TextView) textView).setText(value);
    }

    public static void identifyFaceExpressionAndTags(Context context, View textView, String value, int align, float scale) {
        ((TextView) textView).setText(value);
    }
}
