/*
 * Holds one draw of daily items and a count; Luck treats the first count items as suitable and the
 * remainder as unsuitable.
 */
package com.cylania.almanac;

public final class DailyRules {
	private int count;
	public final void setCount(int count){this.count=count;}
	public final void setValues(int[] values){this.values=values;}
	private int[] values;
	public final void setItems(String[] items){this.items=items;}
	private String[] items;
	public final String[] getItems(){return items;}
	public final int getCount(){return count;}
	
}
