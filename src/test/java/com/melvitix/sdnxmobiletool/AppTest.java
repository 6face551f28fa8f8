/*
 * Robolectric tests that start the app from its manifest launcher and follow it through the splash
 * and home screens. The helpers build on one another: launch starts the splash, idle moves the
 * main looper's clock forward, and home runs the two-second splash and then builds MainActivity
 * from the intent the splash recorded. A test with a network sees the splash open MainActivity. A
 * test without one sees a dialog that kills the process. The remaining tests check the exit dialog
 * on Menu and Back, and that each underlined link opens a page carrying the device's IMEI.
 */
package com.melvitix.sdnxmobiletool;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the manifest's launcher as Android does, with activities checked against the manifest. */
	private LoadingActivity launch() {
		// With checks on, starting an activity that nothing in the manifest or package manager
		// resolves throws instead of being recorded, so every intent the app starts must really
		// resolve.
		shadowOf(app).checkActivities(true);
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Asserting the launcher component first ensures the tests exercise the manifest's entry
		// point rather than an activity picked by hand.
		assertEquals(LoadingActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
	}

	private static void idle(long millis) {
		// The main looper is paused, so posted tasks run only when this advances the clock. The
		// delays add up within one test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void startWithNetworkOpensMainAfterTwoSeconds() {
		LoadingActivity activity = launch();
		assertNotNull(activity.findViewById(R.id.progressbar));
		assertNotNull(activity.findViewById(R.id.loadingtv));
		// 1900 ms followed by 100 ms lands exactly on the 2000 ms delay: nothing has started
		// before it, and MainActivity has started at it.
		idle(1900);
		assertNull(shadowOf(activity).getNextStartedActivity());
		idle(100);
		Intent started = shadowOf(activity).getNextStartedActivity();
		System.out.println("LoadingActivity -> " + started.getComponent().getClassName());
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		assertEquals(R.anim.slide_right_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.slide_left_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void startWithoutNetworkShowsDialogThatKillsTheProcess() {
		// With no active network, Util.isNetWorkConnected returns false through its null check.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		LoadingActivity activity = launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("亲，您的网路有问题哦,请连接网络！", shadowOf(dialog).getMessage().toString());
		// Util.alertDialog adds no negative button when cancel is null, so the button is GONE. The
		// dialog is also not cancelable, which is why Back leaves it showing.
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		// Three seconds, well past the splash delay, shows that without a network nothing is
		// started.
		idle(3000);
		assertNull(shadowOf(activity).getNextStartedActivity());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// idle(0) runs the tasks the click posted without moving the clock.
		idle(0);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	/** Presses the key, then Cancel on the exit dialog it shows; the screen stays. */
	private static void cancelExit(Activity activity, int key) {
		assertTrue(activity.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定要退出手机银行？", shadowOf(dialog).getMessage().toString());
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(0);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void menuOnSplashAsksToLeave() {
		cancelExit(launch(), KeyEvent.KEYCODE_MENU);
	}

	/** The home screen as the splash opens it, on a phone whose IMEI is 356938035643809. */
	private MainActivity home() {
		// DeviceUtil reads this value through TelephonyManager.getDeviceId.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
		LoadingActivity loading = launch();
		idle(2000);
		// MainActivity is built from the splash's own intent, so whatever the splash put in it
		// reaches the home screen.
		return Robolectric.buildActivity(MainActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
	}

	@Test
	public void backOnHomeAsksToLeaveAndOtherKeysAreNotConsumed() {
		MainActivity activity = home();
		// Returning false leaves keys other than Back to the default handling.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		cancelExit(activity, KeyEvent.KEYCODE_BACK);
	}

	private void assertLinkOpens(int id, String url) {
		MainActivity activity = home();
		TextView link = activity.findViewById(id);
		assertTrue((link.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
		Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo()); // a phone with another browser only
		// With checks on, only the plain VIEW intent resolves through the entry added above, so
		// the link must fall back to it.
		link.performClick();
		// filterEquals compares action, data, type, component and categories, but not extras.
		assertTrue(page.filterEquals(shadowOf(activity).getNextStartedActivity()));
		shadowOf(app).checkActivities(false); // the stock browser is outside the app
		// With checks off, the explicit browser component is recorded instead of the fallback.
		link.performClick();
		Intent opened = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(url, opened.getDataString());
		assertEquals("com.android.browser/com.android.browser.BrowserActivity", opened.getComponent().flattenToString());
	}

	@Test
	public void personalToolLinkOpensPdeviceWithImei() {
		assertLinkOpens(R.id.pertool, "https://wap.bank.example/pwap/pdevice.do?deviceNo=356938035643809");
	}

	@Test
	public void businessToolLinkOpensEdeviceWithImei() {
		assertLinkOpens(R.id.bustool, "https://wap.bank.example/pwap/edevice.do?deviceNo=356938035643809");
	}
}
