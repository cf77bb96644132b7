/*
 * Builds a labelled input field: an optional title, a rounded white box with a colored border, an
 * icon and an EditText, all inflated from one layout. Every constructor runs initialize, which
 * inflates and looks up the child views before parseAttrs pushes each XML attribute, or its
 * fallback, through the same public setters that code can call later. Setters change the children
 * directly and do not re-run attribute parsing. The static civ_ methods take the view as their
 * first argument and pass one value on to the matching setter.
 */
package com.evleria.passpayapp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.util.CustomBindingAdapter;

public class CustomInputView extends FrameLayout {

    private TextView mTvTitle;
    private LinearLayout mWrapperInput;
    private ImageView mIvIcon;
    private EditText mEditInput;
    private GradientDrawable mGradientDrawable;
    private int mIconResId;
    private String mIconUrl;

    public CustomInputView(Context context) {
        super(context);
        initialize(null, 0);
    }

    public CustomInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs, 0);
    }

    public CustomInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs, defStyleAttr);
    }

    public CustomInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(attrs, defStyleAttr);
    }

    /**
     * Inflation has to come first, because every setter that parseAttrs calls reaches into one of
     * the child view fields.
     */
    void initialize(AttributeSet attrs, int defStyleAttrs) {
        initializeViews();
        parseAttrs(attrs, defStyleAttrs);
    }

    void initializeViews(){
        inflate(getContext(), R.layout.layout_custom_input, this);
        mTvTitle = findViewById(R.id.tv_title);
        mWrapperInput = findViewById(R.id.wrapper_input);
        mIvIcon = findViewById(R.id.iv_icon);
        mEditInput = findViewById(R.id.edit_input);
    }

    /**
     * Each attribute goes through its public setter, so XML and code end up in the same state. The
     * border defaults to colorGray, the title is shown and editing is on unless the XML says
     * otherwise.
     */
    void parseAttrs(AttributeSet attrs, int defStyleAttrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomInputView, defStyleAttrs, defStyleAttrs);
        try {
            setStrokeColor(typedArray.getColor(R.styleable.CustomInputView_civ_strokeColor, ContextCompat.getColor(getContext(), R.color.colorGray)));
            setHasTitle(typedArray.getBoolean(R.styleable.CustomInputView_civ_hasTitle, true));
            setTitle(typedArray.getString(R.styleable.CustomInputView_civ_title));
            // The fallbacks 14f and 17f are handed to setTextSize, which treats them as sp, while
            // a value from XML comes back from getDimension in pixels and is applied as pixels.
            if (typedArray.hasValue(R.styleable.CustomInputView_civ_titleTextSize))
                mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.CustomInputView_civ_titleTextSize, 0f));
            else
                setTitleTextSize(14f);
            if (typedArray.hasValue(R.styleable.CustomInputView_civ_inputTextSize))
                mEditInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.CustomInputView_civ_inputTextSize, 0f));
            else
                setInputTextSize(17f);
            setEditable(typedArray.getBoolean(R.styleable.CustomInputView_civ_editable, true));
            setInputHint(typedArray.getString(R.styleable.CustomInputView_civ_inputHint));
            setInputText(typedArray.getString(R.styleable.CustomInputView_civ_inputText));
            // The fallback sizes are dimension resources already in pixels, so they match what
            // getDimensionPixelSize returns for a value set in XML.
            setIconSize(typedArray.getDimensionPixelSize(R.styleable.CustomInputView_civ_iconSize, getContext().getResources().getDimensionPixelSize(R.dimen.dp24)));
            setIconRes(typedArray.getResourceId(R.styleable.CustomInputView_civ_iconRes, 0));
            // An unset attribute keeps the EditText's own input type from the layout.
            setInputType(typedArray.getInt(R.styleable.CustomInputView_android_inputType, mEditInput.getInputType()));
            setMarginTop(typedArray.getDimensionPixelSize(
                    R.styleable.CustomInputView_civ_marginTop, getContext().getResources().getDimensionPixelSize(R.dimen.dp10)));
        } finally {
            // The TypedArray is recycled in finally, so it is handed back even if a setter throws
            // partway through.
            typedArray.recycle();
        }
    }

    /**
     * The first call creates the rounded background and attaches it to the wrapper. Later calls
     * only restroke that same drawable, so the white fill and corner radius stay as they are.
     */
    public void setStrokeColor(int strokeColor){
        int strokeWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dp1);

        if(mGradientDrawable == null){
            mGradientDrawable = generateGradientDrawable(strokeWidth, strokeColor);
            mWrapperInput.setBackground(mGradientDrawable);
        } else {
            mGradientDrawable.setStroke(strokeWidth, strokeColor);
        }
    }

    public void setHasTitle(boolean hasTitle){
        // INVISIBLE rather than GONE keeps the title's space, so the input box stays in the same
        // place whether or not a title is shown.
        mTvTitle.setVisibility(hasTitle ? VISIBLE : INVISIBLE);
    }

    public void setTitle(String title){
        mTvTitle.setText(title != null ? title : "");
    }

    public void setTitleTextSize(float textSize){
        mTvTitle.setTextSize(textSize);
    }

    public void setInputTextSize(float textSize){
        mEditInput.setTextSize(textSize);
    }

    /**
     * Turning off focus and clicks stops the user from typing, while setInputText can still change
     * the shown text.
     */
    public void setEditable(boolean editable){
        mEditInput.setFocusable(editable);
        mEditInput.setClickable(editable);
        mEditInput.setFocusableInTouchMode(editable);
    }

    public void setInputHint(String hint){
        mEditInput.setHint(hint != null ? hint : "");
    }

    public void setInputText(String text){
        mEditInput.setText(text != null ? text : "");
    }

    /**
     * The icon's existing layout params are changed in place. This needs the params that came from
     * the inflated layout, and no layout pass is requested here.
     */
    public void setIconSize(int iconSize){
        ViewGroup.LayoutParams layoutParams = mIvIcon.getLayoutParams();
        layoutParams.width = iconSize;
        layoutParams.height = iconSize;
    }

    /**
     * A zero id clears the icon's background and leaves any image already set on it untouched.
     */
    public void setIconRes(int iconResId){
        mIconResId = iconResId;

        if(iconResId == 0)
            mIvIcon.setBackground(null);
        else
            mIvIcon.setImageResource(iconResId);
    }

    /**
     * A null URL returns without loading anything, so the image already shown stays. A non-null
     * URL is loaded center-cropped with the radius_image_small corner radius.
     */
    public void setIconUrl(String iconUrl){
        mIconUrl = iconUrl;

        if(iconUrl != null){
            CustomBindingAdapter.loadImageCenterCrop(mIvIcon, iconUrl,
                    null, getContext().getResources().getDimensionPixelSize(R.dimen.radius_image_small));
        }
    }

    public void setInputType(int type){
        mEditInput.setInputType(type);
    }

    /**
     * The cast works only while the wrapper's parent uses FrameLayout.LayoutParams. The margin is
     * written into the existing params object.
     */
    public void setMarginTop(int marginTop){
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) mWrapperInput.getLayoutParams();
        layoutParams.topMargin = marginTop;
    }

    public EditText getEditInput(){
        return mEditInput;
    }

    public String getInputString(){
        return mEditInput.getText().toString();
    }

    /**
     * Builds the input box background: a white fill, a border of the given width and color, and
     * corners rounded by radius_card_item.
     */
    GradientDrawable generateGradientDrawable(int strokeWidth, int strokeColor){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.radius_card_item));
        return gradientDrawable;
    }

    public static void civ_inputText(CustomInputView customInputView, String inputText){
        customInputView.setInputText(inputText);
    }

    public static void civ_inputHint(CustomInputView customInputView, String inputHint){
        customInputView.setInputHint(inputHint);
    }

    public static void civ_title(CustomInputView customInputView, String title){
        customInputView.setTitle(title);
    }

    public static void civ_iconUrl(CustomInputView customInputView, String iconUrl){
        customInputView.setIconUrl(iconUrl);
    }
}
