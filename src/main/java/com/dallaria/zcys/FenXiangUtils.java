package com.dallaria.zcys;

import android.app.Activity;
import android.content.Intent;

/** Shares a title, text and link through the system share sheet (imgUrl is not sent: text only). */
public class FenXiangUtils {

    public static void showShare(Activity context, String title, String content, String imgUrl, String url) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TITLE, title);
        send.putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
        context.startActivity(Intent.createChooser(send, title));
    }
}
