/*
 * Binds each FileClassEntity to a folder cell. The background and the color of both name lines
 * come from resource ids stored on the entity, and a flag on the entity shows or hides a delete
 * icon. Taps on that icon go to the listener given at construction.
 */
package com.prilania.vtbfiletransfer.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.baseAdapter.ItemClickListener;
import com.prilania.vtbfiletransfer.entitys.FileClassEntity;
import com.wwzhc.wanji.R;

import java.util.List;

public class FileClassAdapter extends BaseRecylerAdapter<FileClassEntity> {
    private Context context;
    private ItemClickListener onClick;

    public FileClassAdapter(Context context, List<FileClassEntity> mDatas, int layoutId, ItemClickListener onClick) {
        super(context, mDatas, layoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int i) {
        // getBgId and getCorlorId hold resource ids, so they are resolved through the context
        // here. The same color id tints both text lines.
        holder.getView(R.id.con_bg).setBackground(context.getDrawable(mDatas.get(i).getBgId()));
        holder.setText(R.id.tv_name, mDatas.get(i).getName());
        holder.setText(R.id.tv_name_two, mDatas.get(i).getNameTwo());
        holder.setTextColor(R.id.tv_name, context.getColor(mDatas.get(i).getCorlorId()));
        holder.setTextColor(R.id.tv_name_two, context.getColor(mDatas.get(i).getCorlorId()));

        // The flag is read inverted: false shows the delete icon and true hides it. Folders
        // created in FileClassificationActivity are saved with false, so they get the icon.
        if (!mDatas.get(i).isShowDelete()) {
            holder.getImageView(R.id.iv_delete).setVisibility(View.VISIBLE);
        } else {
            holder.getImageView(R.id.iv_delete).setVisibility(View.GONE);
        }

        // A new listener is set on every bind and captures this bind's position i. If the listener
        // is null, the tap does nothing.
        holder.getImageView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.baseOnClick(v, i, mDatas.get(i));
                }
            }
        });
    }
}
