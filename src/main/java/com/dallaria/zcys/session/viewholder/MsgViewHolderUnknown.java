/*
 * Fallback chat item that shows a fixed unknown-message layout and binds no message data to it.
 */
package com.dallaria.zcys.session.viewholder;

import com.dallaria.zcys.R;

public class MsgViewHolderUnknown extends MsgViewHolderBase {
    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }

}
