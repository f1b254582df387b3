/*
 * Holds app-wide string tags, a media-type enum and two notification ids. The strings are public
 * static but not final, so any code can reassign them at runtime, and every later reader sees the
 * new value.
 */
package alrevel.vconnect.Utils;

public class Constants {
    public static String LOGIN = "login";
    public static String FAILURE = "failure";
    public static String DEPARTMENT = "department";
    public static String ATTENDANCE = "attendance";
    public static String NOTIFICATION = "notification";
    public static String PROJECTEMPLOYEES = "projectEmployee";
    public static String LOCATION = "location";
    public static String EMPLOYEE = "employee";
    public static String EMPLOYEEPROJECT = "employeeProject";
    public static String BIRTHDAY = "birthday";
    public static String ANNIVERSERY = "anniversery";
    public static String EMPLOYEEPRESENT = "employeepresent";
    public static String HOLIDAY = "holiday";
    public static String LWPA = "lwpa";
    public static String BALANCELEAVE = "balanceLeave";
    public static String LEAVESTATUS = "LeaveStatus";
    public static String LINEGRAPH = "linegraph";
    public static String BARGRAPH = "bargraph";
    public static String PROFILEUPLOAD = "profileupload";
    public static String PROJECTS = "projects";

    /**
     * Four media kinds; the declaration order fixes each constant's ordinal, from TEXT at 0 to
     * IMAGE at 3.
     */
    public enum Media {TEXT, VIDEO, AUDIO, IMAGE }
    /**
     * Package-private, so these can be read only by classes in alrevel.vconnect.Utils.
     */
    static final int NOTIFICATION_ID = 100;
    static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    public static String IBTCODE = "";
}
