/*
 * Wires the user-center stack when the enabled flag is true or missing: bound properties, two
 * repositories sharing the StringRedisTemplate, the user-center service, default login and logout
 * hooks, the auth service and its endpoint. Repositories and properties feed
 * UserCenterServiceImpl. That service, UserRepository and both hooks then feed AuthServiceImpl,
 * which AuthEndpoint wraps. Every bean is conditional on a missing bean of its type, so an
 * application can replace any layer, such as its own LoginHook, and the rest are built around the
 * replacement. StringRedisTemplate is not declared here and has to come from elsewhere in the
 * context.
 */
package com.zenlanex.autoconfigure;

import com.zenlanex.common.properties.UserCenterProperties;
import com.zenlanex.core.endpoint.AuthEndpoint;
import com.zenlanex.core.hook.LoginHook;
import com.zenlanex.core.hook.LoginHookDefault;
import com.zenlanex.core.hook.LogoutHook;
import com.zenlanex.core.hook.LogoutHookDefault;
import com.zenlanex.core.repository.UserCenterRepository;
import com.zenlanex.core.repository.UserRepository;
import com.zenlanex.core.service.impl.AuthServiceImpl;
import com.zenlanex.core.service.impl.UserCenterServiceImpl;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.core.env.Environment;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * @Description: 用户中心配置自动注入
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(value = "user.center.config.enabled", havingValue = "true", matchIfMissing = true)
@Import(UserCenterPropertiesConfiguration.class)
public class UserCenterAutoConfiguration {

    /**
     * 注入UserCenterProperties
     */
    @Bean
    @ConditionalOnMissingBean
    public UserCenterProperties userCenterProperties(UserCenterPropertiesConfiguration userCenterPropertiesConfiguration) {
        // Exposes the nested config object of the user.center binding as a standalone bean, so
        // other beans can inject UserCenterProperties directly.
        return userCenterPropertiesConfiguration.getConfig();
    }

    /**
     * 注入UserCenterRepository
     */
    @Bean
    @ConditionalOnMissingBean
    public UserCenterRepository userCenterRepository(StringRedisTemplate redisTemplate) {
        return new UserCenterRepository(redisTemplate);
    }

    /**
     * 注入UserCenterServiceImpl
     */
    @Bean
    @ConditionalOnMissingBean
    public UserCenterServiceImpl userCenterServiceImpl(UserCenterProperties userCenterProperties, UserCenterRepository userCenterRepository, Environment environment) {
        // If spring.application.name is unset, getProperty returns null, and that null is passed
        // to the service as the app name.
        String appName = environment.getProperty("spring.application.name");
        return new UserCenterServiceImpl(userCenterRepository, userCenterProperties, appName);
    }

    /**
     * 注入LoginHook
     */
    @Bean
    @ConditionalOnMissingBean
    public LoginHook loginHook() {
        // Used only when no other LoginHook bean exists; the logout hook below follows the same
        // rule.
        return new LoginHookDefault();
    }

    /**
     * 注入LogoutHook
     */
    @Bean
    @ConditionalOnMissingBean
    public LogoutHook logoutHook() {
        return new LogoutHookDefault();
    }

    /**
     * 注入AuthServiceImpl
     */
    @Bean
    @ConditionalOnMissingBean
    public AuthServiceImpl authServiceImpl(UserCenterServiceImpl userCenterServiceImpl, UserRepository userRepository, LoginHook loginHook, LogoutHook logoutHook) {
        // Receives whichever hook beans the context holds, so custom hooks replace the defaults
        // without any change to this method.
        return new AuthServiceImpl(
                userCenterServiceImpl,
                userRepository,
                loginHook,
                logoutHook
        );
    }

    /**
     * 注入AuthEndpoint
     */
    @Bean
    @ConditionalOnMissingBean
    public AuthEndpoint authEndpoint(AuthServiceImpl authServiceImpl) {
        return new AuthEndpoint(authServiceImpl);
    }

    /**
     * 注入UserRepository
     */
    @Bean
    @ConditionalOnMissingBean
    public UserRepository userRepository(StringRedisTemplate redisTemplate) {
        // Declaration order does not matter: Spring creates this bean when authServiceImpl or
        // SaTokenConfigureAutoConfiguration asks for a UserRepository.
        return new UserRepository(redisTemplate);
    }
}
