/*
 * Holds a filter form made of a date range, a leave type and a status, each kept in a public field
 * and shown in a label. onCreateView hooks up a ButtonHandler, then calls initData to set the
 * starting range and initList to fill the two code lists. The date pickers check the span and
 * limit each end by the other, but accepting a date only updates the field and its label. The two
 * popups reuse one dialog layout whose rows map by position onto list entries, so the list order
 * and the row order must agree. httpResponse does nothing.
 */
package alrevel.vconnect.Fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.ArrayList;

import retrofit2.Response;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.LeaveStatus.LeaveTypePojo;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.databinding.FragmentFragmentLeaveStatusBinding;

public class FragmentLeaveStatus extends BaseFragment {

    FragmentFragmentLeaveStatusBinding statusBinding;

    /**
     * These public fields hold the current choices. type and status keep their starting string
     * until a popup row is tapped, while initData replaces fromData and toDate.
     */
    public String fromData = "''";
    public String toDate = "''";
    public String type = "''";
    public String status = "''";
    private String TAG = this.getClass().getSimpleName();
    /**
     * Label and code pairs that the popups read by index, 0 to 4 for leave types and 0 to 2 for
     * statuses, so an entry's position decides which dialog row selects it.
     */
    private ArrayList<LeaveTypePojo> leaveTypePojos = new ArrayList<>();
    private ArrayList<LeaveTypePojo> statusPojo = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        statusBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_leave_status, container, false);
        View view = statusBinding.getRoot();
        ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
        statusBinding.setButtonHandler(buttonHandler);
        // initData needs the binding already set because it writes the date labels. initList must
        // run before any popup opens, or the index lookups there fail on an empty list.
        initData();
        initList();
        return view;
    }

    private void initList() {

        // The order matches the dialog rows: casual, privilege, restricted, maternity, comp off.
        // The code is what lands in type, for example "3" after the restricted row is tapped.
        leaveTypePojos.add(new LeaveTypePojo("Casual Leave", "1"));
        leaveTypePojos.add(new LeaveTypePojo("Privilege Leave", "2"));
        leaveTypePojos.add(new LeaveTypePojo("Restricted Leave", "3"));
        leaveTypePojos.add(new LeaveTypePojo("Maternity Leaves", "4"));
        leaveTypePojos.add(new LeaveTypePojo("Comp Off ", "7"));

        // Only three statuses, matching the three rows StatusPopup leaves visible; their codes
        // land in status.
        statusPojo.add(new LeaveTypePojo("Approved", "A"));
        statusPojo.add(new LeaveTypePojo("Disapproved", "C"));
        statusPojo.add(new LeaveTypePojo("Pending", "P"));
    }


    private void initData() {

        // The starting range comes from base-class helpers, and the labels are filled from the
        // same calls.
        fromData = getMonthCalendar();
        toDate = getCurrentCalendar();

        statusBinding.txtTo.setText(getCurrentCalendar());
        statusBinding.txtFrom.setText(getMonthCalendar());

    }

    /**
     * Passes true for the "To" end and false for the "From" end straight to picker without storing
     * the flag.
     */
    public void dateData(Boolean pickerFlag) {
        picker(pickerFlag);
    }

    public void picker(Boolean pickerFlag) {

        DatePickerDialog datePickerDialogd;

        if (pickerFlag == true) {
            datePickerDialogd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

                    Log.i(TAG, " " + selectedDay + "-" + selectedMonth + "-" + selectedYear);
                    if (pickerFlag == true) {
                        // The picker's month is zero-based, hence the +1 before the month-day-year
                        // string goes to dateMMConverter.
                        String to = dateMMConverter((selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear);
                        Log.i(TAG, "attendance . to. " + to);
                        long diff = dateDifference(fromData, to);
                        // A range of 366 or more by dateDifference is refused with a dialog,
                        // leaving the date and its label unchanged.
                        if (diff < 366) {
                            // Saved so the next "To" dialog opens on this date.
                            yearto = selectedYear;
                            monthto = selectedMonth;
                            dayto = selectedDay;
                            toDate = to;
                            // Only the field and its label change; no request follows the pick.
                            statusBinding.txtTo.setText(toDate);
                        } else {
                            showValiationDialog(getActivity(), "Please select date difference less than 1 year");
                        }
                    }
                }
            }, yearto, monthto, dayto);
        } else {

            datePickerDialogd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

                    Log.i(TAG, " " + selectedDay + "-" + selectedMonth + "-" + selectedYear);
                    if (!pickerFlag) {
                        String from = dateMMConverter((selectedMonth + 1) + "-" + selectedDay + "-" + selectedYear);
                        Log.i(TAG, "attendance . from. " + from);
                        // The new start is checked against the current end, by the same rule as
                        // the "To" side.
                        long diff = dateDifference(from, toDate);
                        if (diff < 366) {
                            yearfrom = selectedYear;
                            monthfrom = selectedMonth;
                            dayfrom = selectedDay;
                            fromData = from;
                            statusBinding.txtFrom.setText(fromData);
                        } else {
                            showValiationDialog(getActivity(), "Please select date difference less than 1 year");
                        }
                    }
                }
            }, yearfrom, monthfrom, dayfrom);
        }
        // The dialog itself keeps "To" on or after fromData and "From" on or before toDate.
        if (pickerFlag == true) {
            datePickerDialogd.getDatePicker().setMinDate(dateToLong(fromData));
        } else {
            datePickerDialogd.getDatePicker().setMaxDate(dateToLong(toDate));
        }
        datePickerDialogd.show();
    }


    /**
     * Empty, so any reply delivered here is ignored.
     */
    @Override
    public void httpResponse(String type, Response response) {
    }


    @SuppressLint("SetTextI18n")
    public void leaveStatusPopup() {

        // A new dialog is built on each call, and any row tap dismisses it; backing out leaves
        // type unchanged.
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.leavedialog);

        TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
        TextView txtCasual = (TextView) dialog.findViewById(R.id.txtCasual);
        TextView txtPrivilege = (TextView) dialog.findViewById(R.id.txtPrivilege);
        TextView txtRestricted = (TextView) dialog.findViewById(R.id.txtRestricted);
        TextView txtMaternity = (TextView) dialog.findViewById(R.id.txtMaternity);
        TextView txtComp = (TextView) dialog.findViewById(R.id.txtCompOff);

        // The rows keep the labels set in the layout, and tapping one copies the entry at its
        // index into the label and into type.
        txtHeader.setText("Choose Leave Type");
        txtCasual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label gets the readable name and type gets the code, so the screen and the
                // field change together.
                statusBinding.txtLeaveType.setText(leaveTypePojos.get(0).getData());
                type = leaveTypePojos.get(0).getCode();
                dialog.dismiss();
            }
        });

        txtPrivilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusBinding.txtLeaveType.setText(leaveTypePojos.get(1).getData());
                type = leaveTypePojos.get(1).getCode();
                dialog.dismiss();
            }
        });

        txtRestricted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusBinding.txtLeaveType.setText(leaveTypePojos.get(2).getData());
                type = leaveTypePojos.get(2).getCode();
                dialog.dismiss();
            }
        });

        txtMaternity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                statusBinding.txtLeaveType.setText(leaveTypePojos.get(3).getData());
                type = leaveTypePojos.get(3).getCode();
                dialog.dismiss();

            }
        });

        txtComp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                statusBinding.txtLeaveType.setText(leaveTypePojos.get(4).getData());
                // Index 4 is the last entry, so its code "7" is what gets stored.
                type = leaveTypePojos.get(4).getCode();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    public void StatusPopup() {

        // Uses the same layout as leaveStatusPopup, relabelled: the first three rows take the
        // status names and the last two are hidden.
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.leavedialog);

        TextView txtHeader = (TextView) dialog.findViewById(R.id.txtHeader);
        TextView txtCasual = (TextView) dialog.findViewById(R.id.txtCasual);
        TextView txtPrivilege = (TextView) dialog.findViewById(R.id.txtPrivilege);
        TextView txtRestricted = (TextView) dialog.findViewById(R.id.txtRestricted);
        TextView txtMaternity = (TextView) dialog.findViewById(R.id.txtMaternity);
        TextView txtComp = (TextView) dialog.findViewById(R.id.txtCompOff);

        txtHeader.setText("Choose Status Type");
        txtCasual.setText(statusPojo.get(0).getData());
        txtPrivilege.setText(statusPojo.get(1).getData());
        txtRestricted.setText(statusPojo.get(2).getData());
        // Hidden so that only three choices show; these two rows get no click listener here.
        txtMaternity.setVisibility(View.GONE);
        txtComp.setVisibility(View.GONE);

        txtCasual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Writes the name to txtStatusType and the code to status; tapping the first row,
                // for example, stores "A".
                statusBinding.txtStatusType.setText(statusPojo.get(0).getData());
                status = statusPojo.get(0).getCode();
                dialog.dismiss();
            }
        });

        txtPrivilege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusBinding.txtStatusType.setText(statusPojo.get(1).getData());
                status = statusPojo.get(1).getCode();
                dialog.dismiss();
            }
        });

        txtRestricted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusBinding.txtStatusType.setText(statusPojo.get(2).getData());
                status = statusPojo.get(2).getCode();
                dialog.dismiss();
            }
        });
        // As in leaveStatusPopup, closing without a tap leaves status at its previous value.
        dialog.show();

    }
}
