/*
 * Gives Sa-Token a user's roles and permissions by looking them up in UserRepository; the login
 * type is not used.
 */
package com.zenlanex.core.config;

import cn.dev33.satoken.stp.StpInterface;
import com.zenlanex.core.repository.UserRepository;

import java.util.List;

/**
 * @Description: 用户角色与权限
 */
public class StpInterfaceImpl implements StpInterface {

    private final UserRepository userRepository;

    public StpInterfaceImpl(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public List<String> getPermissionList(Object loginId, String loginType) {
        // The login id is the username passed to StpUtil.login, so its string form is the
        // repository key.
        return userRepository.getPermissions(loginId.toString());
    }

    @Override
    public List<String> getRoleList(Object loginId, String loginType) {
        return userRepository.getRoles(loginId.toString());
    }
}
