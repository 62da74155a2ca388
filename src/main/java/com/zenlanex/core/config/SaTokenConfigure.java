/*
 * Registers a Spring MVC interceptor that requires a logged-in Sa-Token session on every path
 * except login, the error page and any configured paths.
 */
package com.zenlanex.core.config;

import cn.dev33.satoken.interceptor.SaInterceptor;
import cn.dev33.satoken.stp.StpUtil;
import com.zenlanex.common.properties.UserCenterProperties;

import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * @Description: SaToken路由拦截
 */
public class SaTokenConfigure implements WebMvcConfigurer {

    private final UserCenterProperties userCenterProperties;

    public SaTokenConfigure(UserCenterProperties userCenterProperties) {
        this.userCenterProperties = userCenterProperties;
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // StpUtil.checkLogin throws when the request carries no valid token; /auth/login must stay
        // excluded or nobody could obtain one.
        registry.addInterceptor(new SaInterceptor(handle -> StpUtil.checkLogin()))
                .addPathPatterns("/**")
                .excludePathPatterns("/auth/login", "/error")
                .excludePathPatterns(userCenterProperties.getExcludePaths());
    }
}
