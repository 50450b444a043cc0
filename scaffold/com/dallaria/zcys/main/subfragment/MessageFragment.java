package com.dallaria.zcys.main.subfragment;

/** Scaffold: a placeholder until the real class is written; delete it then. */
import com.dallaria.zcys.main.fragment.MainTabFragment;

public class MessageFragment extends MainTabFragment {
    @Override
    protected void onInit() {
    }
}
