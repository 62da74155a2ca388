/*
 * Default logout callback that writes an info log line naming the user who logged out.
 */
package com.zenlanex.core.hook;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 默认登出回调
 */
public class LogoutHookDefault implements LogoutHook {

    private final Logger log = LoggerFactory.getLogger(getClass());

    @Override
    public void afterLogout(String username) {
        log.info("{} logged out", username);
    }
}
