/*
 * Drives CustomDialogue under Robolectric the way a host app does: show_dialogue starts it from a
 * host activity, and the tests then read its views, click them and check which link the next
 * started activity carries and whether the dialogue finishes. Robolectric records started
 * activities instead of launching them, so each test builds the dialogue itself from the recorded
 * intent. The header test writes a real PNG to a temp file so the header download has an image to
 * decode through a file URI.
 */
package com.melrarex.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrarex.library.Activities.CustomDialogue;
import com.melrarex.library.Static.AppData;
import com.melrarex.library.models.RatingDialogueModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogueTest {

    private final Application application = RuntimeEnvironment.getApplication();

    /** Launches the dialogue the way an app does: show_dialogue from a host activity. */
    private CustomDialogue show(RatingDialogueModel model) {
        // setup() takes the host through create, start and resume, so it is a live activity that
        // show_dialogue can start from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDialogue.show_dialogue(host, model);
        // The intent is checked to target CustomDialogue and is then reused, extras and all, to
        // build the dialogue activity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CustomDialogue.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CustomDialogue.class, intent).setup().get();
    }

    private RatingDialogueModel model(String uri) {
        // Matching the assertions below, the second text is the message, the fourth labels the
        // cancel button and the fifth the rate button; the title is not checked.
        return new RatingDialogueModel(uri, "Enjoying it?", "Title", "Later", "Rate now");
    }

    private String click(CustomDialogue dialogue, int id) {
        dialogue.findViewById(id).performClick();
        Intent next = shadowOf(dialogue).getNextStartedActivity();
        // Gives the data URI of whatever the click started, or null when it started nothing, as No
        // Thanks does.
        return next == null ? null : next.getDataString();
    }

    @Test
    public void showDialogueShowsTheModelsTexts() {
        CustomDialogue dialogue = show(model(null));
        assertEquals("Enjoying it?", ((TextView) dialogue.findViewById(R.id.dialog_text)).getText().toString());
        assertEquals("Rate now", ((TextView) dialogue.findViewById(R.id.positive_button)).getText().toString());
        assertEquals("Later", ((TextView) dialogue.findViewById(R.id.cancel_button)).getText().toString());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A null host or a null model must not throw, and the null model must start nothing on the
        // host.
        CustomDialogue.show_dialogue(null, model(null));
        CustomDialogue.show_dialogue(host, null);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void rateOpensTheStoreAndFinishes() {
        // shouldDestory is static and outlives each test, so it is reset first to make the
        // assertFalse below prove that the Rate click cleared it.
        AppData.shouldDestory = true;
        CustomDialogue dialogue = show(model(""));
        assertEquals("market://details?id=" + application.getPackageName(), click(dialogue, R.id.positive_button));
        assertFalse(AppData.shouldDestory);
        assertTrue(dialogue.isFinishing());

        dialogue = show(model("https://example.org/rate"));
        assertEquals("https://example.org/rate", click(dialogue, R.id.positive_button));
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(browser, filter);
        CustomDialogue dialogue = show(model(null));
        // Turned on after show, so launching the dialogue is unaffected; from here an unresolved
        // intent throws, which forces Rate onto the web store link.
        shadowOf(application).checkActivities(true);

        assertEquals("https://play.google.com/store/apps/details?id=" + application.getPackageName(),
                click(dialogue, R.id.positive_button));
        assertTrue(dialogue.isFinishing());
    }

    @Test
    public void noThanksFinishes() {
        CustomDialogue dialogue = show(model(null));
        assertNull(click(dialogue, R.id.cancel_button));
        assertTrue(dialogue.isFinishing());
    }

    @Test
    public void moreAppsOpensItsLinkOrIsInvisible() {
        // Without more_apps the link is INVISIBLE, keeping its space in the layout, whereas a
        // missing header image uses GONE.
        assertEquals(View.INVISIBLE, show(model(null)).findViewById(R.id.more_apps).getVisibility());

        RatingDialogueModel model = model(null);
        model.more_apps = "https://example.org/apps";
        CustomDialogue dialogue = show(model);
        assertEquals(View.VISIBLE, dialogue.findViewById(R.id.more_apps).getVisibility());
        assertEquals("https://example.org/apps", click(dialogue, R.id.more_apps));
    }

    @Test
    public void headerShowsTheDownloadedImageAndOpensItsLink() throws Exception {
        assertEquals(View.GONE, show(model(null)).findViewById(R.id.header_container).getVisibility());

        File png = File.createTempFile("header", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 7x3 bitmap gives a width that the placeholder cannot have, so the width check
            // proves the download arrived.
            Bitmap.createBitmap(7, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The download runs on the calling thread; its result still arrives through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        RatingDialogueModel model = model(null);
        model.header_image = png.toURI().toString();
        model.header_url = "https://example.org/header";
        CustomDialogue dialogue = show(model);
        // Runs the result queued on the main looper, so the header is set before it is read.
        ShadowLooper.idleMainLooper();
        ImageView header = dialogue.findViewById(R.id.header);
        assertEquals(7, ((BitmapDrawable) header.getDrawable()).getBitmap().getWidth());
        // The click goes to header_container, not the ImageView, and must open header_url.
        assertEquals("https://example.org/header", click(dialogue, R.id.header_container));

        // A failed download leaves the placeholder in place.
        model.header_image = new File(png.getParent(), "missing.png").toURI().toString();
        dialogue = show(model);
        ShadowLooper.idleMainLooper();
        // A ColorDrawable shows the placeholder stayed, since no bitmap reached the ImageView.
        assertTrue(((ImageView) dialogue.findViewById(R.id.header)).getDrawable() instanceof ColorDrawable);
    }

}
