/*
 * Reads a user's password hash, roles and permissions from Redis keys under user:<username>:.
 */
package com.zenlanex.core.repository;

import java.util.List;

import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * @Description: 用户数据(Redis)
 */
public class UserRepository {

    private final StringRedisTemplate redisTemplate;

    public UserRepository(StringRedisTemplate redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    /**
     * Returns null when the key is absent, which makes the login comparison fail.
     */
    public String getPassword(String username) {
        return redisTemplate.opsForValue().get("user:" + username + ":password");
    }

    public List<String> getRoles(String username) {
        // Set members come back in no fixed order, so the list order is not stable.
        return List.copyOf(redisTemplate.opsForSet().members("user:" + username + ":roles"));
    }

    public List<String> getPermissions(String username) {
        return List.copyOf(redisTemplate.opsForSet().members("user:" + username + ":permissions"));
    }
}
