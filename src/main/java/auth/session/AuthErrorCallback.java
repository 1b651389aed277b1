package auth.session;

import lib.sdk.net.ErrorResult;
import net.melsatia.ResultCallback;

/**
 * 요청을 시도한 계정이 서버에 등록된 사용자가 아니거나
 * 유효하지 않은 API Token인 경우에 대한 별도 처리가 필요하다.
 * 이러한 상황들에 대한 처리를 하는 콜백 추상 클래스.
 *
 * @see ResultCallback
 */
public abstract class AuthErrorCallback<T> extends ResultCallback<T> {
  /**
   * 가입되지 않은 계정이 로그인/요청 처리를 시도한 경우의 처리
   */
  public abstract void onNotSignedUp();

  /**
   * 토큰이 유효하지 않은 경우의 처리
   * @param errorResult 에러 객체
   */
  public abstract void onSessionClosed(final ErrorResult errorResult);

  /**
   * Two error codes are diverted from the normal failure path. All other codes go to the parent's
   * handling.
   */
  @Override
  public void onFailureForUiThread(final ErrorResult errorResult) {
    ErrorCode  responseCode = ErrorCode.valueOf(errorResult.getErrorCode());

    if (responseCode == ErrorCode.NOT_REGISTERED_USER_CODE ) {
      // The not-signed-up case gets no error result. The invalid-token case gets its error result.
      onNotSignedUp();
    } else if (responseCode == ErrorCode.INVALID_TOKEN_CODE) {
      onSessionClosed(errorResult);
    } else {
      super.onFailureForUiThread(errorResult);
    }
  }

  /**
   * 실패 시 호출
   *
   * @param errorResult 에러 결과
   */
  @Override
  public void onFailure(final ErrorResult errorResult) {

  }
}
