/*
 * Binds properties under the user.center prefix and holds the nested config section as a
 * UserCenterProperties object. Spring fills it through setConfig, and UserCenterAutoConfiguration
 * republishes the result of getConfig as a bean.
 */
package com.zenlanex.autoconfigure;

import com.zenlanex.common.properties.UserCenterProperties;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * @Description: 用户中心配置文件
 */
@ConfigurationProperties(prefix = UserCenterPropertiesConfiguration.PREFIX)
public class UserCenterPropertiesConfiguration {

    /**
     * 配置前缀
     */
    public static final String PREFIX = "user.center";

    /**
     * 用户中心配置
     */
    private UserCenterProperties config;

    public UserCenterProperties getConfig() {
        // Stays null until binding sets a user.center.config section.
        return config;
    }

    public void setConfig(UserCenterProperties config) {
        this.config = config;
    }
}
