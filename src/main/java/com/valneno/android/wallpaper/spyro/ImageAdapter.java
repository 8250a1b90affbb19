/*
 * Gallery adapter whose items are the given drawables, each shown in an ImageView with the
 * GalleryTheme item background. The theme's background resource is read once in the constructor.
 */
package com.valneno.android.wallpaper.spyro;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

	private Context context = null;
	private int backgroundResourceId = -1;
	private int[] imageIds = null;

	public ImageAdapter(final Context context, final int[] imageIds) {
		super();
		this.context = context;
		this.imageIds = imageIds;

		final TypedArray typedArray = context.obtainStyledAttributes(R.styleable.GalleryTheme);
		backgroundResourceId = typedArray.getResourceId(R.styleable.GalleryTheme_android_galleryItemBackground, 0);
		typedArray.recycle(); // Free for re-use
	}

	@Override
	public int getCount() {
		return imageIds.length;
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
		final ImageView imageView = new ImageView(context);
		imageView.setImageResource(imageIds[position]);
		imageView.setBackgroundResource(backgroundResourceId);
		return imageView;
	}

}
