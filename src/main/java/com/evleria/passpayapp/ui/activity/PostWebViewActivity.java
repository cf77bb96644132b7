/*
 * Shows a web page in a WebView whose URL and optional title come from intent extras, with a
 * progress bar and full-screen support for embedded content. onCreated loads the URL, sets WebView
 * options and installs a client that hands links with a scheme other than http or https to another
 * app. A chrome client drives the progress bar and swaps the WebView for a container holding
 * full-screen content. mCustomView and mCustomViewCallback are shared by that client and by the
 * activity's back-key and onStop handling, which leave full screen first.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.ActivityWebViewBinding;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.ui.intent.BrowsingIntent;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

public class PostWebViewActivity extends BaseBindingActivity<ActivityWebViewBinding, ContentViewModel> {
    private MyWebChromeClient mMyWebChromeClient;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private String mTitle;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_web_view;
    }

    @Override
    protected ContentViewModel getViewModel() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        // Stores mTitle for onPageFinished; with no extras mTitle stays null, and a missing key
        // gives an empty string, so in both cases the page's own title is used later.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mTitle = extras.getString("extra_web_title", "");
            mBinding.toolbar.setTitle(mTitle);
        }
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        Bundle extras = getIntent().getExtras();
        // Without extras there is no URL to show, so this hands off to the restart routine and
        // skips all WebView setup.
        if (extras == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }
        String url = extras.getString("extra_web_url", "");

        mBinding.progressBar.setProgress(0);
        mBinding.webview.loadUrl(url);

        mBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.webview.getSettings().setSaveFormData(true);
        mBinding.webview.getSettings().setGeolocationEnabled(true);
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Reset and show the bar on every navigation; onProgressChanged hides it again
                // when progress reaches 100.
                mBinding.progressBar.setProgress(0);
                mBinding.progressBar.setVisibility(View.VISIBLE);
                Uri uri = request.getUrl();
                // For example a tel: link fails both checks and is offered to an outside app
                // through BrowsingIntent; if startActivityJustOnce returns false, the WebView
                // falls back to its default handling.
                if (!"http".equalsIgnoreCase(uri.getScheme()) && !"https".equalsIgnoreCase(uri.getScheme())) {
                    BrowsingIntent intent = new BrowsingIntent(uri);
                    if (startActivityJustOnce(intent)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A title given in the extras wins; a blank one such as a single space trims to
                // empty, so the page title replaces it.
                if (mTitle == null || mTitle.trim().isEmpty()) {
                    changeToolbarTitle(view.getTitle());
                }
                super.onPageFinished(view, url);
            }
        });

        mMyWebChromeClient = new MyWebChromeClient();
        mBinding.webview.setWebChromeClient(mMyWebChromeClient);
    }

    public boolean inCustomView() {
        // A non-null mCustomView means full-screen content is showing; onShowCustomView sets it
        // and onHideCustomView clears it.
        return (mCustomView != null);
    }

    public void hideCustomView() {
        mMyWebChromeClient.onHideCustomView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.webview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.webview.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving full screen on stop restores the WebView, the system UI and portrait orientation
        // while the activity is still attached.
        if (inCustomView()) {
            hideCustomView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first exits full screen, then steps back through WebView history, and only then
        // falls to the default behaviour.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }

            if ((mCustomView == null) && mBinding.webview.canGoBack()) {
                mBinding.webview.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            mBinding.progressBar.setProgress(progress);
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so the page does not
            // shift when loading ends.
            if (progress == 100) {
                mBinding.progressBar.setVisibility(View.INVISIBLE);
            }
            super.onProgressChanged(view, progress);
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // The requested orientation is ignored; both overloads share one path.
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one custom view at a time: a second request is refused at once by reporting it
            // as already hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

            // The view and its callback are kept so onHideCustomView can remove the one and notify
            // the other.
            mCustomView = view;
            mBinding.webview.setVisibility(View.GONE);
            mBinding.customViewContainer.setVisibility(View.VISIBLE);
            mBinding.customViewContainer.addView(view);
            mCustomViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Called from the back key, from onStop or by the WebView itself; this check makes any
            // call made with nothing shown a no-op.
            if (mCustomView == null)
                return;
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            // Returns to portrait rather than to whatever orientation was in force before full
            // screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mBinding.webview.setVisibility(View.VISIBLE);
            mBinding.customViewContainer.setVisibility(View.GONE);

            mCustomView.setVisibility(View.GONE);
            mBinding.customViewContainer.removeView(mCustomView);
            // Notifies the WebView that the full-screen view has been dismissed.
            mCustomViewCallback.onCustomViewHidden();

            // Cleared last, so inCustomView reports false only once cleanup is done.
            mCustomView = null;
        }
    }
}
