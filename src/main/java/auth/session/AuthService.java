/*
 * Runs API requests through the inherited execute call, logs each response's status and text at
 * debug level, and returns it either raw or wrapped as a JSON result.
 */
package auth.session;

import lib.sdk.net.ApiRequest;
import lib.sdk.net.NetworkConfig;
import lib.sdk.net.NetworkService;
import net.valnelor.JsonResult;
import net.valnelor.RawResponse;
import lib.sdk.util.helper.log.Logger;

public class AuthService extends NetworkService {
    public AuthService() {
        new NetworkConfig();
    }

    public static boolean isLoggable() {
        return true;
    }


    /**
     * Both request methods are synchronized on this instance, so one AuthService sends one request
     * at a time.
     */
    synchronized public RawResponse executeRequest(ApiRequest request) throws Exception {
        isLoggable();

        RawResponse response = execute(request);
        Logger.debug("++ [%s]response : %s", response.getStatusCode(), response.getText());

        return response;
    }

    synchronized public JsonResult executeRequestWrapped(ApiRequest request) throws Exception {

        RawResponse response = execute(request);
        Logger.debug("++ [%s]response : %s", response.getStatusCode(), response.getText());
        // Only the status code and body are carried into the JsonResult.
        return new JsonResult(response.getStatusCode(), response.getBody());
    }
}
