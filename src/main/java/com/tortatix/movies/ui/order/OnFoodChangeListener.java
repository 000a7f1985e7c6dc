/*
 * Callbacks that the food adapters use to report a row's add, minus or delete tap, identified by
 * position.
 */
package com.tortatix.movies.ui.order;

public interface OnFoodChangeListener
{

	public void onDelete(int position);

	public void onAdd(int position);

	public void onMinus(int position);

}
