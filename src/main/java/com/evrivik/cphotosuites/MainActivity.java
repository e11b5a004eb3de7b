/*
 * Editing screen that shows two pictures taken from earlier screens and saves what is on screen
 * for sharing. On creation it shows a StartApp ad when one loads, captures rendered bitmaps from
 * the static image views of Wallpaper and Second, so both of those must already be set, shows the
 * Second bitmap stretched in an image view and hands the Wallpaper bitmap to the multi-touch
 * canvas. Tapping the save layout renders the llf layout to a bitmap, keeps it in a static field,
 * writes it to a fixed file in a private app directory and opens Allshare. Back opens Wallpaper.
 */
package com.evrivik.cphotosuites;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.twodwarfs.multitouchtut.MultiTouchView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends Activity implements OnClickListener,
		OnTouchListener {
	private AlphaAnimation buttonClickeffect;
	MultiTouchView ll;
	Bitmap bmap, photo, bmap1, bitmap, bmp;
	public static FrameLayout llf;
	public static String fileNAME;
	public static int framePos = 0;

	// Float Variables defined for specifing the postion,height,width etc.
	float scaleWidth, scaleHeight;
	@SuppressWarnings("unused")
	int ml = 0;
	Intent intent = getIntent();
	int key = 0, keya = 0;
	LinearLayout saves_btn;
	LinearLayout visibleeffects;
	ImageView img;
	ImageView imageView;

	/**
	 * Static, so it stays reachable from other classes after this activity ends; it is overwritten
	 * on every save.
	 */
	public static Bitmap bitmaps;
	Animation zoomins;
	Animation zoomouts;
	Button noe, pic, menu, homes, fb, imge, what, share, neg, tg, we, bw;
	SeekBar seekbar;
	ImageButton frames, effects, effecta, effectb, effectc, effectd, save;
	GridView ga, shar, bg;
	Gallery framesgallery;

	private ProgressDialog progressDialog;
	Dialog e;
	ProgressDialog dialog1;
	SharedPreferences sp;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Content view
		setContentView(R.layout.activity_main);
		// Multi-touch view
		ll = (MultiTouchView) findViewById(R.id.canvas_view);

		
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		final StartAppAd startAppAd = new StartAppAd(this);

		startAppAd.loadAd(new AdEventListener() {
			@Override
			public void onReceiveAd(Ad arg0) {
				startAppAd.showAd();

			}

			@Override
			public void onFailedToReceiveAd(Ad arg0) {

			}
		});

		

		
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);

		// *************************************************************//
		// Bitmap image set from wallpaper classcast image 1 and 2
		// *************************************************************//

		Wallpaper.image.setDrawingCacheEnabled(true);
		// getDrawingCache renders the view's current content into a bitmap held by that view; it
		// can be null if the view has not been laid out with a size.
		bmap = Wallpaper.image.getDrawingCache();

		// The same capture for the picture from the Second screen, which becomes the fixed image
		// shown below.
		Second.i1.setDrawingCacheEnabled(true);
		bmap1 = Second.i1.getDrawingCache();

		// **********************************************//
		// get the hold of the button saving functionality
		// **********************************************//

		saves_btn = (LinearLayout) findViewById(R.id.saves_suits_id);
		saves_btn.setOnClickListener(this);

		// ****************************************************//
		// setting image details as per the overall layout
		// ****************************************************//

		img = (ImageView) findViewById(R.id.imageView1);
		// FIT_XY stretches the bitmap to fill the view exactly, ignoring its aspect ratio.
		img.setScaleType(ScaleType.FIT_XY);
		img.setImageBitmap(bmap1);

		// **********************************//
		// loading the animations
		// **********************************//

		zoomins = AnimationUtils.loadAnimation(this, R.xml.zoomin);
		zoomouts = AnimationUtils.loadAnimation(this, R.xml.zoomout);
		ll.setAnimation(zoomins);
		ll.setAnimation(zoomouts);
		
		
		

		
		// *****************************************************************************************//
		// 1. Multi touch class is initialized and bitmap of the second in the
		// setPinch widget is set
		// *****************************************************************************************//
		ll.setPinchWidget(bmap);

	}

	// ********************************************//
	// Handles the save button: captures the layout and opens the share screen
	// ********************************************//
	@Override
	public void onClick(View v) {

		// Every click fades first; the switch then acts only on the save layout, the one view
		// registered with this listener here.
		v.startAnimation(buttonClickeffect);

		switch (v.getId()) {
		case R.id.saves_suits_id:
			// For saving customized image as per above mentioned comments
			View content = findViewById(R.id.llf);
			// The drawing cache of the llf layout captures the canvas and the image view together,
			// as currently drawn.
			content.setDrawingCacheEnabled(true);
			bitmaps = content.getDrawingCache();

			// ********************************************//
			// Loading the content
			// ********************************************//

			progressDialog = ProgressDialog.show(
					MainActivity.this, "",
					"Loading...Please Wait");
			// A background thread closes the progress dialog after two seconds, whatever the file
			// write below takes; that write runs on the UI thread right after the dialog is shown.
			new Thread() {
				public void run() {
					try {
						sleep(2000);
					} catch (Exception e) {
						Log.e("tag", e.getMessage());
					}
					progressDialog.dismiss();
				}
			}.start();
			ContextWrapper cw = new ContextWrapper(
					getApplicationContext());

			// getDir creates the directory inside the app's private data area when needed, with an
			// app_ prefix on its name, so no storage permission is required.
			File directory = cw.getDir("imageDir",
					Context.MODE_PRIVATE);
			// A fixed name, so each save replaces the file from the previous one.
			File file = new File(directory, "image_suits.jpg");

			// ********************************//
			// Writing the captured image to the app's private directory
			// ********************************//
			{

				// The file is written on every save, so the share screen gets the latest picture.
				try {
					// createNewFile returns false when the file already exists; FileOutputStream
					// then truncates it, so old content is replaced rather than appended to.
					file.createNewFile();
					FileOutputStream ostream = new FileOutputStream(
							file);
					bitmaps.compress(Bitmap.CompressFormat.PNG, 10,
							ostream);
					ostream.close();
				} catch (IOException e1) {
					// A failed write is only logged, and Allshare is still opened afterwards.
					e1.printStackTrace();
				}
			}
			content.invalidate();
			// Redirecting intent to share suit class for further processing
			Intent i = new Intent(this, Allshare.class);
			// Started after the write has finished, so the file is complete when Allshare opens.
			startActivity(i);
			break;
		}
	}

	// ********************************//
	// Computes a reduced zoom value; the result is not used
	// ********************************//
	void ZoomOut(float zoom) {
		float n_zoom = (float) (zoom - 0.01);

	}
	@Override
	public void onBackPressed() {
		// Wallpaper is opened explicitly before the default back handling finishes this activity,
		// so back always leads to a new Wallpaper screen.
		Intent intent = new Intent(getApplicationContext(),
				Wallpaper.class);
		startActivity(intent);

		super.onBackPressed();
	}

	private String TAG = getClass().getSimpleName();

	
	private Matrix matrix = new Matrix();

	
	private Matrix savedMatrix = new Matrix();
	// ********************************//
	// Finger positions
	// ********************************//

	private PointF start = new PointF();
	private PointF mid = new PointF();
	

	float[] lastEvent = null;
	float d = 0f;
	float newRot = 0f;
	float oldDist = 1f;
	float zoom = 0;
	int m = 0;
	
	
	/**
	 * Returning false leaves the touch unconsumed, so the touched view's own handling still runs.
	 */
	@Override
	public boolean onTouch(View ll, MotionEvent event) {
		
		ll.getId();

		return false;
	}

}
