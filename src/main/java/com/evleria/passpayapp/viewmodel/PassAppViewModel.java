/*
 * Gives wallet, passcode, transfer, deposit, income and history operations to the UI, each as
 * LiveData<Resource<...>> taken from the injected AppRepository. getPassAppWallet and
 * getIncomeWallet add the company read from AppPref at call time; every other method forwards its
 * arguments unchanged. The class holds no state besides the repository. Multi-step flows, such as
 * permission-then-transfer or send-then-commit, rely on the caller keeping the intermediate
 * results between calls.
 */
package com.evleria.passpayapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.income.transfer.DriverInfo;
import com.evleria.passpayapp.data.response.income.transfer.TransferPassAppData;
import com.evleria.passpayapp.data.response.income.transfer.TransferPermission;
import com.evleria.passpayapp.data.response.income.transfer.TransferSummary;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWallet;
import com.evleria.passpayapp.data.response.passapp.DepositCompany;
import com.evleria.passpayapp.data.response.passapp.PassAppFunctionsData;
import com.evleria.passpayapp.data.response.passapp.agent.Agent;
import com.evleria.passpayapp.data.response.passapp.deposit.DepositData;
import com.evleria.passpayapp.data.response.passapp.history.PassAppHistory;
import com.evleria.passpayapp.data.response.passapp.passcode.UpdatePasscodeMeta;
import com.evleria.passpayapp.data.response.passapp.paymentmethod.PaymentStatusResponse;
import com.evleria.passpayapp.data.response.passapp.transfer.ReceiverInfo;
import com.evleria.passpayapp.data.response.passapp.transfer.TransferredData;
import com.evleria.passpayapp.data.response.passapp.transferother.CommitTransactionData;
import com.evleria.passpayapp.data.response.passapp.transferother.TransferOtherData;
import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet;
import com.evleria.passpayapp.repository.AppRepository;

import java.util.List;

import javax.inject.Inject;

public class PassAppViewModel extends ViewModel {

    private final AppRepository mAppRepository;

    @Inject
    public PassAppViewModel(AppRepository appRepository) {
        mAppRepository = appRepository;
    }

    /**
     * AppPref.getCompany() is read on every call, so a changed company applies from the next
     * request.
     */
    public LiveData<Resource<PassAppWallet>> getPassAppWallet() {
        return mAppRepository.getPassAppWallet(AppPref.getCompany());
    }

    public LiveData<Resource<Meta>> setPasscode(String passcode) {
        return mAppRepository.setPasscode(passcode);
    }

    /**
     * The passcode is passed through unchecked; any validation happens beyond this class.
     */
    public LiveData<Resource<Meta>> verifyPasscode(String passcode) {
        return mAppRepository.verifyPasscode(passcode);
    }

    public LiveData<Resource<UpdatePasscodeMeta>> updatePasscode(String oldPasscode, String newPasscode) {
        return mAppRepository.updatePasscode(oldPasscode, newPasscode);
    }

    public LiveData<Resource<List<Agent>>> getAgentList() {
        return mAppRepository.getAgentList();
    }

    /**
     * index is passed unchanged as the page position; paging state lives with the caller.
     */
    public LiveData<Resource<List<PassAppHistory>>> getPassAppHistories(String accountNumber, int index) {
        return mAppRepository.getPassAppHistories(accountNumber, index);
    }

    /**
     * Amounts for transfers are whole-number longs, while depositPassAppBalance takes a double.
     */
    public LiveData<Resource<ReceiverInfo>> getReceiverInfo(String mobileNumber, long amount) {
        return mAppRepository.getReceiverInfo(mobileNumber, amount);
    }

    public LiveData<Resource<TransferredData>> transferPassAppBalance(long amount, String mobileNumber, String remarks, String passcode) {
        return mAppRepository.transferPassAppBalance(amount, mobileNumber, remarks, passcode);
    }

    public LiveData<Resource<DriverInfo>> getDriverInfoDeposit(DepositCompany depositCompany) {
        return mAppRepository.getDriverInfoDeposit(depositCompany);
    }

    public LiveData<Resource<DepositData>> depositPassAppBalance(DepositCompany depositCompany, double amount, String remarks) {
        return mAppRepository.depositPassAppBalance(depositCompany, amount, remarks);
    }

    public LiveData<Resource<PaymentStatusResponse>> getPaymentStatus(String orderId, String paymentUuid) {
        return mAppRepository.getPaymentStatus(orderId, paymentUuid);
    }

    public LiveData<Resource<IncomeWallet>> getIncomeWallet() {
        return mAppRepository.getIncomeWallet(AppPref.getCompany());
    }

    /**
     * Delegates to the repository's getIncomePaymentStatus, whose name differs from this method's.
     */
    public LiveData<Resource<Meta>> getIncomeTransferStatus() {
        return mAppRepository.getIncomePaymentStatus();
    }

    public LiveData<Resource<TransferSummary>> getTransferSummary(long amount) {
        return mAppRepository.getTransferSummary(amount);
    }

    public LiveData<Resource<TransferPermission>> getTransferPermission(String accountNumber) {
        return mAppRepository.getTransferPermission(accountNumber);
    }

    /**
     * Takes a TransferPermission object, the type getTransferPermission returns, along with the
     * amount, account and passcode.
     */
    public LiveData<Resource<TransferPassAppData>> transferIncomeBalanceToPassApp(TransferPermission transferPermission, long amount, String accountNumber, String remark, String passcode) {
        return mAppRepository.transferIncomeBalanceToPassApp(transferPermission, amount, accountNumber, remark, passcode);
    }

    public LiveData<Resource<TransferOtherData>> sendIncomeTransferForSummary(long amount, int merchantId, String passcode, String remark, String toAccount, String accountName) {
        return mAppRepository.sendIncomeTransferForSummary(amount, merchantId, passcode, remark, toAccount, accountName);
    }

    /**
     * Takes only a transaction id. This class stores none, so the caller must keep it from the
     * earlier step.
     */
    public LiveData<Resource<CommitTransactionData>> commitIncomeTransferTransaction(String transactionId) {
        return mAppRepository.commitIncomeTransferTransaction(transactionId);
    }

    /**
     * Same paging contract as getPassAppHistories, but for the income account.
     */
    public LiveData<Resource<List<PassAppHistory>>> getIncomeHistories(String accountNumber, int index) {
        return mAppRepository.getIncomeHistories(accountNumber, index);
    }

    public LiveData<Resource<PassAppFunctionsData>> getPassAppFunctions() {
        return mAppRepository.getPassAppFunctions();
    }
}
