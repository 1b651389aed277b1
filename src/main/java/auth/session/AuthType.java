/*
 * Holds a single constant, so every value of this type is the same.
 */
package auth.session;

/**
 * 로그인 방식. KAKAO_LOGIN_ALL: every way of logging in the SDK offers.
 */
public enum AuthType {
    KAKAO_LOGIN_ALL
}
