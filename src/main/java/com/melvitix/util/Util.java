package com.melvitix.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

/**
 * The network check and the app's dialog.
 */
public class Util {

	/**
	 * 判断是否有已连接的网络
	 */
	public static boolean isNetWorkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as not connected.
		return info != null && info.isConnected();
	}

	/**
	 * 对话框: OK (确定) calls ok; Cancel (取消) is there only when cancel is not null, and without
	 * it Back does not close the dialog.
	 */
	public static void alertDialog(Context context, String message,
			final View.OnClickListener ok, final View.OnClickListener cancel) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		// Without a Cancel button the dialog is not cancelable, so Back leaves it open and only OK
		// closes it.
		builder.setCancelable(cancel != null);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// ok is called without a null check, so callers must always pass one; it receives
				// the pressed button as a View.
				ok.onClick(((AlertDialog) dialog).getButton(which));
			}
		});
		if (cancel != null) {
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					cancel.onClick(((AlertDialog) dialog).getButton(which));
				}
			});
		}
		builder.show();
	}
}
