/*
 * Helpers for tests that need the update check. start writes the lines to a temp file, serves them
 * with StoreServer on a free loopback port and points the JVM-wide play_store_root_web property at
 * it, so the last call wins for every later check.
 */
package com.lorsaria.secretcodes;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import store.StoreServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stubs/ store stand-in on a free port with the given data lines and points
 * ASyncCheck's play_store_root_web at it.
 */
public class StoreStandIn {

    public static HttpServer start(String... lines) throws IOException {
        Path data = Files.createTempFile("store", ".txt");
        Files.write(data, String.join("\n", lines).getBytes());
        HttpServer server = StoreServer.start(0, data);
        System.setProperty("play_store_root_web", "http://127.0.0.1:" + server.getAddress().getPort() + "/store/apps/details?id=");
        return server;
    }

    /** Runs the main looper until the background update check has answered, 10 s at most. */
    public static boolean idleUntil(BooleanSupplier answered) throws InterruptedException {
        for (int i = 0; i < 1000 && !answered.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Each round sleeps to let the background check progress, then runs whatever it has
            // posted to the main looper; after 1000 rounds false comes back.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answered.getAsBoolean();
    }
}
