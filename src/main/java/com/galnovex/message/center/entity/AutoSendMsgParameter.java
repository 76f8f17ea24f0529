/*
 * Holds the inputs for an automatic message push on top of the fields inherited from
 * PushMsgParameter: a message type code, a template code, and a company id and role ids for
 * sending by company and role. The class only stores values through plain getters and setters, and
 * sendType says which targeting mode applies.
 */
package com.galnovex.message.center.entity;

import com.galnovex.message.center.service.SendType;

public class AutoSendMsgParameter extends PushMsgParameter {

    /**
     * 消息类型
     */
    private String msgCode;

    private String msgTplCode;

    /**
     * 按公司、角色发送消息的单位id参数
     */
    private String companyId;

    /**
     * 按公司、角色发送消息的角色参数
     */
    private String roleIds;

    /**
     * The field starts as DEFAULT, so a caller that never calls setSendType gets DEFAULT. The
     * setter stores whatever it is given, null included.
     */
    private SendType sendType = SendType.DEFAULT;
    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsgTplCode() {
        return msgTplCode;
    }

    public void setMsgTplCode(String msgTplCode) {
        this.msgTplCode = msgTplCode;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(String roleIds) {
        this.roleIds = roleIds;
    }

    public SendType getSendType() {
        return sendType;
    }

    public void setSendType(SendType sendType) {
        this.sendType = sendType;
    }

}
