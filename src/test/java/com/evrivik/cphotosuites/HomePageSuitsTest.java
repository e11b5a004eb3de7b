/*
 * Robolectric tests of the home screen, reached through the launch intent that the package manager
 * resolves from the manifest. Each test gets a freshly launched home activity, taps a view and
 * inspects the intent it started last. Together they check where next, rate, share and recommended
 * apps lead, the instructions dialog, and the title font.
 */
package com.evrivik.cphotosuites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomePageSuitsTest {
	/**
	 * The rate and share tests compare against this exact store address.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=com.sa.cop.commando.suit.police.best";

	/** Starts the activity that the manifest names as the launcher, as the host does. */
	static Activity launch() {
		// Fails here if the manifest makes another activity the launcher.
		Intent start = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.evrivik.cphotosuites");
		assertEquals(HomePageSuits.class.getName(), start.getComponent().getClassName());
		// Building from the launch intent gives the activity the same action and categories as a
		// launcher start.
		return Robolectric.buildActivity(HomePageSuits.class, start).setup().get();
	}

	Activity home = launch();

	/**
	 * Returns the intent the home screen started last, or null if the click started none.
	 */
	Intent tap(int id) {
		home.findViewById(id).performClick();
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void startShowsTitleAndEntriesInTheBundledFont() {
		TextView title = home.findViewById(R.id.head_home_id);
		assertEquals("Commando Photo Suits", title.getText().toString());
		// A non-default font shows the bundled typeface was applied; each entry must then hold
		// that very Typeface object.
		assertNotSame(Typeface.DEFAULT, title.getTypeface());
		int[] entries = { R.id.text_s_id_1, R.id.text_s_id_2, R.id.text_s_id_3, R.id.text_s_id_4, R.id.text_s_id_5 };
		for (int id : entries) {
			TextView entry = home.findViewById(id);
			// isShown is true only when the view and all its ancestors are visible and attached.
			assertTrue(entry.isShown() && entry.getText().length() > 0);
			assertSame(title.getTypeface(), entry.getTypeface());
		}
		// The ad stand-in fails its load: the screen stays, and nothing else opens.
		assertFalse(home.isFinishing());
		// No started activity means loading the screen did not move elsewhere.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void nextOpensTheSuitScreen() {
		assertEquals(Second.class.getName(), tap(R.id.next_pg_id).getComponent().getClassName());
	}

	@Test
	public void instructionsShowInADialogThatOkCloses() {
		// The returned intent is ignored because the instructions open a dialog, not an activity.
		tap(R.id.instr_suits_id);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView text = dialog.findViewById(R.id.text_inst_id);
		assertTrue(text.getText().toString().contains("Select Image from Gallery or Camera"));
		// OK must dismiss the dialog.
		dialog.findViewById(R.id.button_ok_fram).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void rateOpensTheStorePage() {
		Intent rate = tap(R.id.rate_app_id);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());
	}

	@Test
	public void shareOffersTheTitleAndStoreLinkThroughAChooser() {
		Intent chooser = tap(R.id.share_app_id);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// The text is the title, a newline, then the store address.
		assertEquals("Commando Photo Suits\n" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void recommendedAppsListOpensTheStoreSearchOfTheTappedApp() {
		Intent open = tap(R.id.btn_recom_id);
		// Opening the list also finishes the home activity.
		assertTrue(home.isFinishing());
		Activity apps = Robolectric.buildActivity(RecommendedAppsActivity.class, open).setup().get();
		ListView list = apps.findViewById(R.id.listView1);
		assertEquals(RecommendedAppsActivity.APPS.length, list.getAdapter().getCount());
		// Row 1 is "Bubble Shooter"; its space becomes %20 in the search address.
		shadowOf(list).performItemClick(1);
		Intent view = shadowOf(apps).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/search?q=Bubble%20Shooter", view.getDataString());
	}
}
