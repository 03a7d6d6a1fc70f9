package com.evsatia.joke;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evsatia.joke.utils.UserPrefs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** What the tests share: the backend stand-in, a stored user, and waiting for answers on the main thread. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in once and points the app's addresses at it (before AppConfig loads). */
    public static String backend() {
        try {
            return Backend.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stores a seeded user as a finished login leaves them (LoginActivity.saveLoginInfo). */
    public static void storeUser(String userId) {
        backend();
        Map<String, Object> u = Backend.first("users", "user_id", userId);
        UserPrefs.setToken("token-" + userId);
        UserPrefs.setUserId(userId);
        UserPrefs.setRole(Backend.s(u.get("role")));
        UserPrefs.setRoles(Backend.s(u.get("roles")));
        UserPrefs.setName(Backend.s(u.get("name")));
        UserPrefs.setZsname(Backend.s(u.get("zsname")));
        UserPrefs.setTelephone(Backend.s(u.get("phone")));
        UserPrefs.setVerificationState(Backend.s(u.get("state")));
    }

    /** Runs the main looper until the condition holds: requests answer from other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
