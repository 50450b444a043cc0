/*
 * Checks the notification hooks that the app installs into the NIM SDK. notifyText builds a P2P
 * text message from a given sender account, passes it to the installed
 * MessageNotifierCustomization and returns the text it produces. A second test checks that the SDK
 * holds the same user info provider object that ZCKit hands out.
 */
package com.dallaria.zcys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;

public class NotifyContentTest extends AppTest {

    /** The notification text the SDK asks the app for (the customization NIMClient.init received). */
    private static String notifyText(String from, String content) {
        MessageNotifierCustomization custom = com.netease.nimlib.b.d().messageNotifierCustomization;
        IMMessage message = MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, content);
        message.setFromAccount(from);
        // The first argument is a fixed display name, so the results below depend only on the
        // sender and the message body.
        return custom.makeNotifyContent("臻橙助手", message);
    }

    @Test
    public void anAssistantMessageIsNotifiedWithTheTextOfItsJson() {
        String assistant = "4048f3bb2ff347a1913bafcc6497b14c";
        // A message from the account in `assistant` is reduced to the "content" field of its JSON
        // body.
        assertEquals("您有新的预约通话", notifyText(assistant, "{\"type\":3,\"content\":\"您有新的预约通话\"}"));
        // The same kind of JSON body from an ordinary account ("p1") produces no notification text
        // at all.
        assertNull(notifyText("p1", "{\"content\":\"x\"}"));
    }

    @Test
    public void theNotifierAsksTheAppsProviderForNamesAndAvatars() {
        // assertSame requires the very same provider instance, not just an equal one.
        assertSame(ZCKit.getUserInfoProvider(), com.netease.nimlib.b.d().userInfoProvider);
    }
}
