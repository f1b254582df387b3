/*
 * Stand-in for the app's HTTP backend: a small in-memory replacement written for development and
 * tests, NOT the real server. It answers the 26 calls of the app's IRequest interface under
 * /api/, computing every reply from data loaded fresh from seed.json at start (plus the pictures
 * in files/) and from what earlier calls stored (punches, notification times, likes, comments,
 * posts, uploads). Nothing is written to disk. Uploaded and seed pictures are served at
 * http://<host>:<port>/files/<name> with a plain GET.
 *
 * Run: java -cp <classes>:nanohttpd-2.3.1.jar:gson-2.8.9.jar -Dbackend.host=127.0.0.1
 *      -Dbackend.port=8888 [-Dbackend.publicHost=10.0.2.2] [-Dbackend.dir=stubs/backend]
 *      stub.backend.BackendServer
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

import stub.backend.Store.Absence;
import stub.backend.Store.Attachment;
import stub.backend.Store.Comment;
import stub.backend.Store.Person;
import stub.backend.Store.Post;

import static stub.backend.Store.DAY;
import static stub.backend.Store.clock;

public class BackendServer extends NanoHTTPD {

    private static final String INVALID = "Invalid Credentials";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store;
    private final String publicHost;
    private String base;

    private BackendServer(String host, int port, String publicHost, Store store) {
        super(host, port);
        this.store = store;
        this.publicHost = publicHost;
    }

    /** Loads a fresh copy of the seed data and starts serving on host:port (port 0: any free port). */
    public static BackendServer start(String host, int port) throws IOException {
        return start(host, port, host);
    }

    /** As {@link #start(String, int)}, but file URLs name publicHost (e.g. 10.0.2.2 for an emulator). */
    public static BackendServer start(String host, int port, String publicHost) throws IOException {
        BackendServer s = new BackendServer(host, port, publicHost, Store.load());
        s.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        s.base = "http://" + publicHost + ":" + s.getListeningPort();
        return s;
    }

    /** The root URL, e.g. http://127.0.0.1:8888 (the app's base URL is this plus /api/). */
    public String baseUrl() { return base; }

    @Override
    public void stop() { super.stop(); }

    public static void main(String[] args) throws Exception {
        String host = System.getProperty("backend.host", "127.0.0.1");
        int port = Integer.parseInt(System.getProperty("backend.port", "8888"));
        BackendServer s = start(host, port, System.getProperty("backend.publicHost", host));
        System.out.println("Backend stand-in listening; base URL " + s.baseUrl() + "/api/");
        new CountDownLatch(1).await();
    }

    // ---- HTTP plumbing ---------------------------------------------------------------------------

    /** One request: its path arguments, JSON/form fields, multipart text parts and files. */
    private static final class Req {
        final List<String> args;
        final Map<String, String> fields = new HashMap<>();
        final Map<String, List<byte[]>> fileData = new LinkedHashMap<>();
        final Map<String, List<String>> fileNames = new LinkedHashMap<>();
        Req(List<String> args) { this.args = args; }
        String arg(int i) { return i < args.size() ? args.get(i) : ""; }
        String field(String k) { String v = fields.get(k); return v == null ? "" : v; }
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        try {
            if (uri.startsWith("/files/")) return file(uri.substring("/files/".length()));
            if (!uri.startsWith("/api/")) return notFound();
            String[] segs = uri.substring("/api/".length()).split("/", -1);
            if (segs.length < 2) return notFound();
            Req r = new Req(new ArrayList<>(List.of(segs).subList(2, segs.length)));
            if (session.getMethod() == Method.POST || session.getMethod() == Method.PUT) readBody(session, r);
            synchronized (store) {
                return route((segs[0] + "/" + segs[1]).toLowerCase(Locale.ROOT), r);
            }
        } catch (Exception e) {
            // Both shapes at once, so either kind of caller reads a failure rather than crashing.
            Map<String, Object> m = status("F", "Server error: " + e);
            m.put("Status", status("F", "Server error: " + e));
            return json(m);
        }
    }

    private static void readBody(IHTTPSession session, Req r) throws Exception {
        Map<String, String> tmp = new HashMap<>();
        session.parseBody(tmp);
        String post = tmp.remove("postData");
        if (post != null && post.trim().startsWith("{")) {
            Map<String, Object> m = GSON.fromJson(post, new TypeToken<Map<String, Object>>() { }.getType());
            for (Map.Entry<String, Object> e : m.entrySet()) r.fields.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        Map<String, List<String>> params = session.getParameters();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            String name = e.getKey();
            if (!tmp.containsKey(name)) {              // a plain field or a text part without its own content type
                if (!e.getValue().isEmpty() && e.getValue().get(0) != null) r.fields.put(name, e.getValue().get(0));
                continue;
            }
            // NanoHTTPD saves every part that has a Content-Type as a temp file (the app gives all its
            // parts one), keyed name, name2, name3...; a part sent without a file name is a text field.
            List<String> names = e.getValue();
            for (int i = 0; i < names.size(); i++) {
                String path = tmp.get(i == 0 ? name : name + (i + 1));
                if (path == null) continue;
                byte[] data = path.isEmpty() ? new byte[0] : Files.readAllBytes(Paths.get(path));   // "" = empty part
                String fn = names.get(i);
                if (fn == null || fn.isEmpty()) {
                    r.fields.putIfAbsent(name, new String(data, StandardCharsets.UTF_8));
                } else {
                    r.fileData.computeIfAbsent(name, k -> new ArrayList<>()).add(data);
                    r.fileNames.computeIfAbsent(name, k -> new ArrayList<>()).add(fn);
                }
            }
        }
    }

    private Response file(String name) {
        byte[] data;
        synchronized (store) { data = store.files.get(name); }
        if (data == null) return notFound();
        String n = name.toLowerCase(Locale.ROOT);
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        return newFixedLengthResponse(Response.Status.OK, type, new java.io.ByteArrayInputStream(data), data.length);
    }

    private static Response notFound() {
        return newFixedLengthResponse(Response.Status.NOT_FOUND, "application/json", "{\"StatusCode\":\"F\",\"Message\":\"No such path\"}");
    }

    private static Response json(Object body) {
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static Map<String, Object> status(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("StatusCode", code);
        m.put("Message", message);
        return m;
    }

    /** The usual wrapper: {"Status": {...}, key: value, ...}. */
    private static Response wrap(String code, String message, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Status", status(code, message));
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return json(m);
    }

    private static Response ok(Object... kv) { return wrap("T", "Success", kv); }

    private static Response flat(String code, String message) { return json(status(code, message)); }

    private static boolean all(String s) { return s == null || s.isEmpty() || s.equals("''"); }

    // ---- routing ---------------------------------------------------------------------------------

    private Response route(String call, Req r) throws IOException {
        switch (call) {
            case "employee/postloginuser": return login(r);
            case "documentupload/mediaupload": return profileUpload(r);
            case "du/mcu": return newPost(r);
            default: break;
        }
        // JSON posts carry the token as p1; GETs as the first path segment.
        boolean post = call.startsWith("sn/") || call.startsWith("employee/post");
        Person me = store.byToken.get(post ? r.field("p1") : r.arg(0));
        boolean flatReply = call.equals("sn/postuc") || call.equals("sn/postul")
                || call.equals("employee/postlocatt") || call.equals("employee/postnottime");
        if (me == null) {
            boolean known = flatReply || List.of("employee/getattendance", "employee/getballeave", "employee/getholidaylist",
                    "employee/getlwpreport", "employee/getleavestatus", "employee/getcredential", "employee/getempdepwise",
                    "employee/postgtm", "employee/postgptm", "employee/getapc", "employee/getempchart",
                    "employee/getempcountwithtime", "employee/getewt", "sn/postgm", "sn/postgc", "employee/postgos",
                    "employee/getaemp", "employee/getbemp", "employee/postgpl").contains(call);
            if (!known) return notFound();
            return flatReply ? flat("F", INVALID) : wrap("F", INVALID);
        }
        switch (call) {
            case "employee/getattendance": return attendance(me, r);
            case "employee/getballeave": return balance(me);
            case "employee/getholidaylist": return holidays();
            case "employee/getlwpreport": return lwp(me, r);
            case "employee/getleavestatus": return leaveStatus(me, r);
            case "employee/getcredential": return departments();
            case "employee/getempdepwise": return byDepartment(r.arg(1));
            case "employee/postgtm": return reportees(me, r);
            case "employee/postgptm": return byProject(r);
            case "employee/getapc": return pie(me, r);
            case "employee/getempchart": return personalChart(me, r);
            case "employee/getempcountwithtime": return teamCount(me, r);
            case "employee/getewt": return presentIn(me, r);
            case "sn/postgm": return feed(me, r);
            case "sn/postgc": return comments(me, r);
            case "sn/postuc": return addComment(me, r);
            case "sn/postul": return like(me, r);
            case "employee/postgos": return onDuty(me, r);
            case "employee/getaemp": return celebrating(false);
            case "employee/getbemp": return celebrating(true);
            case "employee/postlocatt": return locationPunch(me, r);
            case "employee/postnottime": return notificationTime(me, r);
            case "employee/postgpl": return projects(me);
            default: return notFound();
        }
    }

    // ---- people ----------------------------------------------------------------------------------

    private String url(String name) {
        if (name == null || name.isEmpty()) return "";
        return name.startsWith("http://") || name.startsWith("https://") ? name : base + "/files/" + name;
    }

    /** The fields every shape of a person shares (login Employee, EmpDetail; Dpt-prefixed for EmpDetailsDept). */
    private Map<String, Object> person(Person p, String prefix) {
        Person ro = store.ro(p);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(prefix + "NAME", p.NAME);
        m.put(prefix + "EMAIL", p.EMAIL);
        m.put(prefix + "Project", p.Project);
        m.put(prefix + "DOA", p.DOA == null ? "" : p.DOA);
        m.put(prefix + "DOB", p.DOB == null ? "" : p.DOB);
        m.put(prefix + "MOB", p.MOB);
        m.put(prefix + "DOJ", p.DOJ);
        m.put(prefix + "RO", ro == null ? "" : ro.NAME);
        m.put(prefix + "ROEmail", ro == null ? "" : ro.EMAIL);
        m.put(prefix + "RMOB", ro == null ? "" : ro.MOB);
        m.put(prefix + "DT", store.deptName(p));
        m.put(prefix + "LVL", p.LVL);
        m.put(prefix + "DS", p.DS);
        m.put(prefix + "EID", p.EID);
        m.put(prefix + "BG", p.BG);
        m.put(prefix + "PIC", url(p.PIC));
        m.put(prefix + "GEN", p.GEN);
        if (prefix.isEmpty()) m.put("IsRO", store.isRO(p));
        return m;
    }

    /** EmpDetail shape, with the day's first and last punch (CID left empty: other people's tokens are not sent). */
    private Map<String, Object> detail(Person p, LocalDate day) {
        Map<String, Object> m = person(p, "");
        List<LocalTime> t = store.punchesOn(p, day);
        m.put("CID", "");
        m.put("IT", t.isEmpty() ? "" : clock(t.get(0)));
        m.put("OT", t.size() < 2 ? "" : clock(t.get(t.size() - 1)));
        return m;
    }

    private List<Map<String, Object>> deptShapes(List<Person> people) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Person p : people) l.add(person(p, "Dpt"));
        return l;
    }

    private Response login(Req r) {
        String user = r.field("p1"), pass = r.field("p2");
        if (user.isEmpty() || pass.isEmpty()) return wrap("F", "Please enter user name and password");
        for (Person p : store.byEid.values()) {
            if ((user.equalsIgnoreCase(p.login) || user.equalsIgnoreCase(p.EMAIL)) && pass.equals(p.password)) {
                Map<String, Object> e = person(p, "");
                e.put("CID", p.CID);
                e.put("NotTime", p.NotTime == null ? "" : p.NotTime);
                return wrap("T", "Login successful", "Employee", e);
            }
        }
        return wrap("F", "Invalid user name or password");
    }

    private Response departments() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Store.Dept d : store.departments) {
            int n = 0;
            for (Person p : store.byEid.values()) if (d.DC.equalsIgnoreCase(p.DC)) n++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("DN", d.DN);
            m.put("DC", d.DC);
            m.put("EC", String.valueOf(n));
            l.add(m);
        }
        return ok("Department", l);
    }

    private Response byDepartment(String code) {
        List<Person> l = new ArrayList<>();
        for (Person p : store.byEid.values())
            if (all(code) || code.equalsIgnoreCase(p.DC) || code.equalsIgnoreCase(store.deptName(p))) l.add(p);
        l.sort(Comparator.comparing(p -> p.NAME));
        return ok("EmpDetailsDept", deptShapes(l));
    }

    private Response reportees(Person me, Req r) {
        String eid = r.field("p2").isEmpty() ? me.EID : r.field("p2");
        Person ro = store.byEid.get(eid);
        if (ro == null) return wrap("F", "No employee with code " + eid);
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> l = new ArrayList<>();
        l.add(detail(ro, today));
        for (Person p : store.reportees(ro)) l.add(detail(p, today));
        return ok("EmpDetails", l);
    }

    private Response byProject(Req r) {
        String project = r.field("p3");
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> l = new ArrayList<>();
        for (Person p : store.byEid.values()) if (project.equalsIgnoreCase(p.Project)) l.add(detail(p, today));
        if (l.isEmpty())   // the app's other (department) caller sends a department name here
            for (Person p : store.byEid.values())
                if (project.equalsIgnoreCase(store.deptName(p)) || project.equalsIgnoreCase(p.DC)) l.add(detail(p, today));
        return ok("EmpDetails", l);
    }

    private Response projects(Person me) {
        TreeSet<String> names = new TreeSet<>();
        if (me.Project != null && !me.Project.isEmpty()) names.add(me.Project);
        for (Person p : store.team(me)) if (p.Project != null && !p.Project.isEmpty()) names.add(p.Project);
        return ok("lstString", new ArrayList<>(names));
    }

    private Response celebrating(boolean birthday) {
        LocalDate today = LocalDate.now();
        List<Person> l = new ArrayList<>();
        for (Person p : store.byEid.values()) {
            LocalDate d = Store.parseDate(birthday ? p.DOB : p.DOA);
            if (d != null && d.getMonth() == today.getMonth() && d.getDayOfMonth() == today.getDayOfMonth()) l.add(p);
        }
        return ok("EmpDetailsDept", deptShapes(l));
    }

    private Response profileUpload(Req r) {
        Person me = store.byToken.get(r.field("CREDID"));
        Response res;
        if (me == null) {
            res = flat("F", INVALID);
            res.addHeader("status", "F");
            res.addHeader("message", INVALID);
            return res;
        }
        String part = r.fileData.containsKey("image_1") ? "image_1" : r.fileData.keySet().stream().findFirst().orElse(null);
        if (part == null) {
            res = flat("F", "No picture received");
            res.addHeader("status", "F");
            res.addHeader("message", "No picture received");
            return res;
        }
        String name = storeFile(r.fileData.get(part).get(0), r.fileNames.get(part).get(0));
        me.PIC = name;
        res = flat("T", "Profile picture updated");
        res.addHeader("status", "T");
        res.addHeader("docsurl", url(name));
        res.addHeader("message", "Profile picture updated");
        return res;
    }

    private String storeFile(byte[] data, String original) {
        String clean = original.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        String name = "up" + store.newId() + "-" + (clean.isEmpty() ? "file" : clean);
        store.files.put(name, data);
        return name;
    }

    // ---- dates and ranges ------------------------------------------------------------------------

    /** [from, to] from two path/body values: '' or empty means the app's default (a month ago / today). */
    private static LocalDate[] range(String from, String to) {
        LocalDate today = LocalDate.now();
        LocalDate f = all(from) ? today.minusMonths(1) : Store.parseDate(from);
        LocalDate t = all(to) ? today : Store.parseDate(to);
        if (f == null || t == null) return null;
        return new LocalDate[]{f, t};
    }

    private static Response badRange(LocalDate[] rg, boolean flat) {
        String msg = rg == null ? "Invalid date (use MM-dd-yyyy or yyyy-MM-dd)"
                : rg[0].isAfter(rg[1]) ? "From date is after To date"
                : ChronoUnit.DAYS.between(rg[0], rg[1]) > 400 ? "Date range too long" : null;
        if (msg == null) return null;
        return flat ? flat("F", msg) : wrap("F", msg);
    }

    private static LocalDate day(String s) {
        return all(s) ? LocalDate.now() : Store.parseDate(s);
    }

    // ---- attendance, leave, OD -------------------------------------------------------------------

    private Response attendance(Person me, Req r) {
        LocalDate[] rg = range(r.arg(1), r.arg(2));
        Response bad = badRange(rg, false);
        if (bad != null) return bad;
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> l = new ArrayList<>();
        for (LocalDate d = rg[0]; !d.isAfter(rg[1]) && !d.isAfter(today); d = d.plusDays(1)) {
            List<LocalTime> t = store.punchesOn(me, d);
            String off = store.holiday(d) != null ? "Holiday" : Store.weekend(d) ? "Weekly Off"
                    : store.leaveOn(me, d, "A") != null ? "Leave" : store.odOn(me, d) != null ? "On Duty" : "";
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("DT", d.format(DAY));
            m.put("IT", t.isEmpty() ? "" : clock(t.get(0)));
            m.put("OT", t.size() < 2 ? "" : clock(t.get(t.size() - 1)));
            m.put("LOFF", off);
            l.add(m);
        }
        return ok("Attendance", l);
    }

    private Response balance(Person me) {
        int year = LocalDate.now().getYear();
        Map<String, Object> b = new LinkedHashMap<>();
        for (String[] t : Store.LEAVE_TYPES) {
            int used = 0;
            for (Absence a : store.leaves) {
                if (!a.EID.equals(me.EID) || !a.type.equalsIgnoreCase(t[0]) || !a.status.equalsIgnoreCase("A")) continue;
                for (LocalDate d = a.first; !d.isAfter(a.last); d = d.plusDays(1))
                    if (d.getYear() == year && store.workingDay(d)) used++;
            }
            b.put(t[0], String.valueOf(store.entitlement.getOrDefault(t[0], 0) - used));
        }
        return ok("BalLeave", b);
    }

    private Response holidays() {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Store.Holiday h : store.holidays) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("HDate", h.day.format(DAY));
            m.put("HDay", h.day.format(Store.WEEKDAY));
            m.put("HType", h.name);
            l.add(m);
        }
        return ok("Holiday", l);
    }

    private Response lwp(Person me, Req r) {
        LocalDate[] rg = range(r.arg(1), r.arg(2));
        Response bad = badRange(rg, false);
        if (bad != null) return bad;
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> l = new ArrayList<>();
        for (LocalDate d = rg[1].isBefore(today) ? rg[1] : today.minusDays(1); !d.isBefore(rg[0]); d = d.minusDays(1)) {
            if (!store.workingDay(d) || !store.punchesOn(me, d).isEmpty() || store.leaveOn(me, d, "A") != null
                    || store.odOn(me, d) != null) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("LD", d.format(DAY));
            m.put("LS", "LWP");
            m.put("Reason", store.leaveOn(me, d, "P") != null ? "Leave applied, pending approval"
                    : store.leaveOn(me, d, "C") != null ? "Leave disapproved" : "No punch and no leave applied");
            l.add(m);
        }
        return ok("LWPList", l);
    }

    private Response leaveStatus(Person me, Req r) {
        LocalDate[] rg = range(r.arg(1), r.arg(2));
        Response bad = badRange(rg, false);
        if (bad != null) return bad;
        String status = r.arg(3), type = r.arg(4);
        Person ro = store.ro(me);
        List<Absence> found = new ArrayList<>();
        for (Absence a : store.leaves)
            if (a.EID.equals(me.EID) && !a.last.isBefore(rg[0]) && !a.first.isAfter(rg[1])
                    && (all(status) || Store.statusMatches(status, a.status)) && (all(type) || Store.typeMatches(type, a.type)))
                found.add(a);
        found.sort(Comparator.comparing((Absence a) -> a.first).reversed());
        List<Map<String, Object>> l = new ArrayList<>();
        for (Absence a : found) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("FD", a.first.format(DAY));
            m.put("TD", a.last.format(DAY));
            m.put("LT", Store.leaveTypeText(a.type));
            m.put("NOD", String.valueOf(a.workingDays));
            m.put("Reason", a.reason);
            m.put("RO", ro == null ? "" : ro.NAME);
            m.put("Status", Store.statusText(a.status));
            m.put("RORmrk", a.roRemark == null ? "" : a.roRemark);
            m.put("HRRmrk", a.hrRemark == null ? "" : a.hrRemark);
            l.add(m);
        }
        return ok("LeaveStatus", l);
    }

    private Response onDuty(Person me, Req r) {
        LocalDate[] rg = range(r.field("p2"), r.field("p3"));
        Response bad = badRange(rg, false);
        if (bad != null) return bad;
        Person ro = store.ro(me);
        List<Absence> found = new ArrayList<>();
        for (Absence a : store.ods)
            if (a.EID.equals(me.EID) && !a.last.isBefore(rg[0]) && !a.first.isAfter(rg[1])) found.add(a);
        found.sort(Comparator.comparing(a -> a.first));
        List<Map<String, Object>> l = new ArrayList<>();
        for (Absence a : found) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("EN", me.NAME);
            m.put("AP", ro == null ? me.NAME : ro.NAME);
            m.put("FD", a.first.format(DAY));
            m.put("TD", a.last.format(DAY));
            m.put("FT", a.from);
            m.put("TT", a.to);
            m.put("ST", Store.statusText(a.status));
            m.put("PU", a.purpose);
            m.put("CL", a.place);
            m.put("RE", a.remarks == null ? "" : a.remarks);
            l.add(m);
        }
        return ok("LeaveStatus", l);
    }

    private Response locationPunch(Person me, Req r) {
        String lon = r.field("p2"), lat = r.field("p3");
        try {
            Double.parseDouble(lon);
            Double.parseDouble(lat);
        } catch (NumberFormatException e) {
            return flat("F", "Location not received");
        }
        LocalDateTime now = LocalDateTime.now();
        store.punch(me, now);
        String where = r.field("p4").isEmpty() ? lat + ", " + lon : r.field("p4");
        return flat("T", "Attendance marked at " + clock(now.toLocalTime()) + " (" + where + ")");
    }

    private Response notificationTime(Person me, Req r) {
        String[] parts = r.field("p2").trim().split(":");
        try {
            int h = Integer.parseInt(parts[0].trim()), m = Integer.parseInt(parts[1].trim());
            if (h < 0 || h > 23 || m < 0 || m > 59) throw new NumberFormatException();
            me.NotTime = String.format(Locale.ROOT, "%d:%02d", h, m);
            return flat("T", me.NotTime);
        } catch (RuntimeException e) {
            return flat("F", "Invalid time");
        }
    }

    // ---- charts ----------------------------------------------------------------------------------

    private static Map<String, Object> timeE(String start, String end, String count) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("STime", start);
        m.put("NOCount", count);
        m.put("ETime", end);
        return m;
    }

    private static Response chart(String isRo, String total, List<Map<String, Object>> times) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("ISRO", isRo);
        c.put("TimeE", times);
        c.put("Total", total);
        return ok("EmpCChart", c);
    }

    /** One entry per day with punches in the month up to the date: NOCount the day, STime in, ETime out. */
    private Response personalChart(Person me, Req r) {
        LocalDate date = day(r.arg(1));
        if (date == null) return wrap("F", "Invalid date (use MM-dd-yyyy or yyyy-MM-dd)");
        Person who = r.arg(2).isEmpty() ? me : store.byEid.get(r.arg(2));
        if (who == null) return wrap("F", "No employee with code " + r.arg(2));
        List<Map<String, Object>> l = new ArrayList<>();
        for (LocalDate d = date.minusMonths(1).plusDays(1); !d.isAfter(date); d = d.plusDays(1)) {
            List<LocalTime> t = store.punchesOn(who, d);
            if (!t.isEmpty()) l.add(timeE(clock(t.get(0)), t.size() < 2 ? "" : clock(t.get(t.size() - 1)), d.format(DAY)));
        }
        return chart(store.isRO(who), String.valueOf(l.size()), l);
    }

    /** Half-hour buckets of the team's in-times that day (08:00AM-11:00AM at least, widened to fit). */
    private Response teamCount(Person me, Req r) {
        LocalDate date = day(r.arg(1));
        if (date == null) return wrap("F", "Invalid date (use MM-dd-yyyy or yyyy-MM-dd)");
        List<Person> team = store.team(me);
        Map<LocalTime, Integer> buckets = new HashMap<>();
        LocalTime first = LocalTime.of(8, 0), last = LocalTime.of(10, 30);
        for (Person p : team) {
            List<LocalTime> t = store.punchesOn(p, date);
            if (t.isEmpty()) continue;
            LocalTime b = t.get(0).withMinute(t.get(0).getMinute() < 30 ? 0 : 30);
            buckets.merge(b, 1, Integer::sum);
            if (b.isBefore(first)) first = b;
            if (b.isAfter(last)) last = b;
        }
        List<Map<String, Object>> l = new ArrayList<>();
        for (LocalTime b = first; !b.isAfter(last); b = b.plusMinutes(30)) {
            l.add(timeE(clock(b), clock(b.plusMinutes(30)), String.valueOf(buckets.getOrDefault(b, 0))));
            if (b.equals(LocalTime.of(23, 30))) break;
        }
        return chart(store.isRO(me), String.valueOf(team.size()), l);
    }

    /** Team members whose first punch that day lies in [in, out); in "pie": out/type name the category. */
    private Response presentIn(Person me, Req r) {
        LocalDate date = day(r.arg(1));
        if (date == null) return wrap("F", "Invalid date (use MM-dd-yyyy or yyyy-MM-dd)");
        String in = r.arg(2), out = r.arg(3), type = r.arg(4);
        List<Person> l = new ArrayList<>();
        if (in.equalsIgnoreCase("pie")) {
            String want = (out + " " + type).toLowerCase(Locale.ROOT);
            for (Person p : store.team(me)) {
                String cat = category(p, date);
                if (!(want.contains("present") || want.contains("leave") || want.contains("absent")) || want.contains(cat)) l.add(p);
            }
        } else {
            LocalTime from = all(in) ? null : Store.parseTime(in), to = all(out) ? null : Store.parseTime(out);
            if ((!all(in) && from == null) || (!all(out) && to == null)) return wrap("F", "Invalid time (use hh:mmAM)");
            for (Person p : store.team(me)) {
                List<LocalTime> t = store.punchesOn(p, date);
                if (t.isEmpty()) continue;
                LocalTime it = t.get(0);
                if ((from == null || !it.isBefore(from)) && (to == null || it.isBefore(to))) l.add(p);
            }
        }
        l.sort(Comparator.comparing(p -> p.NAME));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Person p : l) rows.add(detail(p, date));
        return ok("EmpDetails", rows);
    }

    private String category(Person p, LocalDate d) {
        if (!store.punchesOn(p, d).isEmpty()) return "present";
        return store.leaveOn(p, d, "A") != null ? "leave" : "absent";
    }

    private Response pie(Person me, Req r) {
        LocalDate date = day(r.arg(1));
        if (date == null) return wrap("F", "Invalid date (use MM-dd-yyyy or yyyy-MM-dd)");
        List<Person> team = store.team(me);
        Map<String, Integer> n = new LinkedHashMap<>();
        n.put("present", 0);
        n.put("leave", 0);
        n.put("absent", 0);
        for (Person p : team) n.merge(category(p, date), 1, Integer::sum);
        String[][] names = {{"present", "Present"}, {"leave", "On Leave"}, {"absent", "Absent"}};
        List<Map<String, Object>> l = new ArrayList<>();
        for (String[] k : names) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Name", k[1]);
            m.put("Count", String.valueOf(n.get(k[0])));
            l.add(m);
        }
        return ok("Total", String.valueOf(team.size()), "PieChartContent", l);
    }

    // ---- social feed -----------------------------------------------------------------------------

    private Post post(String md) {
        for (Post p : store.posts) if (p.md.equalsIgnoreCase(md)) return p;
        return null;
    }

    private static String mediaType(List<Attachment> files) {
        boolean img = false, vid = false;
        for (Attachment a : files) { if (a.video) vid = true; else img = true; }
        return img && vid ? "3" : vid ? "2" : img ? "1" : "0";
    }

    private Map<String, Object> message(String md, String mt, Person by, LocalDateTime at, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("MD", md);
        m.put("MT", mt);
        m.put("TX", text);
        m.put("MB", by == null ? "" : by.NAME);
        m.put("MBI", by == null ? "" : by.EID);
        m.put("MP", by == null ? "" : url(by.PIC));
        m.put("UP", at.format(Store.STAMP));
        m.put("CD", at.toString());
        m.put("MS", "A");
        return m;
    }

    private Response feed(Person me, Req r) {
        List<Post> sorted = new ArrayList<>(store.posts);
        sorted.sort(Comparator.comparing((Post p) -> p.at).thenComparing(p -> Integer.parseInt(p.md)).reversed());
        int start = intOr(r.field("p7"), 0), end = intOr(r.field("p8"), start + 10);
        start = Math.max(0, Math.min(start, sorted.size()));
        end = Math.max(start, Math.min(end, sorted.size()));
        List<Map<String, Object>> msgs = new ArrayList<>(), files = new ArrayList<>();
        for (Post p : sorted.subList(start, end)) {
            Person by = store.byEid.get(p.by);
            Map<String, Object> m = message(p.md, mediaType(p.attachments), by, p.at, p.text);
            m.put("LI", String.valueOf(p.likedBy.size()));
            m.put("IL", p.likedBy.contains(me.EID) ? "1" : "0");
            m.put("CC", String.valueOf(p.comments.size()));
            boolean commented = false;
            for (Comment c : p.comments) commented |= me.EID.equals(c.by);
            m.put("IC", commented ? "1" : "0");
            m.put("imgUrl", p.attachments.isEmpty() ? "" : url(p.attachments.get(0).video ? "video_thumb.png" : p.attachments.get(0).name));
            msgs.add(m);
            for (Attachment a : p.attachments) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("FD", a.id);
                f.put("MD", p.md);
                f.put("MT", a.video ? "2" : "1");
                f.put("FN", a.original);
                f.put("FP", url(a.name));
                f.put("TU", url(a.video ? "video_thumb.png" : a.name));
                f.put("CD", p.at.toString());
                f.put("UO", p.by);
                files.add(f);
            }
        }
        return ok("Messages", msgs, "Files", files, "NMsg", sorted.size());
    }

    private static int intOr(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return dflt; }
    }

    /** The post's comments as messages, newest first (the app reverses them). */
    private Response comments(Person me, Req r) {
        Post p = post(r.field("p2"));
        if (p == null) return wrap("F", "Post not found");
        List<Comment> cs = new ArrayList<>(p.comments);
        cs.sort(Comparator.comparing((Comment c) -> c.at).reversed());
        List<Map<String, Object>> l = new ArrayList<>();
        for (Comment c : cs) {
            Map<String, Object> m = message(c.id, "0", store.byEid.get(c.by), c.at, c.text);
            m.put("LI", "0");
            m.put("IL", "0");
            m.put("CC", "0");
            l.add(m);
        }
        return ok("Messages", l, "Files", new ArrayList<>(), "NMsg", l.size());
    }

    private Response addComment(Person me, Req r) {
        Post p = post(r.field("p2"));
        if (p == null) return flat("F", "Post not found");
        String text = r.field("p5").trim();
        if (text.isEmpty()) return flat("F", "Please write a comment");
        Comment c = new Comment();
        c.id = "C" + store.newId();
        c.by = me.EID;
        c.text = text;
        c.at = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        p.comments.add(c);
        return flat("T", "Comment added");
    }

    private Response like(Person me, Req r) {
        Post p = post(r.field("p3"));
        if (p == null) return flat("F", "Post not found");
        if (r.field("p5").equalsIgnoreCase("D")) {
            p.likedBy.remove(me.EID);
            return flat("T", "Like removed");
        }
        p.likedBy.add(me.EID);
        return flat("T", "Liked");
    }

    private Response newPost(Req r) {
        Person me = store.byToken.get(r.field("CREDID"));
        if (me == null) return flat("F", INVALID);
        String text = r.field("MT").trim();
        Post p = new Post();
        for (Map.Entry<String, List<byte[]>> e : r.fileData.entrySet()) {
            for (int i = 0; i < e.getValue().size(); i++) {
                String original = r.fileNames.get(e.getKey()).get(i);
                String name = storeFile(e.getValue().get(i), original);
                p.attachments.add(new Attachment(name.substring(2, name.indexOf('-')), name, original, Store.isVideo(original)));
            }
        }
        if (text.isEmpty() && p.attachments.isEmpty()) return flat("F", "Nothing to post");
        p.md = store.newPostId();
        p.by = me.EID;
        p.text = text;
        p.at = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        store.posts.add(p);
        return flat("T", "Posted");
    }
}
