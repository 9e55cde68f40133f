/*
 * Models a closed-beta listing response. The JBeanBase subclass carries a Data object whose list
 * holds ClosedBetaBean entries. Each entry ties a game id and name to its game info, coupon
 * summary and cards. Gson fills all fields from their keys, and no getter substitutes defaults:
 * absent objects and lists come back null, and absent numbers or flags come back as 0 or false.
 */
package com.a3733.gamebox.bean.closed_beta;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanClosedBetaList extends JBeanBase implements Serializable {

	@SerializedName("data")
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}


	/**
	 * Coupon summary attached to one entry; missing keys leave isTake false and sum 0.
	 */
	public static class BeanCoupon implements Serializable {
		/**
		 * is_take : false
		 * sum : 3
		 */

		@SerializedName("is_take")
		private boolean isTake;
		@SerializedName("sum")
		private int sum;

		public int getSum() {
			return sum;
		}

		/**
		 * Accessors are named isTake and setTake, so JavaBeans-style tools see a property called
		 * take rather than isTake.
		 */
		public boolean isTake() {
			return isTake;
		}

		public void setSum(int sum) {
			this.sum = sum;
		}

		public void setTake(boolean take) {
			isTake = take;
		}
	}

	public static class ClosedBetaBean implements Serializable {

		@SerializedName("game_id")
		private String gameId;
		@SerializedName("privilege")
		private String privilege;
		@SerializedName("game_name")
		private String gameName;
		private String id;
		/**
		 * Held as long, like load; a missing key gives 0.
		 */
		@SerializedName("test_mem_count")
		private long testMemCount;
		@SerializedName("is_test")
		private boolean isTest;
		@SerializedName("load")
		private long load;
		@SerializedName("game_info")
		private BeanGame gameInfo;
		@SerializedName("coupon_info")
		private BeanCoupon couponInfo;
		/**
		 * The key card_info maps to cardsInfo; the getter returns the parsed list, or null if
		 * absent, without copying.
		 */
		@SerializedName("card_info")
		private List<BeanCard> cardsInfo;

		public List<BeanCard> getCardsInfo() {
			return cardsInfo;
		}

		public BeanCoupon getCouponInfo() {
			return couponInfo;
		}

		public String getGameId() {
			return gameId;
		}

		public BeanGame getGameInfo() {
			return gameInfo;
		}

		public String getGameName() {
			return gameName;
		}

		public String getId() {
			return id;
		}

		public long getLoad() {
			return load;
		}

		public String getPrivilege() {
			return privilege;
		}

		public long getTestMemCount() {
			return testMemCount;
		}

		public boolean isTest() {
			return isTest;
		}

		public void setCardsInfo(List<BeanCard> cardsInfo) {
			this.cardsInfo = cardsInfo;
		}

		public void setCouponInfo(BeanCoupon couponInfo) {
			this.couponInfo = couponInfo;
		}

		public void setGameId(String gameId) {
			this.gameId = gameId;
		}

		public void setGameInfo(BeanGame gameInfo) {
			this.gameInfo = gameInfo;
		}

		public void setGameName(String gameName) {
			this.gameName = gameName;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setLoad(long load) {
			this.load = load;
		}

		public void setPrivilege(String privilege) {
			this.privilege = privilege;
		}

		public void setTest(boolean test) {
			isTest = test;
		}

		public void setTestMemCount(long testMemCount) {
			this.testMemCount = testMemCount;
		}
	}

	public static class Data implements Serializable {
		/**
		 * The getter returns this list as parsed, or null when the key is missing.
		 */
		@SerializedName("list")
		private List<ClosedBetaBean> list;

		public List<ClosedBetaBean> getList() {
			return list;
		}

		public void setList(List<ClosedBetaBean> list) {
			this.list = list;
		}
	}
}
