/*
 * Home screen activity: on creation it starts the StartApp SDK and shows an interstitial ad as
 * soon as one loads, then wires five tappable layouts to their actions. Each tap first fades the
 * tapped view with one shared alpha animation, then opens the Second activity, shows an
 * instructions dialog, opens an app store page, offers a share chooser with a text link, or moves
 * to RecommendedAppsActivity and closes this screen. The header and the five captions all use one
 * bold-italic serif font loaded from the assets folder.
 */
package com.evrivik.cphotosuites;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class HomePageSuits extends Activity {
	/**
	 * Shared by every button on this screen; it fades the tapped view from full opacity down to
	 * 20%.
	 */
	private AlphaAnimation buttonClickeffect;
	RelativeLayout select,inst_suit,rate_suitapp,share_suitapp,recomm_apps;
	TextView head_main_s,t1_hf,t2_hf,t3_hf,t4_hf,t5_hf;
	Typeface face;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page_suits);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		// Declared final so the anonymous listener below can call showAd on this same instance
		// once loading completes.
		final StartAppAd startAppAd = new StartAppAd(this);
		 
		startAppAd.loadAd(new AdEventListener()
		{
		    @Override
		    public void onReceiveAd(Ad arg0)
		    {
		       // The ad is shown straight away on load, so it appears over the home screen
		       // whenever loading succeeds.
		       startAppAd.showAd();
		    	
		    }
		    // A failed load is ignored, and the home screen stays usable without an ad.
		    @Override
		    public void onFailedToReceiveAd(Ad arg0)
		    {
		 
		    }
		});
		
		// Animation effect on buttons
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);

		// Homescreen Selections

		select = (RelativeLayout) findViewById(R.id.next_pg_id);
		inst_suit=(RelativeLayout)findViewById(R.id.instr_suits_id);
		rate_suitapp=(RelativeLayout)findViewById(R.id.rate_app_id);
		share_suitapp=(RelativeLayout)findViewById(R.id.share_app_id);
		recomm_apps=(RelativeLayout)findViewById(R.id.btn_recom_id);
		
		

		// Text set for hompage
		
		head_main_s=(TextView)findViewById(R.id.head_home_id);
		t1_hf=(TextView)findViewById(R.id.text_s_id_1);
		t2_hf=(TextView)findViewById(R.id.text_s_id_2);
		t3_hf=(TextView)findViewById(R.id.text_s_id_3);
		t4_hf=(TextView)findViewById(R.id.text_s_id_4);
		t5_hf=(TextView)findViewById(R.id.text_s_id_5);
		
		// Typeface for homescreen
		
		face = Typeface.createFromAsset(getAssets(),"fonts/DroidSerif-BoldItalic.ttf");
		head_main_s.setTypeface(face);
		t1_hf.setTypeface(face);
		t2_hf.setTypeface(face);
		t3_hf.setTypeface(face);
		t4_hf.setTypeface(face);
		t5_hf.setTypeface(face);
		
		// select
		
		select.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);

				// The application context is enough here because the intent names its target class
				// explicitly; this screen stays on the back stack underneath.
				Intent in = new Intent(getApplicationContext(), Second.class);
				startActivity(in);
			}
		});

		
		// About Suits
		
		
		inst_suit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				v.startAnimation(buttonClickeffect);
				// A new dialog is built on every tap, with the activity as its context because a
				// dialog needs an activity window to attach to.
				final Dialog dialog = new Dialog(HomePageSuits.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_pg_suits);
				TextView text_inst=(TextView)dialog.findViewById(R.id.text_inst_id);
				
				LinearLayout ok_inst = (LinearLayout) dialog.findViewById(R.id.button_ok_fram);
				// Bullet characters mark each instruction, and the leading blank lines push the
				// text down inside the dialog layout.
				text_inst.setText("\n\n\u2022 Select Image from Gallery or Camera\n\n\u2022 You can rotate, drag , zoom in, zoom out image to fit in suit perfectly. \n\n\u2022 Add Effects and text to the Image.\n\n\u2022 You can share the image with your Family and Friends.");
				dialog.dismiss();
				// The OK layout only closes the dialog; nothing is kept between taps.
				ok_inst.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
					}
				});
				dialog.show();
				
			}
		});
		
		// RATE SUITS
		rate_suitapp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				// ACTION_VIEW with a web store address lets the system pick a store app or a
				// browser to open it.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sa.cop.commando.suit.police.best"));
				startActivity(intent);
				
				
			}
		});
		
		// SHARE SUITS
		share_suitapp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				// A plain text share: the chooser lists every app that accepts text, with the
				// title and the store address in the body.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/*");
				share.putExtra(Intent.EXTRA_TITLE, "Commando Photo Suits");
				share.putExtra(Intent.EXTRA_TEXT, "Commando Photo Suits\nhttps://play.google.com/store/apps/details?id=com.sa.cop.commando.suit.police.best");
				startActivity(Intent.createChooser(share, "share"));
				
			}
		});
		
		//Recommended Apps
		
		recomm_apps.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
			    startActivity(new Intent(getApplicationContext(),
				RecommendedAppsActivity.class));
			    // finish() takes the home screen off the back stack, so backing out of the
			    // recommended apps screen does not return to this instance.
			    finish();
			}
		});
	}

	
	
	
	
}
