package com.talvilio.vendors;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.talvilio.api.responses.LoginResponse;
import com.talvilio.database.SQLiteHelper;
import com.talvilio.stubs.ReplacementServers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against fresh replacement servers on this machine, or against those already up on
 * their ports, with the app under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {

    static {
        // Retrofit posts its callbacks to the main looper only on Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected ReplacementServers servers;

    @Before
    public void startServers() throws Exception {
        // Each test has a new application, as a new process would: no singleton keeps the last one's.
        for (Class<?> type : new Class<?>[]{SQLiteHelper.class, Picasso.class}) {
            java.lang.reflect.Field instance = type.getDeclaredField(type == Picasso.class ? "singleton" : "instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        try {
            servers = new ReplacementServers();
        } catch (java.net.BindException e) {
            // The README's servers are up on these ports: the app talks to them instead.
        }
        // Android starts the content provider that Picasso's AAR declares; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServers() {
        if (servers != null) {
            servers.stop();
        }
    }

    /** Runs the main looper until the condition holds, as replies come in from the servers. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper for this long of real time, so that replies still on their way come in. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Stores the seeded store as the logged-in user, as a login does. */
    protected static void logIn() {
        SQLiteHelper.getInstance(RuntimeEnvironment.getApplication())
                .addUser(new LoginResponse("", "1", "2", "harbourbakery", "Harbour Bakery", "", 1));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity that the given one started last, started in its turn. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + type.getSimpleName() + " to start", intent != null
                && intent.getComponent().getClassName().equals(type.getName()));
        return start(type, intent);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's screen at a phone's size into target/NAME.png. */
    protected static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            if (pass > 0) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
