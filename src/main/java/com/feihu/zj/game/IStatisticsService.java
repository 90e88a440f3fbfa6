/*
 * The game's reports go through this interface; GameCore forwards them to the one implementation
 * that setStatisticsService stores.
 */
package com.feihu.zj.game;

/**
 * What the game reports to its platform: statistics, purchases, ads and the exit dialog.
 */
public interface IStatisticsService {
	void onInit();

	void onPurchase(String item, int count, double price);

	void onUp(int type);

	void onRank();

	void onCz(int itemId);

	void onExit();

	void onLevel(boolean isBoss, int type, int level);

	void onWindow();
}
