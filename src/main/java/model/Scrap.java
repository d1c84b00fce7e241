/*
 * Mutable holder for one listing's title, price, type and link, each a plain string that stays
 * null until its setter is called.
 */
package model;

public class Scrap {
	private String title;
	/**
	 * Price is kept as text, so a value such as a comma decimal with its currency stays as given.
	 */
	private String price;
	private String type;
	private String link;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
