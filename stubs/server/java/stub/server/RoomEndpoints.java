package stub.server;

import com.google.gson.JsonObject;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stub.server.SeatEndpoints.ZONE;
import static stub.server.SeatEndpoints.at;
import static stub.server.SeatEndpoints.today;

/**
 * Seminar rooms (function 17) and lectures (function 18).
 *
 * <p>Seminar booking status (seminarroomappointmentstatus): 1 waiting for approval, 2 approved, 3
 * rejected, 4 cancelled, 5 used (ended). A booking takes one or more whole slots of the library's
 * slot table on one day, inside the room's booking horizon; an overlap with another live booking
 * (1, 2) of the room, or with another of the reader's, is refused. Rooms with autoApprove are
 * approved at once; the reader must then sign in at the door by latestShouldTime. Cancelling an
 * approved booking counts towards maxCancelCount within lastFewDays; at the limit booking is refused.
 *
 * <p>Lectures: lecturestatus 1 gathers interest (a reader applies: an investigation), 2 takes
 * sign-ups inside [starttime, endtime] up to maxpeople, 3 is over. Sign-up status
 * (appointmentstatus): 1 signed up, 2 checked in (the lecture QR, from 30 minutes before the start to
 * the end), 3 cancelled.
 */
public final class RoomEndpoints {

    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private RoomEndpoints() {
    }

    // ---- data (data.json "roomData") ----

    public static class Data {
        public List<Rule> rules = new ArrayList<>();
        public List<SeminarRoom> seminarRooms = new ArrayList<>();
        public List<Slot> slots = new ArrayList<>();
        public List<Booking> bookings = new ArrayList<>();
        public List<Lecture> lectures = new ArrayList<>();
        public List<LectureAppt> lectureAppointments = new ArrayList<>();
        public List<Investigation> investigations = new ArrayList<>();
    }

    /** A library's seminar-room rules. */
    public static class Rule {
        public long libraryId;
        public int maxCancelCount;
        public int lastFewDays;
        /** No cancelling within this many minutes before the start. */
        public int fewMinuteAgo;
        public int enableCollege;
        public int enableDepartment;
        /** Minutes after the start by which the reader must sign in at the door. */
        public int signInMinutes;
    }

    public static class SeminarRoom {
        public long keyid;
        public long libraryid;
        public long buildingid;
        public long floorid;
        public String seminarroomtitle;
        public String seminarroomcontent;
        public String seminarroomsize;
        public String coverpic;
        public String introduction;
        /** Days ahead that can be booked (0 = today only). */
        public int maxappointmentdate;
        public long seminarroomstatus = 1;
        public boolean autoApprove;
    }

    /** A bookable time slot of a library's seminar rooms, HH:mm. */
    public static class Slot {
        public long keyId;
        public long libraryId;
        public String startTime;
        public String endTime;
    }

    public static class Booking {
        public long keyid;
        public long userid;
        public long libraryid;
        public String cardnumber;
        public long seminarroomid;
        public long start;
        public long end;
        public String appointmentreason;
        public String college;
        public String department;
        public int status;
        public String reply;
        public Long signInTime;
        public long createTime;
        public Long cancelTime;
        public boolean cancelledAfterApproval;
    }

    public static class Lecture {
        public long keyid;
        public long libraryid;
        public String lecturetitle;
        public String teacher;
        public String lectureaddress;
        public String lecturecontent;
        public String language;
        public String category;
        public String picurl;
        public long lecturestatus;
        public Integer maxpeople;
        public Integer minpeople;
        public Long lecturetime;
        public Long lectureendtime;
        public Long starttime;
        public Long endtime;
        /** Seed only: the lecture day as days from today, its start "HH:mm", length in minutes, sign-up opening in days before. */
        public Integer inDays;
        public String at;
        public Integer minutes;
        public Integer signUpDays;
    }

    public static class LectureAppt {
        public long keyid;
        public long lectureinfoid;
        public long userid;
        public long libraryid;
        public String cardnumber;
        public int appointmentstatus;
        public Long singintime;
        public long createTime;
    }

    public static class Investigation {
        public long keyid;
        public long lectureinfoid;
        public long userid;
        public long libraryid;
        public String cardnumber;
        public long createTime;
    }

    static Data d(State st) {
        return st.roomData;
    }

    static void register(StubServer s) {
        // seed lectures are given relative to today
        for (Lecture x : d(s.state()).lectures) {
            if (x.lecturetime == null && x.inDays != null) {
                LocalDate day = today().plusDays(x.inDays);
                x.lecturetime = at(day, x.at == null ? "14:00" : x.at);
                x.lectureendtime = x.lecturetime + (x.minutes == null ? 90 : x.minutes) * 60000L;
                x.starttime = at(today().minusDays(x.signUpDays == null ? 7 : x.signUpDays), "00:00");
                x.endtime = x.lecturetime - 3600000L;
            }
        }

        // ---- seminar rooms ----
        s.on("/library/message/getSeminarRoomRule.html", (r, st) -> {
            Library l = st.library(r.num("libraryId"));
            Rule rule = d(st).rules.stream().filter(x -> l != null && x.libraryId == l.id).findFirst().orElse(null);
            if (rule == null) {
                return SeatEndpoints.rules("Seminar room rules", "No seminar rooms here.");
            }
            return SeatEndpoints.rules("Seminar room rules", "Book whole time slots; some rooms need the library's approval.",
                    "Sign in at the door within " + rule.signInMinutes + " minutes of the start.",
                    "An approved booking can be cancelled until " + rule.fewMinuteAgo + " minutes before it starts.",
                    rule.maxCancelCount + " cancellations of approved bookings within " + rule.lastFewDays + " days block booking.");
        });
        s.on("YyBuildingInfo/getBudingInfo", (r, st) -> {
            Library l = r.library(st, r.user(st));
            return SeatEndpoints.d(st).buildings.stream().filter(b -> b.libraryid == l.id && seminarRoomCount(st, b.keyid) > 0)
                    .map(b -> SeatEndpoints.building(st, b, "seminar", null)).collect(Collectors.toList());
        });
        s.on("seminarroom/getSeminarroomInfo", (r, st) -> {
            Library l = r.library(st, r.user(st));
            Long building = r.num("buildingId");
            return d(st).seminarRooms.stream().filter(m -> m.libraryid == l.id && (building == null || m.buildingid == building))
                    .map(m -> room(st, m)).collect(Collectors.toList());
        });
        s.on("seminarroom/getSeminarTimeconfig", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            SeminarRoom m = room(st, r.num("seminarroomid", "seminarRoomId"));
            LocalDate day = SeatEndpoints.day(r.str("date"));
            long now = State.now();
            List<JsonObject> out = new ArrayList<>();
            for (Slot x : slots(st, l)) {
                long a = at(day, x.startTime), b = at(day, x.endTime);
                Booking taken = live(st).filter(k -> k.seminarroomid == m.keyid && k.start < b && a < k.end).findFirst().orElse(null);
                JsonObject o = StubServer.GSON.toJsonTree(x).getAsJsonObject();
                o.addProperty("status", taken != null ? 2 : a <= now ? 3 : 1);
                o.addProperty("mark", taken != null && taken.userid == u.id ? "1" : "0");
                o.addProperty("createTime", at(day, "00:00"));
                out.add(o);
            }
            return out;
        });
        s.on("userLibrary/getRightDepartmentByLibrary", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            Rule rule = rule(st, l);
            Booking last = d(st).bookings.stream().filter(k -> k.userid == u.id && k.libraryid == l.id)
                    .max(Comparator.comparingLong(k -> k.createTime)).orElse(null);
            JsonObject o = new JsonObject();
            o.addProperty("enableCollege", rule.enableCollege);
            o.addProperty("enableDepartment", rule.enableDepartment);
            o.addProperty("college", last == null ? null : last.college);
            o.addProperty("department", last == null ? null : last.department);
            return o;
        });
        s.on("seminarRoomAppointment/insertSeminarRoom", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            Rule rule = rule(st, l);
            State.UserLibrary card = st.card(u, l);
            if (card == null) {
                throw new Fail("please bind a library card of " + l.title + " first");
            }
            SeminarRoom m = room(st, r.num("seminarRoomId", "seminarroomid"));
            String reason = r.str("appointmentreason");
            if (reason == null || reason.isBlank()) {
                throw new Fail("please give the reason for the booking");
            }
            String college = r.str("college"), department = r.str("department");
            if (rule.enableCollege == 1 && (college == null || college.isBlank())) {
                throw new Fail("please fill in your college");
            }
            if (rule.enableDepartment == 1 && (department == null || department.isBlank())) {
                throw new Fail("please fill in your department");
            }
            long start = time(r.need("appointmentStartTime")), end = time(r.need("appointmentEndTime"));
            long now = State.now();
            LocalDate day = StudyEndpoints.day(start);
            if (end <= start || !StudyEndpoints.day(end - 1).equals(day)) {
                throw new Fail("the end must be after the start, on the same day");
            }
            if (start <= now) {
                throw new Fail("this time has already begun; please choose a later slot");
            }
            if (day.isAfter(today().plusDays(m.maxappointmentdate))) {
                throw new Fail(m.seminarroomtitle + " can be booked up to " + m.maxappointmentdate + " days ahead");
            }
            List<Slot> slots = slots(st, l);
            boolean onSlots = slots.stream().anyMatch(x -> at(day, x.startTime) == start) && slots.stream().anyMatch(x -> at(day, x.endTime) == end);
            if (!onSlots) {
                throw new Fail("please book whole time slots");
            }
            if (m.seminarroomstatus != 1) {
                throw new Fail(m.seminarroomtitle + " is closed for booking");
            }
            if (rule.maxCancelCount > 0 && cancelCount(st, u, l) >= rule.maxCancelCount) {
                throw new Fail("you cancelled " + rule.maxCancelCount + " approved bookings in the last " + rule.lastFewDays + " days and cannot book for now");
            }
            if (live(st).anyMatch(k -> k.seminarroomid == m.keyid && k.start < end && start < k.end)) {
                throw new Fail("this time overlaps another booking of " + m.seminarroomtitle);
            }
            if (live(st).anyMatch(k -> k.userid == u.id && k.start < end && start < k.end)) {
                throw new Fail("you have another seminar-room booking at this time");
            }
            Booking k = new Booking();
            k.keyid = st.newId();
            k.userid = u.id;
            k.libraryid = l.id;
            k.cardnumber = card.cardNumber;
            k.seminarroomid = m.keyid;
            k.start = start;
            k.end = end;
            k.appointmentreason = reason;
            k.college = college;
            k.department = department;
            k.createTime = now;
            k.status = m.autoApprove ? 2 : 1;
            k.reply = m.autoApprove ? "approved" : null;
            d(st).bookings.add(k);
            return new Reply(k.keyid + "", m.autoApprove ? "booking approved; sign in at the door by "
                    + MINUTE.format(LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(start + rule.signInMinutes * 60000L), ZONE))
                    : "booking submitted, waiting for approval");
        });
        s.on("seminarRoomAppointment/getUserSeminarRoom", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            long now = State.now();
            return d(st).bookings.stream().filter(k -> k.userid == u.id && k.libraryid == l.id && k.end > now && k.status <= 3)
                    .sorted(Comparator.comparingLong(k -> k.start)).map(k -> booking(st, k)).collect(Collectors.toList());
        });
        s.on("seminarRoomAppointment/historySeminarRoom", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(d(st).bookings.stream().filter(k -> k.userid == u.id && k.libraryid == l.id)
                    .sorted(Comparator.comparingLong((Booking k) -> k.start).reversed()).map(k -> booking(st, k)).collect(Collectors.toList()));
        });
        s.on("seminarRoomAppointment/unSeminarRoom", (r, st) -> {
            User u = r.user(st);
            long id = Long.parseLong(r.need("insertSeminarRoomAppointmentId"));
            Booking k = d(st).bookings.stream().filter(x -> x.keyid == id).findFirst().orElseThrow(() -> new Fail("no such booking " + id));
            if (k.userid != u.id) {
                throw new Fail("this is not your booking");
            }
            Rule rule = rule(st, st.library(k.libraryid));
            long now = State.now();
            if (k.status == 2 && k.signInTime != null && k.start < now && now < k.end) {
                k.status = 5;
                k.end = now;
                return new Reply("ended", "use ended; thank you");
            }
            if (k.status == 3) {
                k.status = 4;
                k.cancelTime = now;
                return new Reply("removed", "booking removed");
            }
            if (k.status != 1 && k.status != 2 || k.end <= now) {
                throw new Fail("this booking can no longer be cancelled");
            }
            if (k.status == 2 && now > k.start - rule.fewMinuteAgo * 60000L) {
                throw new Fail("an approved booking cannot be cancelled less than " + rule.fewMinuteAgo + " minutes before its start");
            }
            k.cancelledAfterApproval = k.status == 2;
            k.status = 4;
            k.cancelTime = now;
            return new Reply("cancelled", k.cancelledAfterApproval ? "booking cancelled; this counts as a cancellation after approval" : "booking cancelled");
        });
        s.on("seminarRoomAppointment/getCancelAfterApprovalCount", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            Rule rule = rule(st, l);
            JsonObject o = new JsonObject();
            o.addProperty("id", l.id);
            o.addProperty("libraryId", l.id);
            o.addProperty("maxCancelCount", rule.maxCancelCount);
            o.addProperty("lastFewDays", rule.lastFewDays);
            o.addProperty("fewMinuteAgo", rule.fewMinuteAgo);
            o.addProperty("cancelAfterApprovalCount", cancelCount(st, u, l));
            o.addProperty("whetherShow", rule.maxCancelCount > 0);
            o.addProperty("status", "1");
            o.addProperty("nowTime", State.now());
            return o;
        });

        // ---- lectures ----
        s.on("lecture/getLecture", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return d(st).lectures.stream().filter(x -> x.libraryid == l.id)
                    .sorted(Comparator.comparingLong((Lecture x) -> x.lecturestatus == 3 ? 1 : 0).thenComparing(x -> x.lecturetime))
                    .map(x -> lecture(st, x, u)).collect(Collectors.toList());
        });
        s.on("lectureAppointment/appointmetn_lecture", (r, st) -> {
            User u = r.user(st);
            Lecture x = lecture(st, r.num("lectureId", "LectureId"));
            State.UserLibrary card = st.card(u, st.library(x.libraryid));
            if (card == null) {
                throw new Fail("please bind a library card first");
            }
            long now = State.now();
            if (x.lecturestatus == 1) {
                if (d(st).investigations.stream().anyMatch(i -> i.lectureinfoid == x.keyid && i.userid == u.id)) {
                    throw new Fail("you have already applied for this lecture");
                }
                Investigation i = new Investigation();
                i.keyid = st.newId();
                i.lectureinfoid = x.keyid;
                i.userid = u.id;
                i.libraryid = x.libraryid;
                i.cardnumber = card.cardNumber;
                i.createTime = now;
                d(st).investigations.add(i);
                return new Reply("applied", "thank you; the lecture is held once enough readers apply");
            }
            if (x.lecturestatus != 2) {
                throw new Fail("this lecture takes no more sign-ups");
            }
            if (now < x.starttime || now > x.endtime) {
                throw new Fail("sign-up is open from " + SeatEndpoints.fmt(x.starttime) + " to " + SeatEndpoints.fmt(x.endtime));
            }
            if (signedUp(st, x, u) != null) {
                throw new Fail("you have already signed up for this lecture");
            }
            if (x.maxpeople != null && count(st, x) >= x.maxpeople) {
                throw new Fail("this lecture is full");
            }
            LectureAppt a = new LectureAppt();
            a.keyid = st.newId();
            a.lectureinfoid = x.keyid;
            a.userid = u.id;
            a.libraryid = x.libraryid;
            a.cardnumber = card.cardNumber;
            a.appointmentstatus = 1;
            a.createTime = now;
            d(st).lectureAppointments.add(a);
            return new Reply(a.keyid + "", "signed up for " + x.lecturetitle);
        });
        s.on("lectureAppointment/cancel_appointmetn_lecture", (r, st) -> {
            User u = r.user(st);
            long id = Long.parseLong(r.need("appointmentLectureId"));
            // the app sends the sign-up's keyid, or (from the lecture screens) the lecture's
            LectureAppt a = d(st).lectureAppointments.stream().filter(x -> x.keyid == id && x.userid == u.id).findFirst()
                    .orElseGet(() -> d(st).lectureAppointments.stream().filter(x -> x.lectureinfoid == id && x.userid == u.id
                            && x.appointmentstatus != 3).findFirst().orElse(null));
            if (a == null) {
                if (d(st).investigations.removeIf(i -> i.lectureinfoid == id && i.userid == u.id)) {
                    return new Reply("cancelled", "application withdrawn");
                }
                throw new Fail("you have not signed up for this lecture");
            }
            Lecture x = lecture(st, a.lectureinfoid);
            if (a.appointmentstatus == 3) {
                throw new Fail("this sign-up is already cancelled");
            }
            if (a.appointmentstatus == 2 || State.now() >= x.lecturetime) {
                throw new Fail("the lecture has begun; the sign-up can no longer be cancelled");
            }
            a.appointmentstatus = 3;
            return new Reply("cancelled", "sign-up cancelled");
        });
        s.on("lectureAppointment/check_LectureAppointment", (r, st) -> {
            // the lecture QR (wst.html?keyid=): check-in of the reader's sign-up
            User u = r.user(st);
            Lecture x = lecture(st, r.num("LectureId", "lectureId"));
            LectureAppt a = signedUp(st, x, u);
            if (a == null) {
                throw new Fail("you have not signed up for " + x.lecturetitle);
            }
            if (a.appointmentstatus == 2) {
                throw new Fail("you have already checked in");
            }
            long now = State.now();
            if (now < x.lecturetime - 30 * 60000L || now > x.lectureendtime) {
                throw new Fail("check-in is open from 30 minutes before the lecture until its end");
            }
            a.appointmentstatus = 2;
            a.singintime = now;
            return new Reply("checked in", "checked in to " + x.lecturetitle);
        });
        s.on("lectureAppointment/historyAppointmentLecture", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(d(st).lectureAppointments.stream().filter(a -> a.userid == u.id && a.libraryid == l.id)
                    .sorted(Comparator.comparingLong((LectureAppt a) -> a.createTime).reversed()).map(a -> {
                        JsonObject o = StubServer.GSON.toJsonTree(a).getAsJsonObject();
                        Lecture x = lecture(st, a.lectureinfoid);
                        o.addProperty("libraryname", l.title);
                        o.addProperty("status", 1);
                        o.add("yyLectureInfo", lecture(st, x, u));
                        JsonObject t = new JsonObject();
                        String[] titles = {"", "Signed up", "Checked in", "Cancelled"};
                        t.addProperty("keyid", a.appointmentstatus);
                        t.addProperty("status", a.appointmentstatus);
                        t.addProperty("title", titles[a.appointmentstatus]);
                        t.addProperty("style", a.appointmentstatus == 3 ? "gray" : "green");
                        o.add("yyAppointmentStatus", t);
                        return o;
                    }).collect(Collectors.toList()));
        });
        s.on("lecture/lecture_detail.html", (r, st) -> investigations(st, r));
        s.on("lecture/lecture_detail.html.html", (r, st) -> investigations(st, r));
    }

    static Object investigations(State st, Req r) {
        r.user(st);
        Lecture x = lecture(st, r.num("lectureInfoId", "lectureId"));
        Library l = st.library(x.libraryid);
        return d(st).investigations.stream().filter(i -> i.lectureinfoid == x.keyid)
                .sorted(Comparator.comparingLong(i -> i.createTime)).map(i -> {
                    JsonObject o = StubServer.GSON.toJsonTree(i).getAsJsonObject();
                    String c = i.cardnumber == null ? "" : i.cardnumber;
                    o.addProperty("cardnumber", c.length() > 4 ? c.substring(0, 2) + "****" + c.substring(c.length() - 2) : c);
                    o.addProperty("libraryname", l.title);
                    return o;
                }).collect(Collectors.toList());
    }

    // ---- helpers ----

    static int seminarRoomCount(State st, long buildingId) {
        return (int) d(st).seminarRooms.stream().filter(m -> m.buildingid == buildingId).count();
    }

    static java.util.stream.Stream<Booking> live(State st) {
        return d(st).bookings.stream().filter(k -> k.status == 1 || k.status == 2);
    }

    static int cancelCount(State st, User u, Library l) {
        long since = State.now() - rule(st, l).lastFewDays * 86400000L;
        return (int) d(st).bookings.stream().filter(k -> k.userid == u.id && k.libraryid == l.id && k.cancelledAfterApproval
                && k.cancelTime != null && k.cancelTime >= since).count();
    }

    static Rule rule(State st, Library l) {
        return d(st).rules.stream().filter(x -> x.libraryId == l.id).findFirst()
                .orElseThrow(() -> new Fail(l.title + " offers no seminar rooms"));
    }

    static List<Slot> slots(State st, Library l) {
        return d(st).slots.stream().filter(x -> x.libraryId == l.id).sorted(Comparator.comparing(x -> x.startTime)).collect(Collectors.toList());
    }

    static SeminarRoom room(State st, Long id) {
        return d(st).seminarRooms.stream().filter(m -> id != null && m.keyid == id).findFirst()
                .orElseThrow(() -> new Fail("no such seminar room " + id));
    }

    static Lecture lecture(State st, Long id) {
        return d(st).lectures.stream().filter(x -> id != null && x.keyid == id).findFirst()
                .orElseThrow(() -> new Fail("no such lecture " + id));
    }

    static LectureAppt signedUp(State st, Lecture x, User u) {
        return d(st).lectureAppointments.stream().filter(a -> a.lectureinfoid == x.keyid && a.userid == u.id && a.appointmentstatus != 3)
                .findFirst().orElse(null);
    }

    static int count(State st, Lecture x) {
        return (int) d(st).lectureAppointments.stream().filter(a -> a.lectureinfoid == x.keyid && a.appointmentstatus != 3).count();
    }

    static long time(String s) {
        try {
            return LocalDateTime.parse(s.trim(), MINUTE).atZone(ZONE).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            throw new Fail("bad time " + s + " (yyyy-MM-dd HH:mm)");
        }
    }

    static JsonObject room(State st, SeminarRoom m) {
        JsonObject o = StubServer.GSON.toJsonTree(m).getAsJsonObject();
        o.remove("autoApprove");
        Library l = st.library(m.libraryid);
        o.addProperty("libraryname", l.title);
        o.addProperty("buildingname", SeatEndpoints.building(st, m.buildingid).buildingname);
        o.addProperty("floorname", SeatEndpoints.floor(st, m.floorid).floorname);
        o.addProperty("appointmentCount", (int) live(st).filter(k -> k.seminarroomid == m.keyid && k.end > State.now()).count());
        JsonObject t = new JsonObject();
        t.addProperty("keyid", m.seminarroomstatus);
        t.addProperty("status", m.seminarroomstatus);
        t.addProperty("title", m.seminarroomstatus == 1 ? "Open" : "Closed");
        t.addProperty("style", m.seminarroomstatus == 1 ? "green" : "gray");
        o.add("yySeminarroomStatus", t);
        return o;
    }

    static JsonObject booking(State st, Booking k) {
        Rule rule = rule(st, st.library(k.libraryid));
        JsonObject o = new JsonObject();
        o.addProperty("keyid", k.keyid);
        o.addProperty("userid", k.userid);
        o.addProperty("libraryid", k.libraryid);
        o.addProperty("libraryname", st.library(k.libraryid).title);
        o.addProperty("cardnumber", k.cardnumber);
        o.addProperty("seminarroomid", k.seminarroomid);
        o.addProperty("seminarroomappointmenttime", k.start);
        o.addProperty("endseminarroomappointmenttime", k.end);
        o.addProperty("appointmentreason", k.appointmentreason);
        o.addProperty("reply", k.reply);
        o.addProperty("seminarroomappointmentstatus", k.status);
        o.addProperty("appointmentstatus", k.status);
        o.addProperty("status", 1);
        o.addProperty("singintime", k.signInTime);
        o.addProperty("signInTime", k.signInTime);
        if (k.status == 2) {
            o.addProperty("latestShouldTime", k.start + rule.signInMinutes * 60000L);
        }
        o.addProperty("nowTime", State.now());
        o.add("yySeminarroomInfo", room(st, room(st, k.seminarroomid)));
        String[] titles = {"", "Waiting for approval", "Approved", "Rejected", "Cancelled", "Used"};
        JsonObject t = new JsonObject();
        t.addProperty("keyid", k.status);
        t.addProperty("status", k.status);
        t.addProperty("title", titles[k.status]);
        t.addProperty("style", k.status == 3 || k.status == 4 ? "gray" : "green");
        o.add("yySeminarroomAppointmentStatus", t);
        return o;
    }

    /** LectureInfo shape; mark "1" when the reader has signed up (status 2) or applied (status 1). */
    static JsonObject lecture(State st, Lecture x, User u) {
        JsonObject o = StubServer.GSON.toJsonTree(x).getAsJsonObject();
        for (String k : new String[] {"inDays", "at", "minutes", "signUpDays"}) {
            o.remove(k);
        }
        o.addProperty("libraryname", st.library(x.libraryid).title);
        o.addProperty("status", 1);
        int n = x.lecturestatus == 1 ? (int) d(st).investigations.stream().filter(i -> i.lectureinfoid == x.keyid).count() : count(st, x);
        o.addProperty("appointmentCount", n);
        o.addProperty("number", n);
        boolean mine = x.lecturestatus == 1 ? d(st).investigations.stream().anyMatch(i -> i.lectureinfoid == x.keyid && i.userid == u.id)
                : signedUp(st, x, u) != null;
        o.addProperty("mark", mine ? "1" : "0");
        String[] titles = {"", "Gathering interest", "Open for sign-up", "Over"};
        JsonObject t = new JsonObject();
        t.addProperty("keyid", x.lecturestatus);
        t.addProperty("status", x.lecturestatus);
        t.addProperty("title", x.lecturestatus >= 1 && x.lecturestatus <= 3 ? titles[(int) x.lecturestatus] : "");
        t.addProperty("style", x.lecturestatus == 2 ? "red" : "gray");
        o.add("yyLectureStatus", t);
        return o;
    }
}
