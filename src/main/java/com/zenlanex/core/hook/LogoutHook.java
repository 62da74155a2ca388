/*
 * Callback run after logout, given the username that was logged out.
 */
package com.zenlanex.core.hook;

/**
 * @Description: 登出后回调
 */
public interface LogoutHook {

    void afterLogout(String username);
}
