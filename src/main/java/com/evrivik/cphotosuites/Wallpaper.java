/*
 * Lets the user choose a photo source: tapping the gallery section opens the system picker and
 * tapping the camera section opens the camera, both through startActivityForResult.
 * onActivityResult puts the returned image into the static, hidden ImageView image and then opens
 * MainActivity, so the image can be reached through Wallpaper.image. Back returns to HomePageSuits
 * with CLEAR_TOP and finishes this screen.
 */
package com.evrivik.cphotosuites;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppSDK;

public class Wallpaper extends Activity implements OnClickListener{
	/**
	 * Tells the camera result apart from the gallery request, which uses code 1.
	 */
	private static final int CAMERA_REQUEST = 1888;
	private AlphaAnimation buttonClickEffect;
	TextView select_text, gall_text, cam_text;
	Typeface face;
	Bitmap bmp; //for camera
	/**
	 * Static, so the picked image can be reached through the class from outside this activity.
	 */
	public static ImageView image;
	
	LinearLayout camera_suit, gallery_suit; //camera and gallery sections
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.middleactivity);
	
		buttonClickEffect = new AlphaAnimation(1F, 0.2F);// for listeners and animation effects
		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", false);
		
		select_text = (TextView)findViewById(R.id.headd_select_text_camgal_id);
		gall_text = (TextView)findViewById(R.id.text_gall_id);
		cam_text = (TextView)findViewById(R.id.text_cam_id);
		
		//making text using custom font style
		face=Typeface.createFromAsset(getAssets(),"fonts/DroidSerif-BoldItalic.ttf");
		select_text.setTypeface(face);
		gall_text.setTypeface(face);
		cam_text.setTypeface(face);
		
		gallery_suit = (LinearLayout)findViewById(R.id.suit_gal_id);
		camera_suit = (LinearLayout)findViewById(R.id.suit_cam_id);
		image = (ImageView)findViewById(R.id.image);
		// Hidden; it only carries the picked image on to later screens.
		image.setVisibility(View.INVISIBLE);
		//listeners for gallery and camera section
		camera_suit.setOnClickListener(this);
		gallery_suit.setOnClickListener(this);
		
		
	}

	@Override
	public void onClick(View v) {
		// Fades whichever section was tapped, then the view id chooses the source.
		v.startAnimation(buttonClickEffect);
		switch(v.getId()){
		
		//opening a gallery to pick the image
		case R.id.suit_gal_id:
			
		        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
		                           MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		         // Request code 1 is the value onActivityResult checks for the gallery branch.
		         startActivityForResult(pickPhoto , 1);
		    //open gallery and wait for the activity result
		break;
		
		//for camera
		case R.id.suit_cam_id:
			
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	        // Without an output URI, the camera returns a small bitmap in the result extras.
	        startActivityForResult(cameraIntent, CAMERA_REQUEST); 
			
	        //open camera and wait for the activity result
	break;	
		}
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultcode, Intent intent) {
		super.onActivityResult(requestCode, resultcode, intent);
		// Both checks must pass; a cancelled capture skips this block and does nothing else.
		if (requestCode == CAMERA_REQUEST && resultcode == RESULT_OK) 
        {              
		              // The "data" extra holds the captured bitmap as a Bitmap object.
		              bmp = (Bitmap) intent.getExtras().get("data");
		              image.setImageBitmap(bmp);
		             
			//go to main activity
			 Intent i=new Intent(Wallpaper.this,MainActivity.class);
	       	 startActivity(i);
        }
       
// A separate if rather than else; the codes 1888 and 1 can never both match.
if(requestCode ==  1)
          {
            // The intent is null when the picker is cancelled; that case and any result other than
            // OK go to the log.
            if (intent != null && resultcode == RESULT_OK)
                {
                 Uri selectedImage = intent.getData();
                  String[] filePathColumn = { MediaStore.Images.Media.DATA };
                  // Looks up the DATA column for the picked URI; the cursor is closed in finally
                  // even if reading fails.
                  Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                  if (cursor != null) {
                  try {
                  int columnIndex = cursor.getColumnIndex(filePathColumn[0]); 
                //index given to the col
                  if (cursor.moveToFirst() && columnIndex >= 0)
                  cursor.getString(columnIndex);
                  } finally {
                  cursor.close();
                  }
                  }
                  //show image in imageview
                 image.setImageURI(selectedImage);
                
                 //go to main activity
                 Intent i=new Intent(Wallpaper.this,MainActivity.class);
   	       	 		startActivity(i);
                 } 
         else{
                Log.d("Status:", "Photopicker canceled" ); 
           }
           }		 
		
		
	}
	
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(), HomePageSuits.class);
		// CLEAR_TOP removes any activities above an existing HomePageSuits in the stack, so Back
		// does not build up a chain of screens.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
		super.onBackPressed();
	}
}
