/*
 * Exposes POST /auth/login and /auth/logout and wraps the auth service's results in SaResult
 * bodies.
 */
package com.zenlanex.core.endpoint;

import cn.dev33.satoken.util.SaResult;
import com.zenlanex.core.service.impl.AuthServiceImpl;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 登录登出接口
 */
@RestController
@RequestMapping("/auth")
public class AuthEndpoint {

    private final AuthServiceImpl authService;

    public AuthEndpoint(AuthServiceImpl authService) {
        this.authService = authService;
    }

    @PostMapping("/login")
    public SaResult login(String username, String password) {
        // Username and password bind from request parameters; a null token means the check failed,
        // so the message goes out as an error instead of the token as data.
        String token = authService.login(username, password);
        return token == null ? SaResult.error("用户名或密码错误") : SaResult.data(token);
    }

    @PostMapping("/logout")
    public SaResult logout() {
        // The interceptor does not exclude /auth/logout, so a call without a token is rejected
        // before it gets here.
        authService.logout();
        return SaResult.ok();
    }
}
