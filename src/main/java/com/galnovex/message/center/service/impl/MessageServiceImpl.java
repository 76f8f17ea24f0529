/*
 * Stores pushed messages and their per-recipient rows in two in-memory lists and answers queries
 * over them. Every push overload ends in the PushMsgParameter one, which assigns a random UUID and
 * adds one receiver row per comma-separated recipient. Queries filter these lists by keys read
 * from a caller-supplied map, and the update methods change handleState in place on the stored
 * objects.
 */
package com.galnovex.message.center.service.impl;

import com.galnovex.message.center.entity.*;
import com.galnovex.message.center.service.*;
import com.google.gson.Gson;

import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Keeps messages in memory. Map keys: sendUserId, receiveUserId, ids, start, limit.
 */
public class MessageServiceImpl implements PushMsgService, AutoSendMsgService, IMessageManageService {

	private static final Gson GSON = new Gson();

	/**
	 * One entry per pushed message, in push order; handleState 1 moves it from the sent to the
	 * deleted queries.
	 */
	private final List<UserMessageEntity> messages = new ArrayList<>();

	/**
	 * One row per message and recipient pair, joined to messages through msgId.
	 */
	private final List<UserRecMsgEntity> receivers = new ArrayList<>();

	private final IUserService userService;

	public MessageServiceImpl(IUserService userService) {
		this.userService = userService;
	}

	public String pushMessage(PushMsgParameter msgParams) {
		// A JSON round trip copies fields with matching names (content, sendUserId, and msgCode
		// when present); receiveUserIds has no counterpart in UserMessageEntity and is dropped.
		UserMessageEntity message = GSON.fromJson(GSON.toJson(msgParams), UserMessageEntity.class);
		message.setId(UUID.randomUUID().toString());
		messages.add(message);
		// receiveUserIds must be non-null; pieces are not trimmed, so "a, b" stores a recipient "
		// b".
		for (String receiveUserId : msgParams.getReceiveUserIds().split(",")) {
			UserRecMsgEntity receiver = new UserRecMsgEntity();
			receiver.setMsgId(message.getId());
			receiver.setReceiveUserId(receiveUserId);
			receivers.add(receiver);
		}
		return message.getId();
	}

	public String pushMessage(List<PushMsgParameter> list) {
		// Returns the new ids joined by commas in list order, e.g. two items give "id1,id2".
		return list.stream().map(this::pushMessage).collect(Collectors.joining(","));
	}

	public String pushMessage(String message) {
		return pushMessage(GSON.fromJson(message, PushMsgParameter.class));
	}

	public String pushMessage(AutoSendMsgParameter pushMsgParam) {
		// For COMPANY_ROLE the given recipients are replaced by the looked-up ids, and the
		// caller's object is modified; other send types keep receiveUserIds as passed.
		if (pushMsgParam.getSendType() == SendType.COMPANY_ROLE) {
			pushMsgParam.setReceiveUserIds(String.join(",",
					userService.queryUserIds(pushMsgParam.getCompanyId(), pushMsgParam.getRoleIds())));
		}
		return pushMessage((PushMsgParameter) pushMsgParam);
	}

	public List<UserMessageEntity> queryAllSendMsgs(Map<String, Object> sendMap) {
		return page(sentMsgs(sendMap, 0), sendMap);
	}

	public List<UserMessageEntity> queryAllDelMsgs(Map<String, Object> sendMap) {
		return page(sentMsgs(sendMap, 1), sendMap);
	}

	public List<UserMessageEntity> queryAllRecdMsgs(Map<String, Object> queryMap) {
		return page(recdMsgs(queryMap), queryMap);
	}

	public List<UserMessageEntity> queryMsgByIdArr(Map<String, Object> queryMap) {
		// "ids" must hold a Collection; results follow storage order, not the order of the ids.
		return filter(messages, m -> ((Collection<?>) queryMap.get("ids")).contains(m.getId()));
	}

	public List<UserRecMsgEntity> queryMsgReceiverByIds(Map<String, Object> queryMap) {
		return filter(receivers, r -> ((Collection<?>) queryMap.get("ids")).contains(r.getMsgId()));
	}

	/**
	 * Counts use the same filters as the list queries but skip paging, so start and limit are
	 * ignored.
	 */
	public Integer queryAllRecdMsgsNum(Map<String, Object> queryMap) {
		return recdMsgs(queryMap).size();
	}

	public Integer queryAllDelMsgsNum(Map<String, Object> queryMap) {
		return sentMsgs(queryMap, 1).size();
	}

	public Integer queryAllSendMsgsNum(Map<String, Object> queryMap) {
		return sentMsgs(queryMap, 0).size();
	}

	public void updateUserMsgHandleState(UserMessageEntity userMessageEntity) {
		// Only handleState is copied; every stored message with that id is updated.
		filter(messages, m -> m.getId().equals(userMessageEntity.getId()))
				.forEach(m -> m.setHandleState(userMessageEntity.getHandleState()));
	}

	public void updateUserRecMsgHandleState(UserRecMsgEntity userRecMsgEntity) {
		// Both msgId and receiveUserId must match, so one recipient's state changes without
		// touching the others.
		filter(receivers, r -> r.getMsgId().equals(userRecMsgEntity.getMsgId())
				&& r.getReceiveUserId().equals(userRecMsgEntity.getReceiveUserId()))
				.forEach(r -> r.setHandleState(userRecMsgEntity.getHandleState()));
	}

	public UserMessageEntity getById(String id) {
		return messages.stream().filter(m -> m.getId().equals(id)).findFirst().orElse(null);
	}

	private List<UserMessageEntity> sentMsgs(Map<String, Object> map, Integer handleState) {
		// Objects.equals lets an absent sendUserId match messages whose sender is null.
		return filter(messages, m -> Objects.equals(m.getSendUserId(), map.get("sendUserId"))
				&& handleState.equals(m.getHandleState()));
	}

	private List<UserMessageEntity> recdMsgs(Map<String, Object> map) {
		// A message is listed once even if several receiver rows match, because the test runs per
		// message.
		return filter(messages, m -> receivers.stream().anyMatch(r -> r.getMsgId().equals(m.getId())
				&& Objects.equals(r.getReceiveUserId(), map.get("receiveUserId"))));
	}

	private static List<UserMessageEntity> page(List<UserMessageEntity> list, Map<String, Object> map) {
		// start and limit must be Numbers if present; a Double from parsed JSON is truncated by
		// longValue, and missing keys mean no skip and no limit.
		return list.stream().skip(((Number) map.getOrDefault("start", 0)).longValue())
				.limit(((Number) map.getOrDefault("limit", Long.MAX_VALUE)).longValue()).collect(Collectors.toList());
	}

	private static <T> List<T> filter(List<T> list, Predicate<T> predicate) {
		return list.stream().filter(predicate).collect(Collectors.toList());
	}
}
