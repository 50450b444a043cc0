/*
 * Callbacks a session module uses to send messages, check long-click support and control the input
 * panel.
 */
package com.dallaria.zcys.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    boolean sendMessage(IMMessage msg);

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onInputPanelExpand();
}
