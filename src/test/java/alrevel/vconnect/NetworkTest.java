/*
 * Calls HTTPRequests directly, as the screens do, against the backend server that AppTest runs,
 * and checks the reply bodies the screens read. Every call reports through the one IHttpresponse
 * callback into the fields type and response. send() clears type, fires the request and waits
 * until the callback sets it, so requests run one at a time and each test reads only its own
 * reply. The tests cover a refused token, the date-range and leave filters, a like and a comment
 * seen in the next feed page, and FAILURE with no response when the server is stopped.
 */
package alrevel.vconnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import retrofit2.Response;

import alrevel.vconnect.Interface.IHttpresponse;
import alrevel.vconnect.Models.Attendance.Attendance;
import alrevel.vconnect.Models.Attendance.AttendancePojo;
import alrevel.vconnect.Models.LeaveStatus.LeaveStatus;
import alrevel.vconnect.Models.LeaveStatus.LeaveStatusPojo;
import alrevel.vconnect.Models.TimeLinePojo.EventPojo;
import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.Models.sample;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.Utils.Constants;
import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's HTTPRequests against the backend stand-in: the rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTest {

    /**
     * Tokens for two accounts; the second is also the one LoginTest reads back after that user
     * logs in. Leave queries use it, and feed and attendance queries use the first.
     */
    static final String TOKEN = "c1d-asha-7f3a91";
    static final String MEERA = "c1d-meera-d4410c";
    /**
     * API is the date form the requests send, and SHOWN is the form the attendance rows come back
     * in, so each date is parsed with its own format. Both are shared static SimpleDateFormat
     * objects, which hold state, and every use here runs on the test thread.
     */
    static final SimpleDateFormat API = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
    static final SimpleDateFormat SHOWN = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

    /**
     * Set by the callback and polled by send(); a null type means no reply has arrived yet.
     */
    String type;
    Response response;
    /**
     * One callback serves every request of this instance, so a reply always overwrites the one
     * before it.
     */
    final HTTPRequests httpRequests = new HTTPRequests(new IHttpresponse() {
        @Override
        public void httpResponse(String type, Response response) {
            NetworkTest.this.type = type;
            NetworkTest.this.response = response;
        }
    });

    /** Sends one request as a screen does and returns the body of its reply. */
    <T> T send(Consumer<HTTPRequests> request, String expectedType) {
        // Resetting type before sending keeps the previous call's type from ending the wait early.
        type = null;
        request.accept(httpRequests);
        waitFor(() -> type != null);
        assertEquals(expectedType, type);
        // A null response, as with FAILURE, gives null instead of throwing; otherwise the body is
        // cast unchecked to whatever type the caller assigns it to.
        return response == null ? null : (T) response.body();
    }

    /**
     * Formats today minus the given number of days in API form: daysAgo(0) is today and daysAgo(7)
     * a week back. Calendar.add carries across months and years, so one day before 1 March gives
     * the last day of February.
     */
    static String daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return API.format(c.getTime());
    }

    @Test
    public void anUnknownTokenIsRefusedAsInvalidCredentials() {
        // Any token the backend does not know gets status code "F" and this message, in the same
        // AttendancePojo shape as a success.
        AttendancePojo body = send(r -> r.attendance("t", "unknown", daysAgo(7), daysAgo(0)), Constants.ATTENDANCE);
        assertEquals("F", body.getStatus().getStatusCode());
        assertEquals("Invalid Credentials", body.getStatus().getMessage());
    }

    @Test
    public void theDateRangeAndTheLeaveFiltersAreApplied() throws Exception {
        // From seven days ago to one day ago, both ends included, is seven calendar days, so
        // exactly one row per day is expected.
        AttendancePojo week = send(r -> r.attendance("t", TOKEN, daysAgo(7), daysAgo(1)), Constants.ATTENDANCE);
        assertEquals(7, week.getAttendance().size());
        for (Attendance day : week.getAttendance()) {
            // !before and !after make both bounds inclusive, so rows on the first and last day of
            // the range count as inside it.
            assertTrue(day.getDT(), !SHOWN.parse(day.getDT()).before(API.parse(daysAgo(7)))
                    && !SHOWN.parse(day.getDT()).after(API.parse(daysAgo(1))));
        }

        // The two-quote string in a filter slot leaves that filter unset, as the full listing
        // shows. "A" sets the status filter in the first slot, and "1" sets the leave-type filter
        // in the second.
        LeaveStatusPojo all = send(r -> r.leaveStatusListing("t", MEERA, daysAgo(300), daysAgo(0), "''", "''"), Constants.LEAVESTATUS);
        LeaveStatusPojo approved = send(r -> r.leaveStatusListing("t", MEERA, daysAgo(300), daysAgo(0), "A", "''"), Constants.LEAVESTATUS);
        LeaveStatusPojo casual = send(r -> r.leaveStatusListing("t", MEERA, daysAgo(300), daysAgo(0), "''", "1"), Constants.LEAVESTATUS);
        // The strict bounds require each filter to narrow the list without emptying it; a filter
        // that had no effect would return the full count and fail.
        assertTrue(approved.getLeaveStatus().size() > 0 && approved.getLeaveStatus().size() < all.getLeaveStatus().size());
        for (LeaveStatus leave : approved.getLeaveStatus()) {
            assertEquals("Approved", leave.getStatus());
        }
        assertTrue(casual.getLeaveStatus().size() > 0 && casual.getLeaveStatus().size() < all.getLeaveStatus().size());
        for (LeaveStatus leave : casual.getLeaveStatus()) {
            assertEquals("Casual Leave", leave.getLT());
        }
    }

    @Test
    public void aLikeAndACommentAreSeenByTheNextFeedCall() {
        Message before = firstPost();
        Map<String, String> like = new HashMap<>();
        like.put("p1", TOKEN);
        like.put("p3", before.getMD());
        // p5 toggles the like: "A" when the post is not yet liked (IL "0"), "D" otherwise, so the
        // test holds whichever state the post is in at the start.
        like.put("p5", "0".equals(before.getIL()) ? "A" : "D");
        // The like reply arrives tagged EMPLOYEEPROJECT and the comment reply NOTIFICATION, and
        // send() asserts exactly these types.
        sample liked = send(r -> r.postlikeDislike("t", like), Constants.EMPLOYEEPROJECT);
        assertEquals("T", liked.getStatusCode());

        Map<String, String> comment = new HashMap<>();
        comment.put("p1", TOKEN);
        comment.put("p2", before.getMD());
        comment.put("p5", "Well done");
        sample commented = send(r -> r.POSTUC("t", comment), Constants.NOTIFICATION);
        assertEquals("T", commented.getStatusCode());

        Message after = firstPost();
        assertEquals(before.getMD(), after.getMD());
        // The like count moves one step in the toggle's direction: if LI was "5" and IL "0", LI
        // becomes "6" and IL changes. The comment count CC always grows by one.
        int step = "0".equals(before.getIL()) ? 1 : -1;
        assertEquals(Integer.parseInt(before.getLI()) + step, Integer.parseInt(after.getLI()));
        assertFalse(before.getIL().equals(after.getIL()));
        assertEquals(Integer.parseInt(before.getCC()) + 1, Integer.parseInt(after.getCC()));
    }

    /**
     * Asks for a feed page with the keys the feed screen sends and returns its first message; the
     * MD check above confirms that both calls reach the same post.
     */
    Message firstPost() {
        Map<String, String> page = new HashMap<>();
        page.put("p1", TOKEN);
        page.put("p7", "0");
        page.put("p8", "10");
        EventPojo feed = send(r -> r.postEvents("t", page), Constants.NOTIFICATION);
        return feed.getMessages().get(0);
    }

    @Test
    public void noServerGivesFailureWithNoResponse() throws IOException {
        // With the server stopped, the call cannot connect, so the callback gets FAILURE and a
        // null response.
        server.stop();
        try {
            send(r -> r.holiday("t", TOKEN), Constants.FAILURE);
            assertNull(response);
        } finally {
            // Restarts the server in finally, on the port from backend.port (18888 if unset), so
            // later tests still reach it even when an assertion above fails.
            server = BackendServer.start("127.0.0.1", Integer.getInteger("backend.port", 18888));
        }
    }
}
