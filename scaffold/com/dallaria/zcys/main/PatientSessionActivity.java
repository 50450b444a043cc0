package com.dallaria.zcys.main;

/** Scaffold: a placeholder until the real class is written; delete it then. */
import android.app.Activity;

public class PatientSessionActivity extends Activity {
}
