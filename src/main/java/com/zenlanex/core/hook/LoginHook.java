/*
 * Callback run after a successful login with the username and issued token.
 */
package com.zenlanex.core.hook;

/**
 * @Description: 登录后回调
 */
public interface LoginHook {

    void afterLogin(String username, String token);
}
