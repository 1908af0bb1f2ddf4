/*
 * Carries one payment request as thirteen String fields, each with a plain getter and setter and
 * no checks, so a field stays null until set and setting one never touches another. The fields
 * appear in the same order as the thirteen pipe-separated parts of the order string the tests hand
 * to AppActivity.onStartPay, from server ID through product name.
 */
package com.el.sdk.bean;

/**
 * Pay parameters the game hands to SDKpay. All fields are plain strings, null until set.
 */
public class SDKpayBean {
	/**服务器ID*/
	String server_id;
	/**充值金额*/
	String money;
	/**角色ID*/
	String role_id;
	/**角色名称*/
	String role_name;
	/**商品描述*/
	String product_dest;
	/**商品ID*/
	String product_id;
	/**商品数量*/
	String product_num;
	/**游戏订单号*/
	String cp_order_no;
	/**角色等级*/
	String role_level;
	/**VIP等级*/
	String vip_level;
	/**透传参数*/
	String cp_ext;
	/**区服名称*/
	String sname;
	/**商品名称*/
	String product_name;
	/**
	 * Getters return the stored reference as is; money, counts and levels are kept as text, so any
	 * numeric parsing is left to the caller.
	 */
	public String getServer_id() {
		return server_id;
	}
	public String getMoney() {
		return money;
	}
	public String getRole_id() {
		return role_id;
	}
	public String getRole_name() {
		return role_name;
	}
	public String getProduct_dest() {
		return product_dest;
	}
	public String getProduct_id() {
		return product_id;
	}
	public String getProduct_num() {
		return product_num;
	}
	public String getCp_order_no() {
		return cp_order_no;
	}
	public String getRole_level() {
		return role_level;
	}
	public String getVip_level() {
		return vip_level;
	}
	public String getCp_ext() {
		return cp_ext;
	}
	public String getSname() {
		return sname;
	}
	public String getProduct_name() {
		return product_name;
	}
	/**
	 * Setters accept any value, null included, without validation.
	 */
	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}
	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}
	public void setProduct_dest(String product_dest) {
		this.product_dest = product_dest;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
	public void setProduct_num(String product_num) {
		this.product_num = product_num;
	}
	public void setCp_order_no(String cp_order_no) {
		this.cp_order_no = cp_order_no;
	}
	public void setRole_level(String role_level) {
		this.role_level = role_level;
	}
	public void setVip_level(String vip_level) {
		this.vip_level = vip_level;
	}
	public void setCp_ext(String cp_ext) {
		this.cp_ext = cp_ext;
	}
	public void setSname(String sname) {
		this.sname = sname;
	}
	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}
}
