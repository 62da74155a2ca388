/*
 * Carries the token lifetime in seconds and the extra unguarded paths, read by the login service
 * and the route interceptor.
 */
package com.zenlanex.common.properties;

import java.util.List;

/**
 * @Description: 用户中心配置项
 */
public class UserCenterProperties {

    // token有效期(秒)
    private long timeout = 2592000;

    /**
     * Empty by default, so only the built-in exclusions apply.
     */
    private List<String> excludePaths = List.of();

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public List<String> getExcludePaths() {
        return excludePaths;
    }

    public void setExcludePaths(List<String> excludePaths) {
        this.excludePaths = excludePaths;
    }
}
