/*
 * Exception for a non-successful Retrofit response, keeping its status code, status message and
 * the response itself.
 */
package http.rx.adapter;

import retrofit2.Response;

/** [Response]가 예외인 경우 사용하는 [Exception] */
public final class HttpException extends Exception {
  public final int code;
  public final String message;
  public final transient Response<?> response;

  public static String buildMessage(Response<?> response) {
    if (response == null) {
      throw new NullPointerException("response == null");
    }
    // Builds the text passed to the superclass, e.g. code 404 with message "Not Found" gives "HTTP
    // 404 Not Found"; the null check runs here because super must be the constructor's first call.
    return "HTTP " + response.code() + " " + response.message();
  }

  public HttpException(Response<?> response) {
    super(buildMessage(response));
    this.code = response.code();
    this.message = response.message();
    this.response = response;
  }

  /** HTTP status code. */
  public int code() {
    return code;
  }

  /** HTTP status message. */
  public String message() {
    return message;
  }

  /**
   * HTTP response.
   */
  public Response<?> response() {
    return response;
  }
}
