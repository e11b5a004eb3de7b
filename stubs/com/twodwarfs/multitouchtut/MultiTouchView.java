// Replacement for an outside touch view that can't be had here, written from its callers: it
// draws the picture set by setPinchWidget; one finger drags it, two fingers zoom and rotate it.
package com.twodwarfs.multitouchtut;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MultiTouchView extends View {
	private final Matrix matrix = new Matrix();
	private final Matrix savedMatrix = new Matrix();
	private Bitmap bitmap;
	private float startX, startY, startDist, startAngle, midX, midY;
	private int pointers;

	public MultiTouchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPinchWidget(Bitmap bitmap) {
		this.bitmap = bitmap;
		matrix.reset();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, matrix, null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int count = event.getPointerCount();
		if (event.getActionMasked() == MotionEvent.ACTION_UP
				|| event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
			pointers = 0;
			return true;
		}
		if (count != pointers || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
			// A finger came or went: the gesture starts again from the picture as it stands.
			pointers = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? 0 : count;
			savedMatrix.set(matrix);
			startX = event.getX(0);
			startY = event.getY(0);
			if (count > 1) {
				startDist = distance(event);
				startAngle = angle(event);
				midX = (event.getX(0) + event.getX(1)) / 2;
				midY = (event.getY(0) + event.getY(1)) / 2;
			}
			return true;
		}
		matrix.set(savedMatrix);
		if (count == 1) {
			matrix.postTranslate(event.getX(0) - startX, event.getY(0) - startY);
		} else if (startDist > 0) {
			float scale = distance(event) / startDist;
			matrix.postScale(scale, scale, midX, midY);
			matrix.postRotate(angle(event) - startAngle, midX, midY);
		}
		invalidate();
		return true;
	}

	private static float distance(MotionEvent event) {
		return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
	}

	private static float angle(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0),
				event.getX(1) - event.getX(0)));
	}
}
