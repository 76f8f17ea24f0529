/*
 * Declares a single push operation that takes an AutoSendMsgParameter and returns a String.
 */
package com.galnovex.message.center.service;

import com.galnovex.message.center.entity.AutoSendMsgParameter;

public interface AutoSendMsgService {

    /**
     * 推送消息
     */
    String pushMessage(AutoSendMsgParameter pushMsgParam);
}
