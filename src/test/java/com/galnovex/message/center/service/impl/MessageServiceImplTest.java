/*
 * Drives the service end to end: pushes through each overload, then checks paging, received lists,
 * state updates and the counts that follow.
 */
package com.galnovex.message.center.service.impl;

import com.galnovex.message.center.entity.*;
import com.google.gson.Gson;
import org.junit.Test;

import java.util.*;

import static org.junit.Assert.*;

public class MessageServiceImplTest {

	/**
	 * The stub returns one id made by joining companyId and roleIds, so company c with role r
	 * yields "cr".
	 */
	private final MessageServiceImpl service = new MessageServiceImpl((companyId, roleIds) -> Arrays.asList(companyId + roleIds));

	private static <T> T json(String json, Class<T> type) {
		return new Gson().fromJson(json, type);
	}

	@Test
	public void pushQueryAndUpdate() {
		PushMsgParameter param = json("{sendUserId:'s',receiveUserIds:'a'}", PushMsgParameter.class);
		String id = service.pushMessage("{content:'hi',sendUserId:'s',receiveUserIds:'a,b'}");
		service.pushMessage(param);
		String[] ids = service.pushMessage(Arrays.asList(param, param)).split(",");
		// Sender s has pushed four messages (from 218, 219 and the two in 220), so start 2 and
		// limit 1 select the third one, ids[0].
		Map<String, Object> map = json("{sendUserId:'s',receiveUserId:'a',start:2,limit:1,ids:['" + id + "']}", Map.class);
		assertEquals(Arrays.asList(service.getById(ids[0])), service.queryAllSendMsgs(map));
		// Recipient a is on all four messages, so the received page matches the sent page.
		assertEquals(service.queryAllSendMsgs(map), service.queryAllRecdMsgs(map));
		service.updateUserMsgHandleState(json("{id:'" + id + "',handleState:1}", UserMessageEntity.class));
		service.updateUserRecMsgHandleState(json("{msgId:'" + id + "',receiveUserId:'b',handleState:1}", UserRecMsgEntity.class));
		// Setting handleState 1 on the first message moves it into the deleted list, which then
		// holds just that message.
		assertEquals(service.queryMsgByIdArr(map), service.queryAllDelMsgs(json("{sendUserId:'s'}", Map.class)));
		// Expected: 1 deleted, 3 still sent, 4 received (message state does not affect receipt),
		// and for the first message recipient a stays 0 while b is 1.
		assertEquals(Arrays.asList("hi", 1, 3, 4, 0, 1), Arrays.asList(service.queryMsgByIdArr(map).get(0).getContent(),
				service.queryAllDelMsgsNum(map), service.queryAllSendMsgsNum(map), service.queryAllRecdMsgsNum(map),
				service.queryMsgReceiverByIds(map).get(0).getHandleState(), service.queryMsgReceiverByIds(map).get(1).getHandleState()));
	}

	@Test
	public void autoSendByCompanyRole() {
		// "cr" is the id the stub produces for company c and role r.
		Map<String, Object> inbox = json("{receiveUserId:'cr'}", Map.class);
		service.pushMessage(json("{msgCode:'m',sendType:'COMPANY_ROLE',companyId:'c',roleIds:'r'}", AutoSendMsgParameter.class));
		assertEquals("m", service.queryAllRecdMsgs(inbox).get(0).getMsgCode());
	}
}
