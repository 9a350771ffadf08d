/*
 * Checks the launch path and the menu. The splash shows its cover and opens the menu after one
 * second, the menu shows the sixteen entries from ListMenuDrawer with their titles, and taps start
 * the reader or the about screen.
 */
package com.wellador.munajatratibhaddad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellador.munajatratibhaddad.ui.AboutActivity;
import com.wellador.munajatratibhaddad.ui.MenuActivity;
import com.wellador.munajatratibhaddad.ui.SplashActivity;
import com.wellador.munajatratibhaddad.ui.SwipeActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * The shadow application queues each started intent; getNextStartedActivity removes them
     * oldest first.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Test
    public void splashShowsCoverThenAfterOneSecondMenuListsTheSixteenEntries() {
        Activity splash = Start.launch();
        assertTrue(splash instanceof SplashActivity);
        ImageView cover = splash.findViewById(R.id.img);
        // The cover is loaded asynchronously, so the looper is run until a drawable appears.
        Start.idleUntil(() -> cover.getDrawable() != null);

        // Nothing starts at 900 ms but the menu has started by 1000 ms, so the splash delay lies
        // in (900, 1000] ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(app.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = app.getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself, so Back from the menu does not return to it.
        assertTrue(splash.isFinishing());

        RecyclerView list = Start.start(next).findViewById(R.id.recyclerView);
        List<MenuDrawer> menu = new ListMenuDrawer().getMenu();
        assertEquals("1 . Ratib Haddad Arab", menu.get(0).getTitle());
        assertEquals("Tentang", menu.get(15).getTitle());
        assertEquals(16, list.getChildCount());
        for (int i = 0; i < 16; i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.titleMenuDrawer);
            assertEquals(menu.get(i).getTitle(), title.getText().toString());
            // Only the last row, "Tentang", hides its img view. Rows 0 to 14 keep it visible.
            assertEquals(i == 15 ? View.GONE : View.VISIBLE, row.findViewById(R.id.img).getVisibility());
        }
    }

    @Test
    public void tapOpensReaderAtTheEntrysPositionAndTentangOpensAbout() {
        Intent menu = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class);
        RecyclerView list = Start.start(menu).findViewById(R.id.recyclerView);

        list.getChildAt(2).performClick();
        Intent reader = app.getNextStartedActivity();
        assertEquals(SwipeActivity.class.getName(), reader.getComponent().getClassName());
        // The third row (index 2) passes position 42, which the reader uses as its pager index.
        assertEquals(42, reader.getIntExtra("position", -1));

        list.getChildAt(15).performClick();
        // The reader's intent was already taken above, so the next one recorded is the about
        // screen's.
        assertEquals(AboutActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }
}
