/*
 * Runs ApiClient against a local ApiServer three ways: logging in and loading a city's home page,
 * loading the same page with no session, and calling while the server is stopped. The first two
 * read the answer with blockingFirst. The last subscribes an ApiCallback and records which of its
 * two methods ran. In these tests a BaseResult with error 0 means success, and msg and data carry
 * the rest.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.bean.BaseResult;
import com.dravovel.envmap.model.HomePageData;
import com.dravovel.envmap.model.LoginResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.util.AppPrefs;
import envmap.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private ApiServer server;

    @Before
    public void pointTheAppAtTheServer() throws IOException {
        server = new ApiServer();
        server.start();
        // The prefs URL sends ApiClient's requests to this server.
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loggedInUserGetsTheHomePageOfASeededCity() {
        BaseResult<LoginResult> login = ApiClient.getInstance().getApi().login("10000000000", "123456").blockingFirst();
        assertEquals(0, login.error);
        // Saving the token and user makes the home page request below run with that session.
        EnvApplication.instance.saveSession(login.data.token, login.data.user);

        BaseResult<HomePageData> home = ApiClient.getInstance().getApi().homePageData("110100").blockingFirst();

        assertEquals(0, home.error);
        // The answer is for the city code that was asked for.
        assertEquals("110100", home.data.cityAirIndex.cityCode);
    }

    @Test
    public void homePageWithoutSessionIsRefusedWithAMessage() {
        // With no session, the refusal comes back as a normal result: non-zero error, a message
        // and no data.
        EnvApplication.instance.saveSession(null, null);

        BaseResult<HomePageData> home = ApiClient.getInstance().getApi().homePageData("110100").blockingFirst();

        assertNotEquals(0, home.error);
        assertNotNull(home.msg);
        assertNull(home.data);
    }

    @Test
    public void unreachableServerReachesTheFailurePath() {
        // The server is stopped before the call, so the connection fails.
        server.stop();
        AtomicReference<String> failure = new AtomicReference<>();
        ApiClient.getInstance().getApi().commInit().subscribe(new ApiCallback<BaseResult<com.dravovel.envmap.model.CommData>>() {
            @Override
            public void onSuccess(BaseResult<com.dravovel.envmap.model.CommData> model) {
                failure.set("answered");
            }

            @Override
            public void onFailure(String msg) {
                failure.set("failed: " + msg);
            }
        });
        // The reference is read right after subscribe without any wait, so one of the callbacks
        // must already have run.
        assertNotNull(failure.get());
        // A value starting with "failed" shows that onFailure, not onSuccess, was called.
        assertEquals(true, failure.get().startsWith("failed"));
    }
}
