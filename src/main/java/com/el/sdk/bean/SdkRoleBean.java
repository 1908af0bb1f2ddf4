/*
 * Carries one game role's server, identity, level, guild, VIP, login time, power and profession
 * values as a mutable bean. The fields have package access, so other classes in com.el.sdk.bean
 * can read and write them directly without the accessors. No setter validates its input, and unset
 * numbers read 0.
 */
package com.el.sdk.bean;

public class SdkRoleBean {
	/**服务器ID*/
	String server_id;
	/**服务器名称*/
	String sname;
	/**角色ID*/
	String role_id;
	/**角色名称*/
	String role_name;
	/**角色等级*/
	int role_level;
	/**工会名称*/
	String party_name;
	/**VIPlevel*/
	int vip_level;
	/**最后登陆时间*/
	int last_login_time;
	/**战斗力值*/
	long power;
	/**职业ID*/
	int ProfessionId;
	/**职业*/
	int Profession;
	/**
	 * type has no Javadoc, unlike the fields above it, and is a plain int that defaults to 0.
	 */
	int type;
	public String getServer_id() {
		return server_id;
	}
	public String getSname() {
		return sname;
	}
	public String getRole_id() {
		return role_id;
	}
	public String getRole_name() {
		return role_name;
	}
	public int getRole_level() {
		return role_level;
	}
	public String getParty_name() {
		return party_name;
	}
	public int getVip_level() {
		return vip_level;
	}
	public int getLast_login_time() {
		return last_login_time;
	}
	public long getPower() {
		return power;
	}
	public int getProfessionId() {
		return ProfessionId;
	}
	public int getProfession() {
		return Profession;
	}
	public int getType() {
		return type;
	}
	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}
	public void setSname(String sname) {
		this.sname = sname;
	}
	public void setRole_id(String role_id) {
		this.role_id = role_id;
	}
	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}
	public void setRole_level(int role_level) {
		this.role_level = role_level;
	}
	public void setParty_name(String party_name) {
		this.party_name = party_name;
	}
	public void setVip_level(int vip_level) {
		this.vip_level = vip_level;
	}
	public void setLast_login_time(int last_login_time) {
		this.last_login_time = last_login_time;
	}
	/**
	 * setPower takes an int and widens it to the long field, so any value stored through this
	 * setter stays within int range even though getPower returns a long.
	 */
	public void setPower(int power) {
		this.power = power;
	}
	/**
	 * The parameter professionId differs from the field ProfessionId only in case, so the bare
	 * assignment reaches the field without this; the same holds for Profession below.
	 */
	public void setProfessionId(int professionId) {
		ProfessionId = professionId;
	}
	public void setProfession(int profession) {
		Profession = profession;
	}
	public void setType(int type) {
		this.type = type;
	}
	
}
