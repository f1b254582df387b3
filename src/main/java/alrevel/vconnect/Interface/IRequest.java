/*
 * Declares the Retrofit endpoints the app calls, each returning an unexecuted Call that runs only
 * when the caller invokes execute or enqueue. Relative paths are resolved against the base URL of
 * the Retrofit instance that creates this interface. GET methods carry a session token and filters
 * as path segments. Most POST methods send a String map as the body, serialized by that instance's
 * converter. Two methods send multipart uploads.
 */
package alrevel.vconnect.Interface;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import alrevel.vconnect.Models.Attendance.AttendancePojo;
import alrevel.vconnect.Models.BalanceLeave.BalanceLeavePojo;
import alrevel.vconnect.Models.Department.DepartmentsPojo;
import alrevel.vconnect.Models.Employee.EmployeePojo;
import alrevel.vconnect.Models.EmployeePresentPojo.EmployeePresentPojo;
import alrevel.vconnect.Models.GraphPojo.GraphPojo;
import alrevel.vconnect.Models.Holiday.HolidayPojo;
import alrevel.vconnect.Models.LWPA.LwpaPojo;
import alrevel.vconnect.Models.LWPA.Status;
import alrevel.vconnect.Models.LeaveStatus.LeaveStatusPojo;
import alrevel.vconnect.Models.LineGraph.LineGraphPojo;
import alrevel.vconnect.Models.ODPojo.OdPojo;
import alrevel.vconnect.Models.ProjectPojo.ProjectPojo;
import alrevel.vconnect.Models.TimeLinePojo.EventPojo;
import alrevel.vconnect.Models.sample;

public interface IRequest {

    /**
     * Sends the two credentials as a form-encoded body with keys p1 and p2. The return type is
     * written out in full because the imported EmployeePojo is the one from the Employee package.
     */
    @FormUrlEncoded
    @POST("employee/PostLoginUser")
    Call<alrevel.vconnect.Models.Login.EmployeePojo> callLogin(@Field("p1") String username, @Field("p2") String password);

    @GET("employee/Getattendance/{token}/{fromDate}/{toDate}")
    Call<AttendancePojo> callAttendance(@Path("token") String token, @Path("fromDate") String fromDate, @Path("toDate") String toDate);

    @GET("employee/GetBalLeave/{token}")
    Call<BalanceLeavePojo> callBalanceLeave(@Path("token") String token);

    @GET("employee/GetHolidayList/{token}")
    Call<HolidayPojo> callHoliday(@Path("token") String token);

    @GET("employee/GetLWPReport/{token}/{fromDate}/{toDate}")
    Call<LwpaPojo> callLwpa(@Path("token") String token,@Path("fromDate") String fromDate, @Path("toDate") String toDate);

    /**
     * All five values are required path segments in this fixed order, so an empty filter cannot
     * simply be left out.
     */
    @GET("employee/GetLeaveStatus/{token}/{fromDate}/{toDate}/{status}/{type}")
    Call<LeaveStatusPojo> callLeaveStatus(@Path("token") String token, @Path("fromDate") String fromDate, @Path("toDate") String toDate, @Path("status") String status, @Path("type") String type);

    @GET("employee/Getcredential/{token}")
    Call<DepartmentsPojo> callDepartment(@Path("token") String token);

    /**
     * The department name is percent-encoded, so spaces and slashes in it stay inside a single
     * segment.
     */
    @GET("employee/GetEmpDepWise/{token}/{departmentName}")
    Call<EmployeePojo> callEmployeeList(@Path("token") String token, @Path("departmentName") String departmentName);

    /**
     * This and the following map-bodied calls send whatever keys the caller puts in the map; the
     * interface fixes none of them.
     */
    @POST("employee/PostGTM")
    Call<EmployeePresentPojo> callPostGTM(@Body Map<String,String> gtmBodyData);

    @POST("employee/PostGPTM")
    Call<EmployeePresentPojo> callEmployeePresent(@Body Map<String,String> bodyData);

    @GET("employee/GetAPC/{token}/{date}")
    Call<GraphPojo> callGraph(@Path("token") String token, @Path("date") String date);

    @GET("employee/GetEmpChart/{token}/{date}/{code}")
    Call<LineGraphPojo> callDoubleGraph(@Path("token") String token, @Path("date") String date, @Path("code") String code);

    @GET("employee/GetEmpCountWithTime/{token}/{date}")
    Call<LineGraphPojo> callEmpCountWithTime(@Path("token") String token, @Path("date") String date);

    /**
     * Filters the present-employee list by date, an in/out time window and a type, all sent as
     * path segments.
     */
    @GET("employee/GetEWT/{token}/{date}/{inTime}/{outTime}/{type}")
    Call<EmployeePresentPojo> callEmployeePresentList(@Path("token") String token, @Path("date") String date, @Path("inTime") String inTime, @Path("outTime") String outTime, @Path("type") String type);

    /**
     * The CREDID part carries an identifier. The file part must bring its own name and content
     * type from MultipartBody.Part. Call<Void> discards any response body, so only the status code
     * is checked.
     */
    @Multipart
    @POST("DocumentUpload/MediaUpload")
    Call<Void> callProfile(@Part("CREDID") RequestBody requestBody, @Part MultipartBody.Part file);

    @POST("sn/POSTGM")
    Call<EventPojo> callEvents(@Body Map<String,String> data);

    @POST("sn/POSTGC")
    Call<EventPojo> callComments(@Body Map<String,String> data);

    @POST("sn/POSTUC")
    Call<sample> callPostComment(@Body Map<String,String> data);

    /**
     * Each map key becomes the name of a text part. Every entry in the list is added as its own
     * file part, so an empty list sends only the text parts.
     */
    @Multipart
    @POST("du/MCU")
    Call<Status> callFeeds(@PartMap Map<String,RequestBody> data, @Part List<MultipartBody.Part> file );

    @POST("sn/POSTUL")
    Call<sample> callLike(@Body Map<String,String> data);

    @POST("employee/POSTGOS")
    Call<OdPojo> callOD(@Body Map<String,String> bodyData);

    @GET("employee/GetAEmp/{token}")
    Call<EmployeePojo> callGetAEmp(@Path("token") String token);

    @GET("employee/GetBEmp/{token}")
    Call<EmployeePojo> callGetBEmp(@Path("token") String token);

    /**
     * Several of these calls map their reply onto the generic sample model.
     */
    @POST("employee/PostLocAtt")
    Call<sample> callPostLocAtt(@Body Map<String,String> bodyData);

    @POST("employee/PostNotTime")
    Call<sample> callNotification(@Body Map<String,String> bodyData);

    @POST("employee/PostGPL")
    Call<ProjectPojo> callProjects(@Body Map<String,String> bodyData);
}
