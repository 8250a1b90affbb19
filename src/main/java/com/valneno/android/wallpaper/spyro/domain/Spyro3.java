/*
 * Preset spirograph with offset 50 and radii 40 and 140, which calculateRadius resets by clamping
 * its inputs.
 */
package com.valneno.android.wallpaper.spyro.domain;

/**
 * 
 * Spirograph with rOuter: 135~145 with rInner: 35~45 and offset 50
 * 
 */
public class Spyro3 extends AbstractSpyro {

	public Spyro3() {
		super(50.0, 40.0, 140.0);
	}

	@Override
	public void calculateRadius(double x, double y) {

		if (x < 35.0) {
			x = 35.0;
		}
		
		if (x > 45.0) {
			x = 45.0;
		}
		
		if (y < 135.0) {
			y = 135.0;
		}
		
		if (y > 145.0) {
			y = 145.0;
		}
		
		// Clamped x (35..45) always stays below clamped y (135..145), so inputs 50 and 100 give
		// inner 45 and outer 135.
		this.setrInner(x < y ? x : y);
		this.setrOuter(x < y ? y : x);
	}

}
