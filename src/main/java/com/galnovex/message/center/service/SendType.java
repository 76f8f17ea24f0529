/*
 * Two recipient-selection modes for an automatic push: default, or by company and role.
 */
package com.galnovex.message.center.service;

public enum SendType {
    /**
     * 默认
     */
    DEFAULT,

    /**
     * 按公司、角色发送
     */
    COMPANY_ROLE;
}
