/*
 * Shows the fixed APPS names in a one-line-per-row list and, when a row is tapped, opens a store
 * search web address built from that row's name.
 */
package com.evrivik.cphotosuites;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists recommended apps; tapping one opens the store's search for its name.
 */
public class RecommendedAppsActivity extends Activity {
	static final String[] APPS = { "Baby Wallpapers", "Bubble Shooter", "Puzzle Game",
			"Translater", "Stick Ninja", "Mirror" };
	ListView list;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recommended_apps);
		list = (ListView) findViewById(R.id.listView1);
		// List positions match APPS indices one to one, which the click handler relies on to look
		// up the tapped name.
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, APPS));
		list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Uri.encode percent-encodes spaces and other reserved characters, so position 1
				// gives a query ending in q=Bubble%20Shooter.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
						"https://play.google.com/store/search?q=" + Uri.encode(APPS[position]))));
			}
		});
	}
}
