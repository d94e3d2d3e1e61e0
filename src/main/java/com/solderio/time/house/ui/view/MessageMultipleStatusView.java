/*
 * Switches one full-size area between content, loading, empty, error and no-network views. Layout
 * ids for each state come from styled attributes, with defaults. Each placeholder is inflated the
 * first time its show method runs, inserted at index 0 with match-parent params, and reused
 * afterwards. Every show method records the status and then calls updateVisibility, which shows
 * only the matching view among those created so far. Retry listeners may be set before or after
 * the error views exist.
 */
package com.solderio.time.house.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralbetec.babybus.android.babytime.R;

/**
 * SDK提供的适用于列表、Grid的占位布局状态类
 * <p/>
 * 提供loading、空数据、错误、内容布局等占位视图状态的显示
 */
public class MessageMultipleStatusView extends RelativeLayout {
    /**
     * 内容布局的状态
     */
    public static final int STATUS_CONTENT = 0x00;
    /**
     * 正在加载的状态,默认会显示{@link MessageMultipleStatusView#loadingView}
     */
    public static final int STATUS_LOADING = 0x01;
    /**
     * 显示空布局的状态,默认会显示{@link MessageMultipleStatusView#emptyView}
     */
    public static final int STATUS_EMPTY = 0x02;
    /**
     * 显示错误界面的状态,默认会显示{@link MessageMultipleStatusView#errorView}
     */
    public static final int STATUS_ERROR = 0x03;
    /**
     * 显示网络错误界面的状态,默认会显示{@link MessageMultipleStatusView#noNetworkView}
     */
    public static final int STATUS_NO_NETWORK = 0x04;
    /**
     * 透明无占位资源的资源ID
     */
    private static final int NO_RESOURCE = -1;
    /**
     * Inflated from contentLayoutId, found as the child with id content_view, or given through
     * setContentView. It may stay null if none of these supplies one.
     */
    protected View contentView;
    private LayoutInflater inflater;
    private View emptyView;
    private View errorView;
    private View loadingView;
    private View noNetworkView;

    /**
     * errorView、noNetworkView的重试按钮
     */
    private View errorRetryButton;
    private View noNetworkRetryButton;

    /**
     * Stored so that an error view inflated later still gets the listener.
     */
    private OnClickListener retryListener;
    private OnClickListener noNetworkRetryListener;
    /**
     * Starts at 0, which equals STATUS_CONTENT.
     */
    private int status;
    /**
     * One LayoutParams instance is shared by every view added through the show methods.
     */
    private final ViewGroup.LayoutParams placeholderParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    private int emptyLayoutId;
    private int errorLayoutId;
    private int loadingLayoutId;
    private int noNetworkLayoutId;
    private int contentLayoutId;



    public MessageMultipleStatusView(Context context) {
        this(context, null);
    }

    public MessageMultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageMultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);


        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.MessageMultipleStatusView, defStyleAttr, 0);
        // If an attribute is absent, the default layout applies. The no-network state also
        // defaults to the error layout, and both look up emptyView_retryButton.
        emptyLayoutId = ta.getResourceId(R.styleable.MessageMultipleStatusView_message_emptyLayout, R.layout.message_ui_common_list_default_empty);
        errorLayoutId = ta.getResourceId(R.styleable.MessageMultipleStatusView_message_errorLayout, R.layout.message_ui_common_list_default_error);
        loadingLayoutId = ta.getResourceId(R.styleable.MessageMultipleStatusView_message_loadingLayout, R.layout.message_ui_common_list_default_loading);
        noNetworkLayoutId = ta.getResourceId(R.styleable.MessageMultipleStatusView_message_noNetworkView, R.layout.message_ui_common_list_default_error);
        // NO_RESOURCE as the default means the content is expected among the children already
        // inflated from XML.
        contentLayoutId = ta.getResourceId(R.styleable.MessageMultipleStatusView_message_contentView,NO_RESOURCE);
        // Every value is read before recycling, because the TypedArray must not be used
        // afterwards.
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after the XML children have been added, so showContent2 can find content_view
        // among them. A view created only in code never gets this call, so it starts in the
        // content state only after showContent2 is called.
        showContent2();
    }

    /**
     * 获取当前的状态
     */
    public int getViewStatus() {
        return status;
    }

    /**
     * 设置errorView点击重试事件
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        this.retryListener = listener;
        // If the error view does not exist yet, the listener is only stored here and is bound
        // later in showError.
        if (errorRetryButton != null) {
            errorRetryButton.setOnClickListener(listener);
        }
    }

    /**
     * 设置NoNetWorkView点击重试事件
     */
    public void setOnNoNetWorkClickListener(OnClickListener listener) {
        this.noNetworkRetryListener = listener;
        if (noNetworkRetryButton != null) {
            noNetworkRetryButton.setOnClickListener(listener);
        }
    }

    /**
     * 显示空数据布局
     */
    public void showEmpty() {
        status = STATUS_EMPTY;
        if (emptyView == null) {
            // Inflated with no root, so sizing comes from placeholderParams when the view is
            // added. Index 0 draws it beneath later children.
            emptyView = inflater.inflate(emptyLayoutId, null);
            addView(emptyView, 0, placeholderParams);
        }
        updateVisibility(status);
    }

    /**
     * 显示数据获取失败布局
     */
    public void showError() {
        status = STATUS_ERROR;
        if (errorView == null) {
            errorView = inflater.inflate(errorLayoutId, null);
            // If the layout lacks emptyView_retryButton, the button stays null and no retry
            // listener is bound.
            errorRetryButton = errorView.findViewById(R.id.emptyView_retryButton);
            // The listener is bound here when the view is first inflated. A listener set later is
            // applied by setOnRetryClickListener.
            if (retryListener != null && errorRetryButton != null) {
                errorRetryButton.setOnClickListener(retryListener);
            }
            addView(errorView, 0, placeholderParams);
        }
        updateVisibility(status);
    }

    /**
     * 显示加载中布局
     */
    public void showLoading() {
        status = STATUS_LOADING;
        if (loadingView == null) {
            loadingView = inflater.inflate(loadingLayoutId, null);
            addView(loadingView, 0, placeholderParams);
        }
        updateVisibility(status);
    }

    /**
     * 显示网络错误布局
     */
    public void showNoNetwork() {
        status = STATUS_NO_NETWORK;
        if (noNetworkView == null) {
            noNetworkView = inflater.inflate(noNetworkLayoutId, null);
            noNetworkRetryButton = noNetworkView.findViewById(R.id.emptyView_retryButton);
            if (noNetworkRetryListener != null && noNetworkRetryButton != null) {
                noNetworkRetryButton.setOnClickListener(noNetworkRetryListener);
            }
            addView(noNetworkView, 0, placeholderParams);
        }
        updateVisibility(status);
    }


    /**
     * Inflated content is added at index 0, like the placeholders. Otherwise the existing child
     * with id content_view is looked up. If that lookup finds nothing, contentView stays null,
     * only the placeholders are hidden, and the lookup is tried again on the next call.
     */
    public void showContent2() {
        status=STATUS_CONTENT;
        if(contentView==null) {
            if (contentLayoutId != NO_RESOURCE) {
                contentView = inflater.inflate(contentLayoutId, null);
                addView(contentView, 0, placeholderParams);
            } else {
                contentView = findViewById(R.id.content_view);
            }
        }
        updateVisibility(status);
    }

    /**
     * 根据当前状态，切换各个填充布局的视图的显隐状态，受到当前{@link MessageMultipleStatusView#status}的影响
     */
    private void updateVisibility(int status) {
        // Only views created so far are touched. For example, after showLoading and then
        // showEmpty, the loading view is GONE, the empty view is VISIBLE, and an error view never
        // inflated stays null.
        if (loadingView != null) {
            loadingView.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(status == STATUS_EMPTY ? VISIBLE : GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(status == STATUS_ERROR ? VISIBLE : GONE);
        }
        if (noNetworkView != null) {
            noNetworkView.setVisibility(status == STATUS_NO_NETWORK ? VISIBLE : GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);

        }
    }

    /**
     * Only stores the reference; it neither adds the view nor changes visibility. It takes effect
     * at the next show call and stops showContent2 from inflating or looking up its own content
     * view.
     */
    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

}
