/*
 * Loads the picture stored as image_suits.jpg in the app's private imageDir, shows it, and on a
 * tap of the share button sends it to other apps as an image through a chooser. The bitmap decoded
 * in onCreate is kept in a field, so onClick shares that same bitmap rather than reading the file
 * again.
 */
package com.evrivik.cphotosuites;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

/**
 * Share screen: shows the picture that MainActivity saved to imageDir/image_suits.jpg and shares
 * it as an image through a chooser.
 */
public class Allshare extends Activity implements OnClickListener {
	private AlphaAnimation buttonClickeffect;
	ImageView modified_img;
	LinearLayout share_fin;
	Bitmap saved;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_allshare1);
		// Opacity goes from 1 to 0.2; onClick starts it on the tapped view as press feedback.
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);

		File directory = new ContextWrapper(getApplicationContext()).getDir("imageDir",
				MODE_PRIVATE);
		// If the file is absent or can't be decoded, decodeFile gives null and the view shows no
		// picture.
		saved = BitmapFactory.decodeFile(new File(directory, "image_suits.jpg").getPath());
		modified_img = (ImageView) findViewById(R.id.modifiedimage_id);
		modified_img.setImageBitmap(saved);

		share_fin = (LinearLayout) findViewById(R.id.share_suit_fin_id);
		share_fin.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		v.startAnimation(buttonClickeffect);
		// The media store copy gives a content URI that the receiving app can read.
		String path = MediaStore.Images.Media.insertImage(getContentResolver(), saved,
				"image_suits", null);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
		startActivity(Intent.createChooser(share, "share"));
	}
}
