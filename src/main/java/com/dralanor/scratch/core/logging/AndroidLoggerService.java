/*
 * Sends SCRATCH log calls to android.util.Log, picking the Log method that matches the level. The
 * overloads without a tag pass a null tag, and the one-argument form logs at DEBUG.
 */
package com.dralanor.scratch.core.logging;

import android.util.Log;

public class AndroidLoggerService implements SCRATCHLoggerService {
    @Override
    public void log(String message) {
        log(SCRATCHLogLevel.DEBUG, null, message);
    }

    @Override
    public void log(SCRATCHLogLevel level, String message) {
        log(level, null, message);
    }

    /**
     * Switching on the enum throws NullPointerException when level is null; a level not listed
     * here writes nothing.
     */
    @Override
    public void log(SCRATCHLogLevel level, String tag, String message) {
        switch (level) {
            case VERBOSE:
                Log.v(tag, message);
                break;
            case DEBUG:
                Log.d(tag, message);
                break;
            case INFO:
                Log.i(tag, message);
                break;
            case WARN:
                Log.w(tag, message);
                break;
            case ERROR:
                Log.e(tag, message);
                break;

        }
    }

    /**
     * Uses the same level routing as the three-argument form, passing the throwable on to Log.
     */
    @Override
    public void log(SCRATCHLogLevel level, String tag, String message, Throwable throwable) {
        switch (level) {
            case VERBOSE:
                Log.v(tag, message, throwable);
                break;
            case DEBUG:
                Log.d(tag, message, throwable);
                break;
            case INFO:
                Log.i(tag, message, throwable);
                break;
            case WARN:
                Log.w(tag, message, throwable);
                break;
            case ERROR:
                Log.e(tag, message, throwable);
                break;

        }
    }

}
