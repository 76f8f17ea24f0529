/*
 * Declares queries and updates over user messages and their receivers. Each of the three mailbox
 * list queries (outbox, deleted outbox, inbox) has a matching count method. The query methods take
 * untyped Map<String, Object> criteria, and the interface fixes no keys, so callers must supply
 * the keys that the implementation reads.
 */
package com.galnovex.message.center.service;

import com.galnovex.message.center.entity.UserMessageEntity;
import com.galnovex.message.center.entity.UserRecMsgEntity;

import java.util.List;
import java.util.Map;

/**
 * The update methods return void, so an implementation can only report a failure by throwing.
 */
public interface IMessageManageService {

    /**
     * 查询所有发件箱列表
     */
    public List<UserMessageEntity> queryAllSendMsgs(Map<String, Object> sendMap);

    /**
     * 查询发件箱中已删除的消息列表
     */
    public List<UserMessageEntity> queryAllDelMsgs(Map<String, Object> sendMap);

    /**
     * 查询收件箱消息列表
     */
    public List<UserMessageEntity> queryAllRecdMsgs(Map<String, Object> queryMap);

    /**
     * 根据消息id列表查询消息实体
     */
    public List<UserMessageEntity> queryMsgByIdArr(Map<String, Object> queryMap);

    /**
     * 根据消息id查询消息接收者
     */
    public List<UserRecMsgEntity> queryMsgReceiverByIds(Map<String, Object> queryMap);

    /**
     * 查询收件箱消息数总和
     */
    public Integer queryAllRecdMsgsNum(Map<String, Object> queryMap);

    /**
     * 查询发件箱已删除消息数量
     */
    public Integer queryAllDelMsgsNum(Map<String, Object> queryMap);

    /**
     * 查询发件箱消息数量
     */
    public Integer queryAllSendMsgsNum(Map<String, Object> queryMap);

    /**
     * 更新消息的状态
     */
    public void updateUserMsgHandleState(UserMessageEntity userMessageEntity);

    /**
     * 更新消息接收者的处理状态
     */
    public void updateUserRecMsgHandleState(UserRecMsgEntity userRecMsgEntity);

    /**
     * 根据消息ID查询消息
     */
    public UserMessageEntity getById(String id);
}
