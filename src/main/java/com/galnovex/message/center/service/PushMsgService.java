/*
 * Declares message pushing from one parameter object, a list of them, or a plain string, each
 * returning a String.
 */
package com.galnovex.message.center.service;

import com.galnovex.message.center.entity.PushMsgParameter;

import java.util.List;

public interface PushMsgService {
	String pushMessage(PushMsgParameter msgParams);
	String pushMessage(List<PushMsgParameter> list);
	String pushMessage(String message);
}
