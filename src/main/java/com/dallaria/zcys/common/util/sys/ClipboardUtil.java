/*
 * Copies text to the system clipboard and measures the text on it through the older
 * android.text.ClipboardManager; each method does nothing when the clipboard service is
 * unavailable.
 */
package com.dallaria.zcys.common.util.sys;

import android.content.Context;
import android.text.ClipboardManager;

public class ClipboardUtil {
    @SuppressWarnings("deprecation")
    public static final void clipboardCopyText(Context mContext, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setText(text);
        }
    }

    @SuppressWarnings("deprecation")
    public static final int clipboardTextLength(Context mContext) {
        // Stays 0 when there is no clipboard service or no text on it.
        int textLength = 0;
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            CharSequence text = clipboard.getText();
            if (text != null) {
                textLength = text.length();
            }
        }
        return textLength;
    }
}
