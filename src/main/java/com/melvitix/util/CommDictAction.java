/*
 * Process-wide static flag that LoadingActivity sets once connectivity is confirmed.
 */
package com.melvitix.util;

public class CommDictAction {
	public static boolean isNetWork = false;
}
