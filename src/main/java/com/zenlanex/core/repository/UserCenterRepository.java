/*
 * Records each application's active tokens in Redis as one hash per application, with usernames as
 * the fields.
 */
package com.zenlanex.core.repository;

import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * @Description: 各应用的登录记录(Redis)
 */
public class UserCenterRepository {

    private final StringRedisTemplate redisTemplate;

    public UserCenterRepository(StringRedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    public void saveToken(String appName, String username, String token) {
        // The hash is user-center:<appName>; a second login by the same user overwrites the stored
        // token.
        redisTemplate.opsForHash().put("user-center:" + appName, username, token);
    }

    public void removeToken(String appName, String username) {
        redisTemplate.opsForHash().delete("user-center:" + appName, username);
    }
}
