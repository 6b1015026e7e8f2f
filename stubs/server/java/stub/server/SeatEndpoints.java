package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Raw;
import stub.server.StubServer.Reply;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Reading-room seats (function 16): buildings, floors, rooms, seats and their iBeacons, the library's
 * time setting, day bookings (today or tomorrow) with check-in, step-out, release, cancel and the
 * stick-bar report, and the seat map pages the app's WebViews load. The buildings, floors, rooms,
 * seats and beacons are shared with the study (exam) seats of {@link StudyEndpoints}.
 *
 * <p>Reading appointment status: 1 booked (signTime empty) or seated (signTime set), 2 stepped out
 * (stempOutTime = return deadline), -1 reported by a stick bar (jointStripTime = return deadline),
 * 3 finished or released, 4 missed the check-in (violation), 5 cancelled, 6 timed out and released
 * (violation). 4 and 6 stay on the home card until acknowledged (remind_know).
 */
public final class SeatEndpoints {

    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Random RANDOM = new Random();
    static final Gson PLAIN = new Gson(); // escapes < > & for JSON inside a page

    private SeatEndpoints() {
    }

    // ---- data (data.json "seatData") ----

    public static class Data {
        public List<Building> buildings = new ArrayList<>();
        public List<Floor> floors = new ArrayList<>();
        public List<Room> rooms = new ArrayList<>();
        public List<Seat> seats = new ArrayList<>();
        public List<Beacon> beacons = new ArrayList<>();
        public List<Setting> timeSettings = new ArrayList<>();
        public List<Appt> appointments = new ArrayList<>();
        public List<Strip> jointStrips = new ArrayList<>();
        public List<StudyEndpoints.Config> examConfigs = new ArrayList<>();
        public List<StudyEndpoints.ExamAppt> examAppointments = new ArrayList<>();
        public List<StudyEndpoints.SignRecord> signRecords = new ArrayList<>();
    }

    public static class Building {
        public long keyid;
        public long libraryid;
        public String buildingname;
        public String cover;
        public boolean isDefault;
    }

    public static class Floor {
        public long keyid;
        public long buildingid;
        public String floorname;
    }

    /** A room; type "read" (day bookings) or "exam" (long-term study seats). */
    public static class Room {
        public long keyid;
        public long floorid;
        public String roomname;
        public String number;
        public String type;
        public String picpath;
        public String content;
        public int openStepOutStatus;
        public int openJointStripStatus;
        /** 1: a seated reader must sign again every signMinute minutes. */
        public int isOpenSign;
        public int signMinute;
        public int stepOutMinutes = 30;
        public int jointStripMinutes = 20;
    }

    /** A seat; x, y place it on the seat map (grid cells); status 0 = out of use. */
    public static class Seat {
        public long keyid;
        public long roomid;
        public String seatpoint;
        public int x;
        public int y;
        public int status = 1;
    }

    /** An iBeacon in a room; serialNumber is the device address the phone sees, without its colons (as the app sends it). */
    public static class Beacon {
        public long keyid;
        public long roomid;
        public String serialNumber;
        public String easySerialNumber;
        public int remainingBattery = 100;
        public long receivetime;
    }

    /** A library's reading-room times and rules (TimeSetting fields plus the violation limit). */
    public static class Setting {
        public long keyid;
        public long libraryid;
        public String starttime;
        public String endtime;
        /** Weekend opening hours. */
        public String zmStartTime;
        public String zmEndTime;
        /** Minutes after shouldBeTime still allowed for the check-in. */
        public String layTime;
        /** Booking windows for today's and for tomorrow's seats. */
        public String sysTodStTime;
        public String sysTodEnTime;
        public String sysTomStTime;
        public String sysTomEnTime;
        /** Violations (4, 6) allowed within violationDays before booking is blocked. */
        @StubServer.Internal public int maxViolations;
        @StubServer.Internal public int violationDays;
    }

    public static class Appt {
        public long keyid;
        public long libraryid;
        public long userid;
        public String cardnumber;
        public long seatid;
        public String day;
        public String appointmentStartTime;
        public String appointmentEndTime;
        public int status;
        public long createTime;
        public long shouldBeTime;
        public Long signtime;
        public Long leavetime;
        public Long returntime;
        public Long releasetime;
        public long stempOutTime;
        public long jointStripTime;
        public int isKnow;
        /** Seed only: a booking for today (day left out), signed in this many minutes ago. */
        public Integer signedMinutesAgo;
    }

    /** A stick-bar report on a seat appointment, with its photos (paths under /upload/). */
    public static class Strip {
        public long keyid;
        public long appointmentId;
        public long reporterId;
        public List<String> photos = new ArrayList<>();
        public long createTime;
        public Long resolvedTime;
    }

    static void register(StubServer s) {
        // seed bookings and sign records are given relative to now
        State st0 = s.state();
        long now0 = State.now();
        for (Appt a : d(st0).appointments) {
            if (a.day == null) {
                a.day = today().toString();
                a.createTime = now0 - 3 * 3600000L;
                a.shouldBeTime = Math.max(a.signedMinutesAgo == null ? now0 : a.createTime, at(today(), hours(setting(st0, st0.library(a.libraryid)), today())[0]));
                a.signtime = a.signedMinutesAgo == null ? null : now0 - a.signedMinutesAgo * 60000L;
            }
        }
        StudyEndpoints.seed(st0);

        // ---- places ----
        s.on("YyBuildingInfo/getBuildingInfoAndDefault", (r, st) -> {
            Library l = r.library(st, r.user(st));
            LocalDate day = day(r.str("dayTime"));
            return buildings(st, l, "read").stream().map(b -> building(st, b, "read", day)).collect(Collectors.toList());
        });
        s.on("YyBuildingInfo/getBuildingInfo", (r, st) -> {
            Library l = r.library(st, r.user(st));
            return buildings(st, l, "exam").stream().map(b -> building(st, b, "exam", null)).collect(Collectors.toList());
        });
        s.on("YyRoomInfo/getRoomInfoByBuild", (r, st) -> floors(st, r, "read", day(r.str("dayTime"))));
        s.on("YyFloorInfo/getYyFloorInfo", (r, st) -> floors(st, r, "read", day(r.str("dayTime"))));
        s.on("YyRoomInfo/getExamRoomInfoByBuild", (r, st) -> floors(st, r, "exam", null));
        s.on("YyRoomInfo/getRoomInfo", (r, st) -> {
            Library l = r.library(st, r.user(st));
            Long building = r.num("bulidingId", "buildingId"), floor = r.num("floorId", "floorid");
            LocalDate day = day(r.str("dayTime"));
            return d(st).rooms.stream().filter(m -> "read".equals(m.type) && libraryOf(st, m) == l.id)
                    .filter(m -> floor == null || m.floorid == floor)
                    .filter(m -> building == null || floor(st, m.floorid).buildingid == building)
                    .map(m -> room(st, l, m, day)).collect(Collectors.toList());
        });

        // ---- settings and counts ----
        s.on("YyTimeSetting/getTimeSetting", (r, st) -> {
            Library l = r.library(st, r.user(st));
            JsonObject o = StubServer.GSON.toJsonTree(setting(st, l)).getAsJsonObject();
            LocalDate today = today();
            o.addProperty("isOpenSign", 0);
            o.addProperty("dayTime", 2);
            o.addProperty("nowTime", State.now());
            o.addProperty("libraryname", l.title);
            o.addProperty("currentTime", LocalTime.now(ZONE).toSecondOfDay() / 60);
            o.addProperty("number", today.getDayOfWeek().getValue());
            return o;
        });
        s.on("YyTimeSetting/getSeatIntervalTimeConfig", (r, st) -> {
            Library l = r.library(st, r.user(st));
            Room m = room(st, r.num("roomId", "roomid"));
            LocalDate day = day(r.str("date", "dayTime"));
            String[] h = hours(setting(st, l), day);
            JsonObject o = new JsonObject();
            o.addProperty("keyid", m.keyid);
            o.addProperty("id", m.keyid + "");
            o.addProperty("libraryid", l.id);
            o.addProperty("libraryname", l.title);
            o.addProperty("starttime", h[0]);
            o.addProperty("endtime", h[1]);
            o.addProperty("zmStartTime", setting(st, l).zmStartTime);
            o.addProperty("zmEndTime", setting(st, l).zmEndTime);
            o.addProperty("isOpenSign", m.isOpenSign);
            o.addProperty("minute", m.signMinute);
            o.addProperty("timeMark", weekend(day) ? "2" : "1");
            o.addProperty("status", 1);
            o.addProperty("nowTime", State.now());
            return o;
        });
        s.on("YySeatAppointment/getDefaultCount", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            expire(st);
            Setting t = setting(st, l);
            int n = violations(st, u, l);
            JsonObject o = new JsonObject();
            o.addProperty("currentCount", n);
            o.addProperty("maxCount", t.maxViolations);
            o.addProperty("bookingStatus", n < t.maxViolations ? 1 : 0);
            o.addProperty("message", n < t.maxViolations
                    ? "You have " + n + " violations in the last " + t.violationDays + " days; at " + t.maxViolations + " you cannot book a seat."
                    : "You have reached " + t.maxViolations + " violations in the last " + t.violationDays + " days and cannot book a seat for now.");
            return o;
        });

        // ---- booking ----
        s.on("YySeatAppointment/addes", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            Seat seat = seat(st, r.num("seatid", "seatId"));
            Appt a = book(st, u, l, seat, day(r.need("appointmentDay")), r.str("appointmentStartTime"), r.str("appointmentEndTime"));
            return new Reply(view(st, a), "seat " + seat.seatpoint + " booked for " + a.day);
        });
        s.on("YySeatAppointment/autoAppointmentes", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            LocalDate day = day(r.need("appointmentDay"));
            Long building = r.num("buildingid", "buildingId"), floor = r.num("floorid", "floorId"), room = r.num("roomid", "roomId");
            expire(st);
            checkCanBook(st, u, l, day);
            List<Seat> free = d(st).seats.stream().filter(x -> x.status == 1).filter(x -> {
                Room m = room(st, x.roomid);
                return "read".equals(m.type) && libraryOf(st, m) == l.id && (room == null || m.keyid == room)
                        && (floor == null || m.floorid == floor) && (building == null || floor(st, m.floorid).buildingid == building);
            }).filter(x -> holder(st, x.keyid, day) == null).collect(Collectors.toList());
            if (free.isEmpty()) {
                throw new Fail("no free seat left there for " + day);
            }
            Seat seat = free.get(RANDOM.nextInt(free.size()));
            Appt a = book(st, u, l, seat, day, r.str("appointmentStartTime"), r.str("appointmentEndTime"));
            Room m = room(st, seat.roomid);
            return new Reply(view(st, a), "seat " + seat.seatpoint + " in " + m.roomname + " booked for " + a.day);
        });
        s.on("YySeatAppointment/getUserAppointmentInfo", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            expire(st);
            LocalDate today = today();
            return d(st).appointments.stream()
                    .filter(a -> a.userid == u.id && a.libraryid == l.id && a.isKnow == 0)
                    .filter(a -> Set.of(1, 2, -1, 4, 6).contains(a.status))
                    .filter(a -> a.day.equals(today.toString()) || a.day.equals(today.plusDays(1).toString()))
                    .sorted(Comparator.comparing(a -> a.day))
                    .map(a -> request(st, l, a, today)).collect(Collectors.toList());
        });
        s.on("YySeatAppointment/getUserAppointmentList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            expire(st);
            return r.paged(d(st).appointments.stream().filter(a -> a.userid == u.id && a.libraryid == l.id)
                    .sorted(Comparator.comparing((Appt a) -> a.day).thenComparing(a -> a.createTime).reversed())
                    .map(a -> view(st, a)).collect(Collectors.toList()));
        });

        // ---- check-in (by appointment or by seat), step out, release, cancel, timeouts ----
        s.on("YySeatAppointment/affirmSeat", (r, st) -> {
            User u = r.user(st);
            expire(st);
            return checkIn(st, r, own(st, u, r.need("seatAppointmentId")));
        });
        s.on("YySeatAppointment/backSeat", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            expire(st);
            long seatId = Long.parseLong(r.need("seatid", "seatId"));
            String today = today().toString();
            Appt a = d(st).appointments.stream().filter(x -> x.userid == u.id && x.libraryid == l.id && x.seatid == seatId
                    && x.day.equals(today) && active(x)).findFirst()
                    .orElseThrow(() -> new Fail("you have no booking on this seat today"));
            return checkIn(st, r, a);
        });
        s.on("YySeatAppointment/joinSeat", (r, st) -> {
            User u = r.user(st);
            expire(st);
            return checkIn(st, r, own(st, u, r.need("seatAppointmentId")));
        });
        s.on("YySeatAppointment/leaveSeat", (r, st) -> {
            // asks: may the reader step out now (the app then confirms with whetherOrNotStepOut)
            User u = r.user(st);
            expire(st);
            Appt a = own(st, u, r.need("yySeatAppointmentId", "seatAppointmentId"));
            String refusal = stepOutRefusal(st, a);
            Room m = room(st, seat(st, a.seatid).roomid);
            return modInfo(refusal == null, refusal != null ? refusal
                    : "You may leave your seat for up to " + m.stepOutMinutes + " minutes; sign in again at the seat before then or it is released. Step out now?");
        });
        s.on("YySeatAppointment/whetherOrNotStepOut", (r, st) -> {
            User u = r.user(st);
            expire(st);
            Appt a = own(st, u, r.need("yySeatAppointmentId", "seatAppointmentId"));
            String refusal = stepOutRefusal(st, a);
            if (refusal != null) {
                throw new Fail(refusal);
            }
            Room m = room(st, seat(st, a.seatid).roomid);
            long now = State.now();
            a.status = 2;
            a.leavetime = now;
            a.stempOutTime = now + m.stepOutMinutes * 60000L;
            return new Reply(modInfo(true, "stepped out"), "You have stepped out; come back and sign in before "
                    + LocalDateTime.ofInstant(Instant.ofEpochMilli(a.stempOutTime), ZONE).toLocalTime().withNano(0) + ".");
        });
        s.on("YySeatAppointment/appReleaseSeat", (r, st) -> {
            User u = r.user(st);
            expire(st);
            String id = r.need("seatAppointmentId");
            StudyEndpoints.ExamAppt e = StudyEndpoints.exam(st, Long.parseLong(id));
            if (e != null) {
                return StudyEndpoints.giveUp(st, u, e); // the study-seat "give up" posts here too
            }
            Appt a = own(st, u, id);
            if (!active(a)) {
                throw new Fail("this booking is no longer active");
            }
            if (a.signtime == null) {
                return cancel(st, r); // the home screen's "give up" and tomorrow's "cancel" post here too
            }
            a.status = 3;
            a.releasetime = State.now();
            resolveStrip(st, a);
            return new Reply(view(st, a), "seat released");
        });
        s.on("YySeatAppointment/cancelAppointment", (r, st) -> cancel(st, r));
        s.on("YySeatAppointment/cancelAppointmentes", (r, st) -> cancel(st, r));
        s.on("YySeatAppointment/remind_know", (r, st) -> {
            User u = r.user(st);
            expire(st);
            Appt a = own(st, u, r.need("seatAppointmentId"));
            if (a.status != 4 && a.status != 6) {
                throw new Fail("this booking has not timed out");
            }
            a.isKnow = 1;
            return new Reply(view(st, a), "noted");
        });

        // ---- stick bar (a held seat whose reader is away) ----
        s.on("YySeatAppointment/whetherOrNotJointStrip.html", (r, st) -> stickBarInfo(st, r));
        s.on("YySeatAppointment/whetherOrNotJointStrip.html.html", (r, st) -> stickBarInfo(st, r));
        s.on("YySeatAppointment/addJointStrip", (r, st) -> {
            User u = r.user(st);
            expire(st);
            Appt a = appt(st, Long.parseLong(r.need("yySeatAppointmentId")));
            String refusal = stripRefusal(st, u, a);
            if (refusal != null) {
                throw new Fail(refusal);
            }
            int count = r.integer(0, "photoCount");
            List<String> photos = new ArrayList<>();
            r.files.forEach((name, f) -> {
                if (name.startsWith("coverFile") && f.bytes.length > 0) {
                    photos.add("jointstrip/" + a.keyid + "-" + name.substring(9) + ".jpg");
                }
            });
            if (photos.isEmpty() || photos.size() != count) {
                throw new Fail("please attach the photos of the seat (" + photos.size() + " of " + count + " received)");
            }
            Room m = room(st, seat(st, a.seatid).roomid);
            Strip strip = new Strip();
            strip.keyid = st.newId();
            strip.appointmentId = a.keyid;
            strip.reporterId = u.id;
            strip.photos = photos;
            strip.createTime = State.now();
            d(st).jointStrips.add(strip);
            a.status = -1;
            a.jointStripTime = strip.createTime + m.jointStripMinutes * 60000L;
            String done = "The seat has been reported; its reader must come back within " + m.jointStripMinutes + " minutes.";
            return new Reply(done, done); // StickBarActivity shows the data
        });

        // ---- seat map pages and their legend icons ----
        s.on("/api/seat/seatViews.html", (r, st) -> {
            Room m = room(st, r.num("roomid", "roomId"));
            LocalDate day = day(r.str("appointmentDay"));
            JsonArray seats = new JsonArray();
            for (Seat x : seatsOf(st, m)) {
                JsonObject o = mapSeat(x);
                Appt a = holder(st, x.keyid, day);
                if (a != null) {
                    o.addProperty("appt", a.keyid);
                    o.addProperty("uid", a.userid);
                    o.addProperty("state", a.status == 2 ? "away" : a.status == -1 ? "strip" : a.signtime != null ? "used" : "booked");
                }
                seats.add(o);
            }
            return page(m, day.toString(), seats, true);
        });
        s.on("/api/seatExam/seatExamViews.html", (r, st) -> {
            Room m = room(st, r.num("roomid", "roomId"));
            JsonArray seats = new JsonArray();
            for (Seat x : seatsOf(st, m)) {
                JsonObject o = mapSeat(x);
                StudyEndpoints.ExamAppt a = StudyEndpoints.holder(st, x.keyid);
                if (a != null) {
                    o.addProperty("appt", a.id);
                    o.addProperty("uid", a.userid);
                    o.addProperty("state", "used");
                }
                seats.add(o);
            }
            return page(m, null, seats, false);
        });
        s.on("/library/message/preview.html", (r, st) -> {
            // the seat rules of the library that SeatRuleFragment names; an unknown library has none
            Library l = st.library(r.num("libraryId"));
            Setting t = d(st).timeSettings.stream().filter(x -> l != null && x.libraryid == l.id).findFirst().orElse(null);
            if (t == null) {
                return rules("Seat rules", "No seat booking here.");
            }
            return rules("Seat rules", "Rooms are open " + t.starttime + "-" + t.endtime + " on weekdays and " + t.zmStartTime + "-" + t.zmEndTime
                    + " at weekends.", "Today's seats can be booked " + t.sysTodStTime + "-" + t.sysTodEnTime + ", tomorrow's "
                    + t.sysTomStTime + "-" + t.sysTomEnTime + "; one seat a day.", "Sign in at the seat (Bluetooth on, inside the room) within "
                    + t.layTime + " minutes of the start of your booking, or it is released and counts as a violation.",
                    "You may step out where the room allows it; come back in time or the seat is released (a violation).",
                    "A seat held by an absent reader may be reported with photos; its reader must then come back in time.",
                    t.maxViolations + " violations within " + t.violationDays + " days block booking.");
        });
        s.on("/static/common/img/unselect_N.png", (r, st) -> icon(new Color(0xE0E0E0), new Color(0x9E9E9E)));
        s.on("/static/common/img/onselect_N.png", (r, st) -> icon(new Color(0xEF9A9A), new Color(0xC62828)));
        s.on("/static/common/img/myselect_N.png", (r, st) -> icon(new Color(0xA5D6A7), new Color(0x2E7D32)));
    }

    // ---- rules ----

    static Appt book(State st, User u, Library l, Seat seat, LocalDate day, String start, String end) {
        expire(st);
        Room m = room(st, seat.roomid);
        if (!"read".equals(m.type) || libraryOf(st, m) != l.id) {
            throw new Fail("this seat cannot be booked here");
        }
        if (seat.status != 1) {
            throw new Fail("seat " + seat.seatpoint + " is out of use");
        }
        checkCanBook(st, u, l, day);
        if (holder(st, seat.keyid, day) != null) {
            throw new Fail("seat " + seat.seatpoint + " is already taken for " + day + ", please choose another");
        }
        String[] h = hours(setting(st, l), day);
        long now = State.now();
        Appt a = new Appt();
        a.keyid = st.newId();
        a.libraryid = l.id;
        a.userid = u.id;
        a.cardnumber = st.card(u, l).cardNumber;
        a.seatid = seat.keyid;
        a.day = day.toString();
        a.appointmentStartTime = start != null ? start : h[0];
        a.appointmentEndTime = end != null ? end : h[1];
        a.status = 1;
        a.createTime = now;
        a.shouldBeTime = Math.max(now, at(day, h[0]));
        d(st).appointments.add(a);
        return a;
    }

    /** Today or tomorrow, inside that day's booking window, one booking a day, under the violation limit. */
    static void checkCanBook(State st, User u, Library l, LocalDate day) {
        if (st.card(u, l) == null) {
            throw new Fail("please bind a library card of " + l.title + " first");
        }
        Setting t = setting(st, l);
        LocalDate today = today();
        long now = State.now();
        String[] h = hours(t, day);
        if (day.equals(today)) {
            if (now < at(today, t.sysTodStTime) || now > at(today, t.sysTodEnTime) || now >= at(today, h[1])) {
                throw new Fail("today's seats can be booked from " + t.sysTodStTime + " to " + t.sysTodEnTime + " while the rooms are open");
            }
        } else if (day.equals(today.plusDays(1))) {
            if (now < at(today, t.sysTomStTime) || now > at(today, t.sysTomEnTime)) {
                throw new Fail("tomorrow's seats can be booked from " + t.sysTomStTime + " to " + t.sysTomEnTime);
            }
        } else {
            throw new Fail("seats can only be booked for today or tomorrow");
        }
        if (violations(st, u, l) >= t.maxViolations) {
            throw new Fail("you have " + t.maxViolations + " violations in the last " + t.violationDays + " days and cannot book a seat for now");
        }
        if (d(st).appointments.stream().anyMatch(a -> a.userid == u.id && a.libraryid == l.id && a.day.equals(day.toString()) && active(a))) {
            throw new Fail("you already have a seat for " + day);
        }
    }

    /** Sign in (first time, again after step-out or stick bar, or the periodic sign). */
    static Object checkIn(State st, Req r, Appt a) {
        Seat seat = seat(st, a.seatid);
        Room m = room(st, seat.roomid);
        if (!active(a)) {
            throw new Fail("this booking is no longer active");
        }
        if (!a.day.equals(today().toString())) {
            throw new Fail("this booking is for " + a.day + "; you can sign in on that day");
        }
        seenBeacons(st, r, m);
        long now = State.now();
        Library l = st.library(a.libraryid);
        String[] h = hours(setting(st, l), today());
        if (now < at(today(), h[0])) {
            throw new Fail("the room opens at " + h[0] + "; sign in after that");
        }
        String msg;
        if (a.status == 1 && a.signtime == null) {
            a.signtime = now;
            msg = "signed in at seat " + seat.seatpoint;
        } else if (a.status == 2) {
            a.status = 1;
            a.returntime = now;
            a.stempOutTime = 0;
            msg = "welcome back to seat " + seat.seatpoint;
        } else if (a.status == -1) {
            a.status = 1;
            a.returntime = now;
            a.jointStripTime = 0;
            resolveStrip(st, a);
            msg = "welcome back to seat " + seat.seatpoint + "; the report has been cleared";
        } else if (m.isOpenSign == 1) {
            a.signtime = now;
            msg = "signed again at seat " + seat.seatpoint;
        } else {
            throw new Fail("you are already signed in at seat " + seat.seatpoint);
        }
        return new Reply(view(st, a), msg);
    }

    /** The room's beacons the phone reports (ibeaconBatteryJson); one must belong to the room. */
    static void seenBeacons(State st, Req r, Room m) {
        List<Beacon> own = d(st).beacons.stream().filter(b -> b.roomid == m.keyid).collect(Collectors.toList());
        if (own.isEmpty()) {
            return;
        }
        boolean seen = false;
        String json = r.str("ibeaconBatteryJson");
        try {
            JsonElement e = json == null ? null : new JsonParser().parse(json);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    JsonObject o = x.getAsJsonObject();
                    String sn = o.has("serialNumber") ? o.get("serialNumber").getAsString() : null;
                    for (Beacon b : own) {
                        if (b.serialNumber.equalsIgnoreCase(sn)) {
                            seen = true;
                            b.receivetime = State.now();
                            if (o.has("remainingBattery")) {
                                b.remainingBattery = o.get("remainingBattery").getAsInt();
                            }
                        }
                    }
                }
            }
        } catch (RuntimeException ignored) {
            // not a beacon list: treated as no beacon seen
        }
        if (!seen) {
            throw new Fail("you are not inside " + m.roomname + " (no beacon of the room was detected)");
        }
    }

    static String stepOutRefusal(State st, Appt a) {
        Room m = room(st, seat(st, a.seatid).roomid);
        if (m.openStepOutStatus != 1) {
            return "stepping out is not allowed in " + m.roomname;
        }
        if (a.status != 1 || a.signtime == null || !a.day.equals(today().toString())) {
            return a.status == 2 ? "you have already stepped out" : "you can step out only while signed in at your seat";
        }
        return null;
    }

    static Object cancel(State st, Req r) {
        User u = r.user(st);
        expire(st);
        Appt a = own(st, u, r.need("seatAppointmentId"));
        if (a.status != 1 || a.signtime != null) {
            throw new Fail(a.status == 1 || a.status == 2 || a.status == -1
                    ? "you have signed in already; release the seat instead" : "this booking can no longer be cancelled");
        }
        a.status = 5;
        a.releasetime = State.now();
        return new Reply(view(st, a), "booking cancelled");
    }

    static Object stickBarInfo(State st, Req r) {
        User u = r.user(st);
        expire(st);
        Appt a = appt(st, Long.parseLong(r.need("yySeatAppointmentId")));
        String refusal = stripRefusal(st, u, a);
        Seat seat = seat(st, a.seatid);
        Room m = room(st, seat.roomid);
        JsonObject o = new JsonObject();
        o.addProperty("flag", refusal == null);
        o.addProperty("message", refusal != null ? refusal
                : "Report seat " + seat.seatpoint + " in " + m.roomname + " as held while its reader is away? The reader then has "
                + m.jointStripMinutes + " minutes to come back. Take 2 or 3 photos of the seat.");
        JsonArray beacons = new JsonArray();
        d(st).beacons.stream().filter(b -> b.roomid == m.keyid).forEach(b -> beacons.add(beacon(st, b)));
        o.add("ibeaconInfoList", beacons);
        JsonObject info = room(st, st.library(a.libraryid), m, LocalDate.parse(a.day));
        info.addProperty("number", seat.seatpoint);
        o.add("seatInfo", info);
        return o;
    }

    static String stripRefusal(State st, User u, Appt a) {
        Room m = room(st, seat(st, a.seatid).roomid);
        if (m.openJointStripStatus != 1) {
            return "reporting seats is not enabled in " + m.roomname;
        }
        if (a.userid == u.id) {
            return "this is your own seat";
        }
        if (a.status == -1) {
            return "this seat has already been reported";
        }
        if (a.status == 2) {
            return "the reader of this seat has stepped out with permission";
        }
        if (a.status != 1 || a.signtime == null || !a.day.equals(today().toString())) {
            return "this seat is not in use now";
        }
        return null;
    }

    static void resolveStrip(State st, Appt a) {
        d(st).jointStrips.stream().filter(x -> x.appointmentId == a.keyid && x.resolvedTime == null)
                .forEach(x -> x.resolvedTime = State.now());
    }

    /** Moves bookings past their deadlines on: missed check-in, step-out or stick-bar overdue, day over. */
    static void expire(State st) {
        long now = State.now();
        for (Appt a : d(st).appointments) {
            if (!active(a)) {
                continue;
            }
            Setting t = setting(st, st.library(a.libraryid));
            LocalDate day = LocalDate.parse(a.day);
            long close = at(day, hours(t, day)[1]);
            Room m = room(st, seat(st, a.seatid).roomid);
            if (a.status == 1 && a.signtime == null && now > Math.min(close, a.shouldBeTime + lay(t) * 60000L)) {
                a.status = 4;
            } else if (a.status == 2 && now > Math.min(close, a.stempOutTime)) {
                a.status = now > a.stempOutTime ? 6 : 3;
                a.releasetime = Math.min(close, a.stempOutTime);
            } else if (a.status == -1 && now > Math.min(close, a.jointStripTime)) {
                a.status = now > a.jointStripTime ? 6 : 3;
                a.releasetime = Math.min(close, a.jointStripTime);
                resolveStrip(st, a);
            } else if (a.status == 1 && a.signtime != null && m.isOpenSign == 1 && m.signMinute > 0 && now > a.signtime + m.signMinute * 60000L
                    && a.signtime + m.signMinute * 60000L < close) {
                a.status = 6;
                a.releasetime = a.signtime + m.signMinute * 60000L;
            } else if (now > close) {
                a.status = 3;
                a.releasetime = close;
            }
        }
    }

    static boolean active(Appt a) {
        return a.status == 1 || a.status == 2 || a.status == -1;
    }

    static int violations(State st, User u, Library l) {
        Setting t = setting(st, l);
        String since = today().minusDays(Math.max(0, t.violationDays - 1)).toString();
        return (int) d(st).appointments.stream().filter(a -> a.userid == u.id && a.libraryid == l.id
                && (a.status == 4 || a.status == 6) && a.day.compareTo(since) >= 0).count();
    }

    /** The active booking of a seat on a day, or null. */
    static Appt holder(State st, long seatId, LocalDate day) {
        expire(st);
        return d(st).appointments.stream().filter(a -> a.seatid == seatId && a.day.equals(day.toString()) && active(a))
                .findFirst().orElse(null);
    }

    // ---- reply shapes ----

    static JsonObject view(State st, Appt a) {
        Seat seat = seat(st, a.seatid);
        Room m = room(st, seat.roomid);
        Floor f = floor(st, m.floorid);
        Building b = building(st, f.buildingid);
        Library l = st.library(a.libraryid);
        JsonObject o = new JsonObject();
        o.addProperty("keyid", a.keyid);
        o.addProperty("userid", a.userid);
        o.addProperty("cardnumber", a.cardnumber);
        o.addProperty("libraryid", a.libraryid);
        o.addProperty("libraryname", l.title);
        o.addProperty("buildingid", b.keyid);
        o.addProperty("floorid", f.keyid);
        o.addProperty("roomid", m.keyid);
        o.addProperty("seatid", seat.keyid);
        o.addProperty("seatpoint", seat.seatpoint);
        o.addProperty("address", b.buildingname + " " + f.floorname + " " + m.roomname);
        o.addProperty("appointmentday", at(LocalDate.parse(a.day), "00:00"));
        o.addProperty("appointmentStartTime", a.appointmentStartTime);
        o.addProperty("appointmentEndTime", a.appointmentEndTime);
        o.addProperty("time", a.appointmentStartTime + "-" + a.appointmentEndTime);
        o.addProperty("appointmentstatus", a.status);
        o.addProperty("status", 1);
        o.addProperty("date1", a.createTime);
        o.addProperty("signtime", a.signtime);
        o.addProperty("leavetime", a.leavetime);
        o.addProperty("returntime", a.returntime);
        o.addProperty("releasetime", a.releasetime);
        o.addProperty("punishmentStatus", a.status == 4 || a.status == 6 ? 1 : 0);
        o.add("yyAppointmentStatus", status(a.status, a.signtime != null));
        return o;
    }

    static JsonObject status(int status, boolean signed) {
        String[] t = {"Missed check-in", "Stepped out", "Finished", "Reported while away", "Cancelled", "Timed out, released"};
        JsonObject o = new JsonObject();
        o.addProperty("keyid", status);
        o.addProperty("status", status);
        o.addProperty("title", status == 1 ? (signed ? "In use" : "Booked") : status == 2 ? t[1] : status == 3 ? t[2]
                : status == -1 ? t[3] : status == 4 ? t[0] : status == 5 ? t[4] : t[5]);
        o.addProperty("style", status == 4 || status == 6 || status == -1 ? "red" : status == 3 || status == 5 ? "gray" : "green");
        return o;
    }

    /** The home card's view of a booking (RequestSeatAppointment): mark "1" today, "-1" tomorrow. */
    static JsonObject request(State st, Library l, Appt a, LocalDate today) {
        Seat seat = seat(st, a.seatid);
        Room m = room(st, seat.roomid);
        Floor f = floor(st, m.floorid);
        LocalDate day = LocalDate.parse(a.day);
        Setting t = setting(st, l);
        String[] h = hours(t, day);
        JsonObject o = new JsonObject();
        o.addProperty("keyid", a.keyid);
        o.addProperty("mark", day.equals(today) ? "1" : "-1");
        o.addProperty("appointmentDay", a.day);
        o.addProperty("appointmentStatus", a.status);
        o.addProperty("buildName", building(st, f.buildingid).buildingname);
        o.addProperty("floorName", f.floorname);
        o.addProperty("roomName", m.roomname);
        o.addProperty("roomId", m.keyid);
        o.addProperty("seatId", seat.keyid);
        o.addProperty("seatPoint", seat.seatpoint);
        o.addProperty("starTime", a.appointmentStartTime);
        o.addProperty("endTime", a.appointmentEndTime);
        o.addProperty("zstarTime", t.starttime);
        o.addProperty("zendTime", t.endtime);
        o.addProperty("zmStartTime", t.zmStartTime);
        o.addProperty("zmEndTime", t.zmEndTime);
        o.addProperty("signTime", a.signtime == null ? "" : DAY_TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(a.signtime), ZONE)));
        o.addProperty("shouldBeTime", a.shouldBeTime);
        o.addProperty("stempOutTime", a.stempOutTime);
        o.addProperty("jointStripTime", a.jointStripTime);
        o.addProperty("nowTime", State.now());
        o.addProperty("openStepOut", m.openStepOutStatus);
        o.addProperty("isOpenSign", m.isOpenSign);
        o.addProperty("minute", m.signMinute);
        JsonArray beacons = new JsonArray();
        d(st).beacons.stream().filter(b -> b.roomid == m.keyid).forEach(b -> {
            JsonObject x = new JsonObject();
            x.addProperty("keyid", b.keyid);
            x.addProperty("libraryid", l.id);
            x.addProperty("libraryname", l.title);
            x.addProperty("roomid", m.keyid);
            x.addProperty("roomname", m.roomname);
            x.addProperty("serialNumber", b.serialNumber);
            x.addProperty("status", 1);
            beacons.add(x);
        });
        o.add("ibeaconList", beacons);
        o.addProperty("openTime", h[0] + "-" + h[1]);
        return o;
    }

    /** IbeaconInfoList shape. */
    static JsonObject beacon(State st, Beacon b) {
        Room m = room(st, b.roomid);
        Library l = st.library(libraryOf(st, m));
        JsonObject x = new JsonObject();
        x.addProperty("keyid", b.keyid);
        x.addProperty("id", b.keyid + "");
        x.addProperty("serialNumber", b.serialNumber);
        x.addProperty("easySerialNumber", b.easySerialNumber);
        x.addProperty("libraryid", l.id);
        x.addProperty("libraryName", l.title);
        x.addProperty("receiver", m.roomname);
        x.addProperty("status", 1);
        x.addProperty("usestatus", 1);
        x.addProperty("receivetime", b.receivetime);
        x.addProperty("nowTime", State.now());
        return x;
    }

    static JsonObject building(State st, Building b, String type, LocalDate day) {
        JsonObject o = new JsonObject();
        o.addProperty("keyid", b.keyid);
        o.addProperty("libraryid", b.libraryid);
        o.addProperty("libraryname", st.library(b.libraryid).title);
        o.addProperty("buildingname", b.buildingname);
        o.addProperty("cover", b.cover);
        o.addProperty("isDefault", b.isDefault);
        int all = 0, taken = 0;
        for (Room m : d(st).rooms) {
            if (type.equals(m.type) && floor(st, m.floorid).buildingid == b.keyid) {
                all += (int) seatsOf(st, m).stream().filter(x -> x.status == 1).count();
                taken += taken(st, m, day);
            }
        }
        o.addProperty("allSeatCount", all);
        o.addProperty("alreadySeatCount", taken);
        o.addProperty("seatCount", all - taken);
        o.addProperty("seminarroomCount", RoomEndpoints.seminarRoomCount(st, b.keyid));
        if (day != null) {
            o.addProperty("date", at(day, "00:00"));
        }
        return o;
    }

    static List<JsonObject> floors(State st, Req r, String type, LocalDate day) {
        Library l = r.library(st, r.user(st));
        long building = Long.parseLong(r.need("buildingId", "bulidingId"));
        List<JsonObject> out = new ArrayList<>();
        for (Floor f : d(st).floors) {
            if (f.buildingid != building || building(st, f.buildingid).libraryid != l.id) {
                continue;
            }
            JsonArray rooms = new JsonArray();
            int all = 0, taken = 0;
            for (Room m : d(st).rooms) {
                if (m.floorid == f.keyid && type.equals(m.type)) {
                    JsonObject o = room(st, l, m, day);
                    all += o.get("allSeatCount").getAsInt();
                    taken += o.get("alreadySeatCount").getAsInt();
                    rooms.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("keyid", f.keyid);
            o.addProperty("floorname", f.floorname);
            o.addProperty("allSeatCount", all);
            o.addProperty("alreadySeatCount", taken);
            o.add("roomList", rooms);
            if (rooms.size() > 0) {
                out.add(o);
            }
        }
        return out;
    }

    /** YyRoomInfo shape; day null counts the study seats held. */
    static JsonObject room(State st, Library l, Room m, LocalDate day) {
        Floor f = floor(st, m.floorid);
        Building b = building(st, f.buildingid);
        Setting t = setting(st, l);
        JsonObject o = new JsonObject();
        o.addProperty("keyid", m.keyid);
        o.addProperty("libraryid", l.id);
        o.addProperty("libraryname", l.title);
        o.addProperty("bulidingid", b.keyid);
        o.addProperty("buildingname", b.buildingname);
        o.addProperty("floorid", f.keyid);
        o.addProperty("floorname", f.floorname);
        o.addProperty("roomname", m.roomname);
        o.addProperty("number", m.number);
        o.addProperty("content", m.content);
        o.addProperty("picpath", m.picpath);
        o.addProperty("picurl", m.picpath);
        o.addProperty("timesettingid", t.keyid);
        o.addProperty("openStepOutStatus", m.openStepOutStatus);
        o.addProperty("openJointStripStatus", m.openJointStripStatus);
        int all = (int) seatsOf(st, m).stream().filter(x -> x.status == 1).count();
        int taken = taken(st, m, day);
        o.addProperty("allSeatCount", all);
        o.addProperty("alreadySeatCount", taken);
        o.addProperty("allCount", all);
        o.addProperty("userCount", taken);
        if (day != null) {
            o.addProperty("date", at(day, "00:00"));
            JsonArray open = new JsonArray();
            String[] h = hours(t, day);
            open.add(h[0]);
            open.add(h[1]);
            o.add("openTimes", open);
        }
        JsonObject ts = new JsonObject();
        ts.addProperty("starttime", t.starttime);
        ts.addProperty("endtime", t.endtime);
        ts.addProperty("zmStartTime", t.zmStartTime);
        ts.addProperty("zmEndTime", t.zmEndTime);
        o.add("yyTimeSetting", ts);
        o.addProperty("nowTime", State.now());
        return o;
    }

    static int taken(State st, Room m, LocalDate day) {
        return (int) seatsOf(st, m).stream().filter(x -> day == null ? StudyEndpoints.holder(st, x.keyid) != null
                : holder(st, x.keyid, day) != null).count();
    }

    static JsonObject modInfo(boolean flag, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject mapSeat(Seat x) {
        JsonObject o = new JsonObject();
        o.addProperty("id", x.keyid);
        o.addProperty("label", x.seatpoint);
        o.addProperty("x", x.x);
        o.addProperty("y", x.y);
        o.addProperty("state", x.status == 1 ? "free" : "off");
        return o;
    }

    /**
     * The seat map: the app calls getAppJson(userId, roomId, "today"|"tomorrow", token) (study seats:
     * getAppJson(userId, roomId, token)), getAppJson1 below API 21, Colo()/Colos() on zoom and
     * show(text); the page calls window.seatAndroid: javaMethod(label, seatId) for a free seat,
     * singleSeat('{"type":"1|2|3","keyId":appointmentId}') for a taken one (1 stepped out, 2 already
     * reported, 3 may be reported), showLoading/dismissLoading, showAndroid and getInfo.
     */
    static Raw page(Room m, String day, JsonArray seats, boolean reading) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(m.roomname) + "</title><style>"
                + "body{margin:0;font-family:sans-serif;background:#fafafa}#map{position:relative;margin:8px}"
                + ".s{position:absolute;width:40px;height:40px;line-height:40px;text-align:center;font-size:12px;border-radius:6px;"
                + "border:1px solid #9e9e9e;background:#e0e0e0}.s.free{background:#fff}.s.off{visibility:hidden}"
                + ".s.booked,.s.used,.s.away,.s.strip{background:#ef9a9a;border-color:#c62828}.s.away{background:#ffe082}"
                + ".s.strip{background:#ce93d8}.s.mine{background:#90caf9;border-color:#1565c0}.s.pick{background:#a5d6a7;border-color:#2e7d32}"
                + ".small .s{font-size:0}#msg{margin:8px;color:#555}</style></head><body>"
                + "<div id=\"msg\"></div><div id=\"map\"></div><script>\n"
                + "var seats=" + PLAIN.toJson(seats) + ",room=" + m.keyid + ",day=" + PLAIN.toJson(day) + ",reading=" + reading
                + ",me=null,picked=null;\n"
                + "function app(){return window.seatAndroid||null;}\n"
                + "function show(t){document.getElementById('msg').textContent=t;}\n"
                + "function Colo(){document.body.className='';}\nfunction Colos(){document.body.className='small';}\n"
                + "function tap(s){var a=app();\n"
                + " if(s.state=='free'){picked=s.id;draw();if(a)a.javaMethod(s.label,''+s.id);return;}\n"
                + " if(s.uid==me){show('This is your seat');return;}\n"
                + " if(!reading||!a){show('This seat is taken');return;}\n"
                + " if(s.state=='away'){a.singleSeat(JSON.stringify({type:'1',keyId:''+s.appt}));return;}\n"
                + " if(s.state=='strip'){a.singleSeat(JSON.stringify({type:'2',keyId:''+s.appt}));return;}\n"
                + " if(s.state=='used'){a.singleSeat(JSON.stringify({type:'3',keyId:''+s.appt}));return;}\n"
                + " show('This seat is booked');}\n"
                + "function draw(){var map=document.getElementById('map'),w=0,h=0;map.innerHTML='';\n"
                + " seats.forEach(function(s){var d=document.createElement('div');\n"
                + "  d.className='s '+(s.id==picked?'pick':s.uid!=null&&s.uid==me?'mine':s.state);d.textContent=s.label;\n"
                + "  d.style.left=(s.x*48)+'px';d.style.top=(s.y*48)+'px';w=Math.max(w,s.x*48+48);h=Math.max(h,s.y*48+48);\n"
                + "  d.onclick=function(){tap(s);};map.appendChild(d);});\n"
                + " map.style.width=w+'px';map.style.height=h+'px';}\n"
                + "function getAppJson(userId,roomId,dayOrToken,token){var a=app();if(a)a.showLoading();me=userId;draw();\n"
                + " var free=seats.filter(function(s){return s.state=='free';}).length;\n"
                + " show(free+' of '+seats.filter(function(s){return s.state!='off';}).length+' seats free'+(day?' on '+day:''));\n"
                + " if(a){try{document.title=a.getInfo()||document.title;}catch(e){}a.dismissLoading();}}\n"
                + "function getAppJson1(userId,roomId,dayOrToken,token){getAppJson(userId,roomId,dayOrToken,token);}\n"
                + "draw();\n</script></body></html>";
        return new Raw(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A plain rules page. */
    static Raw rules(String title, String... items) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3><ol>");
        for (String i : items) {
            b.append("<li>").append(esc(i)).append("</li>");
        }
        return new Raw(200, "text/html;charset=UTF-8", b.append("</ol></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    static Raw icon(Color fill, Color border) {
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(fill);
        g.fillRoundRect(2, 2, 28, 28, 8, 8);
        g.setColor(border);
        g.drawRoundRect(2, 2, 27, 27, 8, 8);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw(200, "image/png", out.toByteArray());
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- lookups and time ----

    static Data d(State st) {
        return st.seatData;
    }

    static List<Building> buildings(State st, Library l, String type) {
        Set<Long> withRooms = new HashSet<>();
        d(st).rooms.stream().filter(m -> type.equals(m.type)).forEach(m -> withRooms.add(floor(st, m.floorid).buildingid));
        return d(st).buildings.stream().filter(b -> b.libraryid == l.id && withRooms.contains(b.keyid)).collect(Collectors.toList());
    }

    static Building building(State st, long id) {
        return d(st).buildings.stream().filter(b -> b.keyid == id).findFirst().orElseThrow(() -> new Fail("no such building " + id));
    }

    static Floor floor(State st, long id) {
        return d(st).floors.stream().filter(f -> f.keyid == id).findFirst().orElseThrow(() -> new Fail("no such floor " + id));
    }

    static Room room(State st, Long id) {
        return d(st).rooms.stream().filter(m -> id != null && m.keyid == id).findFirst().orElseThrow(() -> new Fail("no such room " + id));
    }

    static Seat seat(State st, Long id) {
        return d(st).seats.stream().filter(x -> id != null && x.keyid == id).findFirst().orElseThrow(() -> new Fail("no such seat " + id));
    }

    static List<Seat> seatsOf(State st, Room m) {
        return d(st).seats.stream().filter(x -> x.roomid == m.keyid)
                .sorted(Comparator.comparingInt((Seat x) -> x.y).thenComparingInt(x -> x.x)).collect(Collectors.toList());
    }

    static long libraryOf(State st, Room m) {
        return building(st, floor(st, m.floorid).buildingid).libraryid;
    }

    static Setting setting(State st, Library l) {
        return d(st).timeSettings.stream().filter(t -> t.libraryid == l.id).findFirst()
                .orElseThrow(() -> new Fail(l.title + " offers no seat booking"));
    }

    static Appt appt(State st, long id) {
        return d(st).appointments.stream().filter(a -> a.keyid == id).findFirst().orElseThrow(() -> new Fail("no such booking " + id));
    }

    static Appt own(State st, User u, String id) {
        Appt a;
        try {
            a = appt(st, Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            throw new Fail("no such booking " + id);
        }
        if (a.userid != u.id) {
            throw new Fail("this is not your booking");
        }
        return a;
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    /** A yyyy-MM-dd day (the app sometimes sends a time after it); none means today. */
    static LocalDate day(String s) {
        if (s == null) {
            return today();
        }
        try {
            return LocalDate.parse(s.trim().length() > 10 ? s.trim().substring(0, 10) : s.trim());
        } catch (RuntimeException e) {
            throw new Fail("bad date " + s);
        }
    }

    static boolean weekend(LocalDate d) {
        return d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    /** Opening hours {start, end} of a day. */
    static String[] hours(Setting t, LocalDate d) {
        return weekend(d) ? new String[] {t.zmStartTime, t.zmEndTime} : new String[] {t.starttime, t.endtime};
    }

    static int lay(Setting t) {
        try {
            return Integer.parseInt(t.layTime.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Epoch ms of a day at HH:mm. */
    static long at(LocalDate d, String hhmm) {
        return d.atTime(LocalTime.parse(hhmm)).atZone(ZONE).toInstant().toEpochMilli();
    }

    static String fmt(Long ms) {
        return ms == null || ms == 0 ? null : DAY_TIME.format(LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE));
    }
}
