/*
 * Default login callback that only logs the username at info level; the token is not logged.
 */
package com.zenlanex.core.hook;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 默认登录回调
 */
public class LoginHookDefault implements LoginHook {

    private final Logger log = LoggerFactory.getLogger(getClass());

    @Override
    public void afterLogin(String username, String token) {
        log.info("{} logged in", username);
    }
}
