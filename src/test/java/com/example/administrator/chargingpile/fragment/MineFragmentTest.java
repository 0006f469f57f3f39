/*
 * Drives MainActivity under Robolectric against a local ChargingServer, started before each test
 * on the port named in the charging.server property, the same property RetrofitNetClient reads for
 * its base URL. launch seeds the username and status preferences before building the activity, so
 * the fragment's first requests see them. Answers arrive from HTTP threads and are run by the main
 * looper, so waitFor advances that looper and sleeps until the expected view state appears.
 * Profile answers are counted through the SSSSSS log tag, which lets a test wait for answers that
 * change no view.
 */
package com.example.administrator.chargingpile.fragment;

import static android.content.Context.MODE_PRIVATE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import chargingserver.ChargingServer;

import com.example.administrator.chargingpile.R;
import com.example.administrator.chargingpile.activity.AddActivity;
import com.example.administrator.chargingpile.activity.ChangeMessageActivity;
import com.example.administrator.chargingpile.activity.ChangePasswordActivity;
import com.example.administrator.chargingpile.activity.ChargerecordActivity;
import com.example.administrator.chargingpile.activity.DeviceManagementActivity;
import com.example.administrator.chargingpile.activity.HelpOnlineActivity;
import com.example.administrator.chargingpile.activity.LandActivity;
import com.example.administrator.chargingpile.activity.MainActivity;
import com.example.administrator.chargingpile.activity.MyCollectionActivity;
import com.example.administrator.chargingpile.activity.NoticeActivity;
import com.example.administrator.chargingpile.activity.OperateActivity;
import com.example.administrator.chargingpile.activity.RankingListActivity;
import com.example.administrator.chargingpile.activity.RechargeActivity;
import com.example.administrator.chargingpile.activity.RechargeDetailsActivity;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** What the "mine" tab does, through the launcher, against the stub server in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Started fresh before each test and stopped after it, so no test sees another's server or
     * port.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Reuses the port of the address the app is pointed at, so the app's requests reach this
        // server; the property must be set, since URI.create rejects null.
        int port = URI.create(System.getProperty("charging.server")).getPort();
        // The path is relative, so the tests must run from the folder that holds stubs/.
        server = ChargingServer.start(Paths.get("stubs/charging-data.json"), port);
    }

    @After
    public void stopServer() {
        // A zero delay closes the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    /**
     * Both preference files are written with commit, which writes before returning, and only then
     * does setup run create, start and resume, so the fragment reads these values on its first
     * pass.
     */
    private static ActivityController<MainActivity> launch(String username, String status) {
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", MODE_PRIVATE)
                .edit().putString("username", username).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("person", MODE_PRIVATE)
                .edit().putString("status", status).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static MineFragment fragment(ActivityController<MainActivity> controller) {
        return (MineFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** Runs the main looper, its clock included, until the answer from the server shows. */
    private static void waitFor(BooleanSupplier shown) throws InterruptedException {
        // At most 200 rounds; with 20 ms of real sleep each, that is 4000 ms of sleep before the
        // final assertion gives up.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            // Moves the looper's clock forward as well as running posted tasks, so delayed posts
            // are reached too.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            // Real time passes so the HTTP threads can deliver their answers before the next
            // round.
            Thread.sleep(20);
        }
        // Checks once more, so a timeout fails here as a plain assertion.
        assertTrue(shown.getAsBoolean());
    }

    @Test
    public void launcherShowsMineFragmentBoundAndReleasesItOnClose() {
        ActivityController<MainActivity> controller = launch("zhangsan", "1");
        MineFragment fragment = fragment(controller);
        // The bound fields must be the very views of the inflated layout, with sv as the
        // fragment's root view.
        assertSame(fragment.getView(), fragment.sv);
        assertSame(fragment.getView().findViewById(R.id.iv_round), fragment.ivRound);
        assertSame(fragment.getView().findViewById(R.id.ll_5), fragment.ll5);

        // Destroying must release the binding, which leaves the bound fields null.
        controller.destroy();
        assertNull(fragment.ivRound);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileShowsNicknameAndOvalWhiteBorderedAvatar() throws Exception {
        MineFragment fragment = fragment(launch("zhangsan", "1"));
        // Waits for both the nickname and the image, since the image is fetched from the head
        // address after the profile arrives.
        waitFor(() -> "张三".contentEquals(fragment.name.getText()) && fragment.ivRound.getDrawable() != null);
        Bitmap avatar = ((RoundedDrawable) fragment.ivRound.getDrawable()).getSourceBitmap();
        int middle = avatar.getHeight() / 2;
        // Checks three pixels: the corner must be fully transparent, the pixel two in from the
        // left on the middle row white, and the centre the given opaque colour.
        assertEquals(0, Color.alpha(avatar.getPixel(0, 0)));
        assertEquals(Color.WHITE, avatar.getPixel(2, middle));
        assertEquals(0xFFE53935, avatar.getPixel(avatar.getWidth() / 2, middle));
    }

    @Test
    public void profileAnswerWithoutBodyOrAfterTheScreenClosedChangesNothing() throws Exception {
        // "nobody" has no profile in the data, so the server answers 404 and the fragment must
        // leave the name empty.
        MineFragment unknown = fragment(launch("nobody", "1"));
        // Each launch gives two profile answers, so the counts climb by two per launch: 2, then 4.
        waitFor(() -> profileAnswers() == 2);
        assertEquals("", unknown.name.getText().toString());

        ActivityController<MainActivity> closing = launch("zhangsan", "1");
        waitFor(() -> profileAnswers() == 4);
        // The answer to onResume's request waits in the main looper and runs after destroy.
        closing.pause().resume();
        // The looper is not run during the sleep, so the server's answer to the resumed request is
        // still queued when destroy comes.
        Thread.sleep(300);
        closing.destroy();
        // Running the looper after destroy delivers that fifth answer; the test passes only if
        // handling it on a closed screen throws nothing.
        waitFor(() -> profileAnswers() == 5);
    }

    /** The answers that reached onResponse, which logs each under "SSSSSS". */
    private static int profileAnswers() {
        // ShadowLog keeps every Log call of this test, across all its launches.
        return ShadowLog.getLogsForTag("SSSSSS").size();
    }

    @Test
    public void statusHidesTheOtherRolesRowsAndShowsItsOwnValues() throws Exception {
        // Status "0" gives the manager layout: the user rows are hidden and the rlTcdl logout row
        // is shown.
        MineFragment manager = fragment(launch("wangwu", "0"));
        waitFor(() -> "0.00".contentEquals(manager.tvSb.getText()));
        assertEquals("35", manager.tvGj.getText().toString());
        for (View row : new View[] {manager.llPt, manager.rlWdsc, manager.rlCdjl, manager.rlPhb, manager.ll4,
                manager.ll5, manager.view1, manager.view2}) {
            assertEquals(View.GONE, row.getVisibility());
        }
        assertEquals(View.VISIBLE, manager.rlTcdl.getVisibility());

        // A second launch in the same test builds a fresh activity; each block asserts only on its
        // own fragment.
        MineFragment user = fragment(launch("zhangsan", "1"));
        waitFor(() -> "120".contentEquals(user.tvIntegral.getText()));
        assertEquals("88.50", user.tvMoney.getText().toString());
        for (View row : new View[] {user.llSbgly, user.rlSbgl, user.rlSbgj, user.rlYyzk, user.rlTcdl}) {
            assertEquals(View.GONE, row.getVisibility());
        }
        assertEquals(View.VISIBLE, user.ll5.getVisibility());

        // A status other than 0 or 1 hides no row, so both roles' rows stay visible, and the money
        // field is not filled.
        MineFragment unknown = fragment(launch("zhangsan", "2"));
        waitFor(() -> "张三".contentEquals(unknown.name.getText()));
        for (View row : new View[] {unknown.llPt, unknown.llSbgly, unknown.rlTcdl, unknown.ll5, unknown.view1}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        assertEquals("", unknown.tvMoney.getText().toString());
    }

    @Test
    public void eachRowOpensItsScreen() {
        MainActivity activity = launch("zhangsan", "1").get();
        // rows[i] must open screens[i], so both arrays are kept in the same order.
        int[] rows = {R.id.rl_cz, R.id.rl_tj, R.id.rl_mmxg, R.id.rl_zlxg, R.id.rl_wdsc, R.id.rl_sbgl, R.id.rl_cdjl,
                R.id.rl_sbgj, R.id.rl_phb, R.id.rl_yyzk, R.id.rl_zxbz, R.id.rl_czmx};
        Class<?>[] screens = {RechargeActivity.class, AddActivity.class, ChangePasswordActivity.class,
                ChangeMessageActivity.class, MyCollectionActivity.class, DeviceManagementActivity.class,
                ChargerecordActivity.class, NoticeActivity.class, RankingListActivity.class, OperateActivity.class,
                HelpOnlineActivity.class, RechargeDetailsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // screen its own click opened.
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The rows take clicks again once the main looper has run.
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void bothLogoutRowsClearUserInfoOpenLandAndFinish() {
        // Both logout rows are checked, each on a freshly launched activity.
        for (int row : new int[] {R.id.rl_tcdl, R.id.rl_tcdlpt}) {
            MainActivity activity = launch("zhangsan", "1").get();
            activity.findViewById(row).performClick();
            // Logout empties userInfo entirely but keeps the status in person.
            assertTrue(activity.getSharedPreferences("userInfo", MODE_PRIVATE).getAll().isEmpty());
            assertEquals("1", activity.getSharedPreferences("person", MODE_PRIVATE).getString("status", null));
            assertEquals(LandActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The activity must have called finish, not just opened LandActivity.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void contactRowDialsTheServersNumberOrToastsWhenNoServerAnswers() throws Exception {
        ActivityController<MainActivity> controller = launch("zhangsan", "1");
        MainActivity activity = controller.get();
        // Waiting for both profile answers first keeps the count at 2 before the contact click.
        waitFor(() -> profileAnswers() == 2);
        activity.findViewById(R.id.rl_lxkf).performClick();
        // The number comes back from the callnumber request, so the dial intent is only started
        // after the looper runs that answer.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled address is "tel:" followed by the server's plain-text answer.
        assertEquals("tel:4008001234", dial.getDataString());

        // Clicking and then destroying leaves the click's answer to arrive on a closed screen; the
        // wait below keeps running the looper so it is handled.
        activity.findViewById(R.id.rl_lxkf).performClick();
        controller.destroy();
        waitFor(() -> profileAnswers() == 4);

        // With the server stopped, the request fails and the fragment must show its failure toast.
        server.stop(0);
        MainActivity offline = launch("zhangsan", "1").get();
        offline.findViewById(R.id.rl_lxkf).performClick();
        waitFor(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
