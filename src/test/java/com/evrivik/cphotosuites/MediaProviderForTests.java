/*
 * Answers for the MediaStore authority in Robolectric with a single temporary file: any query
 * returns that file's path in one row, any open reads or writes that file, and an insert only
 * records and returns a fixed child URI. register must run before the code under test touches the
 * media store, since it creates the file and installs the provider; the file and the inserted URI
 * are static so tests can read back what was stored.
 */
package com.evrivik.cphotosuites;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

import org.robolectric.Robolectric;

/**
 * The host's media provider, which Robolectric lacks: one picture, kept in a file, that a pick
 * reads and an insert writes.
 */
public class MediaProviderForTests extends ContentProvider {
	static File picture;
	static Uri inserted;

	static Uri register() throws IOException {
		picture = File.createTempFile("media", ".img");
		Robolectric.setupContentProvider(MediaProviderForTests.class, MediaStore.AUTHORITY);
		// Returns EXTERNAL_CONTENT_URI/7, which tests hand back as a picked image; queries on it
		// get the file path.
		return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		// The row holds one value, and addRow rejects a row whose length differs from the column
		// count, so the projection must name exactly one column.
		MatrixCursor cursor = new MatrixCursor(projection);
		cursor.addRow(new Object[] { picture.getPath() });
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The values are ignored; an insert into EXTERNAL_CONTENT_URI returns and records
		// EXTERNAL_CONTENT_URI/8.
		inserted = Uri.withAppendedPath(uri, "8");
		return inserted;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
		// Every URI maps to the same file, so writing after an insert replaces what a pick would
		// read.
		return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 1;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}
}
