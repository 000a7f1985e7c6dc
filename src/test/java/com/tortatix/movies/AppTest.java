package com.tortatix.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.tortatix.movies.device.Device;
import com.tortatix.movies.http.AccountHttpUtils;
import com.tortatix.movies.http.HttpUtils;
import com.tortatix.movies.http.UpgradeHttpUtils;
import com.tortatix.movies.location.LocationUtil;
import com.tortatix.movies.server.MovieServer;
import com.tortatix.movies.ui.MainActivity;
import com.tortatix.movies.utils.BannerStatsUtils;
import com.tortatix.movies.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * A fresh install on the phone stand-in, against a fresh server stand-in: each test runs the app
 * as a user does, by the phone's commands, and reads the screens it prints.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected Application app;
    protected MovieServer server;
    protected Device phone;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private int screenStart;

    /** On a failure, what the phone showed. */
    @Rule
    public final TestWatcher dump = new TestWatcher() {
        @Override
        protected void failed(Throwable e, Description description) {
            System.out.println(log());
        }
    };

    @Before
    public void switchOn() throws Exception {
        // The app's singletons and the event bus outlive Robolectric's Application between tests.
        for (Class<?> c : new Class<?>[] {HttpUtils.class, AccountHttpUtils.class, UpgradeHttpUtils.class,
                LocationUtil.class, BannerStatsUtils.class, ToastUtils.class, MainActivity.class}) {
            ReflectionHelpers.setStaticField(c, "instance", null);
        }
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        app = RuntimeEnvironment.getApplication();
        server = startServer(Uri.parse(app.getString(R.string.server_base_url)).getPort());
        phone = new Device(app, new PrintStream(log, true, "UTF-8"));
    }

    /** The port is the app's setting; another test run on this machine may hold it for a while. */
    private static MovieServer startServer(int port) throws Exception {
        for (long end = System.currentTimeMillis() + 600_000; ; Thread.sleep(200)) {
            try {
                return MovieServer.start(port);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
        }
    }

    @After
    public void switchOff() {
        phone.close();
        server.stop();
        assertTrue(phone.crashes().isEmpty());
    }

    /** Starts the app from the launcher; returns the first screen. */
    protected String launch() {
        screenStart = log.size();
        phone.launch();
        return screen();
    }

    /** Runs the phone's commands; returns the screen printed after the last. */
    protected String run(String... commands) {
        for (String c : commands) {
            screenStart = log.size();
            phone.run(c);
        }
        return screen();
    }

    /** The last screen the phone printed. */
    protected String screen() {
        return new String(log.toByteArray(), screenStart, log.size() - screenStart, StandardCharsets.UTF_8);
    }

    /** Everything the phone printed in this test. */
    protected String log() {
        return new String(log.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs a command that has the server send an SMS; returns the code its SMS gateway printed. */
    protected String sms(String command) {
        PrintStream console = System.out;
        ByteArrayOutputStream gateway = new ByteArrayOutputStream();
        System.setOut(new PrintStream(gateway, true));
        try {
            run(command);
        } finally {
            System.setOut(console);
        }
        Matcher m = Pattern.compile("\\[SMS\\] to \\d+ \\(\\w+\\): (\\d+)").matcher(gateway.toString());
        assertTrue(gateway.toString(), m.find());
        return m.group(1);
    }

    protected void assertOn(Class<? extends Activity> screen) {
        assertEquals(screen, phone.top().getClass());
    }

    /** The seeded user signs in from the Me tab; home shows the Me tab after. */
    protected String signIn() {
        run("tap 我的", "tap 请登录", "type et_name 13800138000", "type et_password 123456");
        String after = run("tap btn_login");
        assertOn(MainActivity.class);
        return after;
    }

    /** First run: splash, a city, its first cinema, home (the upgrade offer declined). */
    protected String home() {
        launch();
        run("wait 3500", "tap 北京", "tap 北京星河影城");
        assertOn(MainActivity.class);
        return run("tap 取消");
    }
}
