package auth.session;

import android.content.Context;

/**
 * Application 단위의 설정 interface
 */
public interface ApplicationConfig {
    /**
     * 호출하고자 하는 개발자 app의 context
     * @return 개발자 애플리케이션의 context 객체
     */
    Context getApplicationContext();
}
