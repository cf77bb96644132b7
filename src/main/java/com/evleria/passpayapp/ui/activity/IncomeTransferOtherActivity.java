/*
 * Drives a transfer from the driver's income wallet to an account at another merchant, in three
 * stages: fill in a form, preview the transfer, then confirm it. onCreated reads the Merchant from
 * the intent, configures the inputs for it and loads the wallet through the view model. The form
 * stays hidden until the wallet arrives. The Transfer button validates the form, then opens a
 * four-digit passcode pad. The fourth digit requests a TransferOtherData summary, which is shown
 * for confirmation. Confirming commits the summary's transaction id. The fields mAmount,
 * mReceiverAccount, mAccountName, mRemark, mInputPasscode and mTransferOtherData carry the values
 * from one stage to the next, and a successful commit saves the recipient into a per-merchant
 * account history.
 */
package com.evleria.passpayapp.ui.activity;

import android.graphics.Point;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.DataPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.income.local.AccountHistory;
import com.evleria.passpayapp.data.response.income.local.LocalMerchant;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWallet;
import com.evleria.passpayapp.data.response.passapp.transferother.CommitTransactionData;
import com.evleria.passpayapp.data.response.passapp.transferother.FormatType;
import com.evleria.passpayapp.data.response.passapp.transferother.Merchant;
import com.evleria.passpayapp.data.response.passapp.transferother.TransferOtherData;
import com.evleria.passpayapp.databinding.ActivityIncomeTransferOtherBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.adapter.AccountsHistoryAdapter;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.ColorUtil;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt activity over a generated base class, typed by its data binding and PassAppViewModel. As
 * the OnClickListener, onClick receives the keypad, retry, transfer, passcode and summary-panel
 * button clicks.
 */
@AndroidEntryPoint
public class IncomeTransferOtherActivity extends Hilt_IncomeTransferOtherActivity<ActivityIncomeTransferOtherBinding, PassAppViewModel> implements View.OnClickListener {

    /**
     * Injected by Hilt and used only by getViewModel. Dagger field injection needs this field to
     * be non-private.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Set from the intent extra in onCreated. Its format type, length limits, minimum fare and
     * recipient-name flag drive all validation, and its merchant id keys the saved account
     * history.
     */
    private Merchant mMerchant;
    /**
     * Stays null until getIncomeWallet succeeds. isAbleToTransfer compares amounts against it, and
     * the form that reaches that check stays invisible until the wallet is set.
     */
    private IncomeWallet mIncomeWallet;
    /**
     * Digits typed on the passcode pad, from 0 to 4 characters. It is reset when the pad opens, on
     * Clear, and after a successful commit.
     */
    private String mInputPasscode = "";
    /**
     * Summary returned by sendTransfer. Its transaction id is what commitTransferTransaction
     * sends, and commit does nothing while this is null.
     */
    private TransferOtherData mTransferOtherData;

    /**
     * The two dialogs are built once and reused. Each use sets a new action listener first, so an
     * action from an earlier showing cannot fire again.
     */
    private SingleButtonDialog mNoInternetDialog;
    private SingleButtonDialog mTransferStatusDialog;

    private AccountsHistoryAdapter mAccountsHistoryAdapter;
    /**
     * Turned off after a successful commit, so clearing the account field afterwards cannot reopen
     * the suggestion list under the success dialog.
     */
    private boolean mAllowShowingAccountsHistory = true;

    /**
     * The recipient, amount and note are captured when isAbleToTransfer runs, and sendTransfer
     * sends them unchanged.
     */
    private String mReceiverAccount = "";
    /**
     * Stays null unless the merchant requires a recipient name and that name has passed
     * validation.
     */
    private String mAccountName = null;
    private long mAmount;
    private String mRemark = "";

    @Override
    protected PassAppViewModel getViewModel() {
        // The factory builds PassAppViewModel. The provider returns the same instance for this
        // activity while it stays in the view model store.
        return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        // The merchant extra is required. Without it, control goes to
        // restartAppAfterAppKilledInBackground and onCreated returns before touching the binding.
        if (getIntent().getExtras() == null || getIntent().getSerializableExtra("extra_transfer_merchant") == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }

        //Confirm dialog width.
        ViewGroup.LayoutParams cardLayoutParams = mBinding.wrapperCardInfo.getLayoutParams();
        // The confirmation card's width comes from getDialogWidth, not from the layout file.
        cardLayoutParams.width = getDialogWidth();
        mBinding.wrapperCardInfo.setLayoutParams(cardLayoutParams);

        mMerchant = (Merchant) getIntent().getSerializableExtra("extra_transfer_merchant");
        mBinding.setMerchant(mMerchant);

        // The recipient name field is shown only for merchants that require it; otherwise it keeps
        // the layout's visibility.
        if(mMerchant.isRequiredRecipientName()) {
            mBinding.civInputAccountName.setVisibility(View.VISIBLE);
        }

        changeToolbarTitle(getString(R.string.transfer_to_name, mMerchant.getName()));

        // The icon and keyboard follow the format type: phone and account numbers get a numeric
        // keyboard, account codes get text. Any other type keeps the layout defaults.
        if (mMerchant.getFormatType() == FormatType.PHONE_NUMBER) {
            mBinding.civInputAccountNumber.setIconRes(R.drawable.ic_phone_call);
            mBinding.civInputAccountNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (mMerchant.getFormatType() == FormatType.ACCOUNT_NUMBER) {
            mBinding.civInputAccountNumber.setIconRes(R.drawable.ic_card);
            mBinding.civInputAccountNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (mMerchant.getFormatType() == FormatType.ACCOUNT_CODE) {
            mBinding.civInputAccountNumber.setIconRes(R.drawable.ic_card);
            mBinding.civInputAccountNumber.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // Creates the adapter before the watchers below are attached, because the account number
        // watcher calls it on every change.
        initSuggestedAccountAdapter();
        getIncomeWalletIfHasInternet();
        // This dialog has no action here; sendTransferIfHasInternet and
        // commitTransferTransactionIfHasInternet each set their own retry action before showing
        // it.
        mNoInternetDialog = new SingleButtonDialog(this)
                .setDismissAfterAction(true)
                .setTitle(getString(R.string.no_internet_connection))
                .setMessage(getString(R.string.message_no_internet_and_retry));
        mTransferStatusDialog = new SingleButtonDialog(this)
                .setDismissAfterAction(true);

        mBinding.civInputAccountNumber.getEditInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke filters the suggestions. The list is then shown only if
                // suggestions are allowed and the adapter still reports items after filtering.
                mAccountsHistoryAdapter.setInputFilter(s.toString());
                mBinding.wrapperList.setVisibility(isAllowShowingAccountsHistory() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.civInputAmount.getEditInput().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, so clearing the field, including this watcher's own
                // setText(""), ends without another rewrite.
                if (!s.toString().isEmpty()) {
                    // The watcher detaches itself while it rewrites the text; otherwise setText
                    // would call onTextChanged again recursively.
                    mBinding.civInputAmount.getEditInput().removeTextChangedListener(this);
                    // Dollar signs, commas, dots and whitespace are removed, leaving the digits.
                    // For example, "1,2345" becomes "12345", parses as 12345.0 and is shown as
                    // "12,345".
                    String cleanString = s.toString().replaceAll("[$,.]", "").trim();
                    //Remove all spaces.
                    cleanString = cleanString.replaceAll("\\s+", "");
                    try {
                        double number = Double.parseDouble(cleanString);
                        String formatted = NumberFormat.getInstance(Locale.US).format(number);
                        // Zero is shown as an empty field, so typing "0" first clears the input
                        // instead of leaving a lone zero.
                        if (formatted.equals("0")) {
                            formatted = "";
                        }
                        mBinding.civInputAmount.getEditInput().setText(formatted);
                        // Reformatting changes the length, so the cursor is moved to the end of
                        // the new text.
                        mBinding.civInputAmount.getEditInput().setSelection(formatted.length());
                    } catch (Exception e) {
                        mBinding.civInputAmount.getEditInput().setText("");
                    }
                    mBinding.civInputAmount.getEditInput().addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both focus and click are handled because tapping a field that already has focus does not
        // fire a focus change. Only the account number field reopens the suggestions.
        mBinding.civInputAccountNumber.getEditInput().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                scrollToInputAccountNumberAndShowAccountsHistory();
            }
        });

        mBinding.civInputAccountNumber.getEditInput().setOnClickListener(v -> scrollToInputAccountNumberAndShowAccountsHistory());

        // The other fields scroll into view the same way but close the suggestion list.
        mBinding.civInputAccountName.getEditInput().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                scrollToViewAndDismissAccountsHistory(mBinding.civInputAccountName);
            }
        });

        mBinding.civInputAccountName.getEditInput().setOnClickListener(v -> scrollToViewAndDismissAccountsHistory(mBinding.civInputAccountName));

        mBinding.civInputAmount.getEditInput().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                scrollToViewAndDismissAccountsHistory(mBinding.civInputAmount);
            }
        });

        mBinding.civInputAmount.getEditInput().setOnClickListener(v -> scrollToViewAndDismissAccountsHistory(mBinding.civInputAmount));

        mBinding.edtNote.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                scrollToViewAndDismissAccountsHistory(mBinding.edtNote);
            }
        });

        mBinding.edtNote.setOnClickListener(v -> scrollToViewAndDismissAccountsHistory(mBinding.edtNote));
    }

    private void scrollToInputAccountNumberAndShowAccountsHistory() {
        scrollToView(mBinding.scrollView, mBinding.civInputAccountNumber);
        // The list opens only when suggestions are allowed, the adapter has items and the list is
        // not already shown.
        if (isAllowShowingAccountsHistory() && mBinding.wrapperList.getVisibility() == View.GONE) {
            mBinding.wrapperList.setVisibility(View.VISIBLE);
        }
    }

    private void scrollToViewAndDismissAccountsHistory(View view) {
        scrollToView(mBinding.scrollView, view);
        if (mBinding.wrapperList.getVisibility() == View.VISIBLE) {
            mBinding.wrapperList.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the scroll 250 ms later through a Handler on the main looper. The mDestroyed check
     * skips it if the activity has been destroyed in the meantime.
     */
    private void scrollToView(ScrollView scrollViewParent, View view) {
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (!mDestroyed) {
                // Scroll Down
                Point point = new Point();
                // AppUtils.getDeepChildOffset writes the view's offset inside the scroll view into
                // point, and its y value becomes the scroll target.
                AppUtils.getDeepChildOffset(scrollViewParent, view.getParent(), view, point);
                scrollViewParent.smoothScrollTo(0, point.y);
            }
        }, 250L);
    }

    private void initSuggestedAccountAdapter() {

        // Tapping the scroll view outside the inputs closes the suggestion list.
        mBinding.scrollView.setOnClickListener(v -> {
            mBinding.wrapperList.setVisibility(View.GONE);
        });

        mAccountsHistoryAdapter = new AccountsHistoryAdapter(new AccountsHistoryAdapter.OnItemActionListener() {
            @Override
            public void onItemClicked(AccountHistory accountHistory, int pos) {
                // Choosing a suggestion fills the account number, closes the list and moves the
                // keyboard to the next empty field.
                mBinding.civInputAccountNumber.setInputText(accountHistory.getAccountNumber());
                mBinding.wrapperList.setVisibility(View.GONE);

                // If a name is required and the entry has one, the name is filled and the keyboard
                // moves to the amount field. If the entry has no name, the name field is cleared
                // and focused. If no name is required, the keyboard goes straight to the amount
                // field.
                if(mMerchant.isRequiredRecipientName()){
                    if (!TextUtils.isEmpty(accountHistory.getAccountName())){
                        mBinding.civInputAccountName.setInputText(accountHistory.getAccountName());
                        showKeyboard(mBinding.civInputAmount.getEditInput());
                    } else {
                        mBinding.civInputAccountName.setInputText("");
                        showKeyboard(mBinding.civInputAccountName.getEditInput());
                    }
                } else {
                    showKeyboard(mBinding.civInputAmount.getEditInput());
                }
            }

            @Override
            public void onDeleteClicked(AccountHistory accountHistory, int pos) {
                // After a delete the list closes if nothing remains, and the shortened list is
                // saved right away, so the deletion survives leaving the screen.
                mAccountsHistoryAdapter.deleteAccountHistory(accountHistory);
                if (mAccountsHistoryAdapter.getItemCount() == 0) {
                    mBinding.wrapperList.setVisibility(View.GONE);
                }
                saveAccountsHistory(mAccountsHistoryAdapter.getAccountsHistory());
            }
        });
        mBinding.rvAccountsHistory.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAccountsHistory.setAdapter(mAccountsHistoryAdapter);

        mAccountsHistoryAdapter.setAccountsHistory(getAccountsHistory());
    }

    private List<AccountHistory> getAccountsHistory() {
        // History is stored per merchant id, so each merchant shows only its own past recipients.
        return DataPref.getLocalMerchant(mMerchant.getMerchantId()).getAccountsHistory();
    }

    private void saveAccountsHistory(List<AccountHistory> accountHistories) {
        // A new LocalMerchant for the same merchant id gets a copy of the adapter's list, and that
        // copy is handed to DataPref.saveLocalMerchant.
        LocalMerchant localMerchant = new LocalMerchant(mMerchant.getMerchantId());
        localMerchant.getAccountsHistory().addAll(new ArrayList<>(accountHistories));
        DataPref.saveLocalMerchant(localMerchant);
    }

    private boolean isAllowShowingAccountsHistory() {
        // Needs both the flag and at least one item, so an empty adapter never opens an empty
        // list.
        return mAllowShowingAccountsHistory && mAccountsHistoryAdapter.getItemCount() > 0;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_income_transfer_other;
    }

    private void getIncomeWalletIfHasInternet() {
        // When offline, the form is hidden and the retry panel shows the no-internet message.
        // btn_retry calls this method again.
        if (isNetworkAvailable()) {
            getIncomeWallet();
        } else {
            mBinding.scrollView.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    private void getIncomeWallet() {
        // While loading, both the form and the retry panel are hidden, so only the loading
        // indicator is visible.
        showLoading(true);
        mBinding.scrollView.setVisibility(View.INVISIBLE);
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);

        //Tells the ViewModel that we want to get the wallet information.
        mViewModel.getIncomeWallet().observe(this, resource -> {

            // A null emission is ignored and leaves the loading state as it is.
            if (resource == null) {
                return;
            }

            resource.handle(new Resource.OnHandleCallback<IncomeWallet>() {
                // A fresh callback is built for each emission. The flag records whether onSuccess
                // ran, so onCompleted can tell success from every other outcome.
                boolean success = false;

                @Override
                public void onSuccess(IncomeWallet data) {
                    success = true;
                    mIncomeWallet = data;
                    mBinding.setIncomeWallet(mIncomeWallet);
                    mBinding.scrollView.setVisibility(View.VISIBLE);
                    // Once the wallet is bound and the form visible, the keyboard opens on the
                    // account number field.
                    showKeyboard(mBinding.civInputAccountNumber.getEditInput());
                }

                @Override
                public void onCompleted() {
                    // Any outcome without onSuccess hides the form and shows the generic error
                    // with the retry button.
                    if (!success) {
                        mBinding.scrollView.setVisibility(View.INVISIBLE);
                        mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                        mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                    }
                    showLoading(false);
                }
            });
        });
    }

    @Override
    public void onClick(View view) {
        // The digit buttons feed the passcode pad, and the other ids move between the form, the
        // pad and the summary panel.
        switch (view.getId()) {
            case R.id.btn_number_1:
                inputNumber('1');
                break;
            case R.id.btn_number_2:
                inputNumber('2');
                break;
            case R.id.btn_number_3:
                inputNumber('3');
                break;
            case R.id.btn_number_4:
                inputNumber('4');
                break;
            case R.id.btn_number_5:
                inputNumber('5');
                break;
            case R.id.btn_number_6:
                inputNumber('6');
                break;
            case R.id.btn_number_7:
                inputNumber('7');
                break;
            case R.id.btn_number_8:
                inputNumber('8');
                break;
            case R.id.btn_number_9:
                inputNumber('9');
                break;
            case R.id.btn_number_0:
                inputNumber('0');
                break;
            case R.id.btn_retry:
                getIncomeWalletIfHasInternet();
                break;
            case R.id.btn_transfer:
                // If the suggestion list is open, the first tap on Transfer only closes it.
                // Otherwise the keyboard is hidden, and the pad opens only if validation passes.
                if (mBinding.wrapperList.getVisibility() == View.VISIBLE) {
                    mBinding.wrapperList.setVisibility(View.GONE);
                } else {
                    hideKeyboard();
                    if (isAbleToTransfer()) {
                        showWrapperPasscodeLayout(true);
                    }
                }
                break;
            case R.id.btn_close:
                showWrapperPasscodeLayout(false);
                break;
            case R.id.btn_clear:
                clearPasscode();
                break;
            case R.id.btn_delete:
                // Delete removes the last digit; on an empty passcode it only redraws the dots.
                if (!mInputPasscode.isEmpty()) {
                    mInputPasscode = mInputPasscode.substring(0, mInputPasscode.length() - 1);
                }
                displayInputPasscodeViews(mInputPasscode.length());
                break;
            // Cancel hides the summary panel but keeps mTransferOtherData, so the summary can
            // still be committed until a new one replaces it.
            case R.id.btn_cancel_cash_out:
                showWrapperTransferInfoLayout(false);
                break;
            // Confirm commits the summary shown in the panel, after checking the network.
            case R.id.btn_confirm_transfer:
                commitTransferTransactionIfHasInternet();
                break;
            case R.id.wrapper_all_content:
                // Tapping the outer content area closes the suggestion list.
                mBinding.wrapperList.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Checks the account, then the recipient name, then the amount, and stops at the first
     * failure, which marks its own field red. The account and note are captured first because
     * isValidatedPhoneNumber works on mReceiverAccount exactly as read here, without trimming.
     */
    private boolean isAbleToTransfer() {

        mReceiverAccount = mBinding.civInputAccountNumber.getInputString();
        mRemark = mBinding.edtNote.getText().toString();
        if (!isValidatedInputAccount()) {
            return false;
        }

        if(!isValidatedInputRecipient()){
            return false;
        }

        // An empty amount field fails straight away with a shake.
        if (mBinding.civInputAmount.getEditInput().length() > 0) {
            try {

                // Commas added by the amount watcher are removed before parsing; for example,
                // "12,345" gives 12345.
                mAmount = Long.parseLong(mBinding.civInputAmount.getInputString().trim().replace(",", ""));
                // The result is decided here: enough balance, at least the minimum fare, and a
                // multiple of 100. The branches below only show why it failed. For example, with a
                // balance of 50,000 and a minimum of 1,000, an amount of 12,345 fails because
                // 12345 % 100 is 45.
                boolean validInput = mIncomeWallet.getAmount() >= mAmount && mAmount >= mMerchant.getMinimumFare() && mAmount % 100 == 0;

                // Too little balance marks the field and shows the inline error without a dialog.
                // Otherwise the amount field's red marking is cleared before the other checks.
                if (mIncomeWallet.getAmount() < mAmount) {
                    shakeInputAmountLayout();
                    mBinding.tvAmountError.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvAmountError.setVisibility(View.GONE);
                    validateInputAmountLayout(true);

                    // Below the minimum fare, a dialog states the minimum. Its button has no extra
                    // action.
                    if (mAmount < mMerchant.getMinimumFare()) {
                        String minAmount = AppUtils.getDisplayCurrency(getContext(), "khr", mMerchant.getMinimumFare());
                        mTransferStatusDialog.setMessage(getString(R.string.min_transfer_not_meet, minAmount));
                        mTransferStatusDialog.setOnActionButtonClickListener(null);
                        showDialogPreventException(mTransferStatusDialog);

                    } else if (mAmount % 100 != 0) {

                        // Integer division rounds down to a multiple of 100: 12,345 / 100 is 123,
                        // times 100 is 12,300. The dialog's button writes "12300" into the field,
                        // the watcher shows it as "12,300", and the user must tap Transfer again.
                        long amountBase = mAmount / 100 * 100;
                        mTransferStatusDialog.setMessage(getString(R.string.transfer_other_amount_base, AppUtils.getCurrency(this, "khr"),
                                AppUtils.getDisplayCurrency(this, "khr", mAmount),
                                AppUtils.getDisplayCurrency(this, "khr", amountBase)));
                        mTransferStatusDialog.setOnActionButtonClickListener(dialog -> mBinding.civInputAmount.setInputText(String.valueOf(amountBase)));
                        showDialogPreventException(mTransferStatusDialog);

                    }
                }

                return validInput;
            } catch (Exception e) {
                mBinding.civInputAmount.getEditInput().setText("");
                shakeInputAmountLayout();
                return false;
            }
        } else {
            shakeInputAmountLayout();
            return false;
        }
    }

    private boolean isValidatedInputAccount() {
        // Phone numbers use a pattern check. Other formats use the trimmed length, which must lie
        // within the merchant's inclusive range; with a minimum of 8 and a maximum of 12,
        // "12345678" passes and "1234567" fails.
        if (mMerchant.getFormatType() == FormatType.PHONE_NUMBER) {
            return isValidatedPhoneNumber();
        } else {
            mReceiverAccount = mBinding.civInputAccountNumber.getInputString().trim();
            if (mReceiverAccount.length() >= mMerchant.getMinLength() && mReceiverAccount.length() <= mMerchant.getMaxLength()) {
                validateInputAccountLayout(true);
                return true;
            }
        }
        shakeInputAccountLayout();
        return false;
    }

    private boolean isValidatedInputRecipient() {
        // A required name must reach the merchant's minimum trimmed length. When no name is
        // required, the method returns true and leaves mAccountName untouched.
        if (mMerchant.isRequiredRecipientName()) {
            String accountName = mBinding.civInputAccountName.getInputString().trim();
            if (accountName.length() < mMerchant.getNameMinLength()) {
                shakeInputRecipientLayout();
                return false;
            }
            validateInputRecipientLayout(true);
            mAccountName = accountName;
        }
        return true;
    }

    private boolean isValidatedPhoneNumber() {
        // Empty input fails before any pattern is tried.
        if (mReceiverAccount.isEmpty()) {
            shakeInputAccountLayout();
            return false;
        }
        // Accepts an optional leading 0, or 855 with an optional plus, followed by a non-zero
        // digit and 7 or 8 more digits. So "012345678", "12345678" and "+85512345678" all match.
        boolean validPhoneNumber = Pattern.compile("(0?|[+]?855)[1-9][0-9]{7,8}").matcher(mReceiverAccount).matches();
        if (validPhoneNumber) {
            // Numbers with the 855 prefix are shortened to the local part: "+85512345678" loses
            // the plus, then the first 855, leaving "12345678". A leading 0 is kept as typed.
            if (Pattern.compile("([+]?855)[1-9][0-9]{7,8}").matcher(mReceiverAccount).matches()) {
                mReceiverAccount = mReceiverAccount.replace("+", "");
                mReceiverAccount = mReceiverAccount.replaceFirst(Pattern.quote("855"), "");
            }
            validateInputAccountLayout(true);
            return true;
        } else {
            shakeInputAccountLayout();
            return false;
        }
    }

    /**
     * The shake helpers also turn the field's stroke red; the validate helpers with true restore
     * gray.
     */
    private void shakeInputAccountLayout() {
        AppUtils.shakeView(mBinding.civInputAccountNumber);
        validateInputAccountLayout(false);
    }

    private void shakeInputRecipientLayout() {
        AppUtils.shakeView(mBinding.civInputAccountName);
        validateInputRecipientLayout(false);
    }

    private void shakeInputAmountLayout() {
        AppUtils.shakeView(mBinding.civInputAmount);
        validateInputAmountLayout(false);
    }

    private void validateInputAccountLayout(boolean valid) {
        mBinding.civInputAccountNumber.setStrokeColor(ContextCompat.getColor(getContext(), valid ? R.color.colorGray : R.color.colorRed));
    }

    private void validateInputRecipientLayout(boolean valid) {
        mBinding.civInputAccountName.setStrokeColor(ContextCompat.getColor(getContext(), valid ? R.color.colorGray : R.color.colorRed));
    }

    private void validateInputAmountLayout(boolean valid) {
        mBinding.civInputAmount.setStrokeColor(ContextCompat.getColor(getContext(), valid ? R.color.colorGray : R.color.colorRed));
    }

    /**
     * While the passcode pad is up, the account number, amount and note fields cannot be edited.
     */
    private void changeFocusableOfInput(boolean focusable) {
        mBinding.civInputAccountNumber.setEditable(focusable);
        mBinding.civInputAmount.setEditable(focusable);
        mBinding.edtNote.setFocusable(focusable);
        mBinding.edtNote.setFocusableInTouchMode(focusable);
    }

    /**
     * Opening the pad locks the inputs, resets the passcode and its dots, and re-enables the
     * keypad, which was disabled after the previous fourth digit. It also tints the status bar
     * with the overlay colour blended over the primary colour. Closing the pad unlocks the inputs
     * and restores the primary colour, but keeps mInputPasscode for the request that may be
     * running.
     */
    private void showWrapperPasscodeLayout(boolean isShow) {
        if (isShow) {
            changeFocusableOfInput(false);
            mInputPasscode = "";
            displayInputPasscodeViews(0);
            mBinding.wrapperPasscodeLayout.setVisibility(View.VISIBLE);

            //Change status bar color when dialog shows.
            changeStatusBarColor(ColorUtil.combineRgbaOverOtherRbg(ContextCompat.getColor(this, R.color.colorPrimary),
                    ContextCompat.getColor(this, R.color.colorLayoutTransparent)), mBinding.getRoot());
            setEnabledAllButtons(true);
        } else {
            changeFocusableOfInput(true);
            mBinding.wrapperPasscodeLayout.setVisibility(View.INVISIBLE);
            //Change status bar color when dialog dismiss.
            changeStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary), mBinding.getRoot());
        }
    }

    /**
     * Works the same way for the summary panel, using a lighter overlay colour for the status bar.
     */
    private void showWrapperTransferInfoLayout(boolean isShow) {
        if (isShow) {
            mBinding.wrapperTransferInfo.setVisibility(View.VISIBLE);
            //Change status bar color when dialog shows.
            changeStatusBarColor(ColorUtil.combineRgbaOverOtherRbg(ContextCompat.getColor(this, R.color.colorPrimary),
                    ContextCompat.getColor(this, R.color.colorLayoutTransparentLight)), mBinding.getRoot());
        } else {
            mBinding.wrapperTransferInfo.setVisibility(View.INVISIBLE);
            //Change status bar color when dialog dismiss.
            changeStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary), mBinding.getRoot());
        }
    }

    private void inputNumber(Character number) {
        // Digits past the fourth are ignored.
        if (mInputPasscode.length() < 4) {
            mInputPasscode += number;
            // On the fourth digit the keypad is disabled so further taps cannot change the
            // passcode, the pad closes 50 ms later, and the summary request starts at once with
            // all four digits.
            if (mInputPasscode.length() == 4) {
                final Handler handler = new Handler();
                handler.postDelayed(() -> showWrapperPasscodeLayout(false), 50L);
                setEnabledAllButtons(false);
                sendTransferIfHasInternet();
            }
            displayInputPasscodeViews(mInputPasscode.length());
        }
    }

    /**
     * Covers the ten digits, Clear and Delete; the close button is left as it is.
     */
    private void setEnabledAllButtons(boolean enabled) {
        mBinding.btnNumber0.setEnabled(enabled);
        mBinding.btnNumber1.setEnabled(enabled);
        mBinding.btnNumber2.setEnabled(enabled);
        mBinding.btnNumber3.setEnabled(enabled);
        mBinding.btnNumber4.setEnabled(enabled);
        mBinding.btnNumber5.setEnabled(enabled);
        mBinding.btnNumber6.setEnabled(enabled);
        mBinding.btnNumber7.setEnabled(enabled);
        mBinding.btnNumber8.setEnabled(enabled);
        mBinding.btnNumber9.setEnabled(enabled);
        mBinding.btnClear.setEnabled(enabled);
        mBinding.btnDelete.setEnabled(enabled);
    }

    private void clearPasscode() {
        mInputPasscode = "";
        displayInputPasscodeViews(0);
    }

    /**
     * Dots fill from left to right by count, and any count of 4 or more fills all four.
     */
    private void displayInputPasscodeViews(int enteredDigitCount) {
        switch (enteredDigitCount) {
            case 0: {
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                break;
            }
            case 1: {
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                break;
            }
            case 2: {
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                break;
            }
            case 3: {
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                break;
            }
            default: {
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                break;
            }
        }
    }

    private void sendTransferIfHasInternet() {
        // When offline, the dialog's action calls this same method again, so the request repeats
        // until the network is back or the dialog is dismissed.
        if (isNetworkAvailable()) {
            sendTransfer();
        } else {
            mNoInternetDialog.setOnActionButtonClickListener(dialog -> sendTransferIfHasInternet());
            showDialogPreventException(mNoInternetDialog);
        }
    }


    private void sendTransfer() {
        // The loading indicator is shown only if it is not already visible.
        if (!isShowingLoading()) {
            showLoading(true);
        }

        // The response is a TransferOtherData summary, and its transaction id is committed later
        // by commitTransferTransaction.
        mViewModel.sendIncomeTransferForSummary(mAmount,
                mMerchant.getMerchantId(),
                mInputPasscode,
                mRemark,
                mReceiverAccount,
                mAccountName).observe(this, resource -> {

            if (resource == null) {
                return;
            }

            resource.handle(new Resource.OnHandleCallback<TransferOtherData>() {
                // Handled failures also set this flag, so onCompleted shows the generic message
                // only when nothing else has been shown.
                boolean success = false;

                @Override
                public void onSuccess(TransferOtherData data) {
                    success = true;
                    mTransferOtherData = data;
                    displayTransferSummary(mTransferOtherData);
                }

                @Override
                public void onFailure(String msg) {
                    // A failure with a message shows that message with a plain button. An empty
                    // message falls through to the generic text in onCompleted.
                    if (!TextUtils.isEmpty(msg)) {
                        success = true;
                        mTransferStatusDialog.setMessage(msg).setOnActionButtonClickListener(null);
                        showDialogPreventException(mTransferStatusDialog);
                    }
                }

                @Override
                public void onFailure(int responseStatus, String msg) {
                    // Status 201 with a message ends the screen with RESULT_OK when the dialog's
                    // button is pressed, unless the activity is already destroyed.
                    if (responseStatus == 201 && !TextUtils.isEmpty(msg)) {
                        success = true;
                        mTransferStatusDialog.setMessage(msg).setOnActionButtonClickListener(dialog -> {
                            if (!mDestroyed) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        });

                        showDialogPreventException(mTransferStatusDialog);
                    }
                }

                @Override
                public void onCompleted() {
                    if (!success) {
                        mTransferStatusDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                .setOnActionButtonClickListener(null);
                        showDialogPreventException(mTransferStatusDialog);
                    }
                    showLoading(false);
                }
            });
        });
    }

    private void displayTransferSummary(TransferOtherData transferSummaryData) {

        String receiverName = transferSummaryData.getReceiverName();
        mBinding.tvReceiverName.setText(receiverName);

        String receiverAccount = transferSummaryData.getReceiverAccount();
        mBinding.tvReceiverAccount.setText(receiverAccount);

        // The total shown is the amount plus the fee: an amount of 12,300 with a fee of 200 shows
        // 12,500 as the original amount. All three values are shown in khr.
        long feeValue = transferSummaryData.getFeeCharge().getFee();

        long originalValue = mAmount + feeValue;
        String originalAmount = AppUtils.getDisplayCurrency(getContext(), "khr", originalValue);
        mBinding.tvOriginalAmount.setText(originalAmount);

        String feeAmount = AppUtils.getDisplayCurrency(getContext(), "khr", feeValue);
        mBinding.tvFeeAmount.setText(feeAmount);

        String amountValue = AppUtils.getDisplayCurrency(getContext(), "khr", mAmount);
        mBinding.tvAmount.setText(amountValue);

        //Display transfer information after everything is done.
        showWrapperTransferInfoLayout(true);
    }

    private void commitTransferTransactionIfHasInternet() {
        // Same retry pattern as sendTransferIfHasInternet.
        if (isNetworkAvailable()) {
            commitTransferTransaction();
        } else {
            mNoInternetDialog.setOnActionButtonClickListener(dialog -> commitTransferTransactionIfHasInternet());
            showDialogPreventException(mNoInternetDialog);
        }
    }

    private void commitTransferTransaction() {

        // Nothing is committed until a summary has arrived.
        if (mTransferOtherData == null) {
            return;
        }

        showLoading(true);

        mViewModel.commitIncomeTransferTransaction(mTransferOtherData.getTransactionId()).observe(this, resource -> {
            if (resource == null) {
                return;
            }

            resource.handle(new Resource.OnHandleCallback<CommitTransactionData>() {
                boolean success = false;

                @Override
                public void onSuccess(CommitTransactionData data) {
                    success = true;
                    // Suggestions are turned off first, so clearing the account field below cannot
                    // reopen the list through its watcher.
                    mAllowShowingAccountsHistory = false;

                    // The recipient is added to the history, with the name only when the merchant
                    // requires one and it was entered. The adapter's list is then saved for this
                    // merchant.
                    AccountHistory accountHistory = new AccountHistory(mReceiverAccount);
                    if(mMerchant.isRequiredRecipientName() && !TextUtils.isEmpty(mAccountName)) {
                        accountHistory.setAccountName(mAccountName);
                    }
                    mAccountsHistoryAdapter.addNewAccountHistory(accountHistory);
                    saveAccountsHistory(mAccountsHistoryAdapter.getAccountsHistory());

                    DriverApp.getInstance().sendBroadcastRefreshWallet();
                    showWrapperTransferInfoLayout(false);
                    // The balance shown comes from the commit response, not from subtracting the
                    // amount locally.
                    mIncomeWallet.setAmount(data.getBalance());
                    mBinding.setIncomeWallet(mIncomeWallet);

                    // The inputs and the captured values are cleared, so the form no longer shows
                    // the committed transfer.
                    mBinding.civInputAccountNumber.setInputText("");
                    mBinding.civInputAmount.setInputText("");
                    mBinding.edtNote.setText("");
                    mAmount = 0;
                    mRemark = "";
                    mInputPasscode = "";

                    // The server's success message is used when present, otherwise the built-in
                    // text. Its button ends the screen with RESULT_OK.
                    String message = data.hasSuccessfulMessage() ? data.getSuccessfulMessage() : getString(R.string.transfer_success);
                    mTransferStatusDialog.setMessage(message)
                            .setOnActionButtonClickListener(dialog -> {
                                setResult(RESULT_OK);
                                finish();
                            });
                    showDialogPreventException(mTransferStatusDialog);
                }

                @Override
                public void onFailure(String msg) {
                    // A failure with a message also closes the summary panel before showing it.
                    if (!TextUtils.isEmpty(msg)) {
                        success = true;
                        showWrapperTransferInfoLayout(false);
                        mTransferStatusDialog.setMessage(msg).setOnActionButtonClickListener(null);
                        showDialogPreventException(mTransferStatusDialog);
                    }
                }

                @Override
                public void onFailure(int responseStatus, String msg) {
                    // Status 201 with a message is handled as in the summary stage: the dialog's
                    // button finishes the screen with RESULT_OK.
                    if (responseStatus == 201 && !TextUtils.isEmpty(msg)) {
                        success = true;
                        mTransferStatusDialog.setMessage(msg).setOnActionButtonClickListener(dialog -> {
                            if (!mDestroyed) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        });

                        showDialogPreventException(mTransferStatusDialog);
                    }
                }

                @Override
                public void onCompleted() {
                    // A generic failure closes the summary panel and shows the standard error.
                    if (!success) {
                        showWrapperTransferInfoLayout(false);
                        mTransferStatusDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                .setOnActionButtonClickListener(null);
                        showDialogPreventException(mTransferStatusDialog);
                    }
                    showLoading(false);
                }
            });

        });
    }

    @Override
    public void onBackPressed() {
        // Back closes the topmost layer first: the suggestion list, then the passcode pad, then
        // the summary panel. Only when none is open does it leave the screen.
        if (mBinding.wrapperList.getVisibility() == View.VISIBLE) {
            mBinding.wrapperList.setVisibility(View.GONE);
        } else if (mBinding.wrapperPasscodeLayout.getVisibility() == View.VISIBLE) {
            showWrapperPasscodeLayout(false);
        } else if (mBinding.wrapperTransferInfo.getVisibility() == View.VISIBLE) {
            showWrapperTransferInfoLayout(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean allowShowingAnnouncementDialog() {
        // Returns false, so this screen does not show the announcement dialog.
        return false;
    }

    @Override
    public void finish() {
        // The keyboard is hidden before every finish, including the ones triggered from dialog
        // buttons.
        hideKeyboard();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed and released here. Their action callbacks check mDestroyed
        // before calling finish.
        if (mNoInternetDialog != null) {
            mNoInternetDialog.dismiss();
            mNoInternetDialog = null;
        }
        if (mTransferStatusDialog != null) {
            mTransferStatusDialog.dismiss();
            mTransferStatusDialog = null;
        }
        super.onDestroy();
    }
}
