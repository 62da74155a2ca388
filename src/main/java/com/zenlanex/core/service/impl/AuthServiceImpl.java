/*
 * Checks a password against the stored hash, then starts a session through UserCenterServiceImpl
 * and notifies the login hook; logout ends the current session and hands its username to the
 * logout hook.
 */
package com.zenlanex.core.service.impl;

import cn.dev33.satoken.secure.SaSecureUtil;
import com.zenlanex.core.hook.LoginHook;
import com.zenlanex.core.hook.LogoutHook;
import com.zenlanex.core.repository.UserRepository;

/**
 * @Description: 认证服务
 */
public class AuthServiceImpl {

    private final UserCenterServiceImpl userCenterService;

    private final UserRepository userRepository;

    private final LoginHook loginHook;

    private final LogoutHook logoutHook;

    public AuthServiceImpl(UserCenterServiceImpl userCenterService, UserRepository userRepository, LoginHook loginHook, LogoutHook logoutHook) {
        this.userCenterService = userCenterService;
        this.userRepository = userRepository;
        this.loginHook = loginHook;
        this.logoutHook = logoutHook;
    }

    /**
     * 密码错误返回null
     */
    public String login(String username, String password) {
        // A null or empty password fails before hashing; otherwise the SHA-256 of the input must
        // equal the stored value, and an unknown user yields null so the comparison fails.
        if (password == null || password.isEmpty() || !SaSecureUtil.sha256(password).equals(userRepository.getPassword(username))) {
            return null;
        }
        String token = userCenterService.login(username);
        loginHook.afterLogin(username, token);
        return token;
    }

    public void logout() {
        // The username comes from the session being ended, so the hook sees who logged out.
        logoutHook.afterLogout(userCenterService.logout());
    }
}
