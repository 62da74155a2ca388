/*
 * Starts and ends Sa-Token sessions and mirrors each one into the per-application token record in
 * Redis under this instance's appName.
 */
package com.zenlanex.core.service.impl;

import cn.dev33.satoken.stp.StpUtil;
import com.zenlanex.common.properties.UserCenterProperties;
import com.zenlanex.core.repository.UserCenterRepository;

/**
 * @Description: 用户中心登录登出
 */
public class UserCenterServiceImpl {

    private final UserCenterRepository userCenterRepository;

    private final UserCenterProperties userCenterProperties;

    private final String appName;

    public UserCenterServiceImpl(UserCenterRepository userCenterRepository, UserCenterProperties userCenterProperties, String appName) {
        this.userCenterRepository = userCenterRepository;
        this.userCenterProperties = userCenterProperties;
        this.appName = appName;
    }

    public String login(String username) {
        // The session lasts timeout seconds from the properties, 2592000 by default; the new token
        // is then read from the current request context.
        StpUtil.login(username, userCenterProperties.getTimeout());
        String token = StpUtil.getTokenValue();
        userCenterRepository.saveToken(appName, username, token);
        return token;
    }

    public String logout() {
        // The login id must be read before logout clears the session; with no login, StpUtil
        // throws and nothing is removed.
        String username = StpUtil.getLoginIdAsString();
        StpUtil.logout();
        userCenterRepository.removeToken(appName, username);
        return username;
    }
}
