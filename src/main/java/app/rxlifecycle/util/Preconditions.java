/*
 * Throws NullPointerException with the message on null, else returns the value.
 */
package app.rxlifecycle.util;

public final class Preconditions {

  public static <T> T checkNotNull(T value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }

}
