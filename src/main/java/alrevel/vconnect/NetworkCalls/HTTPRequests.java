/*
 * Wraps endpoints of the IRequest Retrofit interface in methods that take a request's inputs,
 * enqueue the call and report the outcome to the one IHttpresponse listener given to the
 * constructor. Each method creates a service from ApiClient, builds the Call, and hands the
 * Retrofit Response to the listener together with a Constants code naming the kind of request.
 * Network or parsing failures, and exceptions thrown by the listener while it handles a response,
 * are reported as Constants.FAILURE with a null response. The methods return nothing and finish
 * before the network work does, so the listener is the only way results come back. Several methods
 * share one code, so a listener with more than one request pending must know which request it
 * started.
 */
package alrevel.vconnect.NetworkCalls;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import alrevel.vconnect.Interface.IHttpresponse;
import alrevel.vconnect.Interface.IRequest;
import alrevel.vconnect.Models.Attendance.AttendancePojo;
import alrevel.vconnect.Models.BalanceLeave.BalanceLeavePojo;
import alrevel.vconnect.Models.Department.DepartmentsPojo;
import alrevel.vconnect.Models.EmployeePresentPojo.EmployeePresentPojo;
import alrevel.vconnect.Models.GraphPojo.GraphPojo;
import alrevel.vconnect.Models.Holiday.HolidayPojo;
import alrevel.vconnect.Models.LWPA.LwpaPojo;
import alrevel.vconnect.Models.LWPA.Status;
import alrevel.vconnect.Models.LeaveStatus.LeaveStatusPojo;
import alrevel.vconnect.Models.LineGraph.LineGraphPojo;
import alrevel.vconnect.Models.Login.EmployeePojo;
import alrevel.vconnect.Models.ODPojo.OdPojo;
import alrevel.vconnect.Models.ProjectPojo.ProjectPojo;
import alrevel.vconnect.Models.TimeLinePojo.EventPojo;
import alrevel.vconnect.Models.sample;
import alrevel.vconnect.Utils.Constants;

/**
 * Holds no state except the listener. Requests started through one instance run independently, and
 * their results reach the shared listener in the order they complete, not the order they were
 * started.
 */
public class HTTPRequests {
    /**
     * Every outcome of every request made through this instance goes to this listener, both the
     * per-request codes and Constants.FAILURE. Nothing in this class reassigns it after
     * construction.
     */
    private IHttpresponse httpresponse;

    /**
     * The listener is stored without a null check, so a null listener causes no error until the
     * first callback runs.
     */
    public HTTPRequests(IHttpresponse httpresponse) {
        this.httpresponse=httpresponse;
    }

    /**
     * Sends the credentials through callLogin and reports the result under Constants.LOGIN with
     * the login EmployeePojo as the body type. TAG is final because the anonymous Callback below
     * captures it for logging.
     */
    public void login(final String TAG, Context mContext, String username, String password){

        try {

            // A new service proxy is built on every call. If building it or enqueueing the call
            // throws, control goes to the outer catch, which only logs, so the listener receives
            // no callback for that request.
            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            // Creating the Call does no network work. The enqueue below runs it asynchronously and
            // returns at once, so login returns before any result exists.
            Call<EmployeePojo> call = apiService.callLogin(username,password);
            call.enqueue(new Callback<EmployeePojo>() {
                @Override
                public void onResponse(Call<EmployeePojo> call, Response<EmployeePojo> response) {

                    // Retrofit calls onResponse for every HTTP status, not only for success. A 401
                    // or 500 therefore also arrives here, with response.body() null, and is
                    // forwarded under LOGIN. The listener has to check response.isSuccessful() or
                    // test the body for null.
                    try {
                        // String.valueOf writes the text "null" for a missing body instead of
                        // throwing.
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.LOGIN,response);



                    } catch (Exception t) {

                            // Runs only when the listener threw while handling the LOGIN response.
                            // The listener is then called a second time with FAILURE and null, so
                            // its FAILURE handling must cope with a success that was already
                            // partly handled.
                            Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<EmployeePojo> call, Throwable t) {
                    // onFailure covers connection errors and response bodies the converter could
                    // not parse. The log records the call, not the Throwable, so the cause of the
                    // failure is not logged.
                    Log.i(TAG, "onFailure++++" + call.toString());

                    // FAILURE always comes with a null response, so a listener must not read the
                    // response for this code.
                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            // Only synchronous setup errors reach this catch. No FAILURE is sent from here, so no
            // callback follows for this request.
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Passes the token, the date range and the status and type filters to callLeaveStatus by
     * position. All five are Strings, so arguments in the wrong order would still compile.
     * Argument order must match the IRequest parameter order. The result is reported under
     * LEAVESTATUS with a LeaveStatusPojo body.
     */
    public void leaveStatusListing(final String TAG, String token, String fromDate,String toDate,String status,String type){

        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<LeaveStatusPojo> call = apiService.callLeaveStatus(token,fromDate,toDate,status,type);
            call.enqueue(new Callback<LeaveStatusPojo>() {
                @Override
                public void onResponse(Call<LeaveStatusPojo> call, Response<LeaveStatusPojo> response) {

                    try {
                        // Logs the body as the converter produced it. Error responses log "null"
                        // here because their body is null.
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.LEAVESTATUS,response);



                    } catch (Exception t) {

                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<LeaveStatusPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Sends the map the caller built to callOD. The result is reported under Constants.ATTENDANCE,
     * the same code that attendance uses. A listener that started both requests cannot tell them
     * apart by code and has to check whether the body is an OdPojo or an AttendancePojo.
     */
    public void OD(final String TAG, Map<String,String> data){
        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            // The map goes to IRequest unchanged. This method adds no keys and checks none, so the
            // caller must supply every field the endpoint needs.
            Call<OdPojo> call = apiService.callOD(data);
            call.enqueue(new Callback<OdPojo>() {
                @Override
                public void onResponse(Call<OdPojo> call, Response<OdPojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.ATTENDANCE,response);



                    } catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);

                    }
                }

                @Override
                public void onFailure(Call<OdPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Fetches attendance for the token between fromDate and toDate. The three Strings go to
     * callAttendance in that order, and the result is reported under ATTENDANCE with an
     * AttendancePojo body.
     */
    public void attendance(final String TAG, String token,String fromDate,String toDate){

        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<AttendancePojo> call = apiService.callAttendance(token,fromDate,toDate);
            call.enqueue(new Callback<AttendancePojo>() {
                @Override
                public void onResponse(Call<AttendancePojo> call, Response<AttendancePojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        // Shares the ATTENDANCE code with the OD request. For a listener with both
                        // pending, the body type is the only difference between the two results.
                        httpresponse.httpResponse(Constants.ATTENDANCE,response);



                    } catch (Exception t) {

                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<AttendancePojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Posts the map to callNotification and reports a sample body under NOTIFICATION. postEvents
     * (EventPojo body) and POSTUC (also a sample body) report under the same code. If PostNotTime
     * and POSTUC are pending at the same time, their results look identical to the listener.
     */
    public void PostNotTime(final String TAG, Map<String,String> data){
        try {
            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<sample> call = apiService.callNotification(data);
            call.enqueue(new Callback<sample>() {
                @Override
                public void onResponse(Call<sample> call, Response<sample> response) {
                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.NOTIFICATION,response);
                    }catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);
                    }
                }

                @Override
                public void onFailure(Call<sample> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);
                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Sends the map to callEvents and reports an EventPojo body under NOTIFICATION rather than
     * under a code of its own. Its results share that code with PostNotTime and POSTUC.
     */
    public void postEvents(final String TAG, Map<String,String> data){
        try {
            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<EventPojo> call = apiService.callEvents(data);
            call.enqueue(new Callback<EventPojo>() {
                @Override
                public void onResponse(Call<EventPojo> call, Response<EventPojo> response) {
                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        // The code is NOTIFICATION even though the body is an EventPojo. A
                        // listener that casts every NOTIFICATION body to sample would fail on this
                        // result.
                        httpresponse.httpResponse(Constants.NOTIFICATION,response);
                    }catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);
                    }
                }

                @Override
                public void onFailure(Call<EventPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);
                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Posts the map to callLike and reports a sample body under EMPLOYEEPROJECT. POSTGC, PostGPTM
     * and callPostGTM report under the same code with EventPojo, EmployeePresentPojo and
     * EmployeePresentPojo bodies, so a cast has to follow the request the listener actually
     * started.
     */
    public void postlikeDislike(final String TAG, Map<String,String> data){
        try {
            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<sample> call = apiService.callLike(data);
            call.enqueue(new Callback<sample>() {
                @Override
                public void onResponse(Call<sample> call, Response<sample> response) {
                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.EMPLOYEEPROJECT,response);
                    }catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);
                    }
                }

                @Override
                public void onFailure(Call<sample> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);
                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Sends the map to callComments and reports an EventPojo body under EMPLOYEEPROJECT. Of the
     * methods that share EMPLOYEEPROJECT, this is the only one whose body is an EventPojo.
     */
    public void POSTGC(final String TAG, Map<String,String> data){

        try {
            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<EventPojo> call = apiService.callComments(data);
            call.enqueue(new Callback<EventPojo>() {
                @Override
                public void onResponse(Call<EventPojo> call, Response<EventPojo> response) {
                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.EMPLOYEEPROJECT,response);
                    }catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);
                    }
                }

                @Override
                public void onFailure(Call<EventPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);
                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }

    }

    /**
     * Posts the map through callPostComment and reports a sample body under NOTIFICATION, the same
     * code and body type as PostNotTime.
     */
    public void POSTUC(final String TAG, Map<String,String> data){

        try {
            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<sample> call = apiService.callPostComment(data);
            call.enqueue(new Callback<sample>() {
                @Override
                public void onResponse(Call<sample> call, Response<sample> response) {
                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.NOTIFICATION,response);

                    }catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);

                    }
                }

                @Override
                public void onFailure(Call<sample> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);
                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }

    }



    /**
     * Sends the map to callEmployeePresent and reports an EmployeePresentPojo body under
     * EMPLOYEEPROJECT. employeesPresent returns the same body type under EMPLOYEEPRESENT, so the
     * two results are separated only by their codes.
     */
    public void PostGPTM(final String TAG, Map<String,String> data){

        try {
            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<EmployeePresentPojo> call = apiService.callEmployeePresent(data);
            call.enqueue(new Callback<EmployeePresentPojo>() {
                @Override
                public void onResponse(Call<EmployeePresentPojo> call, Response<EmployeePresentPojo> response) {
                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.EMPLOYEEPROJECT,response);
                    }catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);
                    }
                }

                @Override
                public void onFailure(Call<EmployeePresentPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);
                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }

    }


    /**
     * Fetches with only the token through callGetBEmp and reports under BIRTHDAY. The body type is
     * the Models.Employee EmployeePojo, written with its full package name because the imported
     * EmployeePojo is the login model, which has the same simple name.
     */
    public void gettBEmp(final String TAG, String token){

        try {
            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<alrevel.vconnect.Models.Employee.EmployeePojo> call = apiService.callGetBEmp(token);
            // The Callback type must repeat the fully qualified model. The bare name here would
            // resolve to the login EmployeePojo and would not match the Call's type.
            call.enqueue(new Callback<alrevel.vconnect.Models.Employee.EmployeePojo>() {
                @Override
                public void onResponse(Call<alrevel.vconnect.Models.Employee.EmployeePojo> call, Response<alrevel.vconnect.Models.Employee.EmployeePojo> response) {
                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.BIRTHDAY,response);
                    }catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);
                    }
                }

                @Override
                public void onFailure(Call<alrevel.vconnect.Models.Employee.EmployeePojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);
                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }

    }

    /**
     * Has the same shape as gettBEmp but calls callGetAEmp and reports under ANNIVERSERY. Both use
     * the same body type, so the listener can tell the two apart only by code.
     */
    public void getAEmp(final String TAG, String token){

        try {
            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<alrevel.vconnect.Models.Employee.EmployeePojo> call = apiService.callGetAEmp(token);
            call.enqueue(new Callback<alrevel.vconnect.Models.Employee.EmployeePojo>() {
                @Override
                public void onResponse(Call<alrevel.vconnect.Models.Employee.EmployeePojo> call, Response<alrevel.vconnect.Models.Employee.EmployeePojo> response) {
                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.ANNIVERSERY,response);
                    }catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);
                    }
                }

                @Override
                public void onFailure(Call<alrevel.vconnect.Models.Employee.EmployeePojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);
                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }

    }

    /**
     * Posts the map to callPostGTM and reports an EmployeePresentPojo body under EMPLOYEEPROJECT.
     * Both the body type and the code match PostGPTM, so a listener that starts both must track
     * which one is pending.
     */
    public void callPostGTM(final String TAG, Map<String,String> data){

        try {
            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<EmployeePresentPojo> call = apiService.callPostGTM(data);
            call.enqueue(new Callback<EmployeePresentPojo>() {
                @Override
                public void onResponse(Call<EmployeePresentPojo> call, Response<EmployeePresentPojo> response) {
                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.EMPLOYEEPROJECT,response);
                    }catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);
                    }
                }

                @Override
                public void onFailure(Call<EmployeePresentPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);
                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }

    }

    /**
     * Sends the map to callProjects and reports a ProjectPojo body under PROJECTS.
     */
    public void getProjects(final String TAG, Map<String,String> data){

        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<ProjectPojo> call = apiService.callProjects(data);
            call.enqueue(new Callback<ProjectPojo>() {
                @Override
                public void onResponse(Call<ProjectPojo> call, Response<ProjectPojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.PROJECTS,response);



                    } catch (Exception t) {

                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<ProjectPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Posts the map through callPostLocAtt and reports a sample body under LOCATION. The success
     * path gives the listener the raw Response, so whether the server accepted the data is found
     * in the status and body, not in the callback code.
     */
    public void postLocation(final String TAG, Map<String,String> data){
        try {


            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<sample> call = apiService.callPostLocAtt(data);
            call.enqueue(new Callback<sample>() {
                @Override
                public void onResponse(Call<sample> call, Response<sample> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.LOCATION,response);



                    } catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                       httpresponse.httpResponse(Constants.FAILURE,null);

                    }
                }

                @Override
                public void onFailure(Call<sample> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Uses the same token, fromDate, toDate order as attendance, but calls callLwpa and reports a
     * LwpaPojo body under LWPA.
     */
    public void lwpa(final String TAG, String token, String fromDate, String toDate){

        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<LwpaPojo> call = apiService.callLwpa(token,fromDate,toDate);
            call.enqueue(new Callback<LwpaPojo>() {
                @Override
                public void onResponse(Call<LwpaPojo> call, Response<LwpaPojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.LWPA,response);



                    } catch (Exception t) {

                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<LwpaPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Sends a multipart request made of the credid part and one file part. The caller builds both
     * parts, including their media types. Because the response type is Void, the listener gets
     * only the status and headers under PROFILEUPLOAD, and body() is null.
     */
    public void uploadProfile(final String TAG, RequestBody credid, MultipartBody.Part body){
        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<Void> call = apiService.callProfile(credid,body);
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {

                    try {
                        // Nothing is logged on success here, since a Void response has no body to
                        // print.
                        httpresponse.httpResponse(Constants.PROFILEUPLOAD,response);



                    } catch (Exception t) {

                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // The upload failure handlers log the Throwable's message, unlike the other
                    // requests, so the reason an upload failed appears in the log.
                    Log.i(TAG, "onFailure++++" + t.getMessage());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }

    }

    /**
     * Sends the text fields as a map from names to RequestBody, together with a list of file
     * parts, through callFeeds. The result is reported as a Status body under PROFILEUPLOAD, the
     * same code as uploadProfile. A listener that started both uploads has to know which one
     * finished.
     */
    public void uploadFeeds(final String TAG, HashMap<String,RequestBody> text, List<MultipartBody.Part> multipartData){

        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<Status> call = apiService.callFeeds(text,multipartData);
            call.enqueue(new Callback<Status>() {
                @Override
                public void onResponse(Call<Status> call, Response<Status> response) {

                    try {
                        // Status is a body type shared with the LWPA models package. The listener
                        // receives it here only under PROFILEUPLOAD.
                        httpresponse.httpResponse(Constants.PROFILEUPLOAD,response);



                    } catch (Exception t) {

                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<Status> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + t.getMessage());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }

    }

    /**
     * Fetches with only the token through callDepartment and reports a DepartmentsPojo body under
     * DEPARTMENT.
     */
    public void department(final String TAG, String token){

        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<DepartmentsPojo> call = apiService.callDepartment(token);
            call.enqueue(new Callback<DepartmentsPojo>() {
                @Override
                public void onResponse(Call<DepartmentsPojo> call, Response<DepartmentsPojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.DEPARTMENT,response);



                    } catch (Exception t) {

                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<DepartmentsPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Requests one date's data from callEmpCountWithTime and reports a LineGraphPojo body under
     * LINEGRAPH. GetDoubleLine reports the same code and body type, so the listener cannot tell
     * the two apart if both are pending.
     */
    public void GetEmpCountWithTime(final String TAG,String token, String date) {
        try {


            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<LineGraphPojo> call = apiService.callEmpCountWithTime(token,date);
            call.enqueue(new Callback<LineGraphPojo>() {
                @Override
                public void onResponse(Call<LineGraphPojo> call, Response<LineGraphPojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        // Shares the LINEGRAPH code with GetDoubleLine. A screen that starts both
                        // graphs has to order the requests or track which one is outstanding.
                        httpresponse.httpResponse(Constants.LINEGRAPH,response);



                    } catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                       httpresponse.httpResponse(Constants.FAILURE,null);

                    }
                }

                @Override
                public void onFailure(Call<LineGraphPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Same as GetEmpCountWithTime, but also passes the code argument to callDoubleGraph, after
     * token and date. The result is reported as a LineGraphPojo under LINEGRAPH.
     */
    public void GetDoubleLine(final String TAG, String token,  String date, String code) {

        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<LineGraphPojo> call = apiService.callDoubleGraph(token,date,code);
            call.enqueue(new Callback<LineGraphPojo>() {
                @Override
                public void onResponse(Call<LineGraphPojo> call, Response<LineGraphPojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.LINEGRAPH,response);



                    } catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<LineGraphPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Sends the token and date to callGraph and reports a GraphPojo body under BARGRAPH. This is
     * the only method that returns a GraphPojo, so its results cannot be mistaken for the line
     * graph requests.
     */
    public void GetBarWithTime(final String TAG, String token,  String date) {

        try {


            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<GraphPojo> call = apiService.callGraph(token,date);
            call.enqueue(new Callback<GraphPojo>() {
                @Override
                public void onResponse(Call<GraphPojo> call, Response<GraphPojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.BARGRAPH,response);



                    } catch (Exception t) {
                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);

                    }
                }

                @Override
                public void onFailure(Call<GraphPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());
                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }

    }

    /**
     * Fetches with only the token through callHoliday and reports a HolidayPojo body under
     * HOLIDAY.
     */
    public void holiday(final String TAG, String token){

        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<HolidayPojo> call = apiService.callHoliday(token);
            call.enqueue(new Callback<HolidayPojo>() {
                @Override
                public void onResponse(Call<HolidayPojo> call, Response<HolidayPojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.HOLIDAY,response);



                    } catch (Exception t) {

                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<HolidayPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Fetches with only the token through callBalanceLeave and reports a BalanceLeavePojo body
     * under BALANCELEAVE.
     */
    public void balanceLeave(final String TAG, String token){
        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<BalanceLeavePojo> call = apiService.callBalanceLeave(token);
            call.enqueue(new Callback<BalanceLeavePojo>() {
                @Override
                public void onResponse(Call<BalanceLeavePojo> call, Response<BalanceLeavePojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.BALANCELEAVE,response);



                    } catch (Exception t) {

                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<BalanceLeavePojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }
    }

    /**
     * Sends the token and departmentId to callEmployeeList and reports under EMPLOYEE. The body is
     * the Models.Employee EmployeePojo, the same type that gettBEmp and getAEmp return, so only
     * the code tells these three results apart.
     */
    public void employees(final String TAG, String token, String departmentId){

        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<alrevel.vconnect.Models.Employee.EmployeePojo> call = apiService.callEmployeeList(token,departmentId);
            call.enqueue(new Callback<alrevel.vconnect.Models.Employee.EmployeePojo>() {
                @Override
                public void onResponse(Call<alrevel.vconnect.Models.Employee.EmployeePojo> call, Response<alrevel.vconnect.Models.Employee.EmployeePojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        httpresponse.httpResponse(Constants.EMPLOYEE,response);



                    } catch (Exception t) {

                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<alrevel.vconnect.Models.Employee.EmployeePojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }

    }

    /**
     * Passes token, date, inTime, outTime and type to callEmployeePresentList by position. All
     * five are Strings, so a swap would compile. The result is reported under EMPLOYEEPRESENT with
     * an EmployeePresentPojo body.
     */
    public void employeesPresent(final String TAG, String token,  String date, String inTime, String outTime, String type){

        try {

            IRequest apiService =
                    ApiClient.getClient().create(IRequest.class);

            Call<EmployeePresentPojo> call = apiService.callEmployeePresentList(token,date,inTime,outTime,type);
            call.enqueue(new Callback<EmployeePresentPojo>() {
                @Override
                public void onResponse(Call<EmployeePresentPojo> call, Response<EmployeePresentPojo> response) {

                    try {
                        Log.i(TAG, "onResponse++++" + String.valueOf(response.body()));
                        // EMPLOYEEPRESENT is reported only here. The same body type from PostGPTM
                        // and callPostGTM arrives under EMPLOYEEPROJECT.
                        httpresponse.httpResponse(Constants.EMPLOYEEPRESENT,response);



                    } catch (Exception t) {

                        Log.i(TAG, "Exception++++" + t.toString());
                        httpresponse.httpResponse(Constants.FAILURE,null);


                    }
                }

                @Override
                public void onFailure(Call<EmployeePresentPojo> call, Throwable t) {
                    Log.i(TAG, "onFailure++++" + call.toString());

                    httpresponse.httpResponse(Constants.FAILURE,null);

                }
            });
        } catch (Exception t) {
            Log.i(TAG, "Exception++++" + t.toString());

        }

    }
}
