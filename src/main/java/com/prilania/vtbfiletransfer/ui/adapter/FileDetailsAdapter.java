/*
 * Binds each FileDetailsEntity to a row showing its name and formatted selection time. Taps on the
 * row's delete icon go to the public click listener, with the position and entity.
 */
package com.prilania.vtbfiletransfer.ui.adapter;

import android.content.Context;
import android.view.View;

import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.baseAdapter.ItemClickListener;
import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;
import com.prilania.vtbfiletransfer.utils.VTBTimeUtils;
import com.wwzhc.wanji.R;

import java.util.List;

public class FileDetailsAdapter extends BaseRecylerAdapter<FileDetailsEntity> {
    public ItemClickListener click;

    public FileDetailsAdapter(Context context, List<FileDetailsEntity> mDatas, int layoutId,  ItemClickListener click) {
        super(context, mDatas, layoutId);
        this.click = click;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // getSelectedTime is formatted by VTBTimeUtils.formatDateTime, so the row shows a readable
        // date rather than the raw value.
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getSelectedTime()));

        // The listener is replaced on each bind so it carries the current position. It is
        // null-checked because callers may pass no listener.
        holder.getImageView(R.id.iv_delete_t).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(click!=null){
                    click.baseOnClick(v,position,mDatas.get(position));
                }
            }
        });

    }
}
