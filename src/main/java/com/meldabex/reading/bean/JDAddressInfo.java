/*
 * Holds one address split into four levels, province, city, county and town, each as a Long id
 * plus a String name, and an overall Long id; it extends BaseInfo and every field reads null until
 * set.
 */
package com.meldabex.reading.bean;

/**
 * 京东地址实体类
 * 
 */
public class JDAddressInfo extends BaseInfo{
	
	/**
	 * 城市id
	 */
	private Long cityid;
	/**
	 * 城市名称
	 */
	private String cityname;
	/**
	 * 区id
	 */
	private Long countyid;
	/**
	 * 区名称
	 */
	private String countyname;
	/**
	 * 地址编码
	 */
	private Long id;
	/**
	 * 省份id
	 */
	private Long provinceid;
	/**
	 * 省份名称
	 */
	private String provincename;
	/**
	 * 乡镇id
	 */
	private Long townid;
	/**
	 * 乡镇名称
	 */
	private String townname;
	/**
	 * Getters and setters pass values straight through; no level is checked against the one above
	 * it, so a town id can be set with no province id.
	 */
	public Long getCityid() {
		return cityid;
	}
	public String getCityname() {
		return cityname;
	}
	public Long getCountyid() {
		return countyid;
	}
	public String getCountyname() {
		return countyname;
	}
	/**
	 * id is stored on its own and is not built from the four level ids here.
	 */
	public Long getId() {
		return id;
	}
	public Long getProvinceid() {
		return provinceid;
	}
	public String getProvincename() {
		return provincename;
	}
	public Long getTownid() {
		return townid;
	}
	public String getTownname() {
		return townname;
	}
	public void setCityid(Long cityid) {
		this.cityid = cityid;
	}
	public void setCityname(String cityname) {
		this.cityname = cityname;
	}
	public void setCountyid(Long countyid) {
		this.countyid = countyid;
	}
	public void setCountyname(String countyname) {
		this.countyname = countyname;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setProvinceid(Long provinceid) {
		this.provinceid = provinceid;
	}
	public void setProvincename(String provincename) {
		this.provincename = provincename;
	}
	public void setTownid(Long townid) {
		this.townid = townid;
	}
	public void setTownname(String townname) {
		this.townname = townname;
	}
	
	
	
	
}
