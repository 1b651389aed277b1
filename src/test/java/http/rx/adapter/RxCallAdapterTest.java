/*
 * Runs RxCallAdapter over real calls, made through Retrofit, to a local JDK HttpServer that
 * answers /items/<name> with the text item <name>. A body observable must emit the body, or fail
 * with an HttpException that holds the status. A result observable must emit a Result both for a
 * response and for a transport failure.
 */
package http.rx.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class RxCallAdapterTest {

    interface Api {
        @GET("items/{name}")
        Call<ResponseBody> item(@Path("name") String name);
    }

    private HttpServer server;
    private Api api;

    @Before
    public void startServer() throws Exception {
        // Port 0 takes any free port; it is read back below to build Retrofit's base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/items/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/items/".length());
            byte[] body = ("item " + name).getBytes(StandardCharsets.UTF_8);
            // The status is 404 only for the name missing. Headers, with the body length, must be
            // sent before the response stream is written, and closing that stream completes the
            // response.
            exchange.sendResponseHeaders(name.equals("missing") ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .build().create(Api.class);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * isResult selects Result<T> elements and isBody selects bare bodies; in every test the second
     * argument is null and the last four flags are false.
     */
    private static RxCallAdapter<ResponseBody> adapter(boolean isResult, boolean isBody) {
        return new RxCallAdapter<>(ResponseBody.class, null, isResult, isBody, false, false, false, false);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void bodyObservableEmitsTheBodyOrAnHttpException() throws Exception {
        Observable<ResponseBody> bodies = (Observable<ResponseBody>) adapter(false, true).adapt(api.item("a"));
        assertEquals("item a", bodies.blockingFirst().string());

        TestObserver<ResponseBody> failed = ((Observable<ResponseBody>) adapter(false, true).adapt(api.item("missing"))).test();
        failed.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 404);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void resultObservableWrapsResponsesAndErrors() {
        Result<ResponseBody> ok = ((Observable<Result<ResponseBody>>) adapter(true, false).adapt(api.item("b"))).blockingFirst();
        assertEquals(200, ok.response.code());

        // With the server stopped the connection fails. blockingFirst returning at all proves the
        // IOException arrived inside a Result rather than as onError.
        server.stop(0);
        Result<ResponseBody> down = ((Observable<Result<ResponseBody>>) adapter(true, false).adapt(api.item("c"))).blockingFirst();
        assertTrue(down.error instanceof java.io.IOException);
    }
}
