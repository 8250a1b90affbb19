/*
 * Gives the shared info-bar screen the about layout as its content.
 */
package com.valneno.android.wallpaper.spyro;

public class AboutActivity extends AbstractInfoBarActivity {

	@Override
	protected int getContentViewId() {
		return R.layout.about;
	}

}
