package com.tortatix.movies.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.lang.reflect.InvocationTargetException;
import java.net.BindException;

/**
 * The phone stand-in (Robolectric hosts the app; this package does what a phone and its user do).
 * Entry point of build/phone.sh: starts the server stand-in in this process when it is on the class
 * path, then runs {@link PhoneSession} under Robolectric, which reads commands from standard input.
 */
public class Phone {

    /** The server stand-in's main class (stubs/server). */
    static final String SERVER_MAIN = "com.tortatix.movies.server.Server"; // TODO(lead): point at stubs/server's main class

    public static void main(String[] args) throws Exception {
        startServer();
        Result result = new JUnitCore().run(PhoneSession.class);
        for (Failure f : result.getFailures()) {
            System.out.println("[phone] stopped: " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs the server's main on a thread of its own and gives it two seconds to start listening. */
    static void startServer() throws InterruptedException {
        final Class<?> server;
        try {
            server = Class.forName(SERVER_MAIN);
        } catch (ClassNotFoundException e) {
            System.out.println("[phone] no server stand-in on the class path (" + SERVER_MAIN + ")");
            return;
        }
        Thread t = new Thread(() -> {
            try {
                server.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                System.out.println(c instanceof BindException ? "[phone] server already listening"
                        : "[phone] server failed: " + c);
            } catch (ReflectiveOperationException e) {
                System.out.println("[phone] server not started: " + e);
            }
        }, "server-main");
        t.setDaemon(true);
        t.start();
        t.join(2000);
    }
}
