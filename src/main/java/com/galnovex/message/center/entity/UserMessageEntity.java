/*
 * One stored message, copied from a push request, with its sender-side deletion state.
 */
package com.galnovex.message.center.entity;

import lombok.Data;

@Data
public class UserMessageEntity {

    private String id;

    /**
     * 消息类型
     */
    private String msgCode;

    private String content;

    private String sendUserId;

    /**
     * 0 正常，1 发件箱已删除
     */
    private Integer handleState = 0;
}
