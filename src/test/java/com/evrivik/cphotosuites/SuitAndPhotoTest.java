/*
 * Robolectric tests of the suit screen (Second) and the photo screen (Wallpaper): choosing a suit,
 * the blinking title, back navigation, and the gallery and camera results that lead to the editor.
 * Each test gets fresh instances of both activities, drives clicks or activity results through
 * Robolectric shadows and reads the class or action of the intent started last. Gallery picks
 * arrive as a content URI served by MediaProviderForTests or as a plain file URI; camera results
 * carry a bitmap in the "data" extra. The static Second.i1 and Wallpaper.image are read after each
 * action to see what the screens now show.
 */
package com.evrivik.cphotosuites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class SuitAndPhotoTest {
	Activity second = Robolectric.buildActivity(Second.class).setup().get();
	Activity wallpaper = Robolectric.buildActivity(Wallpaper.class).setup().get();

	/**
	 * Throws a NullPointerException if the activity started nothing.
	 */
	static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * A 4 by 4 PNG gives the decoding code a real image to read.
	 */
	static void writePicture(File file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void tappingASuitHoldsItsDressAndOpensThePhotoScreen() throws Exception {
		second.findViewById(R.id.imageView5).performClick();
		// getCreatedFromResId reports the resource the drawable came from, so tapping imageView5
		// must select dress5.
		assertEquals(R.drawable.dress5, shadowOf(Second.i1.getDrawable()).getCreatedFromResId());
		assertEquals(Wallpaper.class.getName(), started(second));
	}

	@Test
	public void theSuitTitleBlinksWithoutAWrongThreadError() throws Exception {
		// A one-element array lets the handler lambda store the failure, since lambdas may capture
		// only effectively final locals.
		Throwable[] failed = new Throwable[1];
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failed[0] = e);
		// Threads alive before the build are left out, so only threads started by the new Second
		// are awaited.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		View title = Robolectric.buildActivity(Second.class).setup().get().findViewById(R.id.scroll_text_id);
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Threads whose class is nested in Second are joined for up to five seconds each.
			if (!before.contains(thread) && thread.getClass().getEnclosingClass() == Second.class) {
				thread.join(5000);
			}
		}
		// Restores the default handler so later tests are unaffected.
		Thread.setDefaultUncaughtExceptionHandler(null);
		// Runs any work those threads posted to the main looper before failures are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(failed[0]);
		// The title's animation must repeat without end.
		assertEquals(Animation.INFINITE, title.getAnimation().getRepeatCount());
	}

	@Test
	public void backFromTheSuitScreenOpensThePhotoScreen() {
		second.onBackPressed();
		assertEquals(Wallpaper.class.getName(), started(second));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aPickedGalleryPhotoOpensTheEditor() throws Exception {
		// Installs the provider and returns the content URI given back as the pick.
		Uri picked = MediaProviderForTests.register();
		writePicture(MediaProviderForTests.picture);
		wallpaper.findViewById(R.id.suit_gal_id).performClick();
		IntentForResult pick = shadowOf(wallpaper).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// receiveResult finds the request code from the intent, so the code asserted here is the
		// one onActivityResult receives.
		assertEquals(1, pick.requestCode);
		shadowOf(wallpaper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
		// The picked picture must be decoded into the static Wallpaper.image before the editor
		// opens.
		assertNotNull(Wallpaper.image.getDrawable());
		assertEquals(MainActivity.class.getName(), started(wallpaper));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void aPickedFileUriThatTheResolverCannotQueryOpensTheEditor() throws Exception {
		// No provider is registered here, so the picked file URI has to be handled without a
		// resolver query result.
		File picked = File.createTempFile("picked", ".png");
		writePicture(picked);
		wallpaper.findViewById(R.id.suit_gal_id).performClick();
		IntentForResult pick = shadowOf(wallpaper).getNextStartedActivityForResult();
		Uri file = Uri.fromFile(picked);
		shadowOf(wallpaper).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
		assertEquals(MainActivity.class.getName(), started(wallpaper));
	}

	@Test
	public void aCancelledPickOpensNothing() {
		wallpaper.findViewById(R.id.suit_gal_id).performClick();
		IntentForResult pick = shadowOf(wallpaper).getNextStartedActivityForResult();
		// A cancelled result carries no data intent.
		shadowOf(wallpaper).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		// The pick stays the last activity started.
		assertEquals(Intent.ACTION_PICK, shadowOf(wallpaper).getNextStartedActivity().getAction());
	}

	@Test
	public void aCameraPhotoOpensTheEditor() {
		wallpaper.findViewById(R.id.suit_cam_id).performClick();
		IntentForResult capture = shadowOf(wallpaper).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		assertEquals(1888, capture.requestCode);
		Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		shadowOf(wallpaper).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		// assertSame requires the very bitmap from the extra to be shown.
		assertSame(photo, ((BitmapDrawable) Wallpaper.image.getDrawable()).getBitmap());
		assertEquals(MainActivity.class.getName(), started(wallpaper));
	}

	@Test
	public void backFromThePhotoScreenBringsHomeToTheFront() {
		wallpaper.onBackPressed();
		Intent home = shadowOf(wallpaper).getNextStartedActivity();
		assertEquals(HomePageSuits.class.getName(), home.getComponent().getClassName());
		// Masking isolates CLEAR_TOP, so other flags on the intent don't affect the check.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}
}
