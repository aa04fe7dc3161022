/*
 * A plain mapped bean for the tests. It has a string id that stays null until a save assigns one,
 * a name, an int quantity, and the two dates that the dialect tests subtract.
 */
package com.raltarex.persist;

import java.util.Date;

/** Mapped entity of the tests (Item.hbm.xml). */
public class Item {
	private String id;
	private String name;
	/**
	 * quantity is a primitive, so an example cannot leave it null; the tests pass 0 where they
	 * want it left out of matching.
	 */
	private int quantity;
	private Date orderDate;
	private Date shippedDate;

	/**
	 * Hibernate needs this no-argument constructor to create instances when loading rows.
	 */
	public Item() {
	}

	public Item(String name, int quantity) {
		this.name = name;
		this.quantity = quantity;
	}

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public int getQuantity() { return quantity; }
	public void setQuantity(int quantity) { this.quantity = quantity; }
	public Date getOrderDate() { return orderDate; }
	public void setOrderDate(Date orderDate) { this.orderDate = orderDate; }
	public Date getShippedDate() { return shippedDate; }
	public void setShippedDate(Date shippedDate) { this.shippedDate = shippedDate; }
}
