package com.daltetia.udowsmap.object;

/**
 * A store as a map marker carries it: title, address and store id.
 */
public class Data {
	private String title;
	private String info;
	private String storeid;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getStoreid() {
		return storeid;
	}

	public void setStoreid(String storeid) {
		this.storeid = storeid;
	}
}
