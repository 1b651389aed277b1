/*
 * Immutable user record built once from seven values; all fields are private and are read only
 * through the getters.
 */
package com.dravovel.envmap.bean;

/**
 * User of the app: id, names, role, age, sex and avatar.
 */
public class User {
    private String id;
    private String name;
    private String nickname;
    /**
     * roleId, age and sex are plain ints with no range checks, so any value the caller passes is
     * kept as is.
     */
    private int roleId;
    private int age;
    private int sex;
    private String avatar;

    public User(String id, String name, String nickname, int roleId, int age, int sex, String avatar) {
        this.id = id;
        this.name = name;
        this.nickname = nickname;
        this.roleId = roleId;
        this.age = age;
        this.sex = sex;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRoleId() {
        return roleId;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getAvatar() {
        return avatar;
    }
}
