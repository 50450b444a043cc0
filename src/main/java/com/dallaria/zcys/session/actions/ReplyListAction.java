/*
 * Adds a quick-reply item to the input panel's plus menu. On click it shows a dialog of replies
 * held by the application object, then sends the chosen text as a text message to the current
 * session.
 */
package com.dallaria.zcys.session.actions;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dallaria.zcys.R;
import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.common.ui.MyToastUtils;
import com.dallaria.zcys.common.ui.dialog.ReplyAlertDialog;

/**
 * 常用回复，可以单独作为一个Action，即加号菜单的一项
 */
public class ReplyListAction extends BaseAction {

    public ReplyListAction() {
        super(R.drawable.nim_message_plus_reply_selector, R.string.input_panel_reply_list);
    }

    @Override
    public void onClick() {
        // A null list and an empty list both lead to the toast branch.
        if(ZCApplication.getReplyList()!=null &&ZCApplication.getReplyList().size()>0){
            ReplyAlertDialog dialog = new ReplyAlertDialog(getActivity(), ZCApplication.getReplyList());
            dialog.setmListener(content -> {
                // The recipient account and session type come from the base action.
                IMMessage msg = MessageBuilder.createTextMessage(getAccount(), getSessionType(), content);
                sendMessage(msg);
            });
            dialog.show();
        }else {
            MyToastUtils.ToastShow(getActivity(),"获取常用回复失败");
        }
    }

}
