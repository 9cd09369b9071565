/*
 * View holder that caches child views by id, so each child is found with findViewById once per
 * row, and adds shortcuts for text, text color and bitmaps.
 */
package com.brarefen.common.base;

import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecylerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public MyRecylerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        // A null entry, from an empty cache or a failed lookup, leads to another findViewById on
        // the next call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked. Asking for the wrong widget type fails with ClassCastException
        // where the result is used.
        return (V) view;
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public void setText(int id, String text) {
        this.<TextView>getView(id).setText(text);
    }

    public void setTextColor(int id, int color) {
        this.<TextView>getView(id).setTextColor(color);
    }

    public void setImageBitmap(int id, Bitmap bitmap) {
        getImageView(id).setImageBitmap(bitmap);
    }
}
