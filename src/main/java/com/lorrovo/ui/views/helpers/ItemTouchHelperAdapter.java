/*
 * Adapter hooks for moving an item between two positions and dismissing one.
 */
package com.lorrovo.ui.views.helpers;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
