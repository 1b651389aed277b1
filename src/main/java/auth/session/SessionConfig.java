package auth.session;

/**
 * 세션 관련 설정을 위한 interface
 */
public interface SessionConfig {
    /**
     * AdapterHolder.setAdapter reads both values and passes them to Session.init.
     */
    ApprovalType getApprovalType();
    AuthType[] getAuthTypes();
}
