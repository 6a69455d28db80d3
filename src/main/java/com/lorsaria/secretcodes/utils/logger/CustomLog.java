package com.lorsaria.secretcodes.utils.logger;

/**
 * CustomLog is a logging utility class. Logging is disabled, so every method is a no-op.
 */

public class CustomLog {

    /**
     * Callers still evaluate arguments, so building a message costs time though nothing is logged.
     */
    public static void verbose(String TAG, Object msg) {
    }

    public static void warning(String TAG, String msg) {
    }


    public static void debug(String TAG, Object value) {
    }

    public static void info(String TAG, String value) {
    }

    public static void error(String TAG, String value) {
    }

    /**
     * The throwable is dropped, never rethrown.
     */
    public static void error(String TAG, String value, Throwable t) {
    }
}
