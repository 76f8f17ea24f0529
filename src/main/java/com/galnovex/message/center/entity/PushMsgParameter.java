/*
 * Request body for pushing one message: its text, the sender and the comma-separated recipients.
 */
package com.galnovex.message.center.entity;

import lombok.Data;

@Data
public class PushMsgParameter {

    private String content;

    /**
     * 发送人id
     */
    private String sendUserId;

    /**
     * 接收人id，多个以逗号分隔
     */
    private String receiveUserIds;
}
