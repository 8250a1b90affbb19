/*
 * Gallery adapter whose items are the indices 0 to numberOfItems - 1, each rendered as a small
 * bitmap filled with the matching ShaderFactory shader. The theme's background resource is read
 * once in the constructor. A single Paint is shared by all previews, and its shader is replaced
 * for every item.
 */
package com.valneno.android.wallpaper.spyro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ShaderImageAdapter extends BaseAdapter {

	private Context context = null;
	private int backgroundResourceId = -1;
	private int numberOfItems = 0;
	private int color = 0;
	private int height = 0;
	private int width = 0;
	private Paint paint = null;

	public ShaderImageAdapter(final Context context, final int numberOfItems, final int color, final int height, final int width) {
		super();
		this.context = context;
		this.numberOfItems = numberOfItems;
		this.color = color;
		this.height = height;
		this.width = width;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		// Uses 0 when the theme supplies no gallery item background.
		final TypedArray typedArray = context.obtainStyledAttributes(R.styleable.GalleryTheme);
		backgroundResourceId = typedArray.getResourceId(R.styleable.GalleryTheme_android_galleryItemBackground, 0);
		typedArray.recycle(); // Free for re-use
	}

	@Override
	public int getCount() {
		return numberOfItems;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Every call builds a fresh view and bitmap regardless of convertView; RGB_565 has no
		// alpha channel, so the preview is opaque.
		final ImageView imageView = new ImageView(context);
		final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		final Canvas canvas = new Canvas(bitmap);
		// The paint is shared, so the shader must be set before drawPaint; for index 0 it becomes
		// null and the paint's plain colour fills the bitmap.
		paint.setShader(ShaderFactory.getShader(position, color, height, width));
		canvas.drawPaint(paint);

		imageView.setBackgroundResource(backgroundResourceId);
		imageView.setImageBitmap(bitmap);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}

}
