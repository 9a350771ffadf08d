/*
 * Opens the menu, taps its sixteenth row, starts the activity that tap asked for, and waits until
 * all four about images have a drawable.
 */
package com.wellador.munajatratibhaddad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import com.wellador.munajatratibhaddad.ui.MenuActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void tentangShowsTheFourAboutImages() {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
        RecyclerView list = Start.start(menu).findViewById(R.id.recyclerView);
        // Index 15 is the last of the sixteen rows, the "Tentang" entry.
        list.getChildAt(15).performClick();
        // Under Robolectric a click only records the intent, so the activity must be built from it
        // here.
        Activity about = Start.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        for (int id : new int[] {R.id.ttg1, R.id.ttg2, R.id.ttg3, R.id.ttg4}) {
            ImageView image = about.findViewById(id);
            // Images load asynchronously; idleUntil fails the test if one stays empty.
            Start.idleUntil(() -> image.getDrawable() != null);
        }
    }
}
