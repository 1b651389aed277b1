/*
 * Drives the account screens under Robolectric against a fresh local ApiServer for each test.
 * These screens are the login dialog, the user centre and its lists, the profile and settings, and
 * the about page. Most tests first log in through the API as a seeded user by asking the server to
 * issue an SMS code and reading that code straight back from it. They then save the session so the
 * screens built next run as that user. await idles the main looper and sleeps until a condition
 * holds, while tapRow and tapText click bound rows and shown labels as a finger would. A test that
 * stops the server starts it again so the teardown stop has a running server.
 */
package com.dravovel.envmap.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.dravovel.envmap.EnvApplication;
import com.dravovel.envmap.R;
import com.dravovel.envmap.model.LoginResult;
import com.dravovel.envmap.network.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.login.LoginDialog;
import app.net.ApiClient;
import app.util.AppPrefs;
import envmap.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    private static final String PHONE = "13800000001";   // seeded user 2, nickname 绿水青山
    private ApiServer server;

    @Before
    public void startServer() throws IOException {
        server = new ApiServer();
        server.start();
        new AppPrefs(RuntimeEnvironment.getApplication()).setServerUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ApiService api() {
        return ApiClient.getInstance().getApi();
    }

    /**
     * Both calls block until their reply arrives. The code used is whatever the server issued for
     * PHONE just before, and the returned token and user become the app's session.
     */
    private void login() {
        api().smsCode(PHONE).blockingFirst();
        LoginResult r = api().login(PHONE, server.smsCode(PHONE)).blockingFirst().data;
        EnvApplication.instance.saveSession(r.token, r.user);
    }

    /**
     * Unlike FeedsTest.waitFor, each round runs only the main-looper tasks already due and does
     * not advance looper time. The condition is checked after idling, and the test fails once
     * about 10 s of wall time have passed.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    /**
     * Waits until the row at the position is bound. It then clicks the row itself when viewId is
     * 0, or else the child with that id inside the row.
     */
    static void tapRow(RecyclerView list, int position, int viewId) throws InterruptedException {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    @Test
    public void loginGateRefusesAWrongCodeThenLogsInAndOpensTheProfile() throws Exception {
        // The session is cleared so that tapping the avatar must raise the login dialog.
        EnvApplication.instance.saveSession(null, null);
        UserCenterActivity centre = Robolectric.setupActivity(UserCenterActivity.class);
        centre.fragment.getBinding().ivHeader.performClick();
        LoginDialog dialog = centre.fragment.getLoginGuard();
        assertTrue(dialog.isShowing());

        dialog.binding.phoneEdit.setText(PHONE);
        dialog.binding.sendCodeText.performClick();
        // Waits until the send request has ended, shown by the loading bar being gone, and the
        // server holds a code for the phone.
        await(() -> dialog.binding.loadingBar.getVisibility() == View.GONE && server.smsCode(PHONE) != null);
        String code = server.smsCode(PHONE);
        // Picks a code certain to differ from the real one: 111111 when the issued code is 000000,
        // and 000000 otherwise.
        dialog.binding.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        dialog.binding.loginText.performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code shows the error toast and keeps the dialog open for another try.
        assertTrue(dialog.isShowing());

        dialog.binding.codeEdit.setText(code);
        dialog.binding.loginText.performClick();
        // peek leaves the intent queued, so the next line can still take it.
        await(() -> shadowOf(centre).peekNextStartedActivity() != null);
        assertEquals(UserInfoActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertEquals("绿水青山", EnvApplication.instance.getUser().getNickname());
        assertEquals("绿水青山", centre.fragment.getBinding().tvUserName.getText().toString());
    }

    /** Whether the view is shown and starts inside its window (a list row may run past the bottom). */
    static boolean onScreen(View view) {
        // at[1] is the y of the view's top edge within the window. The view counts as on screen
        // when that top lies in [0, root height) and it has a height, even if its bottom is cut
        // off.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getHeight() > 0 && at[1] >= 0 && at[1] < view.getRootView().getHeight();
    }

    /** Whether Glide's request into the view has finished with its image (a failed one leaves the error image). */
    static boolean loaded(ImageView view) {
        // A new target over the view is used only to read the request Glide attached to it, and
        // null means no load was ever started into the view.
        Request request = new DrawableImageViewTarget(view).getRequest();
        return request != null && request.isComplete();
    }

    @Test
    public void theGuestsSeededCodeStillLogsInAfterAskingForACode() throws Exception {
        EnvApplication.instance.saveSession(null, null);
        UserCenterActivity centre = Robolectric.setupActivity(UserCenterActivity.class);
        centre.fragment.getBinding().ivHeader.performClick();
        LoginDialog dialog = centre.fragment.getLoginGuard();
        // This is the guest's phone. Asking for a new code must not stop its fixed code 123456
        // from working.
        dialog.binding.phoneEdit.setText("10000000000");
        dialog.binding.sendCodeText.performClick();   // "获取验证码"
        await(() -> dialog.binding.loadingBar.getVisibility() == View.GONE);

        dialog.binding.codeEdit.setText("123456");   // the code SplashActivity's guest login sends
        dialog.binding.loginText.performClick();
        await(() -> shadowOf(centre).peekNextStartedActivity() != null);
        assertEquals("游客", EnvApplication.instance.getUser().getNickname());
    }

    @Test
    public void myFavouritesAndMyLikesListTheirArticlesOnScreen() throws Exception {
        login();   // user 2 has liked article 1
        // These two favourites, together with user 2's seeded like of article 1, give 2 rows under
        // favourites and 1 under likes.
        api().saveFav(5, 1).blockingFirst();
        api().saveFav(8, 1).blockingFirst();
        UserCenterActivity centre = Robolectric.setupActivity(UserCenterActivity.class);
        tapRow(centre.fragment.getBinding().mineFavLike.rvFolder, 0, 0);   // "我的收藏"
        Intent intent = shadowOf(centre).getNextStartedActivity();
        assertEquals(MyFavLikeActivity.class.getName(), intent.getComponent().getClassName());

        MyFavLikeActivity favs = Robolectric.buildActivity(MyFavLikeActivity.class, intent).setup().get();
        // The wait is on child views as well as the adapter, so both rows have been laid out
        // before their positions are checked.
        await(() -> favs.adapter != null && favs.binding.rvList.getChildCount() == 2);
        // The screen opens on tab index 2, the tab the tapped tile led to.
        assertEquals(2, favs.binding.tabLayout.getCurrentTab());
        assertTrue(onScreen(favs.binding.tabLayout));
        assertTrue(onScreen(favs.binding.rvList.getChildAt(0)) && onScreen(favs.binding.rvList.getChildAt(1)));

        ((ViewGroup) favs.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();   // "点赞"
        await(() -> favs.adapter.getItemCount() == 1 && favs.binding.rvList.getChildCount() == 1);
        assertTrue(onScreen(favs.binding.rvList.getChildAt(0)));
        // This is checked after switching tabs, so 2 shows that switching did not add a second
        // swipe helper.
        assertEquals(2, favs.binding.rvList.getItemDecorationCount());   // the divider and the shown list's swipe helper
    }

    @Test
    public void aFavouriteOfACategoryWithNoDetailScreenOpensNothing() throws Exception {
        login();
        api().saveArticle(105, "活动预告", "活动预告", "", "", "", "", "").blockingFirst();
        // Fetches page 1 of category 105 with 10 per page, takes item 0 as the article just saved,
        // and favourites it.
        api().saveFav(api().newsAllList(105, 1, 10).blockingFirst().data.get(0).id, 1).blockingFirst();
        MyFavLikeActivity favs = Robolectric.buildActivity(MyFavLikeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFavLikeActivity.class).putExtra("comment_fav_like", 2)).setup().get();

        tapRow(favs.binding.rvList, 0, 0);
        // Null shows the tap started no activity.
        assertEquals(null, shadowOf(favs).getNextStartedActivity());
    }

    @Test
    public void myPostsTileListsTheUsersSnapshots() throws Exception {
        login();
        UserCenterActivity centre = Robolectric.setupActivity(UserCenterActivity.class);
        tapRow(centre.fragment.getBinding().minePublish.rvFolder, 0, 0);   // "我的发布"
        Intent intent = shadowOf(centre).getNextStartedActivity();
        assertEquals(MyPublish1Activity.class.getName(), intent.getComponent().getClassName());

        MyPublish1Activity mine = Robolectric.buildActivity(MyPublish1Activity.class, intent).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);   // seeded posts 5 and 6 (随手拍)
    }

    @Test
    public void deletingACommentRemovesItFromTheListAndTheServer() throws Exception {
        login();
        // Opened with comment_fav_like 0, and the list is expected to hold exactly one comment for
        // user 2.
        MyFavLikeActivity comments = Robolectric.buildActivity(MyFavLikeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFavLikeActivity.class).putExtra("comment_fav_like", 0)).setup().get();
        await(() -> comments.adapter != null);
        assertEquals(1, comments.adapter.getItemCount());

        // Clicks the row's tv_delete child rather than the row itself.
        tapRow(comments.binding.rvList, 0, R.id.tv_delete);
        await(() -> comments.adapter.getItemCount() == 0);
        // The server must also report no comments for the user once the delete is done.
        assertEquals(0, api().commentList().blockingFirst().data.size());
    }

    @Test
    public void editingTheNicknameUpdatesTheServerAndTheScreen() throws Exception {
        login();
        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        // The nickname row opens the input dialog, and its send button submits the new name.
        info.binding.layoutNickname.performClick();
        info.inputDialog.input.setText("碧水蓝天");
        info.inputDialog.sendButton.performClick();
        await(() -> "碧水蓝天".equals(EnvApplication.instance.getUser().getNickname()));
        assertEquals("碧水蓝天", info.binding.user.getNickname());
        assertEquals("陈静", info.binding.user.getName());   // fields not edited are kept
    }

    /** Taps the avatar row and answers the picker with a small picture, as a user picks one. */
    private static void pickAvatar(UserInfoActivity info) throws IOException {
        // An 8 by 8 PNG written into the app's cache dir gives the picker a real file URI to
        // return.
        File picture = new File(info.getCacheDir(), "me.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        info.binding.layoutAvatar.performClick();
        Intent picker = shadowOf(info).getNextStartedActivityForResult().intent;
        // The picker's request is answered with RESULT_OK and the file's URI as data.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void aPickedAvatarIsUploadedAndShownOnTheProfileAndTheUserCentre() throws Exception {
        login();
        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        pickAvatar(info);
        // The upload has finished once the stored avatar URL sits under this server's oss/img
        // path. The %2f is an encoded slash, so the key starts with 2/avatar_ for user 2.
        await(() -> EnvApplication.instance.getUser().getAvatar().startsWith(server.url() + "oss/img/2%2favatar_"));

        assertEquals(EnvApplication.instance.getUser().getAvatar(), info.binding.user.getAvatar());
        // Applies the binding now rather than on the next frame, so the new avatar's Glide request
        // starts in ivHeader.
        info.binding.executePendingBindings();
        await(() -> loaded(info.binding.ivHeader));
        // A user centre built after the upload must load the same avatar.
        UserCenterActivity centre = Robolectric.setupActivity(UserCenterActivity.class);
        await(() -> loaded(centre.fragment.getBinding().ivHeader));
    }

    @Test
    public void aFailedAvatarUploadHidesTheLoadingAndSaysSo() throws Exception {
        login();
        UserInfoActivity info = Robolectric.setupActivity(UserInfoActivity.class);
        // Stopped after the screen is built, so that only the upload request fails.
        server.stop();
        pickAvatar(info);

        await(() -> info.getString(R.string.upload_failed).equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog shown for the upload must be dismissed after the failure.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        server.start();   // running again for stopServer
    }

    @Test
    public void logoutClearsTheSessionAndHidesTheAccountActions() throws Exception {
        login();
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        tapText(setup.getWindow().getDecorView(), "退出登录");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(setup::isFinishing);

        // After logout the token is cleared and the user's role id is 0. A new settings screen
        // then hides both account actions.
        assertEquals("", new AppPrefs(setup).getToken());
        assertEquals(0, EnvApplication.instance.getUser().getRoleId());
        SetupActivity guest = Robolectric.setupActivity(SetupActivity.class);
        assertEquals(View.GONE, guest.binding.tvLogout.getVisibility());
        assertEquals(View.GONE, guest.binding.tvDelAccount.getVisibility());
    }

    @Test
    public void deletingTheAccountRemovesItAndReturnsToTheGuest() throws Exception {
        login();
        UserCenterActivity centre = Robolectric.setupActivity(UserCenterActivity.class);
        SetupActivity setup = Robolectric.setupActivity(SetupActivity.class);
        tapText(setup.getWindow().getDecorView(), "注销账号");
        // A handle on the first dialog lets the wait below tell the second dialog apart from it.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A second AlertDialog appearing means the delete has gone through, and by then the
        // session is already cleared.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != confirm);
        assertEquals(0, EnvApplication.instance.getUser().getRoleId());
        assertEquals("", new AppPrefs(setup).getToken());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> setup.isFinishing() && centre.isFinishing());   // every open screen closes
        // Logging in again with the same phone makes a new user, so the default nickname is
        // expected instead of the old one.
        login();   // the phone now signs up afresh
        assertEquals("用户0001", EnvApplication.instance.getUser().getNickname());
    }

    /** A tap on the shown text: the click goes to the nearest clickable view holding it. */
    public static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Uses the first match, and if nothing matches, get(0) throws IndexOutOfBoundsException.
        View view = found.get(0);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void aboutOpensTheServiceTermsAndPrivacyInTheWebDialog() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        tapText(about.getWindow().getDecorView(), "《用户协议》");
        assertTrue(about.waitDialog.isShowing());
        // The terms page loads into a WebView held as the first child of wbArticle.
        WebView web = (WebView) about.waitDialog.binding.wbArticle.getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("comm/contract/service"));
        // Closes the dialog. The privacy link then loads into the same WebView, which is why web
        // is read only once.
        about.waitDialog.binding.tvOk.performClick();
        tapText(about.getWindow().getDecorView(), "《隐私政策》");
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("comm/contract/secret"));
    }
}
