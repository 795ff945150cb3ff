/*
 * Application class whose onCreate only calls the superclass, adding no start-up work.
 */
package com.dorratia.sundarkand;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;

public class UILApplication extends Application {

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
