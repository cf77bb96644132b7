package com.evleria.passpayapp.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Uses for formating money or other
 */
public class MathUtil {

    /**
     * Format the number with pattern ###,###,##0.0 as string
     */
    public static String formatString1Fraction(float number) {
        // Locale.US fixes ',' as the grouping separator and '.' as the decimal point whatever the
        // device locale. With HALF_EVEN rounding, 1234.56 gives "1,234.6".
        DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
        DecimalFormat df = new DecimalFormat("###,###,##0.0", symbol);
        return df.format(number);
    }

    /**
     * Format the number with pattern ###,###,###,##0.0 as String
     */
    public static String formatString1Fraction(double number){
        DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
        // Grouping repeats every three digits, so the extra leading ### does not change the output
        // compared with the float version.
        DecimalFormat df = new DecimalFormat("###,###,###,##0.0", symbol);
        return df.format(number);
    }

    /**
     * Format with pattern ###,###,##0.00 given value in float with value in String
     */
    public static String formatString2Fractions(float number){
        DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
        // Always prints two decimals. For example, 1234.5 gives "1,234.50".
        DecimalFormat df = new DecimalFormat("###,###,##0.00", symbol);
        return df.format(number);
    }

    /**
     * Format with pattern ###,###,###,##0.00
     */
    public static String formatString2Fractions(double number){
        DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
        DecimalFormat df = new DecimalFormat("###,###,###,##0.00", symbol);
        return df.format(number);
    }

    /**
     * Flush the fractions out from the given number
     */
    public static String formatCurrencyNoFraction(double number){
        DecimalFormatSymbols decimalformatsymbols = new DecimalFormatSymbols(Locale.US);
        // Rounds to a whole number with HALF_EVEN. For example, 2.5 gives "2" and 1234567.6 gives
        // "1,234,568".
        DecimalFormat decimalformat = new DecimalFormat("###,###,###,##0", decimalformatsymbols);
        return decimalformat.format(number);
    }

    /**
     * Format with a pattern ###,###,###,##0 given value with long integer
     */
    public static String formatCurrencyNoFraction(long number){
        DecimalFormatSymbols decimalformatsymbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat decimalformat = new DecimalFormat("###,###,###,##0", decimalformatsymbols);
        return decimalformat.format(number);
    }

    /**
     * Trim double variable value into the variable format, not into String
     */
    public static double trimDouble(double number) {
        // Rounds to 8 decimal places through text, so 0.123456789 becomes 0.12345679. Locale.US
        // keeps '.' as the decimal point, which Double.parseDouble needs.
        return Double.parseDouble(String.format(Locale.US, "%.8f", number));
    }
}
