/*
 * Abstract source of app and session settings; subclasses must supply the application config,
 * while a default session config is built here.
 */
package auth.session;

public abstract class AuthAdapter {
    public abstract ApplicationConfig getApplicationConfig();
    public SessionConfig getSessionConfig() {
        // A new anonymous object is returned on every call, reporting INDIVIDUAL approval and a
        // one-element auth type array.
        return new SessionConfig() {


            public boolean isEnabled() {
                return true;
            }

            @Override
            public ApprovalType getApprovalType() {
                return ApprovalType.INDIVIDUAL;
            }

            @Override
            public AuthType[] getAuthTypes() {
                return new AuthType[]{AuthType.KAKAO_LOGIN_ALL};
            }

            public boolean isRequired() {
                return false;
            }
        };
    }


}
