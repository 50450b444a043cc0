/*
 * Callback for three image gestures: confirmed single tap, downward fling and long press.
 */
package com.dallaria.zcys.common.ui.imageview;

public interface ImageGestureListener {

    void onImageGestureSingleTapConfirmed();

    void onImageGestureFlingDown();

    void onImageGestureLongPress();
}
