/*
 * Click handler for the preview's send button, which sends either the original or a compressed
 * copy, depending on the activity's toggle.
 */
package com.dallaria.zcys.common.media.picker.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SendImageClickListener
        implements View.OnClickListener {
    /**
     * The activity whose toggle flag and send methods the click uses.
     */
    final PreviewImageFromLocalActivity activity;

    SendImageClickListener(PreviewImageFromLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The trace enter and exit calls surround the whole handler.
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
