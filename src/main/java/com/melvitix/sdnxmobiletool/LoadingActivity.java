/*
 * Shows a loading screen that checks connectivity once in onCreate. When connected, it sets the
 * shared CommDictAction.isNetWork flag and queues message 1 with a 2000 ms delay. The handler then
 * opens MainActivity and finishes this screen. Without a connection it shows a dialog whose button
 * kills the process. Back and Menu open an exit-confirmation dialog instead of leaving.
 */
package com.melvitix.sdnxmobiletool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvitix.util.CommDictAction;
import com.melvitix.util.Util;

public class LoadingActivity extends Activity {

	// 定义progressBar
	private ProgressBar progressbar;
	// 定义文字改变
	private TextView loadingtv;

	private String apksize;
	private Thread mThread;

	// 定义刷新页面
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// The flag is set to true in onCreate before message 1 is queued, so the handler
				// reads it after that write.
				if (CommDictAction.isNetWork) {
					Intent intent = new Intent(LoadingActivity.this, 
							MainActivity.class);
					startActivity(intent);
					// Finishing here keeps the loading screen off the back stack, so Back in
					// MainActivity does not return to it.
					LoadingActivity.this.finish();
					overridePendingTransition(R.anim.slide_right_in,
							R.anim.slide_left_out); // 滑动切换效果

				}
				break;
			}
		}
	};
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Without this, a message still waiting out its 2000 ms delay would open MainActivity
		// after this screen is gone.
		handler.removeMessages(1);
		progressbar.setVisibility(View.GONE);
		loadingtv.setVisibility(View.GONE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);

		// 获得控件
		progressbar = (ProgressBar) findViewById(R.id.progressbar);
		loadingtv = (TextView) findViewById(R.id.loadingtv);

		// 查看当前的网络情况
		boolean isnet = Util.isNetWorkConnected(LoadingActivity.this);
		if (isnet) {
			CommDictAction.isNetWork = true;
			handler.sendEmptyMessageDelayed(1, 2000);// 跳转至首页

		} else {
			Util.alertDialog(this, "亲，您的网路有问题哦,请连接网络！",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// 杀死程序
							android.os.Process.killProcess(android.os.Process
									.myPid());

						}
					}, null);
		}

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Both keys are consumed by the return true below, so only the dialog's confirm button
		// exits; the empty second listener does nothing here.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				|| (keyCode == KeyEvent.KEYCODE_MENU)) {
			// 对话框
			Util.alertDialog(LoadingActivity.this, "您确定要退出手机银行？",
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							System.exit(0);
						}
					}, new View.OnClickListener() {
						@Override
						public void onClick(View v) {

						}
					});

		} else {
			// Other keys keep their default handling and result.
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
}
