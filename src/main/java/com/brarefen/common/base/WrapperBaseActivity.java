/*
 * Puts every screen of a subclass inside the shared title bar layout. setDataBindingLayout shows
 * layout_title_bar, wires its back button to finish, and inflates the subclass layout into
 * fl_title_content before calling initView and bindEvent. The title and right-image helpers work
 * only after that call, because tvTitle and ivRight are set there.
 */
package com.brarefen.common.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wwzhc.wanji.R;

/** A BaseActivity whose screen sits under this module's title bar (layout_title_bar). */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {
    private TextView tvTitle;
    private ImageView ivRight;

    @Override
    public void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.layout_title_bar);
        tvTitle = findViewById(R.id.tv_bar_title);
        ivRight = findViewById(R.id.iv_title_right);
        findViewById(R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewGroup content = findViewById(R.id.fl_title_content);
        // attachToRoot is true, so the content is added to fl_title_content here and binding wraps
        // it.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, content, true);
        initView();
        bindEvent();
    }

    public void initToolBar(String title) {
        tvTitle.setText(title);
    }

    public void showRightImage() {
        ivRight.setVisibility(View.VISIBLE);
    }

    public ImageView getRightImageRight() {
        return ivRight;
    }

    /** Right image clicks go to onClick, then onClickCallback (view id R.id.iv_title_right). */
    public void setRightImageOnClickListener() {
        ivRight.setOnClickListener(this);
    }
}
