package com.renbeno.school;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.renbeno.school.util.AppController;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shared by the tests, which run in Robolectric's PAUSED looper mode against the stand-in portal
 * (started once for the run by portal.PortalListener):
 * <ul>
 * <li>{@link #idleUntil}: Volley and loopj answer on the main Looper, which the test thread runs;
 * {@link #idleUntilAnswered()} waits for every Volley request sent; {@link #passTimeUntil} lets the
 * looper's clock run too.
 * <li>{@link #resetPortal()}: reloads the portal's data file (call it in {@code @Before}, so what
 * one test sent does not reach the next); {@link #otpFor} reads the OTP the portal sent by SMS;
 * {@link #callPortal}, {@link #portalAnswer}, {@link #fetch} ask the portal as a client does,
 * {@link #portalTable} reads what it kept, {@link #feed} a user's messages, {@link #uploaded} finds
 * a file it serves.
 * <li>{@link #startApp()}: opens the app as its launcher does (SplachActivity, its 2 s, its routing)
 * and returns the screen it routes to; {@link #next} returns the screen an activity opened
 * ({@link #opened} tells whether it did), {@link #start} one the host starts, {@link #openTile} the
 * one a home tile opens; {@link #click} taps a view as a user does.
 * <li>{@link #login}: logs in with a mobile through LoginActivity and VerificationActivity and
 * returns the home screen ({@link #submitMobile}, {@link #submitCode} are its steps);
 * {@link #loginAsStudentInfo}: an admin opens the app as a student.
 * <li>{@link #texts} and {@link #dialogTexts()}: what a screen or the last dialog shows; {@link #text}
 * one TextView's text; {@link #row} a RecyclerView's row; {@link #find} a view by its type.
 * </ul>
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs what was posted to the main Looper until {@code done}, failing after 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no answer within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets time pass, 100 ms at a time, until {@code done}: what the app hands to other threads'
     * Handlers with a delay (Picasso's batches, the player's steps) waits for the looper's clock.
     */
    public static void passTimeUntil(BooleanSupplier done) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /**
     * Runs the main Looper until every request sent through the app's Volley queue so far has had
     * its answer handled (a screen's first requests, a Submit whose answer shows nothing ...).
     */
    public static void idleUntilAnswered() {
        try {
            Field field = RequestQueue.class.getDeclaredField("mCurrentRequests");
            field.setAccessible(true);
            Set<?> current = (Set<?>) field.get(AppController.getInstance().getRequestQueue());
            idleUntil(() -> {
                synchronized (current) {
                    return current.isEmpty();
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Asks the stand-in portal at that URL (any name the hosts file points here, http or https):
     * POSTs the JSON body, or GETs without one. Returns the answer's bytes.
     */
    public static byte[] fetch(String url, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return in.readAllBytes();
            }
        } catch (IOException e) {
            throw new AssertionError("stand-in portal: " + e, e);
        }
    }

    /** The stand-in portal's control {@code /_portal/<what>}: its answer. */
    private static String portal(String what) {
        return new String(fetch("http://localhost/_portal/" + what, null), StandardCharsets.UTF_8);
    }

    /**
     * Calls the portal's {@code ws_api_v2/<endpoint>} as a client of it does: POSTs the JSON body,
     * or GETs without one. Returns the answer.
     */
    public static String callPortal(String endpoint, String json) {
        return new String(fetch("http://localhost/ws_api_v2/" + endpoint, json), StandardCharsets.UTF_8);
    }

    /** {@link #callPortal}'s answer as a JSON object. */
    public static JSONObject portalAnswer(String endpoint, String json) {
        try {
            return new JSONObject(callPortal(endpoint, json));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** A top-level table of the portal's data as it stands (what it kept), through its {@code _data/<table>}. */
    public static JSONArray portalTable(String table) {
        try {
            return new JSONArray(callPortal("_data/" + table, null));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The messages the portal's feed holds for that user, newest first. */
    public static JSONArray feed(String userId) {
        return portalAnswer("get_student_messages?user_id=" + userId, null).optJSONArray("data");
    }

    /** A file the portal serves from its uploads (stubs/portal/files/uploads), beside its data file. */
    public static Path uploaded(String name) {
        return Paths.get(System.getProperty("portal.data")).resolveSibling("files/uploads/" + name);
    }

    /** The portal forgets every change and reloads its data file (stubs/portal/school.json). */
    public static void resetPortal() {
        portal("reset");
    }

    /** The OTP of the last SMS the portal sent to that mobile. */
    public static String otpFor(String mobile) {
        try {
            JSONArray outbox = new JSONArray(portal("outbox"));
            for (int i = outbox.length() - 1; i >= 0; i--) {
                if (outbox.getJSONObject(i).getString("mobile").equals(mobile)) {
                    return outbox.getJSONObject(i).getString("text").replaceAll("\\D*(\\d+).*", "$1");
                }
            }
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no SMS to " + mobile);
    }

    /** Opens the app from its launcher: see {@link #startApp(Intent)}. */
    public static Activity startApp() {
        return startApp(new Intent(Intent.ACTION_MAIN));
    }

    /**
     * Opens SplachActivity with that intent (as the system delivers it: addressed to
     * SplachActivity), waits for its requests and lets its 2 s pass; returns the screen it routed
     * to, or SplachActivity itself when it opened none (offline: its dialog shows).
     */
    public static Activity startApp(Intent intent) {
        // Android creates the manifest's providers as the app starts; Robolectric leaves them to the
        // test. Picasso.get() takes its context from its provider, FirebaseApp starts from its own.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.renbeno.school.com.squareup.picasso");
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.renbeno.school.firebaseinitprovider");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // a new start: what earlier screens asked to open no longer counts
        }
        intent.setClass(RuntimeEnvironment.getApplication(), SplachActivity.class);
        Activity splash = Robolectric.buildActivity(SplachActivity.class, intent).setup().get();
        idleUntilAnswered();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return opened(splash) == null ? splash : next(splash);
    }

    /**
     * The screen last asked to open and not opened yet (by {@code from} or, as Robolectric keeps
     * one list for the app, by any screen), or null; permission requests are skipped.
     */
    public static Intent opened(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
            intent = shadowOf(from).peekNextStartedActivity();
        }
        return intent;
    }

    /**
     * Waits until {@code from} opened a screen, starts that screen with its intent, and returns it
     * once its first requests were answered.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        idleUntil(() -> opened(from) != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the screen as the host does, with that intent (or, null, as the manifest declares it),
     * and returns it once its first requests were answered.
     */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T started = Robolectric.buildActivity(screen, intent).setup().get();
        idleUntilAnswered();
        return started;
    }

    /** On a home screen: swipes its tiles to that page, taps the tile and returns the screen it opens. */
    public static <T extends Activity> T openTile(Activity home, int page, int tile) {
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(page);
        click(home.findViewById(tile));
        return next(home);
    }

    /**
     * Taps the view. Half a second passes first, as between a user's taps: CommonBaseActivity
     * drops a click that follows the last one within 500 ms.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        view.performClick();
    }

    /**
     * Logs in as a user does: the app's start (logged out: LoginActivity), {@link #submitMobile},
     * then {@link #submitCode} with the OTP the portal sent. Returns the screen the app opens then
     * (HomeActivity as that mobile's first account: staff, else admin, else student).
     */
    public static <T extends Activity> T login(String mobile) {
        Activity login = startApp();
        submitMobile(login, mobile);
        Activity verification = next(login);
        submitCode(verification, otpFor(mobile));
        return next(verification);
    }

    /**
     * An admin opens the app as a student: logs in with the admin's mobile, swipes the home tiles
     * to the second page, taps "Student Info", enters the student's id and taps Verify. Returns the
     * screen the app opens then (HomeActivity as that student).
     */
    public static <T extends Activity> T loginAsStudentInfo(String adminMobile, String studentId) {
        Activity studentInfo = openTile(login(adminMobile), 1, R.id.assignments);
        submitCode(studentInfo, studentId);
        return next(studentInfo);
    }

    /** On LoginActivity: ticks the terms box, types the mobile, taps Submit; waits for the answer. */
    public static void submitMobile(Activity login, String mobile) {
        click(login.findViewById(R.id.checkBox1));
        ((TextView) login.findViewById(R.id.mobileNum)).setText(mobile);
        click(login.findViewById(R.id.btnSubmit));
        idleUntilAnswered();
    }

    /**
     * On VerificationActivity: types the code (the OTP, or in "Student Info" the student's id) and
     * taps Verify; waits for the answer.
     */
    public static void submitCode(Activity verification, String code) {
        ((TextView) verification.findViewById(R.id.verifyNum)).setText(code);
        click(verification.findViewById(R.id.btnVerify));
        idleUntilAnswered();
    }

    /** The text of the TextView of that id on the screen. */
    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the TextView of that id in the view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view of that type in the view or below it (depth first), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list's row at that position, scrolled into view (time passes until it is laid out). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        passTimeUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts a view shows, in layout order (an empty field shows its hint). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of the last dialog shown (title, message, buttons). */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shows");
        }
        return texts(dialog.getWindow().getDecorView());
    }
}
