/*
 * Holds a spirograph's offset, inner radius and outer radius behind the Spyro interface.
 * Subclasses set the starting values through the constructor and implement calculateRadius, which
 * writes new radii through these setters; callers then read them back through the getters.
 */
package com.valneno.android.wallpaper.spyro.domain;

public abstract class AbstractSpyro implements Spyro {

	private double offset = 50.0;
	private double rInner = 50.0;
	private double rOuter = 90.0;
	
	public AbstractSpyro(double offset, double rInner, double rOuter){
		
		this.offset = offset;
		this.rInner = rInner;
		this.rOuter = rOuter;
	}
	
	@Override
	public double getOffset() {
		return this.offset;
	}

	@Override
	public double getrInner() {
		return this.rInner;
	}

	@Override
	public double getrOuter() {
		return this.rOuter;
	}

	@Override
	public void setOffset(double offset) {
		this.offset = offset;
	}

	@Override
	public void setrInner(double rInner) {
		this.rInner = rInner;
	}

	@Override
	public void setrOuter(double rOuter) {
		this.rOuter = rOuter;
	}

}
