/*
 * Click handler that flips the activity's send-original-image flag.
 */
package com.dallaria.zcys.common.media.picker.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OriginalImageToggleListener
        implements View.OnClickListener {
    final PreviewImageFromLocalActivity activity;

    OriginalImageToggleListener(PreviewImageFromLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The flag is flipped first so that updateOriImageSizeTip receives the new value, and the
        // size tip matches the toggle state.
        activity.isSendOriginalImage = (
                !activity.isSendOriginalImage);
        activity.updateOriImageSizeTip(activity
                .isSendOriginalImage);
        NBSEventTraceEngine.onClickEventExit();
    }
}
