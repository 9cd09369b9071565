/*
 * Gives typed access to the journal add layout: a calendar view, the constraint layout, the image
 * views ivLeft and ivRight, a recycler list and two text views. The views arrive through the
 * constructor and stay fixed in final fields. Both inflate overloads reach inflateInternal with
 * the layout resource and the app-wide default component, and bind wraps a tree that already
 * exists.
 */
package com.prilania.vtbfiletransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.wwzhc.wanji.R;

public abstract class ActivityJournalAddBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWarn;

    /**
     * Parameter order is the contract with the subclass, which passes seven views by position, so
     * reordering here needs the matching change there.
     */
    protected ActivityJournalAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CalendarView calendarView, ConstraintLayout constraintLayout, ImageView ivLeft,
            ImageView ivRight, RecyclerView recycler, TextView tvTime, TextView tvWarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.constraintLayout = constraintLayout;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.recycler = recycler;
        this.tvTime = tvTime;
        this.tvWarn = tvWarn;
    }

    @NonNull
    public static ActivityJournalAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJournalAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        return ViewDataBinding.<ActivityJournalAddBinding>inflateInternal(inflater,
                R.layout.activity_journal_add, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJournalAddBinding bind(@NonNull View view) {
        // Expects a view inflated from the journal add layout; otherwise the cast does not hold.
        return (ActivityJournalAddBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_journal_add);
    }
}
