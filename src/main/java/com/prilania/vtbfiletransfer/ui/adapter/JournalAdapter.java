/*
 * Binds each JournalEntity to a row with title, text, date and an optional round picture loaded
 * from a local path. Taps on the row's delete icon go to the listener given at construction.
 */
package com.prilania.vtbfiletransfer.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.baseUi.baseAdapter.ItemClickListener;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.welnovel.filetransmission.utils.VTBStringUtils;
import com.wwzhc.wanji.R;

import java.util.List;

public class JournalAdapter extends BaseRecylerAdapter<JournalEntity> {
    private ItemClickListener onClick;
    private Context context;


    public JournalAdapter(Context context, List<JournalEntity> mDatas, int layoutId, ItemClickListener onClick) {
        super(context, mDatas, layoutId);
        this.onClick = onClick;
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int i) {
        holder.setText(R.id.tv_title, mDatas.get(i).getTitle());
        holder.setText(R.id.tv_con, mDatas.get(i).getText());
        holder.setText(R.id.tv_time, mDatas.get(i).getDate());
        // An empty or null path clears the image. A recycled holder would otherwise keep the
        // previous row's picture.
        if (StringUtils.isEmpty(mDatas.get(i).getPath())) {
            holder.setImageBitmap(R.id.iv_head, null);
        } else {
            VTBStringUtils.displayCircle(holder.getImageView(R.id.iv_head), "file://" + mDatas.get(i).getPath(), false, context);
        }
        // The position i is captured at bind time, and the callback gets it together with that
        // row's entity.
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
