/*
 * Last guide page: it inflates the final guide layout and hands its start button a
 * GuideStartClickListener. That listener calls back jumpToLogin(), which opens LoginActivity and
 * finishes the host activity, so Back does not return to the guide.
 */
package com.dallaria.zcys.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallaria.zcys.R;
import com.dallaria.zcys.login.LoginActivity;

/**
 * The guide's last page: its start button (GuideStartClickListener) stores is_first and goes to login.
 */
public class FourFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_four, container, false);
        view.findViewById(R.id.guide_start).setOnClickListener(new GuideStartClickListener(this));
        return view;
    }

    void jumpToLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }
}
