package alrevel.vconnect.Utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Shows a chart time value as a clock time: the charts plot 14:30 as 14.3 (see
 * BaseFragment.timeFormatter), which is shown as "14:30".
 */
public class MyValueFormatter implements IValueFormatter {

    private DecimalFormat mFormat = new DecimalFormat("00.00");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value).replace('.', ':');
    }
}
