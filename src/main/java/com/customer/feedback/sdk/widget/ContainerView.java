package com.customer.feedback.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.heytap.clawbuddy.R;

/**
 * Holds a feedback web page with a title bar, a loading view, a no-network view and a spacer for
 * the navigation bar. States: {@link #STATE_LOADING}, {@link #STATE_CONTENT},
 * {@link #STATE_NO_NETWORK}.
 */
public class ContainerView extends FrameLayout {
    public static final int STATE_LOADING = 0;
    public static final int STATE_CONTENT = 1;
    public static final int STATE_NO_NETWORK = 2;

    private int state = STATE_LOADING;
    private final View titleBar;
    private final TextView titleView;
    private final ViewGroup content;
    private final View loadingView;
    private final View errorView;
    private final TextView errorText;
    private final View navigationBarView;

    public ContainerView(Context context) {
        this(context, null);
    }

    public ContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.feedback_container_view, this, true);
        titleBar = findViewById(R.id.feedback_title_bar);
        titleView = findViewById(R.id.feedback_title);
        content = findViewById(R.id.feedback_content);
        loadingView = findViewById(R.id.feedback_loading);
        errorView = findViewById(R.id.feedback_error);
        errorText = findViewById(R.id.feedback_error_text);
        navigationBarView = findViewById(R.id.feedback_nav_bar);
    }

    /** Puts the page view (the WebView) into the content area. */
    public void setContent(View page) {
        content.removeAllViews();
        content.addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getState() {
        return state;
    }

    /** Shows the loading view (0), the page (1) or the no-network view (2). */
    public void setState(int state) {
        this.state = state;
        loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        content.setVisibility(state == STATE_CONTENT ? VISIBLE : INVISIBLE);
        errorView.setVisibility(state == STATE_NO_NETWORK ? VISIBLE : GONE);
    }

    /** The handler's name for {@link #setState(int)}. */
    public void setViewState(int state) {
        setState(state);
    }

    /** Shows the no-network view with the given text. */
    public void showNoNetwork(String message) {
        errorText.setText(message);
        setState(STATE_NO_NETWORK);
    }

    public void setErrorActions(OnClickListener retry, OnClickListener settings) {
        findViewById(R.id.feedback_retry).setOnClickListener(retry);
        findViewById(R.id.feedback_settings).setOnClickListener(settings);
    }

    public void setOnCloseListener(OnClickListener close) {
        findViewById(R.id.feedback_close).setOnClickListener(close);
    }

    public void setTitleVisible(boolean visible) {
        titleBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Height of the spacer kept free for the navigation bar or the keyboard, in pixels. */
    public void setNavigationBarViewHeight(int height) {
        ViewGroup.LayoutParams params = navigationBarView.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            navigationBarView.setLayoutParams(params);
        }
    }

    /**
     * The notice page reports its load state; a no-network view stays until the user retries.
     */
    public void updateNotice(int state) {
        if (this.state != STATE_NO_NETWORK) {
            setState(state);
        }
    }
}
