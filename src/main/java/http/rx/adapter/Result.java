/*
 * Pairs either a Retrofit response or an error; the factories reject null, so a result built
 * through them has exactly one of the two fields set.
 */
package http.rx.adapter;

import retrofit2.Response;

/** [Response] 또는 오류로부터 만들어지는 결과. */
public final class Result<T> {

  public static <T> Result<T> error(Throwable error) {
    if (error == null) {
      throw new NullPointerException("error == null");
    }
    return new Result<>(null, error);
  }

  public static <T> Result<T> success(Response<T> response) {
    if (response == null) {
      throw new NullPointerException("response == null");
    }
    return new Result<>(response, null);
  }

  public final Response<T> response;
  public final Throwable error;

  public Result(Response<T> response, Throwable error) {
    this.response = response;
    this.error = error;
  }
}
