/*
 * Reports an item click: the view, its position, and whether it was a long press.
 */
package com.lorrovo.ui.views.helpers;

import android.view.View;

public interface ItemClickListener {
        void onClick(View view, int position,boolean isLongClick);
    }
