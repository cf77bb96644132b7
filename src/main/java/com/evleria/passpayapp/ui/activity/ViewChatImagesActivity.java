/*
 * Full-screen pager for the images attached to one chat message, with a toolbar that slides away
 * on image taps and a button that saves the current image to the gallery. onCreate takes the
 * message and start index from the intent or from saved state, collects each image's original URL,
 * and builds one ViewImageFragment per URL. mSelectedPosition and mImagesUrls are shared by the
 * page listener, the title counter and the download button. A save passes a storage check and,
 * when needed, a permission request, then downloads through the view model and writes the body
 * with ImageSaver.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.message.Image;
import com.evleria.passpayapp.databinding.ActivityViewChatImagesBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.ViewImagesAdapter;
import com.evleria.passpayapp.ui.dialog.PermissionSettingDialog;
import com.evleria.passpayapp.ui.fragment.ViewImageFragment;
import com.evleria.passpayapp.ui.intent.AppSettingsIntent;
import com.evleria.passpayapp.util.AppPermUtil;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.ImageSaver;
import com.evleria.passpayapp.util.PermissionResultCallback;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.ResponseBody;

@AndroidEntryPoint
public class ViewChatImagesActivity extends Hilt_ViewChatImagesActivity<ActivityViewChatImagesBinding, ContentViewModel> implements View.OnClickListener, PermissionResultCallback {
    /**
     * Index of the page on screen; it comes from the extras or saved state, changes on each page
     * selection, and picks the URL to download, so it must lie within the image list.
     */
    private int mSelectedPosition;
    /**
     * Starts true to match the toolbar being visible at launch; toggleToolbar flips it before
     * acting.
     */
    private boolean mShowToolBar = true;
    /**
     * Filled once in onCreate in the message's image order, so index i here matches page i of the
     * pager.
     */
    private final List<String> mImagesUrls = new ArrayList<>();
    /**
     * The page whose zoom is reset when the user moves to another page.
     */
    private ViewImageFragment mSelectedViewImageFragment;
    private ChatMessage mChatMessage;

    @Inject
    ViewModelFactory mViewModelFactory;

    @Override
    protected ContentViewModel getViewModel() {
        // The provider is scoped to this activity, so the same ContentViewModel is returned after
        // a configuration change.
        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lets the window draw under the system bars; the status-bar spacer sized in
        // setupStatusBar keeps the fake toolbar clear of them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
        // A first launch reads the message and position from the intent; a recreated activity
        // reads the same keys from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            if (getIntent().getExtras() != null && getIntent().getExtras().get("extra_chat_message") != null) {
                mChatMessage = (ChatMessage) getIntent().getExtras().getSerializable("extra_chat_message");
                mSelectedPosition = getIntent().getExtras().getInt("extra_position_int");
            } else {
                // Without the message extra there is nothing to show, and the return skips all
                // remaining setup.
                restartAppAfterAppKilledInBackground();
                return;
            }
        } else {
            mChatMessage = (ChatMessage) savedInstanceState.getSerializable("extra_chat_message");
            mSelectedPosition = savedInstanceState.getInt("extra_position_int");
        }
        // On Android 11 and newer the screen opens with the status bar shown and the navigation
        // bar hidden, matching mShowToolBar starting true; a swipe brings hidden bars back
        // briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController == null) return;
            // Configure the behavior of the hidden system bars.
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // Show the status bar
            insetsController.show(WindowInsets.Type.statusBars());
            // Hide the navigation bar
            insetsController.hide(WindowInsets.Type.navigationBars());
        }

        // The saved-state path can still give null when the bundle lacks the key, so the screen
        // closes instead of building an empty pager.
        if (mChatMessage == null) {
            finish();
            return;
        }
        // Download is offered only when every original URL contains "http"; a message with one
        // such URL and one local file path gives false and hides the button.
        boolean isFromServer = true;
        for (Image image : mChatMessage.getImages()) {
            mImagesUrls.add(image.getOriginal().getUrl());
            if (!image.getOriginal().getUrl().contains("http")) {
                isFromServer = false;
            }
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mBinding.ivDownloadImage.setVisibility(isFromServer ? View.VISIBLE : View.INVISIBLE);
        mAppPermUtil = new AppPermUtil(this);
        setupStatusBar();
        setupViewPager(mBinding.viewpager, mImagesUrls);
    }

    /**
     * Looks up the platform dimension by name; an identifier of 0 means it was not found, and the
     * method then returns 0, which leaves the spacer view with no height.
     */
    public int getStatusBarHeight() {
        Resources res = getResources();
        int result = 0;
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        if (mChatMessage != null) {
            outState.putSerializable("extra_chat_message", mChatMessage);
            outState.putInt("extra_position_int", mSelectedPosition);
        }
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (mChatMessage != null) {
            outState.putSerializable("extra_chat_message", mChatMessage);
            outState.putInt("extra_position_int", mSelectedPosition);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * When the storage check fails the user is sent toward settings and has to tap download again
     * afterwards.
     */
    private void downloadImage(String imageUrl) {
        if (checkStorageManagement()) {
            downloadAndSaveImageToGallery(imageUrl);
        }
    }

    // Returns false and opens the storage management settings when external storage is not emulated.
    private boolean checkStorageManagement() {
        if (!Environment.isExternalStorageEmulated()) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setClassName("com.android.phone", "android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS");
            // check if have this action launch in your device
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityJustOnce(intent);
            }
            // False whether or not the settings screen could be opened, so no download starts on
            // this path.
            return false;
        }
        return true;
    }

    /**
     * Needed because the window is laid out with no limits: this spacer takes the status bar's
     * height so the fake toolbar content sits below it.
     */
    private void setupStatusBar() {
        int statusBarHeight = getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams = mBinding.viewStatusBackground.getLayoutParams();
        layoutParams.height = statusBarHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mBinding.viewStatusBackground.setLayoutParams(layoutParams);
    }

    /**
     * One fragment per URL in list order; the page listener below keeps the selected fragment,
     * position and title in step.
     */
    private void setupViewPager(ViewPager viewPager, List<String> imagesUrls) {
        final List<ViewImageFragment> fragments = new ArrayList<>();
        for (String url : imagesUrls) {
            ViewImageFragment viewImageFragment = ViewImageFragment.newInstance(url);
            // A tap on any image toggles the toolbar and system bars.
            viewImageFragment.addImageViewListener(this::toggleToolbar);
            fragments.add(viewImageFragment);
        }

        ViewImagesAdapter adapter = new ViewImagesAdapter(getSupportFragmentManager(), fragments,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);
        // A limit equal to the image count keeps every page attached, while the adapter's behavior
        // resumes only the current one.
        viewPager.setOffscreenPageLimit(imagesUrls.size());
        // Set before any page change so the first onPageSelected can reset this page's zoom; an
        // index outside the list throws here.
        mSelectedViewImageFragment = fragments.get(mSelectedPosition);
        // Shows a one-based counter: position 2 of five images reads "3/5".
        mBinding.tvTitle.setText((mSelectedPosition + 1) + "/" + fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page being left returns to normal size, so coming back to it does not show a
                // stale zoom.
                if (mSelectedViewImageFragment != null) {
                    mSelectedViewImageFragment.resetImageSize();
                }
                mSelectedViewImageFragment = fragments.get(position);
                mSelectedPosition = position;
                mBinding.tvTitle.setText((mSelectedPosition + 1) + "/" + fragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // Opens the pager on the image that was tapped, or on the one showing before recreation.
        viewPager.setCurrentItem(mSelectedPosition);
    }

    /**
     * Does nothing below Android 11, where only the toolbar slides. Hiding removes both bars;
     * showing brings back only the status bar, the same state onCreate sets.
     */
    private void showStatusBar(boolean isShow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController == null) return;
            // Configure the behavior of the hidden system bars.
            insetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // Show the status bar, or hide both status bar and navigation bar
            if (isShow) {
                insetsController.show(WindowInsets.Type.statusBars());
            } else {
                insetsController.hide(WindowInsets.Type.statusBars());
                insetsController.hide(WindowInsets.Type.navigationBars());
            }
        }
    }

    /**
     * The flag is flipped first, then the toolbar slides in or out and the system bars follow it.
     */
    private void toggleToolbar() {
        mShowToolBar = !mShowToolBar;
        if (mShowToolBar) {
            AppUtils.slideInDown(mBinding.wrapperFakeToolbar);
            showStatusBar(true);
        } else {
            AppUtils.slideOutUP(mBinding.wrapperFakeToolbar);
            showStatusBar(false);
        }
    }

    private void downloadAndSaveImageToGallery(String imageUrl) {
        showLoading(true);
        // Observed with this activity as lifecycle owner, so results that arrive after it is
        // destroyed are not delivered.
        mViewModel.downloadImage(imageUrl).observe(this, response -> {
            if (response == null) return;
            response.handle(new Resource.OnHandleCallback<ResponseBody>() {
                // One handler per response; onSuccess sets this only when the file was written,
                // and onCompleted reads it to choose the error toast.
                boolean success = false;

                @Override
                public void onSuccess(ResponseBody data) {
                    String fileName;
                    if (imageUrl != null) {
                        // The name is the last path segment up to its first dot, plus ".jpg":
                        // ".../photos/cat.large.png" splits into cat, large and png and saves as
                        // "cat.jpg". A URL ending in "/" or a segment starting with "." leaves an
                        // empty first part and gets a timestamp name instead.
                        int slashIndexPos = imageUrl.lastIndexOf('/');
                        String[] fileNameAndExtension = imageUrl.substring(slashIndexPos + 1).split("\\.");
                        if (fileNameAndExtension.length > 0 && !fileNameAndExtension[0].isEmpty()) {
                            fileName = fileNameAndExtension[0] + ".jpg";
                        } else {
                            fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                        }
                    } else {
                        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
                    }
                    // A failed save shows no toast here; onCompleted reports it.
                    if (ImageSaver.saveImageToGallery(getContext(), data, fileName)) {
                        success = true;
                        toastShort(getString(R.string.saved_image_success));
                    }
                }

                @Override
                public void onCompleted() {
                    if (!success) {
                        toastShort(getString(R.string.something_went_wrong));
                    }
                    // Loading is cleared in onCompleted so that success and failure both end it.
                    showLoading(false);
                }
            });
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_view_chat_images;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_download_image) {
            // With permission the current page's URL is downloaded at once; otherwise it is
            // remembered so that a granted permission or a return from settings can resume it.
            if (isDownloadImagesGranted()) {
                downloadImage(mImagesUrls.get(mSelectedPosition));

            } else {
                mImageUrl = mImagesUrls.get(mSelectedPosition);
                mAppPermUtil.checkPermissions(mStoragePermission, REQUEST_CODE_EXTERNAL_STORAGE);
            }
        } else if (v.getId() == R.id.iv_btn_back) {
            onBackPressed();
        }
    }

    /**
     * URL of the last download that waited on the storage permission; it is not cleared after use.
     */
    private String mImageUrl;

    @Override
    public void permissionGranted(int requestCode) {
        // Only the storage request resumes a download, and the empty check covers grants that come
        // before any download tap.
        if (requestCode == REQUEST_CODE_EXTERNAL_STORAGE && !TextUtils.isEmpty(mImageUrl)) {
            downloadImage(mImageUrl);
        }
    }

    @Override
    public void neverAskAgain(int requestCode) {
        if (requestCode == REQUEST_CODE_EXTERNAL_STORAGE) {
            // Created once and reused; the message and listener are set again on each call.
            if (mPermissionSettingDialog == null) {
                mPermissionSettingDialog = new PermissionSettingDialog(this);
            }
            mPermissionSettingDialog.setPermissionMessage(getString(R.string.allow_write_storage)).setOnActionButtonClickListener(new PermissionSettingDialog.OnActionButtonClickListener() {
                @Override
                public void onGoToSettingClicked() {
                    // The storage request code is reused so onActivityResult can tell the return
                    // from settings apart.
                    startActivityForResultJustOnce(new AppSettingsIntent(getContext()), requestCode);
                }

                @Override
                public void onCancelClicked() {
                }
            });
            showDialogPreventException(mPermissionSettingDialog);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The app settings screen returns RESULT_CANCELED, so coming back from it with this
        // request code retries the pending download.
        if (resultCode == RESULT_CANCELED && requestCode == REQUEST_CODE_EXTERNAL_STORAGE && !TextUtils.isEmpty(mImageUrl)) {
            downloadImage(mImageUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
