/*
 * Lists the journal entries for the day picked in a calendar view and lets the user add, open,
 * search or delete them. Entries are looked up by a date string built from the selected calendar
 * as year, month and day joined by dashes with no zero padding, so month 3 and day 5 end in
 * "-3-5". The same format is passed to EditJournalActivity under "data", so new entries match this
 * lookup. showList runs on resume, on each clicked date and after a delete, so coming back from
 * the editor refreshes the list.
 */
package com.prilania.vtbfiletransfer.ui.mime.journal;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.BaseClickListener;
import com.brarefen.common.utils.ToastUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;
import com.brarefen.common.widget.view.ItemDecorationPading;
import com.prilania.vtbfiletransfer.db.dao.JournalDao;
import com.prilania.vtbfiletransfer.databinding.ActivityJournalAddBinding;
import com.prilania.vtbfiletransfer.entitys.JournalEntity;
import com.prilania.vtbfiletransfer.ui.adapter.JournalAdapter;
import com.prilania.vtbfiletransfer.ui.mime.details.JournalDetailsActivity;
import com.prilania.vtbfiletransfer.ui.mime.search.SearchActivity;
import com.prilania.vtbfiletransfer.utils.VTBTimeUtils;
import com.wwzhc.wanji.R;

import java.util.ArrayList;
import java.util.List;

public class AddJournalActivity extends WrapperBaseActivity<ActivityJournalAddBinding, BasePresenter> implements BaseClickListener {

    private JournalDao dao;
    private JournalAdapter adapter;
    /**
     * Backing list for the adapter; item clicks and delete clicks read entries from it by
     * position.
     */
    private List<JournalEntity> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_journal_add);
    }

    @Override
    public void initView() {

        dao = new JournalDao(this);

        initToolBar("日志");
        // The month header starts at the current month; after that, calendar selections rewrite
        // it.
        binding.tvTime.setText(VTBTimeUtils.getCurrentDateOnPattern("yyyy年MM月"));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.ic_add);
        list = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.addItemDecoration(new ItemDecorationPading(2));
        // The activity is passed as the click listener so that row delete-icon clicks reach
        // baseOnClick.
        adapter = new JournalAdapter(mContext, list, R.layout.item_journal, this);
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(manager);

        CoreManager.getInstance().register(this);

    }

    @Override
    public void bindEvent() {
        // Wires the title-bar add button, whose iv_title_right id has its own case in onClick.
        setRightImageOnClickListener();
        binding.constraintLayout.setOnClickListener(this);
        binding.ivLeft.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The header follows every selection, but the list reloads only when isClick is
                // true; selections reported with isClick false change only the header.
                binding.tvTime.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                if(isClick){
                    showList();
                }
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object data) {
                // Opens the details screen with the entry at the clicked position.
                JournalDetailsActivity.start(mContext,list.get(position));
            }
        });

    }

    @Override
    public void baseOnClick(View v, int position, Object data) {
        if (v.getId() == R.id.iv_delete) {
            DialogUtil.showConfirmDialog(mContext, "", "是否确认删除当前日志", new ConfirmDialog.OnConfirmListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void confirm() {

                    // After the delete, the list is reloaded from the database instead of being
                    // trimmed locally, which also updates the empty-state warning.
                    dao.delete(list.get(position));
                    ToastUtil.show("删除成功");
                    showList();

                }
            });
        }
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.constraintLayout:
                skipAct(SearchActivity.class);
                break;
            case R.id.iv_title_right:
                // The new entry is tied to the calendar's selected day, formatted the same way
                // showList queries.
                Calendar calendar = binding.calendarView.getSelectedCalendar();
                Bundle bundle = new Bundle();
                bundle.putString("data",calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                skipAct(EditJournalActivity.class,bundle);
                break;
            case R.id.iv_left:
                // The arrow buttons page the calendar back or forward.
                binding.calendarView.scrollToPre();
                break;
            case R.id.iv_right:
                binding.calendarView.scrollToNext();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up entries saved in EditJournalActivity, which finishes right after
        // its insert.
        showList();

    }

    private void showList(){
        Calendar calendar = binding.calendarView.getSelectedCalendar();
        list.clear();
        list.addAll(dao.findByDate(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()));
        adapter.addAllAndClear(list);
        if(list.size()>0){
            binding.tvWarn.setVisibility(View.GONE);
        }else{
            binding.tvWarn.setVisibility(View.VISIBLE);
        }

    }

}
