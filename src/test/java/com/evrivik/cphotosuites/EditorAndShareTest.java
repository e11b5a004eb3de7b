/*
 * Robolectric tests that walk from the suit screen through the photo screen to the editor with a
 * real solid-colour photo, then check the composed picture, the saved JPEG and the share screen.
 * Helpers move between screens by building whatever activity the previous one started last, so
 * each step also checks where the app navigated. Native graphics mode makes drawing and decoding
 * produce real pixels, which assertPhotoUnderSuit samples at two fixed points.
 */
package com.evrivik.cphotosuites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorAndShareTest {
	/**
	 * JUnit makes a new instance for each test, so every test starts on a fresh suit screen.
	 */
	Activity second = Robolectric.buildActivity(Second.class).setup().get();

	/**
	 * Takes the intent the given activity started last, checks it targets the expected class and
	 * builds that class from it, so the new activity receives the same extras.
	 */
	static <T extends Activity> T open(Class<T> type, Activity from) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(type, next).setup().get();
	}

	/** Takes a photo of one plain colour on the photo screen, which opens the editor. */
	static MainActivity photograph(Activity wallpaper, int colour) {
		wallpaper.findViewById(R.id.suit_cam_id).performClick();
		// Answers the capture request as a camera app would, with a 40 by 160 bitmap of the given
		// colour in the "data" extra.
		IntentForResult capture = shadowOf(wallpaper).getNextStartedActivityForResult();
		Bitmap photo = Bitmap.createBitmap(40, 160, Bitmap.Config.ARGB_8888);
		photo.eraseColor(colour);
		shadowOf(wallpaper).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		return open(MainActivity.class, wallpaper);
	}

	/**
	 * Taps the imageView3 suit, which makes Second start Wallpaper, then photographs from that
	 * screen.
	 */
	MainActivity chooseSuitThenPhotograph(int colour) {
		second.findViewById(R.id.imageView3).performClick();
		return photograph(open(Wallpaper.class, second), colour);
	}

	/** The photo shows near the top, where the suit is transparent, and the suit at the bottom. */
	void assertPhotoUnderSuit(Bitmap picture, int photo) {
		// The suit colour is read from the bottom-centre pixel of dress3. The samples then sit one
		// fifth and nine tenths down the middle: for a 100 by 200 picture, (50, 40) must match the
		// photo and (50, 180) the suit.
		Bitmap dress = BitmapFactory.decodeResource(second.getResources(), R.drawable.dress3);
		int suit = dress.getPixel(dress.getWidth() / 2, dress.getHeight() - 1);
		assertNear(photo, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 5));
		assertNear(suit, picture.getPixel(picture.getWidth() / 2, picture.getHeight() * 9 / 10));
	}

	/**
	 * Checks blue, green and red (shifts 0, 8, 16) and ignores alpha; each must differ by less
	 * than 12. For example, expected 0xFF0000FF against actual 0xFF0508F4 passes with differences
	 * 11, 8 and 5.
	 */
	static void assertNear(int expected, int actual) {
		for (int shift = 0; shift < 24; shift += 8) {
			assertTrue(Integer.toHexString(actual), Math.abs((expected >> shift & 255) - (actual >> shift & 255)) < 12);
		}
	}

	@Test
	public void theEditorShowsThePhotoUnderTheChosenSuit() {
		MainActivity editor = chooseSuitThenPhotograph(Color.BLUE);
		View frame = editor.findViewById(R.id.llf);
		// Draws the whole frame view at its laid-out size, so the check sees the photo and suit as
		// the user would.
		Bitmap shown = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
		frame.draw(new Canvas(shown));
		assertPhotoUnderSuit(shown, Color.BLUE);
		assertTrue(editor.findViewById(R.id.canvas_view).getAnimation() instanceof ScaleAnimation);
	}

	@Test
	public void everySaveWritesTheFrameAsShownAndOpensTheShareScreen() {
		MainActivity editor = chooseSuitThenPhotograph(Color.BLUE);
		editor.findViewById(R.id.saves_suits_id).performClick();
		File saved = new File(editor.getDir("imageDir", Activity.MODE_PRIVATE), "image_suits.jpg");
		assertPhotoUnderSuit(BitmapFactory.decodeFile(saved.getPath()), Color.BLUE);
		// The save shows a progress dialog; only its message is checked.
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Loading...Please Wait", shadowOf(loading).getMessage());
		// Building Allshare also confirms that the save started the share screen.
		open(Allshare.class, editor);

		// Back from the editor opens the photo screen again; another photo, another save.
		editor.onBackPressed();
		// The second photo is green, so the next assertion proves the new save overwrote the same
		// file.
		MainActivity again = photograph(open(Wallpaper.class, editor), Color.GREEN);
		again.findViewById(R.id.saves_suits_id).performClick();
		assertPhotoUnderSuit(BitmapFactory.decodeFile(saved.getPath()), Color.GREEN);
	}

	@Test
	public void theShareScreenShowsTheSavedPictureAndSendsItAsAnImage() throws Exception {
		// Must come before the save and share, so insertImage in Allshare reaches this provider,
		// which records the returned URI and writes the picture bytes into its file.
		MediaProviderForTests.register();
		MainActivity editor = chooseSuitThenPhotograph(Color.BLUE);
		editor.findViewById(R.id.saves_suits_id).performClick();
		Activity share = open(Allshare.class, editor);
		ImageView shown = share.findViewById(R.id.modifiedimage_id);
		assertPhotoUnderSuit(((BitmapDrawable) shown.getDrawable()).getBitmap(), Color.BLUE);

		share.findViewById(R.id.share_suit_fin_id).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual send intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// The media provider stored the picture under the URI that it returned.
		assertEquals(MediaProviderForTests.inserted, send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertPhotoUnderSuit(BitmapFactory.decodeFile(MediaProviderForTests.picture.getPath()), Color.BLUE);
	}
}
