/*
 * Shows the home screen with two underlined text links. Each link opens a web page in a browser,
 * passing the value from DeviceUtil.getDeviceIMEI() as the deviceNo query parameter. deviceutil is
 * created in onCreate, before any click can read it. Back asks for confirmation before calling
 * System.exit; other keys fall through to Activity.
 */
package com.melvitix.sdnxmobiletool;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.melvitix.util.DeviceUtil;
import com.melvitix.util.Util;

public class MainActivity extends Activity implements View.OnClickListener{
	/**
	 * 个金点选
	 */
	//定义组件
	private TextView pertool;
	/**
	 * 公金点选
	 */
	private TextView bustool;
	private DeviceUtil deviceutil;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		//获得对象
		pertool = (TextView) findViewById(R.id.pertool);
		bustool = (TextView) findViewById(R.id.bustool);
		//设置下划线
		pertool.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		bustool.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		  //设置监听器 
		pertool.setOnClickListener(this);
		bustool.setOnClickListener(this);
		//获得device对象
		deviceutil = new DeviceUtil(MainActivity.this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
			case R.id.pertool:
				// The pertool link uses the pdevice path; the device value is concatenated
				// straight into the query string.
				Intent it1=new Intent("android.intent.action.VIEW",Uri.parse("https://wap.bank.example/pwap/pdevice.do?deviceNo="+deviceutil.getDeviceIMEI()));
				// The explicit class name targets com.android.browser; if that package is
				// absent, the page opens in whichever browser the phone has.
				it1.setClassName("com.android.browser","com.android.browser.BrowserActivity");
				try {
					startActivity(it1);
				} catch (ActivityNotFoundException e) {
					// Clearing the component turns the explicit intent into an implicit VIEW
					// intent, so Android picks any activity that can handle the URI.
					startActivity(it1.setComponent(null));
				}
				break;
			case R.id.bustool:
				// Same pattern as pertool, but with the edevice path.
				Intent it2=new Intent("android.intent.action.VIEW",Uri.parse("https://wap.bank.example/pwap/edevice.do?deviceNo="+deviceutil.getDeviceIMEI()));
				it2.setClassName("com.android.browser","com.android.browser.BrowserActivity");
				try {
					startActivity(it2);
				} catch (ActivityNotFoundException e) {
					startActivity(it2.setComponent(null));
				}
				break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back keeps flag true, so the key is consumed and the dialog decides; unlike the loading
		// screen, Menu is not intercepted.
		boolean flag=true;
		if(keyCode==KeyEvent.KEYCODE_BACK){
			Util.alertDialog(this, "您确定要退出手机银行？", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//退出系统
						System.exit(0);
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
			});
		}else{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
