package com.dallaria.zcys.activity;

/** Scaffold: a placeholder until the real class is written; delete it then. */
import android.app.Activity;

public class PatientInfoActivity extends Activity {
}
