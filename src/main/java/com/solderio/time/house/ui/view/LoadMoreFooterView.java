/*
 * Footer for a list's load-more row. It inflates one layout holding four state views and, for each
 * status code from LoadStatusView, shows only the matching view and hides the rest. getView
 * returns the footer itself, since the inflated content is attached to it.
 */
package com.solderio.time.house.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralbetec.babybus.android.babytime.R;

public class LoadMoreFooterView extends LinearLayout implements LoadStatusView {

    private View moreView;
    private View loadingView;
    private View errorView;
    private View emptyView;

    public LoadMoreFooterView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {

        // Passing this as the root attaches the inflated layout to the footer, so the findViewById
        // lookups below search inside this view.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.message_ui_common_load_more_footer, this);
        moreView = footerView.findViewById(R.id.more);
        loadingView = footerView.findViewById(R.id.loading);
        errorView = footerView.findViewById(R.id.error);
        emptyView = footerView.findViewById(R.id.empty);
    }

    @Override
    public void setStatus(int status) {
        // The null checks let the layout omit any of the four ids. A status outside the four
        // codes, such as 0, hides all of them.
        if (this.moreView != null)
            this.moreView.setVisibility(STATUS_MORE == status ? View.VISIBLE : View.GONE);
        if (this.loadingView != null)
            this.loadingView.setVisibility(STATUS_LOADING == status ? View.VISIBLE : View.GONE);
        if (this.errorView != null)
            this.errorView.setVisibility(STATUS_ERROR == status ? View.VISIBLE : View.GONE);
        if (this.emptyView != null)
            this.emptyView.setVisibility(STATUS_EMPTY == status ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getView() {
        return this;
    }
}
