package com.wellador.munajatratibhaddad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, the host that stands in for the phone: the manifest's launcher
 * activity first, then, once the splash's second has passed, the screen it opened, whose activity
 * and texts are printed. The README's start command runs it; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The manifest's MAIN/LAUNCHER activity, started as a phone's launcher starts it. */
    static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The activity that an intent names, created, started and resumed with that intent. */
    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done holds, while background work (Glide, the PDF copy) ends. */
    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
        }
        Assert.assertTrue(done.getAsBoolean());
    }

    @Test
    public void start() {
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity screen = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        System.out.println(screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
