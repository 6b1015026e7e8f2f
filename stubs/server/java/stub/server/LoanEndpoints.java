package stub.server;

import com.google.gson.JsonObject;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stub.server.Tables.*;

/**
 * Loans (jobs 26-28): current loans, renewal, borrowing by barcode, lending a loan to another
 * reader, loan history. Tables: loanItems (copies: libraryId, bar_NUMBER, doc_NUMBER, name, author,
 * isbn, publisher, search_CODE), loans (userId, libraryId, bar_NUMBER, loanDay, dueDay, renewCount),
 * loanHistory (the same plus endDay, how; shown with due_DATE = the day it ended). Days are epoch days; in data.json a value between -9999
 * and 9999 is an offset from the day the server runs.
 */
final class LoanEndpoints {

    /** Most loans a reader may hold at one library. */
    static final int MAX_LOANS = 10;

    private LoanEndpoints() {
    }

    static void register(StubServer s) {
        s.on("borrow/getList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(where(st, "loans", mine(u).and(in(l))).stream().sorted(Comparator.comparingLong(o -> day(o, "dueDay")))
                    .map(o -> view(st, o)).collect(Collectors.toList()));
        });
        s.on("borrow/getOldList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(where(st, "loanHistory", mine(u).and(in(l))).stream().sorted(Comparator.comparingLong(o -> -day(o, "endDay")))
                    .map(o -> view(st, o)).collect(Collectors.toList()));
        });
        s.on("borrow/continue", (r, st) -> {
            // renewal: moves the due date by the library's loan period; refused when overdue or renewed enough
            User u = r.user(st);
            Library l = r.library(st, u);
            JsonObject loan = loan(st, l, r.need("barNumber"));
            if (loan == null || !is(loan, "userId", u.id)) {
                throw new Fail("you have not borrowed this book");
            }
            if (day(loan, "dueDay") < today()) {
                throw new Fail("this book is overdue and cannot be renewed, please return it");
            }
            int max = l.borrowContinues == null ? 1 : l.borrowContinues;
            if (l(loan, "renewCount") >= max) {
                throw new Fail("this book cannot be renewed again");
            }
            loan.addProperty("dueDay", day(loan, "dueDay") + period(l));
            loan.addProperty("renewCount", l(loan, "renewCount") + 1);
            String msg = "renewed until " + LocalDate.ofEpochDay(day(loan, "dueDay"));
            return new Reply(msg, msg);
        });
        s.on("borrow/borrow", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            needCard(st, u, l);
            String bar = r.need("barNumber");
            if (l.regularBarUmber != null && !bar.matches(l.regularBarUmber)) {
                throw new Fail("this is not a barcode of " + l.title);
            }
            JsonObject item = t(st, "loanItems").stream().filter(o -> is(o, "libraryId", l.id) && is(o, "bar_NUMBER", bar))
                    .findFirst().orElseThrow(() -> new Fail("no book with this barcode"));
            if (loan(st, l, bar) != null) {
                throw new Fail("this copy is already on loan");
            }
            checkBorrower(st, u, l);
            add(st, "loans", "id", obj("userId", u.id, "libraryId", l.id, "bar_NUMBER", s(item, "bar_NUMBER"),
                    "loanDay", today(), "dueDay", today() + period(l), "renewCount", 0));
            String msg = "borrowed, due " + LocalDate.ofEpochDay(today() + period(l));
            return new Reply(msg, msg);
        });
        s.on("borrow/bookLent", (r, st) -> {
            // the scanning reader (newUserId, the caller) takes over the loan of oldUserName (a user id)
            User u = r.user(st);
            Library l = r.library(st, u);
            if (l.borrowLents == null || l.borrowLents == 0) {
                throw new Fail(l.title + " does not allow lending books on");
            }
            Long newId = r.num("newUserId");
            if (newId != null && !newId.equals(u.id)) {
                throw new Fail("the borrower must be the signed-in reader");
            }
            needCard(st, u, l);
            JsonObject loan = loan(st, l, r.need("barcode"));
            if (loan == null || !is(loan, "userId", r.need("oldUserName"))) {
                throw new Fail("this loan is not held by the lender any more");
            }
            if (is(loan, "userId", u.id)) {
                throw new Fail("you already hold this book");
            }
            if (day(loan, "dueDay") < today()) {
                throw new Fail("this book is overdue and cannot be lent on");
            }
            checkBorrower(st, u, l);
            end(st, loan, "lent on");
            add(st, "loans", "id", obj("userId", u.id, "libraryId", l.id, "bar_NUMBER", s(loan, "bar_NUMBER"),
                    "loanDay", today(), "dueDay", today() + period(l), "renewCount", 0));
            return new Reply("the book is now on your card", "the book is now on your card");
        });
    }

    static void checkBorrower(State st, User u, Library l) {
        List<JsonObject> mine = where(st, "loans", mine(u).and(in(l)));
        if (mine.stream().anyMatch(o -> day(o, "dueDay") < today())) {
            throw new Fail("please return your overdue books first");
        }
        if (mine.size() >= MAX_LOANS) {
            throw new Fail("you have borrowed as many books as you may");
        }
    }

    static JsonObject loan(State st, Library l, String bar) {
        return t(st, "loans").stream().filter(o -> is(o, "libraryId", l.id) && is(o, "bar_NUMBER", bar)).findFirst().orElse(null);
    }

    static void end(State st, JsonObject loan, String how) {
        t(st, "loans").remove(loan);
        JsonObject h = loan.deepCopy();
        h.addProperty("loanDay", day(loan, "loanDay"));
        h.addProperty("dueDay", day(loan, "dueDay"));
        h.addProperty("endDay", today());
        h.addProperty("how", how);
        t(st, "loanHistory").add(0, h);
    }

    static int period(Library l) {
        return l.borrowDays == null ? 30 : l.borrowDays;
    }

    static long today() {
        return LocalDate.now().toEpochDay();
    }

    /** An epoch day; a small value is an offset from today. */
    static long day(JsonObject o, String k) {
        long v = l(o, k);
        return Math.abs(v) < 10000 ? today() + v : v;
    }

    /** A BorrowInfo: the copy's fields, dates as yyyy-MM-dd, surplus_DAYS left (negative when overdue). */
    static JsonObject view(State st, JsonObject loan) {
        JsonObject item = t(st, "loanItems").stream().filter(o -> is(o, "libraryId", l(loan, "libraryId"))
                && is(o, "bar_NUMBER", s(loan, "bar_NUMBER"))).findFirst().orElse(new JsonObject());
        JsonObject o = obj("bar_NUMBER", s(loan, "bar_NUMBER"), "doc_NUMBER", s(item, "doc_NUMBER"), "name", s(item, "name"),
                "author", s(item, "author"), "isbn", s(item, "isbn"), "publisher", s(item, "publisher"),
                "search_CODE", s(item, "search_CODE"), "loan_DATE", LocalDate.ofEpochDay(day(loan, "loanDay")).toString(),
                "due_DATE", LocalDate.ofEpochDay(day(loan, "dueDay")).toString(), "due_TIME", "23:59",
                "surplus_DAYS", String.valueOf(day(loan, "dueDay") - today()));
        if (loan.has("endDay")) {
            put(o, "due_DATE", LocalDate.ofEpochDay(day(loan, "endDay")).toString());
            put(o, "surplus_DAYS", "0");
        }
        return o;
    }
}
