package stub.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * In-memory data of the backend stand-in: loaded from seed.json (and the pictures in files/)
 * each time a server starts, then changed only by the calls that the app makes. Part of the
 * development/test stand-in for the app's backend; it is not the real server.
 */
final class Store {

    static final Locale EN = Locale.ENGLISH;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", EN);
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", EN);
    static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mma", EN);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", EN);
    static final DateTimeFormatter WEEKDAY = DateTimeFormatter.ofPattern("EEEE", EN);
    private static final List<DateTimeFormatter> DATE_INPUTS = List.of(
            DateTimeFormatter.ofPattern("M-d-uuuu", EN), DateTimeFormatter.ofPattern("uuuu-M-d", EN),
            ci("d-MMM-uuuu"), ci("d MMM uuuu"));
    private static final List<DateTimeFormatter> TIME_INPUTS = List.of(
            ci("h:mma"), ci("h:mm:ssa"), ci("H:mm"), ci("H:mm:ss"));

    /** Leave types: seed/short code, the app's numeric filter code, the text shown. */
    static final String[][] LEAVE_TYPES = {
            {"CL", "1", "Casual Leave"}, {"PL", "2", "Privilege Leave"}, {"RH", "3", "Restricted Leave"},
            {"ML", "4", "Maternity Leave"}, {"CO", "7", "Comp Off"}};
    /** Leave / OD statuses: code, text shown. */
    static final String[][] STATUSES = {{"A", "Approved"}, {"C", "Disapproved"}, {"P", "Pending"}};

    // ---- entities (field names = seed keys; transient fields are computed at load) ----------

    static final class Person {
        String login, password, CID, EID, NAME, EMAIL, MOB, GEN, BG, DOB, DOA, DOJ, DS, LVL, DC,
                Project, RO, NotTime, PIC, in, out;
        boolean birthdayToday, anniversaryToday, absentToday;
        List<Integer> absentDaysAgo = new ArrayList<>(), singlePunchDaysAgo = new ArrayList<>();
    }

    static final class Dept { String DC, DN; }

    static final class Holiday { String date, name; Integer daysAgo; transient LocalDate day; }

    /** A leave (type set) or an on-duty record (type null). */
    static final class Absence {
        String EID, type, status, reason, roRemark, hrRemark, from, to, purpose, place, remarks;
        int daysAgo, days = 1;
        transient LocalDate first, last;
        transient int workingDays;
    }

    static final class Comment { String by, text; int minutesLater; transient String id; transient LocalDateTime at; }

    static final class Attachment {
        final String id, name, original; final boolean video;
        Attachment(String id, String name, String original, boolean video) {
            this.id = id; this.name = name; this.original = original; this.video = video;
        }
    }

    static final class Post {
        String by, time, text; int daysAgo;
        List<String> files = new ArrayList<>(), likes = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        transient String md;
        transient LocalDateTime at;
        transient List<Attachment> attachments = new ArrayList<>();
        transient LinkedHashSet<String> likedBy = new LinkedHashSet<>();
    }

    private static final class Seed {
        int punchDays = 40;
        Map<String, Integer> entitlement = new LinkedHashMap<>();
        List<Dept> departments = new ArrayList<>();
        List<Person> users = new ArrayList<>();
        List<Holiday> holidays = new ArrayList<>();
        List<Absence> leaves = new ArrayList<>(), ods = new ArrayList<>();
        List<Post> posts = new ArrayList<>();
    }

    // ---- state -------------------------------------------------------------------------------

    final Map<String, Person> byEid = new LinkedHashMap<>();
    final Map<String, Person> byToken = new HashMap<>();
    final List<Dept> departments;
    final List<Holiday> holidays;
    final List<Absence> leaves, ods;
    final List<Post> posts;
    final Map<String, Integer> entitlement;
    /** EID → day → punch times, sorted. */
    final Map<String, TreeMap<LocalDate, List<LocalTime>>> punches = new HashMap<>();
    /** Served pictures and uploaded files by name. */
    final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1, nextPost = 1;

    private Store(Seed s, Path dir) throws IOException {
        LocalDate today = LocalDate.now();
        departments = s.departments;
        entitlement = s.entitlement;
        for (Person p : s.users) {
            // today's day and month in the seed's year (seed years are leap years, so Feb 29 works too)
            if (p.birthdayToday) p.DOB = today.withYear(LocalDate.parse(p.DOB, DMY).getYear()).format(DMY);
            if (p.anniversaryToday) p.DOA = today.withYear(LocalDate.parse(p.DOA, DMY).getYear()).format(DMY);
            byEid.put(p.EID, p);
            byToken.put(p.CID, p);
        }
        holidays = s.holidays;
        for (Holiday h : holidays) if (h.daysAgo == null) h.day = LocalDate.parse(today.getYear() + "-" + h.date);
        for (Holiday h : holidays) {
            if (h.daysAgo == null) continue;
            // a relative holiday goes to the nearest free weekday (back for past ones, forward for future ones)
            int step = h.daysAgo > 0 ? -1 : 1;
            LocalDate d = today.minusDays(h.daysAgo);
            while (!workingDay(d)) d = d.plusDays(step);
            h.day = d;
        }
        holidays.sort(Comparator.comparing(h -> h.day));
        leaves = s.leaves;
        ods = s.ods;
        for (Absence a : leaves) place(a, today);
        for (Absence a : ods) place(a, today);
        for (Person p : s.users) punches.put(p.EID, generatePunches(p, today, s.punchDays));
        if (Files.isDirectory(dir.resolve("files"))) {
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("files"))) {
                for (Path f : ds) if (Files.isRegularFile(f)) files.put(f.getFileName().toString(), Files.readAllBytes(f));
            }
        }
        posts = s.posts;
        posts.sort(Comparator.comparing((Post p) -> -p.daysAgo).thenComparing(p -> p.time));
        for (Post p : posts) {
            p.md = newPostId();
            p.at = today.minusDays(p.daysAgo).atTime(LocalTime.parse(p.time));
            for (String f : p.files) p.attachments.add(new Attachment(String.valueOf(nextId++), f, f, isVideo(f)));
            p.likedBy.addAll(p.likes);
            for (Comment c : p.comments) { c.id = "C" + nextId++; c.at = p.at.plusMinutes(c.minutesLater); }
        }
    }

    static Store load() throws IOException {
        Path dir = findDir();
        Seed s;
        try (Reader r = new InputStreamReader(open(dir), StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(r, Seed.class);
        }
        return new Store(s, dir == null ? Paths.get(".") : dir);
    }

    private static InputStream open(Path dir) throws IOException {
        if (dir != null) return Files.newInputStream(dir.resolve("seed.json"));
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IOException("seed.json not found (set -Dbackend.dir=<dir of seed.json>)");
        return in;
    }

    /** backend.dir, else the working directory or one of its parents (stubs/backend below it), else near the classes. */
    private static Path findDir() {
        String prop = System.getProperty("backend.dir");
        if (prop != null) return Paths.get(prop);
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        try {
            starts.add(Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) { }
        for (Path start : starts) {
            for (Path d = start; d != null; d = d.getParent()) {
                if (Files.exists(d.resolve("seed.json")) && d.endsWith(Paths.get("stubs", "backend"))) return d;
                if (Files.exists(d.resolve("stubs/backend/seed.json"))) return d.resolve("stubs/backend");
            }
        }
        return Files.exists(Paths.get("seed.json")) ? Paths.get("").toAbsolutePath() : null;
    }

    // ---- load-time placement -----------------------------------------------------------------

    /** From daysAgo back to a working day, then forward over `days` working days. */
    private void place(Absence a, LocalDate today) {
        LocalDate d = today.minusDays(a.daysAgo);
        while (!workingDay(d)) d = d.minusDays(1);
        a.first = d;
        int n = 1;
        while (n < Math.max(1, a.days)) {
            d = d.plusDays(1);
            if (workingDay(d)) n++;
        }
        a.last = d;
        a.workingDays = n;
    }

    private TreeMap<LocalDate, List<LocalTime>> generatePunches(Person p, LocalDate today, int days) {
        TreeMap<LocalDate, List<LocalTime>> m = new TreeMap<>();
        LocalTime in = LocalTime.parse(p.in), out = LocalTime.parse(p.out);
        for (int ago = days; ago >= 0; ago--) {
            LocalDate d = today.minusDays(ago);
            boolean away = leaveOn(p, d, "A") != null || leaveOn(p, d, "P") != null;
            if (ago == 0) {
                if (!p.absentToday && !away) m.put(d, new ArrayList<>(List.of(in.plusMinutes(jitter(p, d, 20)))));
                continue;
            }
            if (!workingDay(d) || away || odOn(p, d) != null || onDays(p.absentDaysAgo, d, today)) continue;
            List<LocalTime> day = new ArrayList<>();
            day.add(in.plusMinutes(jitter(p, d, 20)));
            if (!onDays(p.singlePunchDaysAgo, d, today)) day.add(out.plusMinutes(jitter(p, d.plusDays(7), 30)));
            m.put(d, day);
        }
        return m;
    }

    /** Is d one of the "n days ago" days, each moved back to a working day? */
    private boolean onDays(List<Integer> daysAgo, LocalDate d, LocalDate today) {
        for (int ago : daysAgo) {
            LocalDate x = today.minusDays(ago);
            while (!workingDay(x)) x = x.minusDays(1);
            if (x.equals(d)) return true;
        }
        return false;
    }

    /** A repeatable offset in [-spread, spread] minutes for a person and a day. */
    private static int jitter(Person p, LocalDate d, int spread) {
        return new Random(p.EID.hashCode() * 1_000_003L + d.toEpochDay()).nextInt(2 * spread + 1) - spread;
    }

    // ---- queries -------------------------------------------------------------------------------

    static boolean weekend(LocalDate d) {
        return d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    Holiday holiday(LocalDate d) {
        for (Holiday h : holidays) if (d.equals(h.day)) return h;
        return null;
    }

    boolean workingDay(LocalDate d) { return !weekend(d) && holiday(d) == null; }

    int workingDays(LocalDate from, LocalDate to) {
        int n = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) if (workingDay(d)) n++;
        return n;
    }

    /** The person's leave with that status code covering the day, or null. */
    Absence leaveOn(Person p, LocalDate d, String status) {
        for (Absence a : leaves)
            if (a.EID.equals(p.EID) && a.status.equalsIgnoreCase(status) && !d.isBefore(a.first) && !d.isAfter(a.last)) return a;
        return null;
    }

    /** The person's approved on-duty record covering the day, or null. */
    Absence odOn(Person p, LocalDate d) {
        for (Absence a : ods)
            if (a.EID.equals(p.EID) && a.status.equalsIgnoreCase("A") && !d.isBefore(a.first) && !d.isAfter(a.last)) return a;
        return null;
    }

    List<LocalTime> punchesOn(Person p, LocalDate d) {
        List<LocalTime> l = punches.computeIfAbsent(p.EID, k -> new TreeMap<>()).get(d);
        return l == null ? Collections.emptyList() : l;
    }

    void punch(Person p, LocalDateTime at) {
        List<LocalTime> l = punches.computeIfAbsent(p.EID, k -> new TreeMap<>())
                .computeIfAbsent(at.toLocalDate(), k -> new ArrayList<>());
        l.add(at.toLocalTime().truncatedTo(ChronoUnit.MINUTES));
        Collections.sort(l);
    }

    List<Person> reportees(Person ro) {
        List<Person> l = new ArrayList<>();
        for (Person p : byEid.values()) if (ro.EID.equals(p.RO)) l.add(p);
        return l;
    }

    /** Everyone who reports to the officer, at any depth. */
    List<Person> team(Person ro) {
        List<Person> out = new ArrayList<>();
        Deque<Person> todo = new ArrayDeque<>(reportees(ro));
        while (!todo.isEmpty()) {
            Person p = todo.poll();
            if (out.contains(p) || p == ro) continue;
            out.add(p);
            todo.addAll(reportees(p));
        }
        return out;
    }

    String isRO(Person p) { return reportees(p).isEmpty() ? "0" : "1"; }

    Person ro(Person p) { return p.RO == null ? null : byEid.get(p.RO); }

    String deptName(Person p) {
        for (Dept d : departments) if (d.DC.equalsIgnoreCase(p.DC)) return d.DN;
        return "";
    }

    /** Ids of files and comments. */
    String newId() { return String.valueOf(nextId++); }

    /** Posts are numbered on their own: 1, 2, 3... in the order they were made. */
    String newPostId() { return String.valueOf(nextPost++); }

    // ---- parsing / naming helpers ------------------------------------------------------------

    private static DateTimeFormatter ci(String pattern) {
        return new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern).toFormatter(EN);
    }

    /** MM-dd-yyyy, yyyy-MM-dd (also dd-MMM-yyyy, dd MMM yyyy); null when it is none of these. */
    static LocalDate parseDate(String s) {
        if (s == null) return null;
        for (DateTimeFormatter f : DATE_INPUTS) {
            try { return LocalDate.parse(s.trim(), f); } catch (Exception ignored) { }
        }
        return null;
    }

    /** hh:mmaa, hh:mm aa, H:mm, H:mm:ss; null when it is none of these. */
    static LocalTime parseTime(String s) {
        if (s == null) return null;
        String t = s.trim().replace(" ", "").replace(".", "");
        for (DateTimeFormatter f : TIME_INPUTS) {
            try { return LocalTime.parse(t, f); } catch (Exception ignored) { }
        }
        return null;
    }

    static String clock(LocalTime t) { return t == null ? "" : t.format(CLOCK); }

    static String leaveTypeText(String code) {
        for (String[] t : LEAVE_TYPES) if (t[0].equalsIgnoreCase(code)) return t[2];
        return code;
    }

    /** Does the filter (numeric code, short code or text; '' = all) select this leave type? */
    static boolean typeMatches(String filter, String code) {
        for (String[] t : LEAVE_TYPES)
            if (t[0].equalsIgnoreCase(code))
                return filter.equalsIgnoreCase(t[0]) || filter.equals(t[1]) || filter.equalsIgnoreCase(t[2]);
        return filter.equalsIgnoreCase(code);
    }

    static String statusText(String code) {
        for (String[] s : STATUSES) if (s[0].equalsIgnoreCase(code)) return s[1];
        return code;
    }

    static boolean statusMatches(String filter, String code) {
        return filter.equalsIgnoreCase(code) || filter.equalsIgnoreCase(statusText(code));
    }

    static boolean isVideo(String name) {
        String n = name.toLowerCase(EN);
        for (String ext : new String[]{".mp4", ".3gp", ".mkv", ".webm", ".mov", ".avi", ".m4v"}) if (n.endsWith(ext)) return true;
        return false;
    }
}
