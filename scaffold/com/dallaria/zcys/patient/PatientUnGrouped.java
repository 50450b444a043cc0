package com.dallaria.zcys.patient;

/** Scaffold: a placeholder until the real class is written; delete it then. */
import com.dallaria.zcys.common.fragment.TFragment;

public class PatientUnGrouped extends TFragment {
}
