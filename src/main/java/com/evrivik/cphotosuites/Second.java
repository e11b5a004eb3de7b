/*
 * Shows a grid of sixteen thumbnails, and tapping any one fades it, loads the matching dress
 * drawable into the shared static image view i1 and opens the Wallpaper screen. On creation it
 * starts the StartApp SDK and requests an ad that is shown as soon as it loads. It also sets a
 * custom font on the scrolling caption and starts its blink animation from a short background
 * thread. i1 is hidden and stretched to fit, and because it is static it keeps the last chosen
 * drawable for any code that reads Second.i1. Back also opens Wallpaper before the default back
 * handling runs.
 */
package com.evrivik.cphotosuites;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Second extends Activity{

	/**
	 * Loaded from R.anim.blink in onCreate and started on scroll_text_sec, always on the UI
	 * thread.
	 */
	Animation blinkanim;
	/**
	 * The sixteen thumbnails; each gets its own listener, and the listeners differ only in which
	 * dressN drawable they put into i1.
	 */
	ImageView m1,m2,m3,m4,m5,m6,m7,m8,m9,m10,m11,m12,m13,m14,m15,m16;
	/**
	 * Static, so the image can be reached through the class from outside this activity; it is made
	 * invisible in onCreate, so the drawable picked here is never shown on this screen.
	 */
	public static ImageView i1;
	
	Typeface face;
	
	
	/**
	 * One animation object from full to 20% opacity, shared by every thumbnail listener rather
	 * than created per click.
	 */
	private AlphaAnimation buttonClickeffect;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		    setContentView(R.layout.second);
		    
		    // Must run before the StartAppAd is built on the next line, because that ad uses the
		    // SDK set up here for this activity.
		    StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		    
		    // Declared final so the anonymous listener below can call showAd on the same object
		    // that loaded the ad.
		    final StartAppAd startAppAd = new StartAppAd(this);
	        // Load the ad
	        startAppAd.loadAd(new AdEventListener() {
	            @Override
	            public void onReceiveAd(Ad arg0) {
	            	// Shows the ad as soon as loading finishes, so it can appear over the grid at
	            	// any moment after onCreate returns.
	            	startAppAd.showAd();
	         	
	            }

	            @Override
	            public void onFailedToReceiveAd(Ad arg0) {
	            }
	        });		    
		    
		    buttonClickeffect=new AlphaAnimation(1F, 0.2F);
		   
		    // The field is declared after onCreate, which Java allows; it has to be assigned here
		    // before the font and the blink thread use it.
		    scroll_text_sec = (TextView)findViewById(R.id.scroll_text_id);
		    
		    // The same asset font file that Wallpaper applies to its labels.
		    face = Typeface.createFromAsset(getAssets(),"fonts/DroidSerif-BoldItalic.ttf");
		    scroll_text_sec.setTypeface(face);
		    
		    blinkanim = AnimationUtils.loadAnimation(this,R.anim.blink);
		    // The thread has the UI thread start the blink and then sleeps 500 ms. Nothing waits on
		    // that sleep, so it delays only the thread's own end, not the rest of onCreate.
		    Thread blinkThread = new Thread() {
		        
				@Override
		        public void run() {
					
		            try {
		                // startAnimation touches a view, so it is posted to the UI thread; the
		                // background thread itself never touches views.
		                runOnUiThread(new Runnable() {
		                    @Override
		                    public void run() {
		                        scroll_text_sec.startAnimation(blinkanim);
		                    }
		                });
		                sleep(500);
		            } catch (InterruptedException e) {
		                e.printStackTrace();
		                
		            }
		           
		            
		        }
		        
		    };
		    
		    blinkThread.start();
		    
		    // i1 is found before the listeners are set, since every listener writes its drawable
		    // into it.
		    i1=(ImageView) findViewById(R.id.galleryimage);
		    m1=(ImageView) findViewById(R.id.imageView1);
		    m2=(ImageView) findViewById(R.id.imageView2);
		    m3=(ImageView) findViewById(R.id.imageView3);
		    m4=(ImageView) findViewById(R.id.imageView4);
		    m5=(ImageView) findViewById(R.id.imageView5);
		    m6=(ImageView) findViewById(R.id.imageView6);
		    m7=(ImageView) findViewById(R.id.imageView7);
		    m8=(ImageView) findViewById(R.id.imageView8);
		    m9=(ImageView) findViewById(R.id.imageView9);
		    m10=(ImageView) findViewById(R.id.imageView10);
		    m11=(ImageView) findViewById(R.id.imageView11);
		    m12=(ImageView) findViewById(R.id.imageView12);
		    m13=(ImageView) findViewById(R.id.imageView13);
		    m14=(ImageView) findViewById(R.id.imageView14);
		    m15=(ImageView) findViewById(R.id.imageView15);
		    m16=(ImageView) findViewById(R.id.imageView16);
	
		    // FIT_XY stretches any drawable set later to fill the view's bounds, ignoring its
		    // aspect ratio.
		    i1.setVisibility(View.INVISIBLE);
		    i1.setScaleType(ScaleType.FIT_XY);
		    
		    //on clicking the images following effects to be shown
		    m1.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	// Fades the tapped thumbnail using the shared effect before the next screen
	            	// opens.
	            	v.startAnimation(buttonClickeffect); 
	            	 // Thumbnail mN maps to drawable dressN, so tapping m7 puts dress7 into i1
	            	 // before Wallpaper starts.
	            	 i1.setImageResource(R.drawable.dress1);    
	                 // The application context only names the package for the explicit target; the
	                 // activity is launched through this activity's startActivity.
	                 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	              
	            }
	        });		
		    m2.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress2);
	                 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });		
		    m3.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress3); 
	                 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });		
		    m4.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress4);  
	            	 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });	
		    m5.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress5);  
	            	 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });		
		    m6.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress6);  
	            	 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });		
		    m7.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress7);   
	            	 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });		
		    m8.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress8);
	            	 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });		
		    m9.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress9);  
	            	 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });		
		    m10.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress10);
	            	 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });		
		    m11.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress11);  
	                 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });		
		    m12.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress12);  
	               Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });		
		    m13.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress13); 
	                 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });		
		    m14.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress14);
	            	 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	            }
	        });	
		    m15.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress15); 
	            	 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	               
	            }
	        });		
		    // The last listener, same pattern as the others: m16 writes dress16 into i1 and opens
		    // Wallpaper.
		    m16.setOnClickListener(new OnClickListener(){
		    	 
	            @Override
	            public void onClick(View v) {
	            	v.startAnimation(buttonClickeffect); 
	            	 i1.setImageResource(R.drawable.dress16);  
	            	 Intent in = new Intent(getApplicationContext(),Wallpaper.class);
	                 startActivity(in);
	               
	            }
	        });		
		   
}

	TextView scroll_text_sec;
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(), Wallpaper.class);
		 startActivity(intent);
		super.onBackPressed();
	}

}
