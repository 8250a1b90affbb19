/*
 * Builds background shaders from an index, a colour and a surface size, using radial gradients
 * that fade from the colour to black. Indices 1 to 5 each pick a gradient layout, and any other
 * index yields null, meaning no shader. The preference gallery draws one preview per index, and
 * the wallpaper engine uses the stored index for its background.
 */
package com.valneno.android.wallpaper.spyro;

import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;

public final class ShaderFactory {
	private ShaderFactory() {
		super();
	}

	/**
	 * Number of indices the gallery shows, 0 through 5; index 0 maps to the null shader, so its
	 * preview is filled with the paint's plain colour.
	 */
	public static int getNumberOfShaders() {
		return 6;
	}

	/**
	 * Index 0, negative and out-of-range values all end in getDefaultShader, so callers must
	 * accept null. Note the argument order is height before width: getShader(2, c, 800, 480)
	 * centres a gradient at (240, 400) with radius 480.
	 */
	public static Shader getShader(int index, int color, int height, int width) {
		Shader shader;

		switch (index) {
		case 1:
			shader = getBottomShader(color, height, width);
			break;
		case 2:
			shader = getCentralShader(color, height, width);
			break;
		case 3:
			shader = getTopShader(color, height, width);
			break;
		case 4:
			shader = getCornerShader(color, height, width);
			break;
		case 5:
			shader = getTop2BottomShader(color, height, width);
			break;
		case 0:
			shader = getDefaultShader();
		default:
			shader = getDefaultShader();
		}

		return shader;
	}

	/**
	 * Centre sits on the top edge (y = 0) at mid-width, with a radius of half the height.
	 */
	private static Shader getBottomShader(int color, int height, int width) {
		return new RadialGradient(width / 2, 0, height / 2, color, Color.BLACK, TileMode.CLAMP);
	}

	private static Shader getCentralShader(int color, int height, int width) {
		return new RadialGradient(width / 2, height / 2, width, color, Color.BLACK, TileMode.CLAMP);
	}

	private static Shader getDefaultShader() {
		return null;
	}

	/**
	 * Centre sits on the bottom edge (y = height) at mid-width, with a radius of half the height.
	 */
	private static Shader getTopShader(int color, int height, int width) {
		return new RadialGradient(width / 2, height, height / 2, color, Color.BLACK, TileMode.CLAMP);
	}

	/**
	 * One gradient per corner, each with a radius of half the height; SCREEN blending lets
	 * overlapping glows brighten rather than darken, first within the top and bottom pairs, then
	 * between the pairs.
	 */
	private static Shader getCornerShader(int color, int height, int width) {
		Shader shader1 = new ComposeShader(new RadialGradient(0, 0, height / 2, color, Color.BLACK,
				TileMode.CLAMP),
				new RadialGradient(width, 0, height / 2, color, Color.BLACK, TileMode.CLAMP),
				PorterDuff.Mode.SCREEN);

		Shader shader2 = new ComposeShader(new RadialGradient(0, height, height / 2, color,
				Color.BLACK, TileMode.CLAMP),
				new RadialGradient(width, height, height / 2, color, Color.BLACK, TileMode.CLAMP),
				PorterDuff.Mode.SCREEN);

		return new ComposeShader(shader1, shader2, PorterDuff.Mode.SCREEN);
	}

	/**
	 * Gradients at the top and bottom mid-points; integer division runs first, so a height of 800
	 * gives a radius of 266 * 2 = 532.
	 */
	private static Shader getTop2BottomShader(int color, int height, int width) {
		return new ComposeShader(new RadialGradient(width / 2, 0, height / 3 * 2, color,
				Color.BLACK, TileMode.CLAMP),
				new RadialGradient(width / 2, height, height / 3 * 2, color, Color.BLACK,
						TileMode.CLAMP),
				PorterDuff.Mode.SCREEN);
	}
}
