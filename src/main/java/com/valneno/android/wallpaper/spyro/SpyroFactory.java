/*
 * Maps a stored spyro index to one of four Spyro implementations: 0 to 3 select Spyro1 to Spyro4,
 * and any other value falls back to Spyro1. Callers therefore always get a new, non-null instance.
 */
package com.valneno.android.wallpaper.spyro;

import com.valneno.android.wallpaper.spyro.domain.Spyro;
import com.valneno.android.wallpaper.spyro.domain.Spyro1;
import com.valneno.android.wallpaper.spyro.domain.Spyro2;
import com.valneno.android.wallpaper.spyro.domain.Spyro3;
import com.valneno.android.wallpaper.spyro.domain.Spyro4;

/**
 * This class is responsible to create the different spyros
 * 
 */
public final class SpyroFactory {
	private SpyroFactory() {
		super();
	}

	/**
	 * Create a spyro object based on the parameter index
	 */
	public static Spyro createSpyro(int index) {
		Spyro spyro;

		switch (index) {
		case 0:
			spyro = new Spyro1();
			break;
		case 1:
			spyro = new Spyro2();
			break;
		case 2:
			spyro = new Spyro3();
			break;
		case 3:
			spyro = new Spyro4();
			break;
		default:
			spyro = new Spyro1();
		}

		return spyro;
	}
}
