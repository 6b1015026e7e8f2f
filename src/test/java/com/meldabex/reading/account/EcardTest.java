/*
 * Drives the e-card screen from a card page on the My tab and checks its two display modes. The
 * level-two test edits the server state before logging in so that the current card belongs to
 * library 2. It then waits for the QR bitmap, decodes it with Screens.qr and checks the payload
 * prefix, clears the image and taps refresh to see it drawn again. The level-one test expects the
 * card number as plain text and as the whole QR payload, with the refresh control hidden.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.ui.activity.EcardActivity;
import com.meldabex.reading.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stub.server.State;
import stub.server.StubServer;

/** Job 9: the e-card from the card page: a card-number QR, or a dynamic QR from the server (level 2). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EcardTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
    }

    /**
     * Logs in, opens the card pager and waits for two pages: the one card plus the trailing add
     * page. It picks the page by its library title and taps its e-card link. The assert makes a
     * wrong navigation fail here, before an activity of the wrong type is built from the captured
     * intent.
     */
    private static EcardActivity open(String library) {
        MainActivity main = My.open("13800000001", "reader101");
        My.card(My.cards(main, 2), library).findViewById(R.id.text_e_card).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EcardActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(EcardActivity.class, next).setup().get();
    }

    @After
    public void settle() {
        My.settle();
    }

    @Test
    public void levelTwoLibraryShowsServerQr() {
        State.User ann = server.state().userByPhone("13800000001");
        State.UserLibrary card = server.state().cards(ann).get(0); // Ann's card moves to Hill Town (level 2)
        // The card and the user record both move to library 2, so the login reply makes this card
        // the current one.
        card.libraryId = 2L;
        card.cardNumber = "H123456";
        ann.libraryId = 2L;
        // Must run after the state edits, because the login inside open reads that state.
        EcardActivity ecard = open("Hill Town Library");
        assertEquals(View.GONE, ecard.findViewById(R.id.image_card).getVisibility());
        assertEquals(View.VISIBLE, ecard.findViewById(R.id.text_refresh).getVisibility());
        ImageView qr = ecard.findViewById(R.id.image_er_card);
        // The QR is drawn asynchronously, so decoding before a BitmapDrawable is set would read no
        // image.
        Screens.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        String text = Screens.qr(qr);
        // Only the prefix (card number, then library id 2, separated by "|") is fixed by this
        // test; the rest of the payload is not checked.
        assertTrue(text, text.startsWith("H123456|2|"));

        qr.setImageDrawable(null); // so the refreshed code is seen to be drawn anew
        ecard.findViewById(R.id.text_refresh).performClick();
        Screens.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertTrue(Screens.qr(qr).startsWith("H123456|2|"));
    }

    @Test
    public void levelOneLibraryShowsCardNumber() {
        EcardActivity ecard = open("River City Library");
        assertEquals("A0012345", ((TextView) ecard.findViewById(R.id.text_card_number)).getText().toString());
        assertEquals(View.VISIBLE, ecard.findViewById(R.id.image_card).getVisibility());
        // INVISIBLE rather than GONE, so the hidden refresh control still keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, ecard.findViewById(R.id.text_refresh).getVisibility());
        assertEquals("A0012345", Screens.qr(ecard.findViewById(R.id.image_er_card)));
    }
}
