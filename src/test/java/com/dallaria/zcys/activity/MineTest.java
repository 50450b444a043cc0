package com.dallaria.zcys.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONObject;
import com.dallaria.zcys.AppTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/** Helpers of the mine tab's tests. */
public abstract class MineTest extends AppTest {

    /** A new doctor copied from the seed's 10001 and logged in, so that a test may change its record. */
    protected static JSONObject newDoctor() {
        synchronized (server.store) {
            JSONObject doctor = new JSONObject(new HashMap<>(server.store.find("doctors", "id", "10001")));
            doctor.put("id", server.store.nextId());
            server.store.array("doctors").add(doctor);
            logIn(doctor.getString("id"));
            return doctor;
        }
    }

    protected static void clickItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    protected static String opened(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
    }

    /** Answers the image picker that the activity opened with the file at path. */
    protected static void pick(Activity a, String path) {
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("file_path", path));
    }

    protected static File picture() throws Exception {
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
