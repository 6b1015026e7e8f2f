package stub.server;

import com.google.gson.JsonObject;
import stub.server.Records.Copy;
import stub.server.Records.Hold;
import stub.server.Records.Loan;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stub.server.CatalogueEndpoints.*;
import static stub.server.Tables.needCard;

/**
 * Loans (jobs 26-28) beside the current list and renewal in {@link CatalogueEndpoints}: borrowing a
 * copy by its barcode, lending a loan on to another reader, and the loan history. All work on the one
 * store of loans, {@link State#loans} (copies and books of the catalogue); ended loans move to
 * {@link State#loanHistory}, with endDay and how.
 */
final class LoanEndpoints {

    private LoanEndpoints() {
    }

    static void register(StubServer s) {
        s.on("borrow/getOldList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            List<Loan> mine = st.loanHistory.stream().filter(x -> u.id.equals(x.userId) && inLibrary(st, copy(st, x.bar_NUMBER), l))
                    .sorted(Comparator.comparingLong(x -> -x.endDay)).collect(Collectors.toList());
            return r.paged(mine).stream().map(x -> {
                // the history shows the day the loan ended as its date
                JsonObject o = loanView(st, x);
                o.addProperty("due_DATE", day(x.endDay));
                o.addProperty("surplus_DAYS", "0");
                return o;
            }).collect(Collectors.toList());
        });
        s.on("borrow/borrow", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            needCard(st, u, l);
            String bar = r.need("barNumber").trim();
            if (l.regularBarUmber != null && !bar.matches(l.regularBarUmber)) {
                throw new Fail("this is not a barcode of " + l.title);
            }
            Copy c = copy(st, bar);
            if (c == null || !inLibrary(st, c, l)) {
                throw new Fail("no book with this barcode");
            }
            Hold mine = null;
            switch (copyStatus(st, c)) {
                case "2":
                    throw new Fail("this copy is already on loan");
                case "3":
                    throw new Fail("this copy is for reference only and cannot be borrowed");
                case "4":
                    mine = st.holds.stream().filter(h -> c.bar_NUMBER.equals(h.bar_NUMBER) && "ready".equals(holdState(h))
                            && u.id.equals(h.userId)).findFirst().orElseThrow(() -> new Fail("this copy is waiting on the hold shelf for another reader"));
                    break;
                default:
                    break;
            }
            // a reader's own hold ends when the copy is taken out
            st.holds.remove(mine);
            Loan loan = lend(st, u, l, c.bar_NUMBER);
            String msg = "borrowed, due " + day(loan.dueDay);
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
            String bar = r.need("barcode");
            Copy c = copy(st, bar);
            Loan loan = c == null || !inLibrary(st, c, l) ? null
                    : st.loans.stream().filter(x -> c.bar_NUMBER.equals(x.bar_NUMBER)).findFirst().orElse(null);
            if (loan == null || !String.valueOf(loan.userId).equals(r.need("oldUserName"))) {
                throw new Fail("this loan is not held by the lender any more");
            }
            if (u.id.equals(loan.userId)) {
                throw new Fail("you already hold this book");
            }
            if (loan.dueDay < today()) {
                throw new Fail("this book is overdue and cannot be lent on");
            }
            end(st, loan, "lent on");
            lend(st, u, l, loan.bar_NUMBER);
            return new Reply("the book is now on your card", "the book is now on your card");
        });
    }

    static Loan lend(State st, User u, Library l, String bar) {
        Loan loan = new Loan();
        loan.userId = u.id;
        loan.bar_NUMBER = bar;
        loan.loanDay = today();
        loan.dueDay = today() + (l.borrowDays == null ? 30 : l.borrowDays);
        st.loans.add(loan);
        return loan;
    }

    static void end(State st, Loan loan, String how) {
        st.loans.remove(loan);
        loan.endDay = today();
        loan.how = how;
        st.loanHistory.add(0, loan);
    }
}
