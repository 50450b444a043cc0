/*
 * Sends a picture in a patient chat: it opens the session for patient 20001, picks an image from
 * the message fragment's action panel, previews it and checks that an image message is added. The
 * two screen results are fed back in order through Robolectric's `receiveResult`, since the
 * preview is only started once the pick result has arrived.
 */
package com.dallaria.zcys.main.subfragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dallaria.zcys.AppTest;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.media.picker.activity.PickImageActivity;
import com.dallaria.zcys.common.media.picker.activity.PreviewImageFromLocalActivity;
import com.dallaria.zcys.main.PatientSessionActivity;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;

public class ImageActionTest extends AppTest {

    @Test
    public void aPickedAndPreviewedImageIsSentToTheChat() throws Exception {
        logIn("10001");
        PatientSessionActivity a = Robolectric.buildActivity(PatientSessionActivity.class,
                new Intent().putExtra("patient_id", "20001")).setup().get();
        ViewPager pager = a.findViewById(R.id.patient_session_pager);
        waitFor(() -> pager.getAdapter() != null);
        settle();
        // The pager adapter's item 0 is the chat fragment; waiting and settling first makes sure
        // its messages have loaded before they are counted.
        MessageFragment chat = (MessageFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // The message count before sending, which also serves as the index the new message is
        // expected to take.
        int count = chat.items.size();

        chat.getView().findViewById(R.id.message_plus).performClick();
        // Opens the plus panel, whose second child is the picture action.
        TextView action = (TextView) chat.actionPanel.getChildAt(1);
        assertEquals("图片", action.getText().toString());
        action.performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PickImageActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is started for a result with request code 4, and the preview later with 5;
        // each result is matched to its step by these codes.
        assertEquals(4, pick.requestCode);

        // Writes a small real PNG into the cache, so the returned path points at a file that can
        // be decoded.
        File file = new File(a.getCacheDir(), "chat.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The pick result is answered with the file path, and that path has to be passed on to the
        // preview screen.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("file_path", file.getPath()));
        IntentForResult preview = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PreviewImageFromLocalActivity.class.getName(), preview.intent.getComponent().getClassName());
        assertEquals(5, preview.requestCode);
        assertEquals(file.getPath(), preview.intent.getStringExtra("file_path"));

        // Confirming the preview with `is_original` set adds exactly one message, an image
        // addressed to session 20001.
        shadowOf(a).receiveResult(preview.intent, Activity.RESULT_OK,
                new Intent().putExtra("file_path", file.getPath()).putExtra("is_original", true));
        assertEquals(count + 1, chat.items.size());
        assertEquals(MsgTypeEnum.image, chat.items.get(count).getMsgType());
        assertEquals("20001", chat.items.get(count).getSessionId());
    }
}
