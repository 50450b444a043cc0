/*
 * Dialog that lists the content text of each Reply in a plain one-line list. The constructor
 * copies the texts into contents, so later changes to the Reply list do not reach the dialog. A
 * tap passes that row's text to the listener set by setmListener, then dismisses.
 */
package com.dallaria.zcys.common.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.login.Reply;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the doctor's common replies; tapping one hands its text to the listener and closes the dialog.
 */
public class ReplyAlertDialog extends Dialog implements AdapterView.OnItemClickListener {

    public interface OnReplySelectedListener {
        void onReplySelected(String content);
    }

    private final List<String> contents = new ArrayList<>();
    private OnReplySelectedListener mListener;

    public ReplyAlertDialog(Activity activity, List<Reply> replies) {
        super(activity);
        setTitle(R.string.ui_reply_dialog_title);
        for (Reply reply : replies) {
            contents.add(reply.getContent());
        }
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, contents));
        listView.setOnItemClickListener(this);
        setContentView(listView);
    }

    public void setmListener(OnReplySelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            // The row position indexes contents directly because the adapter shows that same list.
            mListener.onReplySelected(contents.get(position));
        }
        // Dismisses even when no listener is set.
        dismiss();
    }
}
