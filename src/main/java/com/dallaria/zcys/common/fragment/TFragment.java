/*
 * Abstract support-library Fragment base that adds no members of its own.
 */
package com.dallaria.zcys.common.fragment;

import android.support.v4.app.Fragment;

public abstract class TFragment extends Fragment {
}
