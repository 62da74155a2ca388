/*
 * Registers two beans when user.center.config.enabled is true or absent: a StpInterfaceImpl built
 * on the user repository, and a SaTokenConfigure built from the user-center properties. Importing
 * UserCenterAutoConfiguration supplies the UserRepository and UserCenterProperties beans that
 * these factory methods take as parameters. Each bean backs off if the application already defines
 * one of its type.
 */
package com.zenlanex.autoconfigure;

import com.zenlanex.common.properties.UserCenterProperties;
import com.zenlanex.core.config.SaTokenConfigure;
import com.zenlanex.core.config.StpInterfaceImpl;
import com.zenlanex.core.repository.UserRepository;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * @Description: SaToken配置自动注入
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(value = "user.center.config.enabled", havingValue = "true", matchIfMissing = true)
@Import(UserCenterAutoConfiguration.class)
public class SaTokenConfigureAutoConfiguration {

    /**
     * 注入 StpInterface
     */
    @Bean
    @ConditionalOnMissingBean
    public StpInterfaceImpl stpInterfaceImpl(UserRepository userRepository) {
        // Gets the repository bean declared in UserCenterAutoConfiguration, or the application's
        // own UserRepository if one replaced it.
        return new StpInterfaceImpl(userRepository);
    }

    /**
     * 注入SaTokenConfigure
     */
    @Bean
    @ConditionalOnMissingBean
    public SaTokenConfigure saTokenConfigure(UserCenterProperties userCenterProperties) {
        // Uses the properties bean that UserCenterAutoConfiguration derives from the
        // user.center.config binding.
        return new SaTokenConfigure(userCenterProperties);
    }
}
