/*
 * Shows a full-screen web page overlay on an Activity and removes it again. showWebView builds the
 * overlay on the UI thread from the layout named webview, loads the URL and picks a title image by
 * bgType; both its close button and outside callers end it through hideWebView. The view fields
 * hold only the most recent overlay, so a new show replaces the old one instead of stacking on it.
 */
package com.tencent.tmgp.SevenHegemony.utils;

import android.app.Activity;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class WebViewHelper {
    Button mCloseButton = null;
    RelativeLayout mWebViewLayout = null;
    public RelativeLayout mBgLayout = null;
    WebView mWebView = null;
    ImageView mWebViewTitleBg = null;

    /**
     * When the overlay is attached, its web cache and history are cleared, its children removed
     * and the layout detached; a layout with no parent is only made invisible. Before the first
     * show mWebViewLayout is null and nothing happens.
     */
    public void hideWebView() {
        if (this.mWebViewLayout != null) {
            if (this.mWebViewLayout.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) this.mWebViewLayout.getParent();
                this.mWebView.clearCache(true);
                this.mWebView.clearHistory();
                this.mWebViewLayout.removeAllViews();
                parent.removeView(this.mWebViewLayout);
                return;
            }
            this.mWebViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void showWebView(final Activity activity, final String url, final int bgType) {
        System.out.println("showWebView =========== url " + url);
        // Views must be built on the UI thread. Each call hides the overlay shown before, then
        // inflates a new one and replaces the fields, so hideWebView acts on the most recent one.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideWebView();
                LayoutInflater inflater = activity.getLayoutInflater();
                // Inflated with no parent; its match-parent size comes from the params passed to
                // addContentView.
                mWebViewLayout = (RelativeLayout) inflater.inflate(NotificationHelper.getLayout(activity, "webview"), null);
                RelativeLayout.LayoutParams frameRel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                activity.addContentView(mWebViewLayout, frameRel);
                // Swallow clicks so they do not reach the views underneath
                mWebViewLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                mWebView = mWebViewLayout.findViewById(NotificationHelper.getViewId(activity, "gameNoticeWebview"));
                // With a transparent page background, whatever the layout draws behind the WebView
                // shows through.
                mWebView.setBackgroundColor(Color.TRANSPARENT);
                mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                mWebView.loadUrl(url);
                mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                // Removes JavaScript interfaces with these names on API 11 and above; any error is
                // printed and the overlay is still set up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
                        mWebView.removeJavascriptInterface("accessibility");
                        mWebView.removeJavascriptInterface("accessibilityTraversal");
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Cancelling means a page with a certificate error is not loaded.
                        handler.cancel();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true in both branches keeps this WebView in charge of every
                        // link: a link without tel:, such as an https page, is loaded here, while
                        // one like tel:123 is dropped and nothing opens.
                        if (url.indexOf("tel:") < 0) {
                            view.loadUrl(url);
                            return true;
                        }
                        return true;
                    }
                });
                mBgLayout = mWebViewLayout.findViewById(NotificationHelper.getViewId(activity, "gameWebViewBg"));
                mWebViewTitleBg = mWebViewLayout.findViewById(NotificationHelper.getViewId(activity, "gameNoticeTitle"));
                // bgType 1 picks the deal_title image, 0 picks notice_title, and any other value
                // passes 0 to clear the title background.
                if (bgType == 1) {
                    mWebViewTitleBg.setBackgroundResource(NotificationHelper.getDrawable(activity, "deal_title"));
                } else if (bgType == 0) {
                    mWebViewTitleBg.setBackgroundResource(NotificationHelper.getDrawable(activity, "notice_title"));
                } else {
                    mWebViewTitleBg.setBackgroundResource(0);
                }
                mCloseButton = mWebViewLayout.findViewById(NotificationHelper.getViewId(activity, "gameNoticeClose"));
                // Closing goes through hideWebView, and since addContentView gave the overlay a
                // parent, it is fully detached.
                mCloseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hideWebView();
                    }
                });
            }
        });
    }
}
