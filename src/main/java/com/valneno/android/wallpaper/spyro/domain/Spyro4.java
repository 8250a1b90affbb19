/*
 * Preset spirograph with offset 60 and radii 30 and 90, which calculateRadius resets by clamping
 * its inputs.
 */
package com.valneno.android.wallpaper.spyro.domain;

/**
 * 
 * Spirograph with rOuter: 80~100 with rInner: 25~50 and offset 60
 * 
 */
public class Spyro4 extends AbstractSpyro {

	public Spyro4() {
		super(60.0, 30.0, 90.0);
	}

	@Override
	public void calculateRadius(double x, double y) {

		if (x < 25.0) {
			x = 25.0;
		}
		
		if (x > 50.0) {
			x = 50.0;
		}
		
		if (y < 80.0) {
			y = 80.0;
		}
		
		if (y > 100.0) {
			y = 100.0;
		}
		
		// Clamped x (25..50) always stays below clamped y (80..100), so inputs 10 and 120 give
		// inner 25 and outer 100.
		this.setrInner(x < y ? x : y);
		this.setrOuter(x < y ? y : x);
	}

}
