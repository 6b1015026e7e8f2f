/*
 * Registers request handlers on the StubServer that read and change the lists of one shared State
 * object in memory, so a loan, hold or request made by one call shows up in the next. register
 * runs seed before any handler, and seed turns every loan and hold day field whose absolute value
 * is under 10000 into that many days from today's epoch day; running it twice would shift those
 * days again. A copy's state is never stored: copyStatus and holdState work it out on each call
 * from the current loans, holds and today's date, so holds expire without any handler touching
 * them. Find-book, transfer and delivery requests keep integer status ids that the views turn into
 * titles from the matching string arrays.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stub.server.Records.Allocation;
import stub.server.Records.Book;
import stub.server.Records.Copy;
import stub.server.Records.Favourite;
import stub.server.Records.FindBook;
import stub.server.Records.Hold;
import stub.server.Records.Loan;
import stub.server.Records.SendBook;
import stub.server.State.Library;
import stub.server.State.LibraryBranch;
import stub.server.State.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Raw;
import stub.server.StubServer.Reply;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Catalogue and circulation: search and hot words, book details and copies, favourites, loans and
 * renewal, holds, find-book requests, inter-branch transfers, deliveries, the reader's addresses,
 * uploaded files and the ISBN host (covers and book data, served on every port; see StubServer).
 */
final class CatalogueEndpoints {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /** end_HOLD_DATE is parsed by the app as yyyy/MM/dd. */
    static final DateTimeFormatter HOLD_DAY = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    static final int MAX_HOLDS = 5;
    static final String ISBN_HOST = "http://isbn-info.example:8088";

    private CatalogueEndpoints() {
    }

    static void register(StubServer s) {
        seed(s.state());
        search(s);
        favourites(s);
        loans(s);
        holds(s);
        findBook(s);
        allocation(s);
        sendBook(s);
        files(s);
    }

    /** Day fields of the seed between -9999 and 9999 are offsets from today. */
    static void seed(State st) {
        long t = today();
        for (Loan l : st.loans) {
            l.loanDay = rel(l.loanDay, t);
            l.dueDay = rel(l.dueDay, t);
        }
        for (Loan l : st.loanHistory) {
            l.loanDay = rel(l.loanDay, t);
            l.dueDay = rel(l.dueDay, t);
            l.endDay = rel(l.endDay, t);
        }
        for (Hold h : st.holds) {
            h.requestDay = rel(h.requestDay, t);
            h.endRequestDay = rel(h.endRequestDay, t);
            h.endHoldDay = rel(h.endHoldDay, t);
        }
    }

    private static Long rel(Long v, long today) {
        return v != null && Math.abs(v) < 10000 ? Long.valueOf(today + v) : v;
    }

    // ---- search, hot words, details, copies ----
    private static void search(StubServer s) {
        s.on("book/getList", (r, st) -> {
            Library l = r.library(st, r.user(st));
            String words = r.need("keywords").trim();
            String type = r.str("searchType");
            List<Book> hits = st.books.stream().filter(b -> l.id.equals(b.libraryId) && matches(st, l, b, type, words))
                    .collect(Collectors.toList());
            // title searches that found something count as hot words: a tapped hot word is searched
            // with the search screen's type, Title (the first) unless the reader changed it
            if (r.page() == 1 && !hits.isEmpty() && "TIL".equalsIgnoreCase(type)) {
                countHotWord(st, l, words);
            }
            return r.paged(hits).stream().map(b -> bookView(st, l, b)).collect(Collectors.toList());
        });
        s.on("hotwords/getHotWordsList", (r, st) -> {
            Library l = r.library(st, r.user(st));
            return st.hotWords.stream().filter(h -> l.id.equals(h.libraryid))
                    .sorted(Comparator.comparingLong((Records.HotWords h) -> -h.countnumber)).limit(10)
                    .collect(Collectors.toList());
        });
        s.on("book/getItem", (r, st) -> {
            Library l = r.library(st, r.user(st));
            String doc = r.str("docnumber", "docNumber");
            return copiesOf(st, l, doc).stream().map(c -> itemView(st, c)).collect(Collectors.toList());
        });
        s.on("book/addFootPrint", (r, st) -> {
            // records the look at a book; answers the reader's recently viewed books here
            User u = r.user(st);
            Library l = r.library(st, u);
            Records.Footprint f = new Records.Footprint();
            f.userId = u.id;
            f.libraryId = l.id;
            f.docNumber = r.str("docNumber");
            f.isbn = r.str("isbn");
            f.bookName = r.need("bookName");
            f.time = State.now();
            st.footprints.add(0, f);
            return st.footprints.stream().filter(p -> u.id.equals(p.userId) && l.id.equals(p.libraryId))
                    .collect(Collectors.groupingBy(p -> p.bookName, java.util.LinkedHashMap::new, Collectors.counting()))
                    .entrySet().stream().limit(10).map(e -> {
                        Records.HotWords h = new Records.HotWords();
                        h.keywords = e.getKey();
                        h.countnumber = e.getValue();
                        h.libraryid = l.id;
                        return h;
                    }).collect(Collectors.toList());
        });
    }

    static boolean matches(State st, Library l, Book b, String type, String words) {
        String k = words.toLowerCase(Locale.ROOT);
        switch (type == null ? "" : type.toUpperCase(Locale.ROOT)) {
            case "TIL":
                return has(b.name, k);
            case "AUT":
                return has(b.author, k);
            case "ISBN":
                return isbn(words).equals(isbn(b.isbn));
            case "BAR":
                return copiesOf(st, l, b.doc_NUMBER).stream().anyMatch(c -> c.bar_NUMBER.equalsIgnoreCase(words));
            case "CAL":
                return b.search_CODE != null && b.search_CODE.toLowerCase(Locale.ROOT).startsWith(k);
            default:
                return has(b.name, k) || has(b.author, k) || has(b.publisher, k) || isbn(words).equals(isbn(b.isbn));
        }
    }

    private static boolean has(String field, String lowerWords) {
        return field != null && field.toLowerCase(Locale.ROOT).contains(lowerWords);
    }

    static String isbn(String s) {
        return s == null ? "" : s.replaceAll("[^0-9Xx]", "").toUpperCase(Locale.ROOT);
    }

    static void countHotWord(State st, Library l, String words) {
        Records.HotWords h = st.hotWords.stream()
                .filter(w -> l.id.equals(w.libraryid) && words.equalsIgnoreCase(w.keywords)).findFirst().orElse(null);
        if (h == null) {
            h = new Records.HotWords();
            h.keywords = words;
            h.libraryid = l.id;
            h.countnumber = 0L;
            st.hotWords.add(h);
        }
        h.countnumber++;
    }

    // ---- favourites ----
    private static void favourites(StubServer s) {
        s.on("bookcollection/addBook", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            String doc = r.need("docNumber");
            if (!favouritesOf(st, u, l, doc).isEmpty()) {
                throw new Fail("this book is already in your favourites");
            }
            Book b = book(st, l, doc);
            Favourite f = new Favourite();
            f.keyid = st.newId();
            f.docnumber = doc;
            f.bookname = orBook(r.str("bookName"), b == null ? null : b.name);
            f.author = orBook(r.str("author"), b == null ? null : b.author);
            f.publisher = orBook(r.str("publisher"), b == null ? null : b.publisher);
            f.isbn = orBook(r.str("isbn"), b == null ? null : b.isbn);
            f.searchcode = orBook(r.str("searchCode"), b == null ? null : b.search_CODE);
            f.description = b == null ? null : b.description;
            f.userid = u.id;
            f.libraryid = l.id;
            f.status = 1;
            f.createtime = State.now();
            st.favourites.add(f);
            return new Reply("added", "added to your favourites");
        });
        s.on("bookcollection/getBook", (r, st) -> {
            User u = r.user(st);
            return favouritesOf(st, u, r.library(st, u), r.str("docNumber"));
        });
        s.on("bookcollection/delBook", (r, st) -> {
            User u = r.user(st);
            List<Favourite> mine = favouritesOf(st, u, r.library(st, u), r.need("docNumber"));
            if (mine.isEmpty()) {
                throw new Fail("this book is not in your favourites");
            }
            st.favourites.removeAll(mine);
            return new Reply("removed", "removed from your favourites");
        });
        s.on("bookcollection/getList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(st.favourites.stream().filter(f -> u.id.equals(f.userid) && l.id.equals(f.libraryid))
                    .sorted(Comparator.comparingLong((Favourite f) -> -f.createtime)).collect(Collectors.toList()));
        });
    }

    private static List<Favourite> favouritesOf(State st, User u, Library l, String doc) {
        return st.favourites.stream()
                .filter(f -> u.id.equals(f.userid) && l.id.equals(f.libraryid) && Objects.equals(doc, f.docnumber))
                .collect(Collectors.toList());
    }

    private static String orBook(String sent, String fromCatalogue) {
        return sent != null ? sent : fromCatalogue;
    }

    // ---- loans ----
    private static void loans(StubServer s) {
        s.on("borrow/getList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(loansOf(st, u, l)).stream().map(x -> loanView(st, x)).collect(Collectors.toList());
        });
        s.on("borrow/continue", (r, st) -> {
            // renew: moves the due date out by the library's loan period
            User u = r.user(st);
            Library l = r.library(st, u);
            String bar = r.need("barNumber");
            Loan loan = loansOf(st, u, l).stream().filter(x -> x.bar_NUMBER.equalsIgnoreCase(bar)).findFirst()
                    .orElseThrow(() -> new Fail("this book is not on loan to you"));
            if (loan.dueDay < today()) {
                throw new Fail("this book is overdue and cannot be renewed; please return it");
            }
            int limit = l.borrowContinues == null ? 1 : l.borrowContinues;
            if (loan.renewCount >= limit) {
                throw new Fail("this book has been renewed " + loan.renewCount + " time(s), the most allowed");
            }
            if (st.holds.stream().anyMatch(h -> loan.bar_NUMBER.equals(h.bar_NUMBER) && "waiting".equals(holdState(h)))) {
                throw new Fail("another reader has reserved this book, it cannot be renewed");
            }
            loan.dueDay += l.borrowDays == null ? 30 : l.borrowDays;
            loan.renewCount++;
            return new Reply(day(loan.dueDay), "renewed, now due on " + day(loan.dueDay));
        });
    }

    static List<Loan> loansOf(State st, User u, Library l) {
        return st.loans.stream().filter(x -> u.id.equals(x.userId) && inLibrary(st, copy(st, x.bar_NUMBER), l))
                .sorted(Comparator.comparingLong(x -> x.dueDay)).collect(Collectors.toList());
    }

    /** BorrowInfo (and the loan rows of the home list). */
    static JsonObject loanView(State st, Loan x) {
        Copy c = copy(st, x.bar_NUMBER);
        Book b = bookOf(st, c);
        JsonObject o = new JsonObject();
        o.addProperty("name", b.name);
        o.addProperty("author", b.author);
        o.addProperty("publisher", b.publisher);
        o.addProperty("isbn", b.isbn);
        o.addProperty("doc_NUMBER", b.doc_NUMBER);
        o.addProperty("search_CODE", b.search_CODE);
        o.addProperty("bar_NUMBER", x.bar_NUMBER);
        o.addProperty("loan_DATE", day(x.loanDay));
        o.addProperty("due_DATE", day(x.dueDay));
        o.addProperty("due_TIME", "23:59");
        o.addProperty("surplus_DAYS", String.valueOf(x.dueDay - today()));
        return o;
    }

    // ---- holds ----
    private static void holds(StubServer s) {
        s.on("appointment/getList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(holdsOf(st, u, l)).stream().map(h -> holdView(st, h)).collect(Collectors.toList());
        });
        s.on("appointment/appointment", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            if (st.card(u, l) == null) {
                throw new Fail("please bind your library card first");
            }
            String bar = r.need("barNumber");
            Copy c = copy(st, bar);
            if (c == null || !inLibrary(st, c, l)) {
                // libraries that hold by title send the document number: take a lent copy of it
                c = copiesOf(st, l, bar).stream().filter(x -> "1".equals(canHold(st, x)) && st.loans.stream()
                        .noneMatch(n -> n.bar_NUMBER.equals(x.bar_NUMBER) && u.id.equals(n.userId))).findFirst().orElse(null);
            }
            if (c == null || !inLibrary(st, c, l)) {
                throw new Fail("no such copy in this library");
            }
            Copy copy = c;
            Loan loan = st.loans.stream().filter(x -> copy.bar_NUMBER.equals(x.bar_NUMBER)).findFirst().orElse(null);
            List<Hold> mine = holdsOf(st, u, l).stream().filter(h -> !"expired".equals(holdState(h))).collect(Collectors.toList());
            if (mine.stream().anyMatch(h -> copy.doc_NUMBER.equals(copy(st, h.bar_NUMBER).doc_NUMBER))) {
                throw new Fail("you have a hold on this book already");
            }
            switch (copyStatus(st, copy)) {
                case "1":
                    throw new Fail("this copy is on the shelf: ask staff to find it for you instead");
                case "3":
                    throw new Fail("this copy is for reference only and cannot be reserved");
                case "4":
                    throw new Fail("this copy is waiting on the hold shelf for another reader");
                default:
                    break;
            }
            if (loan != null && u.id.equals(loan.userId)) {
                throw new Fail("you have this copy on loan already");
            }
            if (!"1".equals(canHold(st, copy))) {
                throw new Fail("this copy has already been reserved by another reader");
            }
            if (mine.size() >= MAX_HOLDS) {
                throw new Fail("you may hold at most " + MAX_HOLDS + " books at a time");
            }
            Long take = numOrNull(r.str("takeBranch", "libraryBranchId"));
            LibraryBranch pickup = take == null ? branch(st, copy.branchId) : branch(st, take);
            if (pickup == null || !l.id.equals(pickup.libraryId)) {
                throw new Fail("please choose a pickup branch of this library");
            }
            Hold h = new Hold();
            h.id = st.newId();
            h.userId = u.id;
            h.libraryId = l.id;
            h.bar_NUMBER = copy.bar_NUMBER;
            h.takeBranchId = pickup.id;
            h.status = "waiting";
            h.requestDay = today();
            h.endRequestDay = today() + 60;
            st.holds.add(h);
            return new Reply(String.valueOf(h.id), "hold placed; you can pick the book up at " + pickup.libraryBranchName
                    + " once it is returned");
        });
        s.on("appointment/cancel", (r, st) -> {
            // the screens name a hold by barcode, document number, call number, item and hold sequence
            User u = r.user(st);
            Library l = r.library(st, u);
            String bar = r.str("barNumber"), item = r.str("itemsequence"), seq = r.str("sequence");
            Hold h = holdsOf(st, u, l).stream().filter(x -> {
                Copy c = copy(st, x.bar_NUMBER);
                Book b = bookOf(st, c);
                return sequence(x).equals(seq) || x.bar_NUMBER.equals(bar)
                        || (b.doc_NUMBER.equals(bar) && (itemSequence(st, c).equals(item) || b.doc_NUMBER.equals(seq)))
                        || (bar != null && bar.equals(b.search_CODE) && b.doc_NUMBER.equals(seq));
            }).findFirst().orElseThrow(() -> new Fail("no such hold"));
            if ("expired".equals(holdState(h))) {
                throw new Fail("this hold has expired and the copy has been released");
            }
            h.status = "cancelled";
            return new Reply("cancelled", "hold cancelled");
        });
    }

    /** The reader's holds in the library, cancelled ones left out, newest first. */
    static List<Hold> holdsOf(State st, User u, Library l) {
        return st.holds.stream().filter(h -> u.id.equals(h.userId) && l.id.equals(h.libraryId) && !"cancelled".equals(h.status))
                .sorted(Comparator.comparingLong((Hold h) -> -h.requestDay).thenComparing(h -> -h.id)).collect(Collectors.toList());
    }

    /** waiting, ready (on the hold shelf), expired or cancelled. */
    static String holdState(Hold h) {
        if ("cancelled".equals(h.status)) {
            return h.status;
        }
        Long end = "ready".equals(h.status) ? h.endHoldDay : h.endRequestDay;
        return end != null && today() > end ? "expired" : h.status;
    }

    static String sequence(Hold h) {
        return String.format("%06d", h.id);
    }

    /** OrderInfo (and the hold rows of the home list). */
    static JsonObject holdView(State st, Hold h) {
        Copy c = copy(st, h.bar_NUMBER);
        Book b = bookOf(st, c);
        LibraryBranch take = branch(st, h.takeBranchId);
        String state = holdState(h);
        JsonObject o = new JsonObject();
        o.addProperty("id", h.id);
        o.addProperty("name", b.name);
        o.addProperty("author", b.author);
        o.addProperty("publisher", b.publisher);
        o.addProperty("isbn", b.isbn);
        o.addProperty("doc_NUMBER", b.doc_NUMBER);
        o.addProperty("search_CODE", b.search_CODE);
        o.addProperty("searchcode", b.search_CODE);
        o.addProperty("bar_NUMBER", h.bar_NUMBER);
        o.addProperty("item_SEQUENCE", itemSequence(st, c));
        o.addProperty("sequence", sequence(h));
        o.addProperty("save_AREA_CODE", c.save_AREA_CODE);
        o.addProperty("save_AREA_NAME", c.save_AREA_NAME);
        o.addProperty("request_DATE", day(h.requestDay));
        o.addProperty("end_REQUEST_DATE", day(h.endRequestDay));
        if (h.endHoldDay != null && !"waiting".equals(h.status)) {
            o.addProperty("end_HOLD_DATE", LocalDate.ofEpochDay(h.endHoldDay).format(HOLD_DAY));
            o.addProperty("surplus_DAYS", String.valueOf(h.endHoldDay - today()));
        }
        o.addProperty("takelocation", take == null ? null : take.libraryBranchName);
        o.addProperty("state", "waiting".equals(state) ? "waiting for the copy to be returned"
                : "ready".equals(state) ? "ready for pickup until " + day(h.endHoldDay) : state);
        o.addProperty("canpregcancel", "expired".equals(state) ? "0" : "1");
        return o;
    }

    // ---- find-book requests ----
    private static void findBook(StubServer s) {
        s.on("findBook/findBook", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            String bar = r.str("barNumber");
            FindBook f = new FindBook();
            if (bar != null) {
                Copy c = copy(st, bar);
                if (c == null || !inLibrary(st, c, l)) {
                    throw new Fail("no such copy in this library");
                }
                if (!"1".equals(copyStatus(st, c))) {
                    throw new Fail("only copies on the shelf can be fetched");
                }
                if (st.findBooks.stream().anyMatch(x -> u.id.equals(x.userId) && c.bar_NUMBER.equals(x.barNumber)
                        && x.findBookStatusId <= 3)) {
                    throw new Fail("you have asked for this copy already");
                }
                f.barNumber = c.bar_NUMBER;
            }
            f.id = st.newId();
            f.userId = u.id;
            f.libraryId = l.id;
            f.title = r.need("title");
            f.docNumber = r.str("docNumber");
            f.author = r.str("author");
            f.press = r.str("press");
            f.isbn = r.str("isbn");
            f.searchcode = r.str("searchCode");
            f.bookaddress = r.str("bookAddress");
            f.content = r.str("content");
            f.cover = upload(st, r, "findbook", f.id);
            f.findBookStatusId = 1;
            f.createTime = f.lastTime = State.now();
            st.findBooks.add(f);
            return new Reply(findView(f), "request sent: staff will fetch the book for you");
        });
        s.on("findBook/getList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(mine(st.findBooks, x -> u.id.equals(x.userId) && l.id.equals(x.libraryId), x -> x.createTime))
                    .stream().map(CatalogueEndpoints::findView).collect(Collectors.toList());
        });
        s.on("findBook/cancel", (r, st) -> {
            User u = r.user(st);
            Long id = r.num("findBookId");
            FindBook f = st.findBooks.stream().filter(x -> u.id.equals(x.userId) && x.id.equals(id)).findFirst()
                    .orElseThrow(() -> new Fail("no such request"));
            if (f.findBookStatusId != 1) {
                throw new Fail("this request is no longer pending and cannot be cancelled");
            }
            f.findBookStatusId = 5;
            f.lastTime = State.now();
            return new Reply(findView(f), "request cancelled");
        });
    }

    static final String[] FIND_STATUS = {"", "pending", "being searched", "being searched", "not found", "cancelled"};

    static JsonObject findView(FindBook f) {
        JsonObject o = StubServer.GSON.toJsonTree(f).getAsJsonObject();
        o.add("findBookStatus", status(f.findBookStatusId, FIND_STATUS));
        return o;
    }

    // ---- inter-branch transfers ----
    private static void allocation(StubServer s) {
        s.on("allocation/saveList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            LibraryBranch end = branch(st, numOrNull(r.str("endId")));
            if (end == null || !l.id.equals(end.libraryId)) {
                throw new Fail("please choose the branch to send the book to");
            }
            Copy c = copy(st, r.need("bookId"));
            if (c == null || !inLibrary(st, c, l)) {
                throw new Fail("no such copy in this library");
            }
            if (!"1".equals(copyStatus(st, c))) {
                throw new Fail("only copies on the shelf can be transferred");
            }
            if (end.id.equals(c.branchId)) {
                throw new Fail("this copy is at " + end.libraryBranchName + " already");
            }
            if (st.allocations.stream().anyMatch(x -> c.bar_NUMBER.equals(x.bookId) && x.allocationTypeId <= 2)) {
                throw new Fail("a transfer of this copy is under way already");
            }
            Book b = bookOf(st, c);
            Allocation a = new Allocation();
            a.id = st.newId();
            a.userId = u.id;
            a.libraryId = l.id;
            a.startId = c.branchId;
            a.endId = end.id;
            a.bookId = c.bar_NUMBER;
            a.content = orBook(r.str("bookName"), b.name);
            a.docNumber = orBook(r.str("docNumber"), b.doc_NUMBER);
            a.isbn = orBook(r.str("isbn"), b.isbn);
            a.cal = orBook(r.str("cal"), b.search_CODE);
            a.wau = orBook(r.str("wau"), b.author);
            a.wpu = orBook(r.str("wpu"), b.publisher);
            a.fromCode = orBook(r.str("fromCode"), c.save_AREA_CODE);
            a.fromName = orBook(r.str("fromName"), c.save_AREA_NAME);
            a.allocationTypeId = 1;
            a.createTime = a.lastTime = State.now();
            st.allocations.add(a);
            return new Reply(allocationView(st, a), "transfer requested to " + end.libraryBranchName);
        });
        s.on("allocation/getList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(mine(st.allocations, x -> u.id.equals(x.userId) && l.id.equals(x.libraryId), x -> x.createTime))
                    .stream().map(a -> allocationView(st, a)).collect(Collectors.toList());
        });
        s.on("allocation/cancelAllocation", (r, st) -> {
            User u = r.user(st);
            Long id = r.num("allocationId");
            Allocation a = st.allocations.stream().filter(x -> u.id.equals(x.userId) && x.id.equals(id)).findFirst()
                    .orElseThrow(() -> new Fail("no such transfer"));
            if (a.allocationTypeId != 1) {
                throw new Fail("this transfer is no longer pending and cannot be cancelled");
            }
            a.allocationTypeId = 3;
            a.lastTime = State.now();
            return new Reply(allocationView(st, a), "transfer cancelled");
        });
    }

    static final String[] ALLOCATION_STATUS = {"", "pending", "in transfer", "cancelled", "refused", "done"};

    static JsonObject allocationView(State st, Allocation a) {
        JsonObject o = StubServer.GSON.toJsonTree(a).getAsJsonObject();
        o.add("startLibrary", StubServer.GSON.toJsonTree(branch(st, a.startId)));
        o.add("endLibrary", StubServer.GSON.toJsonTree(branch(st, a.endId)));
        o.add("allocationStatus", status(a.allocationTypeId, ALLOCATION_STATUS));
        return o;
    }

    // ---- deliveries to the reader's address ----
    private static void sendBook(StubServer s) {
        s.on("sendBook/sendBook", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            State.UserLibrary card = st.card(u, l);
            if (card == null) {
                throw new Fail("please bind your library card first");
            }
            Long addressId = r.num("userAddressId");
            JsonObject address = Tables.find(st, "userAddresses", "id", addressId);
            if (address == null || !Tables.is(address, "userId", u.id) || Tables.is(address, "status", 0)) {
                throw new Fail("please choose a delivery address");
            }
            String title = r.need("title");
            String isbn = r.str("isbn");
            if (st.sendBooks.stream().anyMatch(x -> u.id.equals(x.userId) && title.equals(x.title)
                    && Objects.equals(isbn, x.isbn) && x.sendBookStatusId <= 2)) {
                throw new Fail("this book is being delivered to you already");
            }
            SendBook b = new SendBook();
            b.id = st.newId();
            b.userId = u.id;
            b.libraryId = l.id;
            b.userAddressId = Tables.l(address, "id");
            b.title = title;
            b.isbn = isbn;
            b.author = r.str("author");
            b.press = r.str("press");
            b.searchcode = r.str("searchCode");
            b.content = r.str("content");
            b.allAddress = r.str("allAddress");
            b.cardnumber = card.cardNumber;
            b.cover = upload(st, r, "sendbook", b.id);
            b.number = 1;
            b.status = 1;
            b.sendBookStatusId = 1;
            b.createTime = b.lastTime = State.now();
            st.sendBooks.add(b);
            return new Reply(sendView(st, b), "delivery requested");
        });
        s.on("sendBook/getList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(mine(st.sendBooks, x -> u.id.equals(x.userId) && l.id.equals(x.libraryId), x -> x.createTime))
                    .stream().map(b -> sendView(st, b)).collect(Collectors.toList());
        });
        s.on("sendBook/cancel", (r, st) -> {
            User u = r.user(st);
            Long id = r.num("sendBookId");
            SendBook b = st.sendBooks.stream().filter(x -> u.id.equals(x.userId) && x.id.equals(id)).findFirst()
                    .orElseThrow(() -> new Fail("no such delivery"));
            if (b.sendBookStatusId != 1) {
                throw new Fail("this delivery is no longer pending and cannot be cancelled");
            }
            b.sendBookStatusId = 4;
            b.lastTime = State.now();
            return new Reply(sendView(st, b), "delivery cancelled");
        });
    }

    static final String[] SEND_STATUS = {"", "pending", "on the way", "delivered", "cancelled", "not found"};

    static JsonObject sendView(State st, SendBook b) {
        JsonObject o = StubServer.GSON.toJsonTree(b).getAsJsonObject();
        o.add("sendBookStatus", status(b.sendBookStatusId, SEND_STATUS));
        o.add("userAddress", Tables.find(st, "userAddresses", "id", b.userAddressId));
        return o;
    }

    // ---- uploads and the ISBN host ----
    private static void files(StubServer s) {
        s.on("/upload/", (r, st) -> {
            byte[] b = st.uploads.get(r.path.substring("/upload/".length()));
            return b == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, "image/jpeg", b);
        });
        s.on("/api/pic/isbn/", (r, st) -> {
            String isbn = isbn(r.path.substring(r.path.lastIndexOf('/') + 1));
            return isbnBook(st, isbn) == null ? new Raw(404, "text/plain", new byte[0]) : new Raw(200, "image/png", cover(isbn));
        });
        s.on("/api/bookInfo/isbn/", (r, st) -> {
            // DouBookInfo, no envelope; an unknown ISBN answers {} (no title: "not found" in the app)
            JsonObject o = isbnBook(st, isbn(r.path.substring(r.path.lastIndexOf('/') + 1)));
            return new Raw(200, "application/json;charset=UTF-8",
                    StubServer.GSON.toJson(o == null ? new JsonObject() : o).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** Stores the coverFile part, if any, and answers its path under /upload/. */
    static String upload(State st, Req r, String dir, long id) {
        Req.FilePart f = r.files.get("coverFile");
        if (f == null || f.bytes.length == 0) {
            return null;
        }
        String path = dir + "/" + id + ".jpg";
        st.uploads.put(path, f.bytes);
        return path;
    }

    /** The ISBN host's record: a catalogue book of any library, else one of isbnBooks. */
    static JsonObject isbnBook(State st, String isbn) {
        if (isbn.isEmpty()) {
            return null;
        }
        JsonObject o = st.isbnBooks.stream().filter(j -> j.has("isbn") && isbn.equals(isbn(j.get("isbn").getAsString())))
                .findFirst().map(JsonObject::deepCopy).orElse(null);
        if (o == null) {
            Book b = st.books.stream().filter(x -> isbn.equals(isbn(x.isbn))).findFirst().orElse(null);
            if (b == null) {
                return null;
            }
            o = new JsonObject();
            o.addProperty("title", b.name);
            o.addProperty("author", b.author);
            o.addProperty("publisher", b.publisher);
            o.addProperty("description", b.description);
        }
        o.addProperty("isbn", isbn);
        o.addProperty("isbn13", isbn.length() == 13 ? isbn : null);
        o.addProperty("isbn10", isbn.length() == 10 ? isbn : isbn.startsWith("978") ? isbn10(isbn) : null);
        o.addProperty("img", ISBN_HOST + "/api/pic/isbn/" + isbn);
        return o;
    }

    static String isbn10(String isbn13) {
        String body = isbn13.substring(3, 12);
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (10 - i) * (body.charAt(i) - '0');
        }
        int check = (11 - sum % 11) % 11;
        return body + (check == 10 ? "X" : String.valueOf(check));
    }

    /** A plain 200x280 PNG cover coloured after the ISBN: a dark spine and a light title band. */
    static byte[] cover(String isbn) {
        int w = 200, h = 280, rgb = 0x404040 | (isbn.hashCode() & 0xbfbfbf);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            pixels.write(0);
            for (int x = 0; x < w; x++) {
                int c = x < 16 ? (rgb >> 1) & 0x7f7f7f : y > 60 && y < 120 ? 0xf0f0e8 : rgb;
                pixels.write(c >> 16);
                pixels.write(c >> 8);
                pixels.write(c);
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(pixels.toByteArray());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- catalogue lookups and views ----

    static long today() {
        return LocalDate.now().toEpochDay();
    }

    static String day(Long epochDay) {
        return epochDay == null ? null : LocalDate.ofEpochDay(epochDay).format(DAY);
    }

    static Long numOrNull(String s) {
        try {
            return s == null ? null : Long.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static LibraryBranch branch(State st, Long id) {
        return id == null ? null : st.branches.stream().filter(b -> id.equals(b.id)).findFirst().orElse(null);
    }

    static Book book(State st, Library l, String doc) {
        return st.books.stream().filter(b -> l.id.equals(b.libraryId) && b.doc_NUMBER.equals(doc)).findFirst().orElse(null);
    }

    static Copy copy(State st, String bar) {
        return bar == null ? null : st.copies.stream().filter(c -> c.bar_NUMBER.equalsIgnoreCase(bar.trim())).findFirst().orElse(null);
    }

    static boolean inLibrary(State st, Copy c, Library l) {
        LibraryBranch b = c == null ? null : branch(st, c.branchId);
        return b != null && l.id.equals(b.libraryId);
    }

    static Book bookOf(State st, Copy c) {
        LibraryBranch br = branch(st, c.branchId);
        return st.books.stream().filter(b -> b.libraryId.equals(br.libraryId) && b.doc_NUMBER.equals(c.doc_NUMBER))
                .findFirst().orElseThrow(() -> new IllegalStateException("copy " + c.bar_NUMBER + " without a book"));
    }

    static List<Copy> copiesOf(State st, Library l, String doc) {
        return st.copies.stream().filter(c -> c.doc_NUMBER.equals(doc) && inLibrary(st, c, l)).collect(Collectors.toList());
    }

    /** 1 on the shelf, 2 lent, 3 reference only, 4 on the hold shelf. */
    static String copyStatus(State st, Copy c) {
        if (c.reference) {
            return "3";
        }
        if (st.loans.stream().anyMatch(x -> c.bar_NUMBER.equals(x.bar_NUMBER))) {
            return "2";
        }
        if (st.holds.stream().anyMatch(h -> c.bar_NUMBER.equals(h.bar_NUMBER) && "ready".equals(holdState(h)))) {
            return "4";
        }
        return "1";
    }

    /** "1" when the copy is lent and nobody holds it. */
    static String canHold(State st, Copy c) {
        boolean held = st.holds.stream().anyMatch(h -> c.bar_NUMBER.equals(h.bar_NUMBER)
                && ("waiting".equals(holdState(h)) || "ready".equals(holdState(h))));
        return "2".equals(copyStatus(st, c)) && !held ? "1" : "0";
    }

    static String itemSequence(State st, Copy c) {
        return String.format("%06d", 10 * (st.copies.stream().filter(x -> x.doc_NUMBER.equals(c.doc_NUMBER))
                .collect(Collectors.toList()).indexOf(c) + 1));
    }

    /** BookItem: one copy with its branch, place, state and pickup places. */
    static JsonObject itemView(State st, Copy c) {
        Book b = bookOf(st, c);
        LibraryBranch br = branch(st, c.branchId);
        Library l = st.library(br.libraryId);
        String status = copyStatus(st, c);
        List<Copy> here = st.copies.stream().filter(x -> x.doc_NUMBER.equals(c.doc_NUMBER) && c.branchId.equals(x.branchId))
                .collect(Collectors.toList());
        JsonObject o = new JsonObject();
        o.addProperty("bar_NUMBER", c.bar_NUMBER);
        o.addProperty("recKey", c.bar_NUMBER);
        o.addProperty("search_CODE", b.search_CODE);
        o.addProperty("isbn", b.isbn);
        o.addProperty("author", b.author);
        o.addProperty("publisher", b.publisher);
        o.addProperty("library", l.title);
        o.addProperty("branch_LIBRARY_NAME", br.libraryBranchName);
        o.addProperty("branch_LIBRARY_CODE", String.valueOf(br.id));
        o.addProperty("save_AREA_CODE", c.save_AREA_CODE);
        o.addProperty("save_AREA_NAME", c.save_AREA_NAME);
        o.addProperty("shelfno", c.shelfno);
        o.addProperty("location", br.libraryBranchName + ", " + c.save_AREA_NAME + ", shelf " + c.shelfno);
        o.addProperty("bookstatus", status);
        Loan loan = "2".equals(status) ? st.loans.stream().filter(x -> c.bar_NUMBER.equals(x.bar_NUMBER)).findFirst().orElse(null) : null;
        o.addProperty("state", "1".equals(status) ? "on the shelf" : "3".equals(status) ? "reference only"
                : "4".equals(status) ? "on the hold shelf" : "on loan until " + day(loan.dueDay));
        o.addProperty("canHold", canHold(st, c));
        o.addProperty("item_COUNT_TOTAL", here.size());
        o.addProperty("item_COUNT_CANLEND", here.stream().filter(x -> "1".equals(copyStatus(st, x))).count());
        JsonArray take = new JsonArray();
        st.branches.stream().filter(x -> l.id.equals(x.libraryId)).forEach(x -> {
            JsonObject t = new JsonObject();
            t.addProperty("locationCode", String.valueOf(x.id));
            t.addProperty("locationName", x.libraryBranchName);
            take.add(t);
        });
        o.add("takeLocationList", take);
        return o;
    }

    /** BookInfo: the record with its copies in the library and the lendable/total counts. */
    static JsonObject bookView(State st, Library l, Book b) {
        JsonObject o = StubServer.GSON.toJsonTree(b).getAsJsonObject();
        List<Copy> copies = copiesOf(st, l, b.doc_NUMBER);
        o.addProperty("cal", b.search_CODE);
        o.addProperty("searchcode", b.search_CODE);
        o.addProperty("totalNum", copies.size());
        o.addProperty("lendNum", copies.stream().filter(c -> "1".equals(copyStatus(st, c))).count());
        JsonArray items = new JsonArray();
        copies.forEach(c -> items.add(itemView(st, c)));
        o.add("items", items);
        return o;
    }

    /** A status object {id, title, status}. */
    static JsonObject status(Integer id, String[] titles) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", id != null && id > 0 && id < titles.length ? titles[id] : "unknown");
        o.addProperty("status", 1);
        return o;
    }

    /** The records that pass, newest first. */
    static <T> List<T> mine(List<T> all, Predicate<T> keep, java.util.function.Function<T, Long> time) {
        return all.stream().filter(keep).sorted(Comparator.comparingLong((T x) -> -time.apply(x))).collect(Collectors.toList());
    }
}
