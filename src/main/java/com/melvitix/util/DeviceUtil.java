package com.melvitix.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Reads the phone's IMEI from the TelephonyManager of the context it was given.
 */
public class DeviceUtil {

	private TelephonyManager telephonyManager;

	public DeviceUtil(Context context) {
		// The manager is looked up once here; every getDeviceIMEI call reuses it.
		telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * 获得手机IMEI
	 */
	public String getDeviceIMEI() {
		return telephonyManager.getDeviceId();
	}
}
