package com.dallaria.zcys.activity;

/** Scaffold: a placeholder until the real class is written; delete it then. */
import android.app.Activity;
import android.content.Context;

public class PatientRequestAddFriendActivity extends Activity {
    public static void start(Context context, String userId) {
    }
}
