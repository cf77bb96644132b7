/*
 * Shows either a remote page or a supplied HTML fragment inside a WebView, configured entirely
 * from intent extras read in getToolbar and onCreated. Navigation to non-web schemes is handed to
 * other apps, while a progress bar and the toolbar title follow each page load. When an inbox
 * message is passed in, each finished page tries to mark it read through ContentViewModel, one
 * request at a time, and finish returns the updated message as the activity result. The chrome
 * client swaps the WebView for a fullscreen view supplied by the page, tracked in mCustomView,
 * which back handling, onStop and inset handling all consult. An optional logout button asks for
 * confirmation and then logs out through UserViewModel.
 */
package com.evleria.passpayapp.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.inbox.InboxMessage;
import com.evleria.passpayapp.databinding.ActivityWebViewBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.ConfirmationDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import java.net.URISyntaxException;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Listens for clicks only to serve the logout button; onClick ignores every other view id.
 */
@AndroidEntryPoint
public class WebViewActivity extends Hilt_WebViewActivity<ActivityWebViewBinding, ContentViewModel> implements View.OnClickListener {
    /**
     * Non-null exactly while a fullscreen view supplied by the page is shown; inCustomView, back
     * handling, onStop and handleLayoutPaddings all test it.
     */
    private View mCustomView;
    /**
     * Callback for the current fullscreen view, invoked on teardown so WebView can restore its own
     * content.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    /**
     * Read from the extra_web_fixed_title extra; when true, page titles replace the toolbar title
     * even if a title was supplied.
     */
    private boolean mNonFixedTitle;
    /**
     * Trimmed value of extra_web_title; empty when none was given, which lets page titles take
     * over in onPageFinished.
     */
    private String mTitle;
    /**
     * Message received through extra_single_object; it is marked read after a page finishes and is
     * returned as the activity result.
     */
    private InboxMessage mInboxMessage;
    private MyWebChromeClient mMyWebChromeClient;
    private UserViewModel mUserViewModel;
    /**
     * First non-zero top system-bar inset seen, kept afterwards so the status-bar spacer keeps its
     * height even when later insets report a zero top.
     */
    private int mTopHeight;
    /**
     * Prevents overlapping read requests, since onPageFinished can fire several times for a single
     * visit.
     */
    private boolean isRequestingRead = false;
    private ConfirmationDialog mConfirmationDialog;
    private SingleButtonDialog mSingleButtonDialog;

    @Inject
    ViewModelFactory mViewModelFactory;

    @Override
    protected ContentViewModel getViewModel() {
        // Side effect: mUserViewModel is created here from the same activity-scoped provider, and
        // logout relies on it already being set when the button is pressed.
        mUserViewModel = ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        // Also fills mTitle, which onPageFinished reads; with no extras mTitle stays null, but
        // onCreated then stops before any page is loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitle = bundle.getString("extra_web_title", "").trim();
            mBinding.toolbar.setTitle(mTitle);
        }
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            // Missing extras are treated as lost intent state; the restart helper takes over and
            // none of the WebView setup below runs.
            restartAppAfterAppKilledInBackground();
            return;
        }

        // On API 35 and later, system-bar insets are applied by hand to the content view instead
        // of relying on the default layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().findViewById(android.R.id.content), (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Example: a first dispatch with top 0 leaves mTopHeight at 0 and skips padding; a
                // later dispatch with top 84 stores 84, and every dispatch after that, even one
                // with top 0 in landscape, reuses it.
                if (mTopHeight == 0) {
                    mTopHeight = insets.top;
                }

                if (mTopHeight > 0) {
                    handleLayoutPaddings(insets);
                }

                // Consuming the insets stops them reaching child views, so only the padding set in
                // handleLayoutPaddings applies.
                return WindowInsetsCompat.CONSUMED;
            });
        }

        mNonFixedTitle = bundle.getBoolean("extra_web_fixed_title", false);
        boolean hasLogoutButton = bundle.getBoolean("extra_has_logout_button", false);
        mBinding.btnLogout.setVisibility(hasLogoutButton ? View.VISIBLE : View.GONE);

        if (bundle.getSerializable("extra_single_object") != null) {
            mInboxMessage = (InboxMessage) bundle.getSerializable("extra_single_object");
        }

        mBinding.progressBar.setProgress(0);
        // Pages are fetched without the HTTP cache, and JavaScript, DOM storage, geolocation and
        // saved form data are all enabled.
        mBinding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.webview.getSettings().setSaveFormData(true);
        mBinding.webview.getSettings().setGeolocationEnabled(true);
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.getSettings().setDomStorageEnabled(true);
        mBinding.webview.getSettings().setDomStorageEnabled(true);

        mBinding.webview.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Each navigation request restarts the progress bar;
                // MyWebChromeClient.onProgressChanged hides it again at 100.
                mBinding.progressBar.setProgress(0);

                mBinding.progressBar.setVisibility(View.VISIBLE);


                Uri uri = request.getUrl();

                if (uri.getScheme() != null) {
                    // Any scheme starting with intent is parsed into an Intent; clearing component
                    // and selector and adding BROWSABLE means a component named in the URI is
                    // dropped and only activities accepting browsable intents can resolve it.
                    if (uri.getScheme().startsWith("intent")) {
                        try {
                            Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);

                            // If no app resolves it, the URI's browser_fallback_url extra, when
                            // present, is loaded in this WebView; with neither, control falls
                            // through to the default handling.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                return true;
                            }

                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (fallbackUrl != null) {
                                view.loadUrl(fallbackUrl);
                                return true;
                            }
                        } catch (URISyntaxException e) {
                            // malformed intent URI: fall through to the default handling
                        }
                    } else if (!uri.getScheme().equals("http") && !uri.getScheme().equals("https")) {
                        // Other non-http(s) schemes, such as mailto or tel, are offered to an
                        // external app; when startActivityJustOnce returns false the WebView
                        // handles the URI itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (startActivityJustOnce(intent)) {
                            return true;
                        }
                    }
                }

                // Default handling keeps the load in this WebView; reached for http(s), a null
                // scheme, an unresolved intent URI without a fallback, and a malformed intent URI.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // The toolbar follows the page title when no title was supplied or the
                // extra_web_fixed_title flag is set; an empty or about:blank page title falls back
                // to mTitle.
                if (mTitle.isEmpty() || mNonFixedTitle) {
                    String title = view.getTitle();

                    if (!TextUtils.isEmpty(title) && !"about:blank".equals(title)) {
                        changeToolbarTitle(title);
                    } else {
                        changeToolbarTitle(mTitle);
                    }
                }
                // Checked on every page finish; readInboxMessageIfHasInternet ignores repeat calls
                // while a request is pending.
                if (null != mInboxMessage) {
                    if (!mInboxMessage.isAlreadyRead()) {
                        readInboxMessageIfHasInternet(mInboxMessage);
                    }
                }
                super.onPageFinished(view, url);
            }
        });

        // Kept in a field so hideCustomView can call its onHideCustomView directly.
        mMyWebChromeClient = new MyWebChromeClient();
        mBinding.webview.setWebChromeClient(mMyWebChromeClient);

        // disable long-press context menu
        mBinding.webview.setOnLongClickListener(v -> true);
        mBinding.webview.setLongClickable(false);
        mBinding.webview.setHapticFeedbackEnabled(false);

        // The extra_web_url value is loaded only when extra_web_body is blank, meaning empty or
        // whitespace only; otherwise the body is wrapped in local HTML.
        String title = bundle.getString("extra_web_url", "");
        String body = bundle.getString("extra_web_body", "");
        if (body.isBlank()) {
            mBinding.webview.loadUrl(title);
        } else {
            loadLocalWebviewContent(body);
        }
    }

    private void loadLocalWebviewContent(String webviewBody) {
        // The body is inserted unescaped at the [[webviewBody]] marker inside a fixed stylesheet
        // that limits images, iframes and video to the screen width and wraps long words.
        String html = """
        <!DOCTYPE html>
           <html lang="en">
           <head>
              <meta charset="UTF-8">
              <meta name="viewport" content="width=device-width, initial-scale=1.0">

              <style>
                  /* ---------- Base reset ---------- */
                  * {
                      box-sizing: border-box;
                  }

                  html, body {
                      margin: 0;
                      padding: 0;
                  }

                  body {
                      font-family: serif;
                      padding: 0px 12px;
                      font-size: 16px;
                      line-height: 1.5;
                      color: #222;
                      word-wrap: break-word;
                      overflow-wrap: break-word;
                  }

                  /* ---------- Text elements ---------- */
                  p {
                      margin: 0 0 0.75em 0;
                  }

                  b, strong {
                      font-weight: 700;
                  }

                  i, em {
                      font-style: italic;
                  }

                  small {
                      font-size: 0.875em;
                  }

                  /* ---------- Headings ---------- */
                  h1, h2, h3, h4, h5, h6 {
                      margin: 0.8em 0 0.4em;
                      line-height: 1.3;
                      font-weight: 600;
                  }

                  h1 { font-size: 1.5em; }
                  h2 { font-size: 1.35em; }
                  h3 { font-size: 1.2em; }
                  h4 { font-size: 1.1em; }
                  h5 { font-size: 1em; }
                  h6 { font-size: 0.9em; }

                  /* ---------- Links ---------- */
                  a {
                      color: #1E88E5;
                      text-decoration: underline;
                      word-break: break-all;
                  }

                  /* ---------- Images ---------- */
                  img {
                      max-width: 100%;
                      height: auto;
                      display: block;
                      margin: 8px auto;
                  }

                  /* ---------- Lists ---------- */
                  ul, ol {
                      padding-left: 1.2em;
                      margin: 0.5em 0;
                  }

                  li {
                      margin: 0.25em 0;
                  }

                  /* ---------- Block elements ---------- */
                  blockquote {
                      margin: 0.75em 0;
                      padding: 8px 12px;
                      border-left: 4px solid #ddd;
                      background: #f7f7f7;
                  }

                  hr {
                      border: none;
                      height: 1px;
                      background: #ddd;
                      margin: 1em 0;
                  }

                  /* ---------- Code ---------- */
                  pre {
                      white-space: pre-wrap;
                      word-wrap: break-word;
                      padding: 8px 12px;
                      background: #f5f5f5;
                      overflow-x: auto;
                  }

                  code {
                      font-family: monospace;
                      background: #f0f0f0;
                      padding: 8px 12px;
                  }

                  /* ---------- Tables ---------- */
                  table {
                      width: 100%;
                      border-collapse: collapse;
                      margin: 0.75em 0;
                  }

                  th, td {
                      border: 1px solid #ddd;
                      padding: 6px;
                      text-align: left;
                  }

                  th {
                      background: #f0f0f0;
                  }

                  /* ---------- Forms (safety) ---------- */
                  input, textarea, select, button {
                      max-width: 100%;
                      font-size: 1em;
                  }

                  /* ---------- Prevent overflow ---------- */
                  iframe, video {
                      max-width: 100%;
                  }
               </style>
           </head>

           <body>
               [[webviewBody]]
           </body>
        </html>
        """.replace("[[webviewBody]]", webviewBody);
        // With a null base URL, WebView uses about:blank as the document's base, so the page does
        // not share an http origin with any site.
        mBinding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private void readInboxMessageIfHasInternet(InboxMessage inboxMessage) {
        // A request already in flight makes this a no-op; when offline nothing is sent, and the
        // message stays unread until a later page finish.
        if (isRequestingRead) return;
        if (isNetworkAvailable()) {
            isRequestingRead = true;
            // Observed with the activity as lifecycle owner, so updates stop once the activity is
            // destroyed.
            mViewModel.readInboxMessage(inboxMessage.getId()).observe(WebViewActivity.this, resource -> {
                if (resource != null) {
                    resource.handle(new Resource.OnHandleCallback<Meta>() {
                        @Override
                        public void onSuccess(Meta data) {
                            // Updates the mInboxMessage field rather than the parameter, so
                            // handleResult sees the change.
                            mInboxMessage.setRead(1);
                        }

                        @Override
                        public void onCompleted() {
                            // Clearing the flag lets a later page finish send another request if
                            // the message still reports itself as unread.
                            isRequestingRead = false;
                        }
                    });
                }
            });
        }
    }

    /**
     * True while the page's fullscreen view is on screen.
     */
    public boolean inCustomView() {
        return mCustomView != null;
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
        // Leaving the screen exits fullscreen, so the activity does not come back in immersive,
        // sensor-rotated mode.
        if (inCustomView()) {
            hideCustomView();
        }
    }

    @Override
    public void finish() {
        // The result has to be set before super.finish for the caller to receive it.
        handleResult();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves fullscreen, then walks WebView history, and closes the activity only
        // when no history is left.
        if (inCustomView()) {
            hideCustomView();
            return;
        }

        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack();
        } else {
            finish();
        }
    }

    private void handleResult() {
        // The message is returned with RESULT_OK only if it now reports itself read; otherwise no
        // result is set here.
        if (mInboxMessage != null) {
            if (mInboxMessage.isAlreadyRead()) {
                Intent intent = new Intent();
                intent.putExtra("extra_single_object", mInboxMessage);
                setResult(RESULT_OK, intent);
            }
        }
    }

    @Override
    protected boolean hasCrossClosingInsteadOfBackArrow() {
        // Defaults to false when the extra is missing.
        return getIntent().getBooleanExtra("extra_cross_closing", false);
    }

    @Override
    protected boolean allowShowingAnnouncementDialog() {
        // The extra_after_login extra drives this check and the next three, so they always switch
        // together.
        return getIntent().getBooleanExtra("extra_after_login", false);
    }

    @Override
    protected boolean allowShowingAlertMessage() {
        return getIntent().getBooleanExtra("extra_after_login", false);
    }

    @Override
    protected boolean isActivityAllowToDetectAppLoggedOut() {
        return getIntent().getBooleanExtra("extra_after_login", false);
    }

    @Override
    protected boolean allowRecheckForceIgnoreBatteryOpti() {
        return getIntent().getBooleanExtra("extra_after_login", false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_logout) {
            // The dialog is built on the first tap and reused afterwards; the negative button adds
            // no action of its own.
            if (null == mConfirmationDialog) {
                mConfirmationDialog = new ConfirmationDialog(this,
                        getString(R.string.confirm_logout_title), getString(R.string.ensure_confirm_logout),
                        getString(R.string.yes), getString(R.string.no), new ConfirmationDialog.OnButtonsClickListener() {
                    @Override
                    public void onPositiveClicked() {
                        logoutIfHasInternet();
                    }

                    @Override
                    public void onNegativeClicked() {

                    }
                });
            }
            mConfirmationDialog.setCancelable(true);
            showDialogPreventException(mConfirmationDialog);
        }
    }

    private void logoutIfHasInternet() {
        // Online, a loading indicator is shown and logout starts; offline, a reused single-button
        // notice is shown whose button only dismisses it.
        if (AppUtils.isNetworkAvailable()) {
            showLoading(true);
            logout();
        } else {
            if (null == mSingleButtonDialog) {
                mSingleButtonDialog = new SingleButtonDialog(this);
            }
            mSingleButtonDialog.setTitle(getString(R.string.no_internet_connection)).setMessage(getString(R.string.no_internet_connection_message))
                    .setButtonTitle(getString(R.string.ok)).setDismissAfterAction(true)
                    .setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void logout() {
        // On success, the cleared-session cleanup runs before logoutFromApp; onCompleted hides the
        // loading indicator that logoutIfHasInternet showed.
        mUserViewModel.logout().observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<Meta>() {
                    boolean success = false;
                    @Override
                    public void onSuccess(Meta data) {
                        DriverApp.getInstance().removeServiceByClearedSession();
                        AppUtils.logoutFromApp(WebViewActivity.this);
                        success = true;
                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }
                });
            }
        });
    }

    /**
     * Portrait drops top padding and, at natural rotation with no fullscreen view, a spacer of
     * mTopHeight stands in for the status bar, while upside-down portrait hides the spacer;
     * landscape pads all four sides and hides it. Example: portrait at ROTATION_0 with insets top
     * 84 and bottom 48 gives root padding (left, 0, right, 48) and a spacer 84 high.
     */
    private void handleLayoutPaddings(Insets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mBinding.getRoot().setPadding(insets.left, 0, insets.right, insets.bottom);

                if (rotation == Surface.ROTATION_0) {
                    if (mCustomView == null) {
                        ViewGroup.LayoutParams params = mBinding.viewStatusBar.getLayoutParams();
                        params.height = mTopHeight;
                        mBinding.viewStatusBar.setLayoutParams(params);
                        mBinding.viewStatusBar.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.viewStatusBar.setVisibility(View.GONE);
                    }
                } else if (rotation == Surface.ROTATION_180) {
                    mBinding.viewStatusBar.setVisibility(View.GONE);
                }
            } else {
                mBinding.getRoot().setPadding(insets.left, insets.top, insets.right, insets.bottom);
                mBinding.viewStatusBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Drives the progress bar and the fullscreen view state that it shares with the activity.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            mBinding.progressBar.setProgress(newProgress);
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so content does not
            // shift.
            if (newProgress == 100) {
                mBinding.progressBar.setVisibility(View.INVISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // The orientation hint is ignored; the two-argument version does all the work.
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one fullscreen view at a time: a second request is declined by reporting it
            // hidden straight away.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
            // Full sensor rotation applies while fullscreen; onHideCustomView then locks to
            // portrait, not to the orientation in use before.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

            mCustomView = view;
            mBinding.webview.setVisibility(View.GONE);
            mBinding.customViewContainer.setVisibility(View.VISIBLE);
            mBinding.customViewContainer.addView(view);
            mCustomViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            // super runs first, and when nothing is showing the method returns right after it, so
            // hideCustomView has no further effect outside fullscreen.
            super.onHideCustomView();

            if (mCustomView == null) return;

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            mBinding.webview.setVisibility(View.VISIBLE);
            mBinding.customViewContainer.setVisibility(View.GONE);
            mCustomView.setVisibility(View.GONE);
            mBinding.customViewContainer.removeView(mCustomView);
            // WebView is notified before the field is cleared; mCustomView is reset last, so
            // inCustomView stays true until teardown finishes.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
        }
    }
}
