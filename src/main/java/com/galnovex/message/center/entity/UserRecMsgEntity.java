/*
 * Links one message to one recipient and tracks that recipient's handling state.
 */
package com.galnovex.message.center.entity;

import lombok.Data;

@Data
public class UserRecMsgEntity {

    private String msgId;

    private String receiveUserId;

    /**
     * 0 未处理，1 已处理
     */
    private Integer handleState = 0;
}
