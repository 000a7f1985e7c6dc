package com.tortatix.movies.device;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import com.tortatix.movies.server.MovieServer;

import java.io.IOException;
import java.net.BindException;

/**
 * The phone stand-in (Robolectric hosts the app; this package does what a phone and its user do).
 * Entry point of build/phone.sh: starts the server stand-in in this process, then runs {@link PhoneSession} under Robolectric, which reads commands from standard input.
 */
public class Phone {

    public static void main(String[] args) throws Exception {
        startServer();
        Result result = new JUnitCore().run(PhoneSession.class);
        for (Failure f : result.getFailures()) {
            System.out.println("[phone] stopped: " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Starts the server stand-in (stubs/server) in this process, unless one already listens. */
    static void startServer() throws IOException {
        try {
            MovieServer.start(MovieServer.DEFAULT_PORT);
        } catch (BindException e) {
            System.out.println("[phone] server already listening");
        }
    }
}
