/*
 * Uploads lifecycle and custom events to the pay SDK's recorder, each tied to the activity given
 * at construction. Start and exit both use event type "1", told apart by the action value, while
 * record sends type "2" with two strings and two ints.
 */
package com.fh.zj.android;

import android.app.Activity;
import android.util.Log;

import com.skymobi.pay.sdk.normal.zimon.event.RecordEvent;

/**
 * 记录工具类
 */
public class StartRecord{
	
	private static final String tag = "[StartRecord]";
	
	private Activity mActivity = null;
	
	/**
	 * 记录工具构造函数
	 * @param activity 程序的入口
	 */
	public StartRecord(Activity activity){
		this.mActivity = activity;
	}	
	
	/**
	 * 退出程序
	 */
	public void exitApp()
	{
		RecordEvent mEvent = new RecordEvent("1");
		mEvent.put("action", "2");  //上传结束标识
		mEvent.upload(mActivity);
		Log.i(tag , "exitApp upload");
	}
	
	/**
	 * 自定义事件
	 * @param c_str1 参数1
	 * @param c_str2 参数2
	 * @param c_int1 参数3
	 * @param c_int2 参数4
	 */
	public void record(String c_str1,String c_str2,int c_int1,int c_int2)
	{
		// Each call builds a fresh event, so no values carry over between uploads.
		RecordEvent mEvent = new RecordEvent("2");
		mEvent.put("eventName", "自定义事件");
		mEvent.put("str1", c_str1);
		mEvent.put("str2", c_str2);
		mEvent.put("int1", c_int1);
		mEvent.put("int2", c_int2);
		
		mEvent.upload(mActivity);
		Log.i(tag , "record upload");
	}
	
	/**
	 * 程序启动
	 */
	public void startApp(){
		RecordEvent mEvent = new RecordEvent("1");
		mEvent.put("action", "1"); //上传开始标识
		mEvent.upload(mActivity);	
		Log.i(tag , "startApp upload");
	}
	
}
