/*
 * Login response: the token string together with its User.
 */
package com.dravovel.envmap.model;

import com.dravovel.envmap.bean.User;

/**
 * 登录时返回的数据
 */
public class LoginResult {
    public String token;
    public User user;
}
