/*
 * Lets the user pick a date with a DatePicker bounded by minimum and maximum times in epoch
 * milliseconds, and reports the choice to a listener as a day-month-year string. Bounds and the
 * starting date may be set before or after the layout is built; stored values are pushed to the
 * picker in onCreated, and later calls update it directly. OK reports and closes, Cancel only
 * closes, and the dialog cannot be cancelled any other way.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogDatePickerBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class DatePickerDialog extends BaseDialog<DialogDatePickerBinding> implements View.OnClickListener {
    /**
     * Default lower and upper bounds, restored by resetMinDate and resetMaxDate.
     */
    private static final long MIN_DATE                     = -2208961075132L;
    private static final long MAX_DATE                     = 4133921427895L;
    /**
     * Month is zero-based as in Calendar; all three at zero means no date has been chosen yet.
     */
    private              int  mSelectedYear, mSelectedMonth, mSelectedDay;
    private              long mMinDate                     = MIN_DATE;
    private              long mMaxDate                     = MAX_DATE;
    private final        OnDateSelectedListener mOnDateSelectedListener;

    public DatePickerDialog(@NonNull Context context, OnDateSelectedListener onDateSelectedListener) {
        super(context);
        setCancelable(false);

        mOnDateSelectedListener = onDateSelectedListener;
    }

    public void setMinDate(long minDate) {
        this.mMinDate = minDate;
        if (mBinding != null) {
            mBinding.datePicker.setMinDate(minDate);
        }
    }

    public void resetMinDate() {
        this.mMinDate = MIN_DATE;
        if (mBinding != null) {
            mBinding.datePicker.setMinDate(mMinDate);
        }
    }

    /**
     * A maximum that is not later than the current minimum is ignored, and the previous maximum
     * stays in place.
     */
    public void setMaxDate(long maxDate) {
        if (maxDate > mMinDate) {
            this.mMaxDate = maxDate;
            if (mBinding != null) {
                mBinding.datePicker.setMaxDate(maxDate);
            }
        }
    }

    public void resetMaxDate() {
        this.mMaxDate = MAX_DATE;
        if (mBinding != null) {
            mBinding.datePicker.setMaxDate(mMaxDate);
        }
    }

    /**
     * Month follows Calendar's zero-based numbering, so January is 0; the picker is updated at
     * once only if its views exist.
     */
    public void setSelectedDate(int year, int month, int day) {
        this.mSelectedYear = year;
        this.mSelectedMonth = month;
        this.mSelectedDay = day;

        if (mBinding != null) {
            initSelectedDate();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_date_picker;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        Timber.e("onCreated");

        mBinding.datePicker.setFirstDayOfWeek(Calendar.SUNDAY);

        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnOk.setOnClickListener(this);

        setupDatePicker();
    }

    private void setupDatePicker() {
        // The starting date is set first and the stored bounds are applied afterwards.
        initSelectedDate();

        mBinding.datePicker.setMinDate(mMinDate);
        mBinding.datePicker.setMaxDate(mMaxDate);
    }

    private void initSelectedDate() {
        // Before any setSelectedDate call all three fields are 0, so today's year, month and day
        // are written into them and reused by later calls.
        if (mSelectedYear == 0 && mSelectedMonth == 0 && mSelectedDay == 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());

            mSelectedYear = calendar.get(Calendar.YEAR);
            mSelectedMonth = calendar.get(Calendar.MONTH);
            mSelectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // The change listener keeps the fields in step with the user's scrolling, so a later
        // initSelectedDate keeps the user's last pick instead of jumping back.
        mBinding.datePicker.init(mSelectedYear, mSelectedMonth, mSelectedDay, (datePicker, selectedYear, selectedMonth, selectedDay) -> {
            mSelectedYear = selectedYear;
            mSelectedMonth = selectedMonth;
            mSelectedDay = selectedDay;
        });
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();

        if (viewId == R.id.btn_cancel) {
            dismiss();
        } else if (viewId == R.id.btn_ok) {
            if (mOnDateSelectedListener != null) {
                // Locale.US keeps ASCII digits on any device; day and month are padded to two
                // digits and the year to four, and the zero-based month is shifted by one, so
                // month index 0 prints as 01.
                String date = String.format(Locale.US, "%02d-%02d-%04d",
                        mBinding.datePicker.getDayOfMonth(),
                        mBinding.datePicker.getMonth() + 1,
                        mBinding.datePicker.getYear()
                );
                mOnDateSelectedListener.onDateSelected(date);
            }
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String selectedDate);
    }
}
