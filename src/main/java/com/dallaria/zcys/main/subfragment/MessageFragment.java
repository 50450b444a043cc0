package com.dallaria.zcys.main.subfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallaria.zcys.R;
import com.dallaria.zcys.main.fragment.MainTabFragment;

/** The session's chat tab (在线问诊) with the patient "patient_id"; the chat itself comes later. */
public class MessageFragment extends MainTabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nim_message_fragment, container, false);
    }

    @Override
    protected void onInit() {
    }
}
