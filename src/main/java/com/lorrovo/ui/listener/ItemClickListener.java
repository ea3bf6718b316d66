/*
 * Callback contract passing the tapped view, its list position and a bookmark flag.
 */
package com.lorrovo.ui.listener;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isBookmark);
}
