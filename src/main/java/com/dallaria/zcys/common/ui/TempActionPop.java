/*
 * Small drop-down menu with copy, edit and delete rows. A tap on a row becomes a type code, 1, 2
 * or 3, that is passed to the caller's onActionItemClicked callback. showPopupWindow toggles: it
 * anchors the popup below the given view when hidden and dismisses it when showing.
 */
package com.dallaria.zcys.common.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.util.sys.ScreenUtil;

public class TempActionPop extends PopupWindow implements OnClickListener {
    LayoutInflater inflater;
    private View contentView;
    onActionItemClicked listener;

    public TempActionPop(Context context,onActionItemClicked clickedListener) {
        listener = clickedListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout root's own size attributes are not applied;
        // width and height are set explicitly below.
        contentView = inflater.inflate(R.layout.popup_dialog_temp, null);
        RelativeLayout copyLayout = (RelativeLayout) contentView.findViewById(R.id.layout_copy);
        RelativeLayout editLayout = (RelativeLayout) contentView.findViewById(R.id.layout_edit);
        RelativeLayout delLayout = (RelativeLayout) contentView.findViewById(R.id.layout_delete);
        copyLayout.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        delLayout.setOnClickListener(this);
        setContentView(contentView);
        // Fixed width of 120 dp converted to pixels, while the height follows the content.
        setWidth(ScreenUtil.dip2px(120));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, together with a background drawable, let a touch
        // outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {

            showAsDropDown(parent);
        } else {
            this.dismiss();
        }
    }

    public void dissmissPopupWindow() {
        this.dismiss();
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Any other view id falls through without a callback.
        switch (view.getId()) {
            case R.id.layout_copy:
                // Needs the non-null listener passed to the constructor.
                listener.onClick(1);
                break;
            case R.id.layout_edit:
                listener.onClick(2);
                break;
            case R.id.layout_delete:
                listener.onClick(3);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface onActionItemClicked{
        void onClick(int type);
    }
}
