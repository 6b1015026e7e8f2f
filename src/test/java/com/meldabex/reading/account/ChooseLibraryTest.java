/*
 * Walks the library chooser and the bind screen for a user with no library. bindScreen logs in,
 * opens the province picker, picks the first province, city and library, then waits for the bind
 * form; fill types the card details and presses finish. One test binds a card and checks both the
 * saved library and the server's card record; the other sends refused details and checks that
 * nothing is bound.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.BindLibraryActivity;
import com.meldabex.reading.ui.activity.ChooseLibraryActivity;
import com.meldabex.reading.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;
import stub.server.StubServer;

/** Job 7: a reader without a library picks province, city and library, then binds a reader card. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLibraryTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    private static void tapRow(ListView list, int position) {
        // Waits until the row exists, since each list is filled from a server reply; the idle
        // afterwards runs whatever the click posted.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        shadowOf(list).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as user 102 (no library), chooses Eastland / River City / first library: the bind screen. */
    private static BindLibraryActivity bindScreen() {
        Intent next = shadowOf(Screens.logIn("13800000002", "reader102")).getNextStartedActivity();
        ChooseLibraryActivity choose = Robolectric.buildActivity(ChooseLibraryActivity.class, next).setup().get();
        // Uses tap rather than performClick, so the test also fails if the province row is hidden
        // or off screen at 1080x1920.
        Screens.tap(choose.findViewById(R.id.layout_choose_province));
        ListView areas = choose.findViewById(R.id.list_city);
        tapRow(areas, 0);
        // The list first shows provinces and then cities, so the second click at row 0 chooses the
        // city.
        tapRow(areas, 0);
        assertEquals("River City", ((android.widget.TextView) choose.findViewById(R.id.text_choose_city)).getText().toString());
        ListView libraries = choose.findViewById(R.id.list_library);
        Screens.waitFor(() -> libraries.getAdapter() != null && libraries.getAdapter().getCount() == 2);
        tapRow(libraries, 0);
        Intent bind = shadowOf(choose).getNextStartedActivity();
        assertEquals(BindLibraryActivity.class.getName(), bind.getComponent().getClassName());
        BindLibraryActivity screen = Robolectric.buildActivity(BindLibraryActivity.class, bind).setup().get();
        View nameRow = screen.findViewById(R.id.layout_print_name);
        // The name row only becomes visible after the library's settings arrive, so the test waits
        // before checking which fields show.
        Screens.waitFor(() -> nameRow.getVisibility() == View.VISIBLE); // library 1 checks the name
        assertTrue(screen.findViewById(R.id.edit_name).isShown());
        assertTrue(!screen.findViewById(R.id.edit_card_id).isShown()); // but not the ID number
        return screen;
    }

    private static void fill(BindLibraryActivity screen, String card, String pass, String name) {
        ((EditText) screen.findViewById(R.id.edit_card_number)).setText(card);
        ((EditText) screen.findViewById(R.id.edit_card_pass)).setText(pass);
        ((EditText) screen.findViewById(R.id.edit_name)).setText(name);
        // Idles so that anything the text changes posted runs before finish is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.text_finish).performClick();
    }

    @After
    public void settle() {
        My.settle();
    }

    @Test
    public void chooseLibraryAndBindCard() {
        BindLibraryActivity screen = bindScreen();
        fill(screen, "A0012346", "card102", "Ben Newcomer");
        Screens.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1L, (long) MainApplication.getInstance().getLibrary().getId());
        State.User ben = server.state().userByPhone("13800000002");
        assertEquals("A0012346", server.state().card(ben, server.state().library(1L)).cardNumber);
    }

    @Test
    public void refusedCardDetails() {
        BindLibraryActivity screen = bindScreen();
        // An empty name is refused by the screen itself, so its toast is checked at once; the two
        // later cases need a server reply and are waited for.
        fill(screen, "A0012346", "card102", "");
        assertEquals(screen.getString(R.string.name_err), ShadowToast.getTextOfLatestToast());
        fill(screen, "A0012346", "wrong", "Ben Newcomer");
        Screens.waitFor(() -> "wrong card password".equals(ShadowToast.getTextOfLatestToast()));
        fill(screen, "A0012346", "card102", "Someone Else");
        Screens.waitFor(() -> "the name does not match the card".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // After all three refusals no screen has started and the server holds no card for this
        // user.
        assertTrue(server.state().cards(server.state().userByPhone("13800000002")).isEmpty());
    }
}
