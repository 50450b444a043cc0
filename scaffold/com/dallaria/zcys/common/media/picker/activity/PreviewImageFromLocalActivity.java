package com.dallaria.zcys.common.media.picker.activity;

/** Scaffold: a placeholder until the real class is written; delete it then. */
import android.app.Activity;

public class PreviewImageFromLocalActivity extends Activity {
}
