package com.brarefen.common.baseUi.baseAdapter;

import android.view.View;

/** A click inside an adapter row: the view, the row's position and its item. */
public interface ItemClickListener {
    void baseOnClick(View v, int position, Object o);
}
