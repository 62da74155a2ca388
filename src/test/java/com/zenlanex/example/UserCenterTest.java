/*
 * Runs the example host on a random port against Redis and walks through login, the role lookup,
 * the route guard and logout, then checks that the off switch removes the endpoint.
 */
package com.zenlanex.example;

import static org.assertj.core.api.Assertions.assertThat;

import cn.dev33.satoken.secure.SaSecureUtil;
import cn.dev33.satoken.stp.StpUtil;
import com.zenlanex.autoconfigure.SaTokenConfigureAutoConfiguration;

import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserCenterTest {

    @Autowired
    TestRestTemplate rest;

    @Autowired
    StringRedisTemplate redis;

    /**
     * Posts with no body and returns one field of the JSON SaResult; parameters go in the query
     * string.
     */
    Object post(String path, String key) {
        return rest.postForObject(path, null, Map.class).get(key);
    }

    int status(String path) {
        return rest.getForEntity(path, String.class).getStatusCode().value();
    }

    @Test
    void loginGuardRolesLogout() {
        // Seeds bob with the SHA-256 of pw and an admin role, using the key layout UserRepository
        // reads.
        redis.opsForValue().set("user:bob:password", SaSecureUtil.sha256("pw"));
        redis.opsForSet().add("user:bob:roles", "admin");
        assertThat(post("/auth/login?username=bob&password=", "msg")).isEqualTo("用户名或密码错误");
        Object token = post("/auth/login?username=bob&password=pw", "data");
        // The hash name user-center:example shows the host's appName resolves to example.
        assertThat(redis.opsForHash().get("user-center:example", "bob")).isEqualTo(token);
        assertThat(StpUtil.hasRole("bob", "admin")).isTrue();
        // With no token the login check throws and the response is 500; /public/a passes the
        // guard, so it must be a configured exclude path, and gives 404 for lack of a handler.
        assertThat(status("/x")).isEqualTo(500);
        assertThat(status("/public/a")).isEqualTo(404);
        assertThat(status("/x?satoken=" + token)).isEqualTo(404);
        post("/auth/logout?satoken=" + token, "code");
        assertThat(redis.opsForHash().hasKey("user-center:example", "bob")).isFalse();
        // After logout the same token no longer passes the check.
        assertThat(status("/x?satoken=" + token)).isEqualTo(500);
    }

    @Test
    void offSwitchLeavesNoEndpoint() {
        new ApplicationContextRunner().withConfiguration(AutoConfigurations.of(SaTokenConfigureAutoConfiguration.class))
                .withPropertyValues("user.center.config.enabled=false")
                .run(context -> assertThat(context).doesNotHaveBean("authEndpoint"));
    }
}
