package com.dallaria.zcys.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round (circular) ImageView, used for the doctor's portrait.
 */
public class RoundImageView extends CircleImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
