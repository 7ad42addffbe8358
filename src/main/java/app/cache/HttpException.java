/*
 * Reports a failed HTTP request as an IOException; each constructor hands a message and a null
 * cause to IOException.
 */
package app.cache;

import java.io.IOException;

public final class HttpException extends IOException {
  public HttpException(int responseCode) {
    super("Http request failed with status code: " + responseCode, null);
  }

  public HttpException(String message, int responseCode) {
    super(message, null);
  }

  public HttpException(String detailMessage) {
    super(detailMessage, null);
  }
}
