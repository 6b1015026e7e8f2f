/*
 * Checks binding through a web page. @Before makes library 3 in this test's fresh server state use
 * a binding page, and openBindingPage walks login and the library chooser to that page. callBridge
 * plays the page's script by calling the screen's "android" JavaScript interface through
 * reflection. The first test binds a card; the second shows that bridge calls are ignored until
 * the binding page itself has finished loading, and that a failure then closes the screen.
 */
package com.meldabex.reading.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.meldabex.reading.R;
import com.meldabex.reading.Screens;
import com.meldabex.reading.application.MainApplication;
import com.meldabex.reading.ui.activity.BindLibraryWebActivity;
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

/** Job 7, web binding: a library with isWebBinding=1 binds the card on its own page, which calls android.bindSuccess. */
@RunWith(RobolectricTestRunner.class)
public class BindLibraryWebTest {
    private StubServer server;

    @Before
    public void server() {
        server = Screens.server();
        // The state is changed after server() returns, so the change holds only for this test's
        // server.
        State.Library college = server.state().library(3L);
        college.isWebBinding = 1;
        college.webBindingUrl = "http://library.example:" + Screens.PORT + "/bind";
    }

    private BindLibraryWebActivity web;
    private android.webkit.WebView view;

    /** User 102 chooses Eastland / River City / the college library: its binding page opens. */
    private String openBindingPage() {
        Intent next = shadowOf(Screens.logIn("13800000002", "reader102")).getNextStartedActivity();
        ChooseLibraryActivity choose = Robolectric.buildActivity(ChooseLibraryActivity.class, next).setup().get();
        ListView areas = choose.findViewById(R.id.list_city);
        // Two clicks on row 0: the same list shows provinces first and then that province's
        // cities, so the second click picks the city.
        Screens.waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 0);
        shadowOf(areas).performItemClick(0);
        shadowOf(areas).performItemClick(0);
        ListView libraries = choose.findViewById(R.id.list_library);
        // Waits for exactly two libraries so the click at position 1 lands on the second one.
        Screens.waitFor(() -> libraries.getAdapter() != null && libraries.getAdapter().getCount() == 2);
        shadowOf(libraries).performItemClick(1); // River City College Library
        Intent toWeb = shadowOf(choose).getNextStartedActivity();
        assertEquals(BindLibraryWebActivity.class.getName(), toWeb.getComponent().getClassName());
        web = Robolectric.buildActivity(BindLibraryWebActivity.class, toWeb).setup().get();
        // The layout holds a com.tencent.smtt WebView; getView gives the Android WebView that
        // Robolectric shadows, where the loaded URL and the JavaScript interface are recorded.
        view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.web_view)).getView();
        return shadowOf(view).getLastLoadedUrl();
    }

    /** What the page's script does: window.android.NAME(arg). */
    private void callBridge(String name, String arg) throws Exception {
        Object bridge = shadowOf(view).getJavascriptInterface("android");
        // getMethod finds only public methods, and setAccessible is still needed because the
        // bridge's class is not public.
        java.lang.reflect.Method m = bridge.getClass().getMethod(name, String.class);
        m.setAccessible(true); // the class is private to the screen
        m.invoke(bridge, arg);
    }

    @After
    public void settle() {
        My.settle();
    }

    @Test
    public void webPageBindsTheCard() throws Exception {
        String url = openBindingPage();
        State.User ben = server.state().userByPhone("13800000002");
        // The page URL carries the user id, the library id and the user's token from the server
        // state.
        assertEquals("http://library.example:" + Screens.PORT + "/bind?userId=" + ben.id + "&libraryId=3&token=" + ben.token, url);
        // Robolectric loads no page, so onPageFinished is called by hand to stand for the binding
        // page having loaded.
        shadowOf(view).getWebViewClient().onPageFinished(view, url);

        // The card goes into the server state before bindSuccess, so whatever the screen asks the
        // server after the call already finds it.
        State.UserLibrary card = new State.UserLibrary(); // what the library's page does on the server
        card.id = server.state().newId();
        card.userId = ben.id;
        card.libraryId = 3L;
        card.cardNumber = "C12345678";
        card.status = 1;
        server.state().userLibraries.add(card);
        callBridge("bindSuccess", "3");
        Screens.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3L, (long) MainApplication.getInstance().getLibrary().getId());
        assertTrue(MainApplication.getInstance().getUserLibrary() != null);
    }

    @Test
    public void otherPagesAreIgnoredAndAFailureCloses() throws Exception {
        String url = openBindingPage();
        // A finished load of some other URL must not enable the bridge, so both calls below have
        // no visible effect.
        shadowOf(view).getWebViewClient().onPageFinished(view, "http://share.example/elsewhere.html");
        callBridge("bindSuccess", "3");
        callBridge("bindFail", "card unknown");
        Screens.waitFor(() -> true);
        assertNull(shadowOf(web).getNextStartedActivity());
        assertFalse(web.isFinishing());

        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        callBridge("bindFail", "card unknown");
        // The toast joins the bind_err string with the message the page passed, and the failure
        // leaves no library saved.
        assertEquals(web.getString(R.string.bind_err) + "card unknown", ShadowToast.getTextOfLatestToast());
        assertTrue(web.isFinishing());
        assertNull(MainApplication.getInstance().getLibrary());
    }
}
