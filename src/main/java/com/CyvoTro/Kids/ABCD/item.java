/*
 * Holds an int icon and a title string as public fields.
 */
package com.CyvoTro.Kids.ABCD;

public class item 
{
	public int icon;
	public String title;
	
	public item(){
		super();
	}
	
	public item(int icon, String title)
	{
		super();
		this.icon = icon;
		this.title = title;
	}
}
