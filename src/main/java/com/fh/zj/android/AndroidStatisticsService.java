/*
 * Bridges the game's statistics calls to TalkingData, the pay SDK and dialogs. Calls that touch
 * the UI or SDKs are posted as codes to the launcher's mHandler and come back into onMyUp,
 * onLevelMy, exit or cz on the UI thread. onLevel stashes its arguments in fields for onLevelMy to
 * read, so a second call before the message is handled overwrites the first.
 */
package com.fh.zj.android;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.feihu.zj.game.IStatisticsService;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;

import unnamed.GameSettings;

public class AndroidStatisticsService implements IStatisticsService{
	public boolean isBossMy;
	public int typeMy;
	public int levelMy;
	AndroidLauncher context;
	StartSmsPay smsPay;
	public AndroidStatisticsService(AndroidLauncher context) {
		super();
		this.context = context;
		smsPay=new StartSmsPay(context);
	}
	@Override
	public void onInit() {
		context.mHandler.sendEmptyMessageDelayed(100, 0);

	}
	@Override
	public void onPurchase(String item, int count, double price) {
		TDGAItem.onPurchase(item, count, price);
	}
	@Override
	public void onUp(int type) {
		context.mHandler.sendEmptyMessageDelayed(300, 0);
	}
	@Override
	public void onRank() {
		
	}
	String[] mFeeid = { "80004400000001", "80004400000002", "80004400000003", "80004400000004", "80004400000005",
		"80004400000006", "80004400000007", "80004400000008", "80004400000009","80004400000010", "80004400000011", "80004400000012",
		  "80004400000013", };
	/**
	 * Maps item ids to fee slots; cz sends slot plus one, so item 7 gives slot 6 and code "7",
	 * item 14 gives "13", and entries not set here stay 0.
	 */
	int[] zhid = new int[15];
	{
		zhid[1]=1;
		zhid[2]=2;
		zhid[3]=3;
		zhid[4]=4;
		zhid[5]=5;
		zhid[7]=6;
		zhid[8]=7;
		zhid[9]=8;
		zhid[10]=9;
		zhid[11]=10;
		zhid[12]=11;
		zhid[14]=12;
	}
	@Override
	public void onCz(int itemId) {
		 currentCzId=itemId;
		 
		 context.mHandler.sendEmptyMessageDelayed(itemId, 0);
		
	}
	public boolean onStartBD() {
		return true;
	}

	public boolean onStartXJ() {
		return true;
	}
	/**
	 * Runs on the UI thread via code 600; confirming finishes the activity and kills the process,
	 * cancelling only closes the dialog.
	 */
	public void exit() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("是否退出游戏？");
		builder.setTitle("提示");
		builder.setPositiveButton("确认退出",  new DialogInterface.OnClickListener( ) {
            @Override
            public void onClick(DialogInterface dialog, int which) {
        		AndroidStatisticsService.this.context.finish();
            	dialog.dismiss();
            	// The process ends before onDestroy can run, so the exit record is uploaded here.
            	AndroidStatisticsService.this.context.startRecord.exitApp();
            	android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
		builder.setNegativeButton("继续游戏",  new DialogInterface.OnClickListener( ) {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            	dialog.dismiss();
            	
            }
        });
		builder.show();
	}
	public void onGetCs() {
	
	}
	int currentCzId;
	public void doShop() {
		GameSettings.shopItemId=currentCzId;
	}
	public void cz(int itemId) {
		// Appends "00" to the price text, so a price of 4 is sent as "400".
		smsPay.startPay((zhid[itemId]+1)+"", GameSettings.getPrice(itemId)+"00", true, this);
	}
	@Override
	public void onLevel(boolean isBoss, int type, int level) {
		if(context.tdFlag){
		isBossMy=isBoss;
		typeMy=type;
		levelMy=level;
		context.mHandler.sendEmptyMessageDelayed(500, 0);
		
		}
	}
	/**
	 * Builds the mission name from the stashed fields, e.g. a boss at level 3 gives "boss3"; type
	 * 0 begins, 1 completes, 2 fails, and any other type records nothing.
	 */
	public void onLevelMy() {
		switch (typeMy) {
		case 0:
			TDGAMission.onBegin(isBossMy?"boss"+levelMy:"normal"+levelMy);
			break;
		case 1:
			TDGAMission.onCompleted(isBossMy?"boss"+levelMy:"normal"+levelMy);
			break;
		case 2:
			TDGAMission.onFailed(isBossMy?"boss"+levelMy:"normal"+levelMy , "失败了");
			break;
		}
	}

	public void onStartDX(String paramString, String paramString2) {
		
	}

	public void onCloseInput() {
		
	}
	public void onMyUp() {
		context.startAdv();
	}
	@Override
	public void onExit() {
		context.mHandler.sendEmptyMessageDelayed(600, 0);
	}
	@Override
	public void onWindow() {
		
	}

}
