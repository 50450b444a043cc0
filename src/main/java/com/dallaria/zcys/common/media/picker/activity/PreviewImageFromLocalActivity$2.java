package com.dallaria.zcys.common.media.picker.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PreviewImageFromLocalActivity$2
        implements View.OnClickListener {
    final PreviewImageFromLocalActivity activity;

    PreviewImageFromLocalActivity$2(PreviewImageFromLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // When the original-image toggle is on, this sends the original. Otherwise it calls
        // sendSelectedImage(false).
        if (activity.isSendOriginalImage) {
            activity.sendOrigImage();
        } else {
            activity.sendSelectedImage(false);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
