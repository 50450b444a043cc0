/*
 * Checks that a reply saved on the add screen appears in the list after the list is paused and
 * resumed, and also in the application-wide reply list.
 */
package com.dallaria.zcys.activity;

import com.dallaria.zcys.ZCApplication;
import com.dallaria.zcys.bean.login.Reply;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class UserReplyTest extends TemplatesTestBase {

    @Test
    public void addedReplyReachesTheChatList() {
        ActivityController<UserReplyActivity> c = Robolectric.buildActivity(UserReplyActivity.class).setup();
        UserReplyActivity list = c.get();
        click(list.functionButton);
        UserAddReplyActivity add = next(list, UserAddReplyActivity.class);
        add.replyEditText.setText("明天上午来复诊");
        click(add.functionText);
        waitFor(add::isFinishing);
        // Pausing and resuming the same list activity is what makes it show the new reply, so the
        // list is expected to reload on resume.
        c.pause().resume();
        waitFor(() -> list.adapter.getPosition("明天上午来复诊") >= 0);
        waitFor(() -> {
            for (Reply r : ZCApplication.getReplyList()) {
                if ("明天上午来复诊".equals(r.getContent())) {
                    return true;
                }
            }
            return false;
        });
    }
}
