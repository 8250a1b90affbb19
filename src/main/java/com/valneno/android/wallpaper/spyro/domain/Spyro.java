/*
 * Spirograph shape contract: calculateRadius turns two input values into new inner and outer
 * radii.
 */
package com.valneno.android.wallpaper.spyro.domain;

public interface Spyro {

	void calculateRadius(double x, double y);
	
	double getOffset();
	
	double getrInner();
	
	double getrOuter();
	
	void setOffset(double offset);
	
	void setrInner(double rInner);
	
	void setrOuter(double rOuter);
	
}
