/*
 * Looks up recipient user ids for a company and role combination.
 */
package com.galnovex.message.center.service;

import java.util.List;

/**
 * 按公司、角色查询用户id，由调用方提供
 */
public interface IUserService {
    List<String> queryUserIds(String companyId, String roleIds);
}
