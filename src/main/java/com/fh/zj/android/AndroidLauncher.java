/*
 * Hosts the libGDX game in an Android activity and moves game-side requests onto the UI thread.
 * onCreate picks a memory tier, starts GameCore and hands it an AndroidStatisticsService. That
 * service posts message codes to mHandler, whose switch runs init, ads, level tracking, the exit
 * dialog or a payment. init must run before onDestroy or the exit dialog, since both use the
 * StartRecord it creates.
 */
package com.fh.zj.android;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.skymobi.pay.sdk.normal.zimon.EpsEntry;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

import unnamed.GameCore;
import unnamed.GameSettings;

public class  AndroidLauncher extends AndroidApplication {
	/**
	 * Reads the system's free memory in bytes and divides by 1024*1024, so 157286400 bytes yields
	 * 150 (whole megabytes, rounded down).
	 */
	public static long getAvailableMemory(Context mContext) {
		// 获得MemoryInfo对象
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		// 获得系统可用内存，保存在MemoryInfo对象上
		((ActivityManager) mContext.getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
		long memSize = memoryInfo.availMem;
		// 将获得的内存大小规定为多少兆
		memSize /= (1024 * 1024);

		return memSize;
	}

	AndroidStatisticsService statisticsService;

	private AndroidLauncher activity;
	StartRecord startRecord;
	public boolean tdFlag=true;
	public Handler handler = new Handler();
	/**
	 * Built during field setup on the UI thread, so messages posted from the game thread are
	 * handled there; codes not listed below, such as item ids from onCz, fall to the payment
	 * branch.
	 */
	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1000:
				return;
			case 100:
				init();
				return;
			case 200:
				return;
			case 300:
				statisticsService.onMyUp();
				return;
			case 400:
				return;
			case 500:
				statisticsService.onLevelMy();
				return;
			case 600:
				statisticsService.exit();

				return;
			case 700:
				return;
			default:
				// 其余消息码为计费点编号
				statisticsService.cz(msg.what);

				return;
			}

		}
	};
	boolean initialized;
	public int yyId = 1;

	/**
	 * Runs only once: initialized blocks repeated 100 messages. TalkingData is set up before the
	 * start event is uploaded.
	 */
	final void init() {
		if(!initialized){
			initialized=true;
			startRecord=new StartRecord(activity);
			
			TalkingDataGA.init(activity, "YOUR_TALKINGDATA_APP_ID", "sikai");
			TDGAAccount.setAccount(TalkingDataGA.getDeviceId(activity));  //设置账户ID

			startRecord.startApp();
			
		}
		
	}

	@Override
	public void onBackPressed() {
		// 屏蔽返回键
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		long memSize=getAvailableMemory(activity);
		// Lower free memory gives a higher level: 120 MB lands in the second branch and sets 2,
		// while 200 MB or more sets 0.
		if(memSize<100){
			GameSettings.memoryLevel=3;
		}else if(memSize<150){
			GameSettings.memoryLevel=2;
		}else if(memSize<200){
			GameSettings.memoryLevel=1;
		}else{
			GameSettings.memoryLevel=0;
		}
		

		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		this.initialize(new GameCore(), cfg);
		statisticsService = new AndroidStatisticsService(this);
		GameCore.setStatisticsService(statisticsService);
	}

	/**
	 * Uploads the exit event, then ends the whole process instead of leaving it alive.
	 */
	protected void onDestroy() {
		super.onDestroy();
		startRecord.exitApp();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		TalkingDataGA.onPause(activity);
	}
	@Override
	protected void onResume() {
		super.onResume();
		TalkingDataGA.onResume(activity);
	}

	public void startAdv(){
		
		EpsEntry.getInstance().showSpotAdv(this, new Handler(){
			@Override
			 public void handleMessage(Message msg) {
			   super.handleMessage(msg);
			 }
		});
	}
}
