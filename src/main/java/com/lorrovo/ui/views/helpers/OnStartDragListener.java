package com.lorrovo.ui.views.helpers;

import android.support.v7.widget.RecyclerView;

/**
 * Lets a row pass its holder to whoever starts the drag.
 */
public interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
