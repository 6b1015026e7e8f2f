package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stub.server.SeatEndpoints.Room;
import stub.server.SeatEndpoints.Seat;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stub.server.SeatEndpoints.at;
import static stub.server.SeatEndpoints.d;
import static stub.server.SeatEndpoints.fmt;
import static stub.server.SeatEndpoints.today;

/**
 * Study (exam) seats (function 30): a long-term seat per reader for a term, a first sign-in within
 * layTime hours of booking, then sign-in (and sign-out) records each day; every cycle of
 * signTimePeriod days needs signCount sign-ins. The self-study ranking sums the signed-in time of the
 * sign records per month, in whole minutes, sent as milliseconds (useSumTimeByMonth).
 *
 * <p>Status: 1 booked (no sign-in yet), 2 in use, 3 term over, 4 missed the first sign-in, 5 given
 * up, 9 too few sign-ins (released). 4 and 9 are shown once (notKnowSeatAppointment) until
 * acknowledged (examRemind_know). Violations: a missed first sign-in and each short cycle.
 */
public final class StudyEndpoints {

    private StudyEndpoints() {
    }

    /** A library's study-seat rules (YySeatTimeConfig fields). */
    public static class Config {
        public int libraryId;
        /** When booking opens, yyyy-MM-dd HH:mm:ss. */
        public String startAppintmentTime;
        /** The term, yyyy-MM-dd. */
        public String startUseTime;
        public String endUseTime;
        /** Hours (may be a fraction) for the first sign-in. */
        public String layTime;
        public Integer signCount;
        public Integer signTimePeriod;
        public Integer signTimeSum;
        public Integer breakContractCount;
        public Integer breakContractTimePeriod;
        public Integer isHaveSignLimit;
        public Integer isHavePunishmentLimit;
        /** Sign-outs are recorded too (sign-in, then sign-out). */
        @StubServer.Internal public boolean isHaveSignLeave;
    }

    public static class ExamAppt {
        public long id;
        public long libraryid;
        public long userid;
        public String cardnumber;
        public String userName;
        public long seatid;
        public int status;
        public long createTime;
        public long shouldBeTime;
        public long signtime;
        public Long releasetime;
        public int isKnow;
        /** Cycles already checked for enough sign-ins, and how many fell short. */
        public int checkedCycles;
        public int shortCycles;
        /** Seed only: booked and first signed in this many days ago. */
        public Integer signedDaysAgo;
    }

    public static class SignRecord {
        public long id;
        public long userid;
        public long yySeatAppointmentId;
        public long libraryId;
        public String cardNumber;
        public String userName;
        public long signStartTime;
        public Long signEndTime;
        /** Seed only: a record this many days ago (kept inside the current month: on the 1st, later today too), from and to HH:mm. */
        public Integer daysAgo;
        public String from;
        public String to;
    }

    static void seed(State st) {
        LocalDate today = today();
        for (ExamAppt a : d(st).examAppointments) {
            if (a.signedDaysAgo != null && a.createTime == 0) {
                a.createTime = at(today.minusDays(a.signedDaysAgo), "08:00");
                a.signtime = a.createTime + 3600000L;
                a.shouldBeTime = a.createTime + 2 * 3600000L;
                a.checkedCycles = (int) cycle(config(st, st.library(a.libraryid)), today);
            }
        }
        for (SignRecord x : d(st).signRecords) {
            if (x.daysAgo != null && x.signStartTime == 0) {
                LocalDate day = today.minusDays(x.daysAgo);
                if (day.getMonthValue() != today.getMonthValue()) {
                    day = today.withDayOfMonth(1);
                }
                x.signStartTime = at(day, x.from);
                x.signEndTime = x.to == null ? null : at(day, x.to);
            }
        }
    }

    static void register(StubServer s) {
        s.on("/api/YyRoomInfo/getExamRule.html", (r, st) -> {
            // the study seat rules of the library that StudySeatRuleFragment names; an unknown library has none
            Library l = st.library(r.num("libraryId"));
            Config c = l == null ? null : d(st).examConfigs.stream().filter(x -> x.libraryId == l.id).findFirst().orElse(null);
            if (c == null) {
                return SeatEndpoints.rules("Study seat rules", "No study seats here.");
            }
            return SeatEndpoints.rules("Study seat rules", "Booking opens " + c.startAppintmentTime + "; seats are held from "
                    + c.startUseTime + " to " + c.endUseTime + ", one per reader.", "Sign in for the first time within " + c.layTime
                    + " hours of booking, or the booking ends and counts as a violation.", "Sign in at least " + c.signCount + " times every "
                    + c.signTimePeriod + " days" + (c.isHaveSignLeave ? ", and sign out when you leave." : "."),
                    c.breakContractCount + " violations end the booking and block new ones.");
        });
        s.on("YySeatAppointment/getStartAppointmentTime", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            expire(st);
            return start(st, u, l);
        });
        s.on("YySeatAppointment/appointmenteExamSeat", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            expire(st);
            ExamAppt a = book(st, u, l, SeatEndpoints.seat(st, r.num("seatId", "seatid")));
            return new Reply(seatView(st, a), "study seat " + SeatEndpoints.seat(st, a.seatid).seatpoint + " booked");
        });
        s.on("YySeatAppointment/autoAppointmenteExamSeat", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            expire(st);
            Long building = r.num("buildingId"), floor = r.num("floorId"), room = r.num("roomId");
            List<Seat> free = d(st).seats.stream().filter(x -> x.status == 1 && holder(st, x.keyid) == null).filter(x -> {
                Room m = SeatEndpoints.room(st, x.roomid);
                return "exam".equals(m.type) && SeatEndpoints.libraryOf(st, m) == l.id && (room == null || m.keyid == room)
                        && (floor == null || m.floorid == floor) && (building == null || SeatEndpoints.floor(st, m.floorid).buildingid == building);
            }).collect(Collectors.toList());
            if (free.isEmpty()) {
                throw new Fail("no free study seat left there");
            }
            ExamAppt a = book(st, u, l, free.get(SeatEndpoints.RANDOM.nextInt(free.size())));
            return new Reply(seatView(st, a), "study seat " + SeatEndpoints.seat(st, a.seatid).seatpoint + " booked");
        });
        s.on("YySeatAppointment/signInOrOut", (r, st) -> {
            User u = r.user(st);
            expire(st);
            ExamAppt a = exam(st, Long.parseLong(r.need("seatAppointmentId")));
            if (a == null || a.userid != u.id) {
                throw new Fail("this is not your study seat");
            }
            return sign(st, r, a, r.integer(0, "isComeOrGo"));
        });
        s.on("YySeatAppointment/releaseBySelfes", (r, st) -> {
            // the app's countdown ran out and it repeats this until code 1: expiry is applied, never refused
            User u = r.user(st);
            expire(st);
            ExamAppt a = exam(st, r.num("seatAppointmentId"));
            return a == null || a.userid != u.id ? null : seatView(st, a);
        });
        s.on("YySeatAppointment/examRemind_know", (r, st) -> {
            User u = r.user(st);
            ExamAppt a = exam(st, r.num("seatAppointmentId"));
            if (a == null || a.userid != u.id) {
                throw new Fail("no such study seat booking");
            }
            a.isKnow = 1;
            return new Reply(seatView(st, a), "noted");
        });
        s.on("YySeatAppointment/getExamSeatAppointmentList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            expire(st);
            return r.paged(d(st).examAppointments.stream().filter(a -> a.userid == u.id && a.libraryid == l.id)
                    .sorted(Comparator.comparingLong((ExamAppt a) -> a.createTime).reversed())
                    .map(a -> view(st, a, false)).collect(Collectors.toList()));
        });
        s.on("YySeatAppointment/getExamSeatSignRecord", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            expire(st);
            Config c = config(st, l);
            ExamAppt a = exam(st, r.num("yySeatAppointmentId"));
            if (a == null) {
                a = d(st).examAppointments.stream().filter(x -> x.userid == u.id && x.libraryid == l.id && x.signtime != 0)
                        .max(Comparator.comparingLong(x -> x.createTime)).orElse(null);
            }
            List<JsonObject> cycles = new ArrayList<>();
            if (a != null && a.userid == u.id && a.signtime != 0) {
                LocalDate last = a.releasetime != null ? day(a.releasetime) : today();
                for (long k = cycle(c, last); k >= cycle(c, day(a.signtime)); k--) {
                    cycles.add(cycleView(st, c, a, k));
                }
            }
            List<JsonObject> page = r.paged(cycles);
            JsonObject o = new JsonObject();
            int pages = (cycles.size() + State.PAGE_SIZE - 1) / State.PAGE_SIZE;
            o.addProperty("count", cycles.size());
            o.addProperty("countPage", pages);
            o.addProperty("nowPage", r.page());
            o.addProperty("isHaveNextPage", r.page() < pages);
            o.add("dataList", StubServer.GSON.toJsonTree(page));
            return o;
        });
        s.on("seatUseTime/seatUseTimeRanking", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            YearMonth month = "2".equals(r.str("type")) ? YearMonth.now(SeatEndpoints.ZONE).minusMonths(1) : YearMonth.now(SeatEndpoints.ZONE);
            Map<Long, long[]> minutes = new LinkedHashMap<>();
            Map<Long, SignRecord> who = new LinkedHashMap<>();
            for (SignRecord x : d(st).signRecords) {
                if (x.libraryId == l.id && YearMonth.from(day(x.signStartTime)).equals(month)) {
                    minutes.computeIfAbsent(x.userid, k -> new long[1])[0] += studyMs(st, x) / 60000L;
                    who.putIfAbsent(x.userid, x);
                }
            }
            List<Long> order = minutes.keySet().stream().filter(k -> minutes.get(k)[0] > 0)
                    .sorted(Comparator.comparingLong((Long k) -> -minutes.get(k)[0]).thenComparing(k -> k)).collect(Collectors.toList());
            List<JsonObject> rows = new ArrayList<>();
            for (int i = 0; i < order.size(); i++) {
                SignRecord x = who.get(order.get(i));
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("appointmentMonth", month.toString());
                o.addProperty("userId", x.userid);
                o.addProperty("userName", x.userName);
                o.addProperty("cardNumber", x.cardNumber);
                o.addProperty("libraryId", l.id);
                o.addProperty("useSumTimeByMonth", minutes.get(order.get(i))[0] * 60000L);
                o.addProperty("number", i + 1);
                o.addProperty("status", "1");
                o.addProperty("createTime", State.now());
                o.addProperty("nowTime", State.now());
                rows.add(o);
            }
            UserLibraryName me = name(st, u, l);
            int rank = order.indexOf(u.id);
            JsonObject mine = new JsonObject();
            mine.addProperty("id", String.valueOf(u.id));
            mine.addProperty("appointmentMonth", month.toString());
            mine.addProperty("userId", String.valueOf(u.id));
            mine.addProperty("userName", me.name);
            mine.addProperty("cardNumber", me.card);
            mine.addProperty("libraryId", String.valueOf(l.id));
            mine.addProperty("useSumTimeByMonth", minutes.containsKey(u.id) ? minutes.get(u.id)[0] * 60000L : 0);
            mine.addProperty("number", rank < 0 ? 0 : rank + 1);
            mine.addProperty("status", "1");
            mine.addProperty("nowTime", State.now());
            JsonObject o = new JsonObject();
            o.add("userMonth", mine);
            o.add("monthList", StubServer.GSON.toJsonTree(r.paged(rows)));
            return o;
        });
    }

    // ---- rules ----

    static ExamAppt book(State st, User u, Library l, Seat seat) {
        Config c = config(st, l);
        Room m = SeatEndpoints.room(st, seat.roomid);
        if (!"exam".equals(m.type) || SeatEndpoints.libraryOf(st, m) != l.id || seat.status != 1) {
            throw new Fail("this seat cannot be booked as a study seat");
        }
        State.UserLibrary card = st.card(u, l);
        if (card == null) {
            throw new Fail("please bind a library card of " + l.title + " first");
        }
        long now = State.now();
        if (now < LocalDateTime.parse(c.startAppintmentTime, SeatEndpoints.DAY_TIME).atZone(SeatEndpoints.ZONE).toInstant().toEpochMilli()) {
            throw new Fail("study seats can be booked from " + c.startAppintmentTime);
        }
        if (today().isAfter(LocalDate.parse(c.endUseTime))) {
            throw new Fail("the study-seat term ended on " + c.endUseTime);
        }
        if (d(st).examAppointments.stream().anyMatch(a -> a.userid == u.id && a.libraryid == l.id && active(a))) {
            throw new Fail("you already have a study seat");
        }
        if (punished(st, c, u, l)) {
            throw new Fail("you have " + violations(st, u, l) + " violations and cannot book a study seat");
        }
        if (holder(st, seat.keyid) != null) {
            throw new Fail("study seat " + seat.seatpoint + " is already taken, please choose another");
        }
        LocalDate from = LocalDate.parse(c.startUseTime);
        long base = today().isBefore(from) ? at(from, SeatEndpoints.hours(SeatEndpoints.setting(st, l), from)[0]) : now;
        ExamAppt a = new ExamAppt();
        a.id = st.newId();
        a.libraryid = l.id;
        a.userid = u.id;
        a.cardnumber = card.cardNumber;
        a.userName = card.cardusername != null ? card.cardusername : u.nickname;
        a.seatid = seat.keyid;
        a.status = 1;
        a.createTime = now;
        a.shouldBeTime = base + (long) (Double.parseDouble(c.layTime) * 3600000L);
        d(st).examAppointments.add(a);
        return a;
    }

    static Object sign(State st, Req r, ExamAppt a, int comeOrGo) {
        Library l = st.library(a.libraryid);
        Config c = config(st, l);
        Seat seat = SeatEndpoints.seat(st, a.seatid);
        Room m = SeatEndpoints.room(st, seat.roomid);
        if (!active(a)) {
            throw new Fail("this study seat booking is no longer active");
        }
        LocalDate today = today();
        if (today.isBefore(LocalDate.parse(c.startUseTime))) {
            throw new Fail("study seats are in use from " + c.startUseTime);
        }
        String[] h = SeatEndpoints.hours(SeatEndpoints.setting(st, l), today);
        long now = State.now();
        if (now < at(today, h[0]) || now > at(today, h[1])) {
            throw new Fail("you can sign in and out while the room is open, " + h[0] + "-" + h[1]);
        }
        SeatEndpoints.seenBeacons(st, r, m);
        SignRecord open = d(st).signRecords.stream().filter(x -> x.yySeatAppointmentId == a.id && x.signEndTime == null
                && day(x.signStartTime).equals(today)).findFirst().orElse(null);
        if (comeOrGo == 1) {
            if (open != null && c.isHaveSignLeave) {
                throw new Fail("you are signed in already; sign out first");
            }
            SignRecord x = new SignRecord();
            x.id = st.newId();
            x.userid = a.userid;
            x.yySeatAppointmentId = a.id;
            x.libraryId = a.libraryid;
            x.cardNumber = a.cardnumber;
            x.userName = a.userName;
            x.signStartTime = now;
            d(st).signRecords.add(x);
            if (a.signtime == 0) {
                a.signtime = now;
                a.status = 2;
            }
            return new Reply(seatView(st, a), "signed in at study seat " + seat.seatpoint);
        }
        if (comeOrGo == 2) {
            Long id = r.num("recordId");
            SignRecord x = id == null ? open : d(st).signRecords.stream().filter(y -> y.id == id).findFirst().orElse(null);
            if (x == null || x.yySeatAppointmentId != a.id) {
                throw new Fail("you have not signed in today");
            }
            if (x.signEndTime != null) {
                throw new Fail("you have already signed out");
            }
            x.signEndTime = now;
            return new Reply(seatView(st, a), "signed out; " + (now - x.signStartTime) / 60000L + " minutes of study recorded");
        }
        throw new Fail("isComeOrGo must be 1 (sign in) or 2 (sign out)");
    }

    static Object giveUp(State st, User u, ExamAppt a) {
        if (a.userid != u.id) {
            throw new Fail("this is not your study seat");
        }
        if (!active(a)) {
            throw new Fail("this study seat booking is no longer active");
        }
        long now = State.now();
        a.status = 5;
        a.releasetime = now;
        a.isKnow = 1;
        d(st).signRecords.stream().filter(x -> x.yySeatAppointmentId == a.id && x.signEndTime == null).forEach(x -> x.signEndTime = now);
        return new Reply(seatView(st, a), "study seat given up");
    }

    /** Missed first sign-ins, short cycles (which may end the booking) and the end of the term. */
    static void expire(State st) {
        long now = State.now();
        LocalDate today = today();
        for (ExamAppt a : d(st).examAppointments) {
            if (!active(a)) {
                continue;
            }
            Library l = st.library(a.libraryid);
            Config c = config(st, l);
            if (a.signtime == 0 && now > a.shouldBeTime) {
                a.status = 4;
                a.releasetime = a.shouldBeTime;
                continue;
            }
            if (a.signtime != 0 && c.signCount != null && c.signCount > 0) {
                long done = cycle(c, today) - 1;
                for (long k = Math.max(a.checkedCycles, cycle(c, day(a.signtime))); k <= done; k++) {
                    long kk = k;
                    long n = d(st).signRecords.stream().filter(x -> x.yySeatAppointmentId == a.id && cycle(c, day(x.signStartTime)) == kk).count();
                    if (n < c.signCount) {
                        a.shortCycles++;
                    }
                    a.checkedCycles = (int) k + 1;
                }
                if (a.shortCycles > 0 && punished(st, c, st.users.stream().filter(x -> x.id == a.userid).findFirst().orElse(null), l)) {
                    a.status = 9;
                    a.releasetime = now;
                    continue;
                }
            }
            if (today.isAfter(LocalDate.parse(c.endUseTime))) {
                a.status = 3;
                a.releasetime = at(LocalDate.parse(c.endUseTime).plusDays(1), "00:00");
            }
        }
    }

    static boolean active(ExamAppt a) {
        return a.status == 1 || a.status == 2;
    }

    static int violations(State st, User u, Library l) {
        return d(st).examAppointments.stream().filter(a -> a.userid == u.id && a.libraryid == l.id)
                .mapToInt(a -> a.shortCycles + (a.status == 4 ? 1 : 0)).sum();
    }

    static boolean punished(State st, Config c, User u, Library l) {
        return u != null && c.isHavePunishmentLimit != null && c.isHavePunishmentLimit == 1 && c.breakContractCount != null
                && violations(st, u, l) >= c.breakContractCount;
    }

    /** The active study booking of a seat, or null. */
    static ExamAppt holder(State st, long seatId) {
        expire(st);
        return d(st).examAppointments.stream().filter(a -> a.seatid == seatId && active(a)).findFirst().orElse(null);
    }

    static ExamAppt exam(State st, Long id) {
        return id == null ? null : d(st).examAppointments.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    static Config config(State st, Library l) {
        return d(st).examConfigs.stream().filter(c -> c.libraryId == l.id).findFirst()
                .orElseThrow(() -> new Fail(l.title + " offers no study seats"));
    }

    /** The index of the sign cycle a day falls in (cycles of signTimePeriod days from the term start). */
    static long cycle(Config c, LocalDate d) {
        int period = c.signTimePeriod == null || c.signTimePeriod < 1 ? 7 : c.signTimePeriod;
        return Math.floorDiv(ChronoUnit.DAYS.between(LocalDate.parse(c.startUseTime), d), period);
    }

    static LocalDate cycleStart(Config c, long k) {
        int period = c.signTimePeriod == null || c.signTimePeriod < 1 ? 7 : c.signTimePeriod;
        return LocalDate.parse(c.startUseTime).plusDays(k * period);
    }

    static LocalDate day(long ms) {
        return java.time.Instant.ofEpochMilli(ms).atZone(SeatEndpoints.ZONE).toLocalDate();
    }

    /** Time signed in; a record left open counts until the room closed that day (or now, today). */
    static long studyMs(State st, SignRecord x) {
        long end = x.signEndTime != null ? x.signEndTime : Math.min(State.now(),
                at(day(x.signStartTime), SeatEndpoints.hours(SeatEndpoints.setting(st, st.library(x.libraryId)), day(x.signStartTime))[1]));
        return Math.max(0, end - x.signStartTime);
    }

    static class UserLibraryName {
        String name;
        String card;
    }

    static UserLibraryName name(State st, User u, Library l) {
        UserLibraryName n = new UserLibraryName();
        State.UserLibrary card = st.card(u, l);
        n.name = card != null && card.cardusername != null ? card.cardusername : u.nickname;
        n.card = card != null ? card.cardNumber : null;
        return n;
    }

    // ---- reply shapes ----

    static JsonObject start(State st, User u, Library l) {
        Config c = config(st, l);
        long now = State.now();
        ExamAppt a = d(st).examAppointments.stream().filter(x -> x.userid == u.id && x.libraryid == l.id && active(x)).findFirst().orElse(null);
        JsonObject o = new JsonObject();
        o.addProperty("nowTime", now);
        o.addProperty("maxCount", c.breakContractCount == null ? 0 : c.breakContractCount);
        o.addProperty("currentCount", violations(st, u, l));
        JsonObject conf = StubServer.GSON.toJsonTree(c).getAsJsonObject();
        conf.addProperty("id", c.libraryId);
        conf.addProperty("libraryName", l.title);
        conf.addProperty("status", "1");
        conf.addProperty("nowTime", now);
        o.add("yySeatTimeConfig", conf);
        SeatEndpoints.Setting t = SeatEndpoints.setting(st, l);
        o.add("todayRoomOpenTime", openTime(SeatEndpoints.hours(t, today())));
        o.add("tommterRoomOpenTime", openTime(SeatEndpoints.hours(t, today().plusDays(1))));
        o.addProperty("isHaveSeatAppointment", a != null);
        o.addProperty("isHaveSignLeave", c.isHaveSignLeave);
        o.addProperty("showSignRecordFlag", c.isHaveSignLimit != null && c.isHaveSignLimit == 1);
        long k = cycle(c, today());
        o.addProperty("currentCycleSignStartTime", cycleStart(c, k).toString());
        o.addProperty("currentCycleSignEndTime", cycleStart(c, k + 1).minusDays(1).toString());
        JsonArray beacons = new JsonArray();
        d(st).beacons.stream().filter(b -> {
            Room m = SeatEndpoints.room(st, b.roomid);
            return a != null ? m.keyid == SeatEndpoints.seat(st, a.seatid).roomid : "exam".equals(m.type) && SeatEndpoints.libraryOf(st, m) == l.id;
        }).forEach(b -> beacons.add(SeatEndpoints.beacon(st, b)));
        o.add("ibeaconInfoList", beacons);
        if (a != null) {
            o.add("yySeatExamAppointment", view(st, a, false));
            if (a.signtime != 0) {
                o.add("signRecordModels", cycleView(st, c, a, k).get("signRecordModels"));
            }
            if (c.isHaveSignLeave) {
                d(st).signRecords.stream().filter(x -> x.yySeatAppointmentId == a.id && x.signEndTime == null
                        && day(x.signStartTime).equals(today())).findFirst()
                        .ifPresent(x -> o.add("YySeatExamAppointmentSignRecord", record(x)));
            }
        }
        d(st).examAppointments.stream().filter(x -> x.userid == u.id && x.libraryid == l.id && x.isKnow == 0
                && (x.status == 4 || x.status == 9)).max(Comparator.comparingLong(x -> x.createTime))
                .ifPresent(x -> o.add("notKnowSeatAppointment", view(st, x, true)));
        return o;
    }

    static JsonObject openTime(String[] h) {
        JsonObject o = new JsonObject();
        o.addProperty("startTime", h[0]);
        o.addProperty("endTime", h[1]);
        return o;
    }

    /** The same booking read as SeatAppointment (replies typed Result<SeatAppointment>): status object, times as numbers. */
    static JsonObject seatView(State st, ExamAppt a) {
        JsonObject o = view(st, a, false);
        o.addProperty("keyid", a.id);
        o.addProperty("releasetime", a.releasetime);
        JsonObject status = new JsonObject();
        status.addProperty("keyid", a.status);
        status.addProperty("status", a.status);
        status.addProperty("title", o.get("title").getAsString());
        status.addProperty("style", a.status == 4 || a.status == 9 ? "red" : a.status == 2 ? "green" : "gray");
        o.add("yyAppointmentStatus", status);
        return o;
    }

    /** YySeatExamAppointment / StudySeatAppointmentDTO shape (notKnow: NotKnowSeatAppointment, signtime a string). */
    static JsonObject view(State st, ExamAppt a, boolean notKnow) {
        Seat seat = SeatEndpoints.seat(st, a.seatid);
        Room m = SeatEndpoints.room(st, seat.roomid);
        SeatEndpoints.Floor f = SeatEndpoints.floor(st, m.floorid);
        SeatEndpoints.Building b = SeatEndpoints.building(st, f.buildingid);
        Library l = st.library(a.libraryid);
        Config c = config(st, l);
        String[] titles = {"", "Booked", "In use", "Term over", "Missed the first sign-in", "Given up", "", "", "Cancelled by the library", "Too few sign-ins"};
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("userid", a.userid);
        o.addProperty("userName", a.userName);
        o.addProperty("cardnumber", a.cardnumber);
        o.addProperty("libraryid", a.libraryid);
        o.addProperty("libraryname", l.title);
        o.addProperty("buildingid", b.keyid);
        o.addProperty("floorid", f.keyid);
        o.addProperty("roomid", m.keyid);
        o.addProperty("seatid", seat.keyid);
        o.addProperty("seatpoint", seat.seatpoint);
        o.addProperty("num", seat.seatpoint);
        o.addProperty("buildName", b.buildingname);
        o.addProperty("floorName", f.floorname);
        o.addProperty("roomName", m.roomname);
        o.addProperty("address", b.buildingname + " " + f.floorname + " " + m.roomname);
        o.addProperty("appointmentstatus", a.status);
        o.addProperty("status", 1);
        o.addProperty("title", titles[a.status]);
        o.addProperty("yyAppointmentStatus", titles[a.status]);
        o.addProperty("isKnow", a.isKnow);
        o.addProperty("createTime", a.createTime);
        o.addProperty("appointmentday", a.createTime);
        o.addProperty("shouldBeTime", a.shouldBeTime);
        o.addProperty("layTime", c.layTime);
        // the records list shows firstTime (booked) as is and reads secondTime as yyyy-MM-dd HH:mm:ss:
        // the start of use while the booking runs, else its end
        o.addProperty("firstTime", fmt(a.createTime));
        o.addProperty("secondTime", active(a) ? (a.signtime != 0 ? fmt(a.signtime) : c.startUseTime + " 00:00:00") : fmt(a.releasetime));
        o.addProperty("releasetime", fmt(a.releasetime));
        o.addProperty("nowTime", State.now());
        if (notKnow) {
            o.addProperty("signtime", fmt(a.signtime));
        } else {
            o.addProperty("signtime", a.signtime);
        }
        return o;
    }

    static JsonObject record(SignRecord x) {
        JsonObject o = new JsonObject();
        o.addProperty("id", x.id);
        o.addProperty("userid", x.userid);
        o.addProperty("userName", x.userName);
        o.addProperty("cardNumber", x.cardNumber);
        o.addProperty("libraryId", x.libraryId);
        o.addProperty("yySeatAppointmentId", x.yySeatAppointmentId);
        o.addProperty("isComeOrGo", x.signEndTime == null ? 1 : 2);
        o.addProperty("signStartTime", x.signStartTime);
        o.addProperty("signEndTime", fmt(x.signEndTime));
        o.addProperty("remarkTime", fmt(x.signStartTime).substring(11, 16) + (x.signEndTime == null ? "" : "-" + fmt(x.signEndTime).substring(11, 16)));
        o.addProperty("status", "1");
        o.addProperty("nowTime", State.now());
        return o;
    }

    /** One sign cycle (SeatRecordInfo): its days with their sign records. */
    static JsonObject cycleView(State st, Config c, ExamAppt a, long k) {
        LocalDate from = cycleStart(c, k), to = cycleStart(c, k + 1).minusDays(1);
        JsonArray days = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            LocalDate dd = d;
            JsonArray recs = new JsonArray();
            d(st).signRecords.stream().filter(x -> x.yySeatAppointmentId == a.id && day(x.signStartTime).equals(dd))
                    .sorted(Comparator.comparingLong(x -> x.signStartTime)).forEach(x -> recs.add(record(x)));
            JsonObject o = new JsonObject();
            o.addProperty("day", d.getDayOfMonth());
            o.addProperty("isToday", d.equals(today()) ? 1 : 0);
            o.addProperty("isAlreadySign", recs.size() > 0 ? 1 : 0);
            o.addProperty("remark", d.toString().substring(5));
            o.add("signRecords", recs);
            days.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("currentCycleSignStartTime", from.toString());
        o.addProperty("currentCycleSignEndTime", to.toString());
        o.addProperty("showSignRecordFlag", c.isHaveSignLimit != null && c.isHaveSignLimit == 1);
        o.add("signRecordModels", days);
        return o;
    }
}
