package stub.server;

import stub.server.StubServer.Internal;

import java.math.BigDecimal;

/**
 * Entities of the home, catalogue and circulation endpoints (lists in {@link State}). Field names
 * are the app's bean field names. Fields named *Day hold an epoch day; in data.json a value
 * between -9999 and 9999 is an offset from the day the server starts (see CatalogueEndpoints.seed).
 */
public final class Records {

    private Records() {
    }

    public static class Banner {
        public Long id;
        public Long libraryId;
        public String title;
        public String cover;
        public String link;
        public String content;
        public Integer sort;
        public Integer status;
        public Long createTime;
        public Long lastTime;
    }

    public static class MessageClass {
        public Long id;
        public String title;
        public Integer status;
        public Long createtime;
        public Long lasttime;
    }

    /** A library message; userid null means every reader of the library. */
    public static class Message {
        public Long id;
        public Long classid;
        public Long userid;
        public Long libraryid;
        public Long createtime;
        public Long updatetime;
        public String content;
        public Integer status;
    }

    /** A message a reader left (banner/eave_words). */
    public static class LeftMessage {
        public Long id;
        public Long bannerId;
        public Long userId;
        public Long libraryId;
        public String content;
        public Long createTime;
    }

    /** A bibliographic record of one library. */
    public static class Book {
        @Internal public Long libraryId;
        public String doc_NUMBER;
        public String name;
        public String author;
        public String publisher;
        public String publish_DATE;
        public String isbn;
        public String search_CODE;
        public String price;
        public String description;
        public String base_CODE;
    }

    /** A copy of a book; its state (on shelf, lent, on the hold shelf) follows from loans and holds. */
    public static class Copy {
        public String bar_NUMBER;
        public String doc_NUMBER;
        public Long branchId;
        public String save_AREA_CODE;
        public String save_AREA_NAME;
        public String shelfno;
        /** true: reference only, never lent. */
        public boolean reference;
    }

    /** A loan of a copy; on the history list (State.loanHistory) once ended, with endDay and how. */
    public static class Loan {
        public Long userId;
        public String bar_NUMBER;
        public Long loanDay;
        public Long dueDay;
        public int renewCount;
        public Long endDay;
        /** How it ended: "returned", "lent on". */
        public String how;
    }

    /** A hold on a lent copy: "waiting" until the copy comes back, then "ready" until endHoldDay. */
    public static class Hold {
        public Long id;
        public Long userId;
        public Long libraryId;
        public String bar_NUMBER;
        public Long takeBranchId;
        public String status;
        public Long requestDay;
        public Long endRequestDay;
        public Long endHoldDay;
    }

    /** A favourite (BookCollection). */
    public static class Favourite {
        public Long keyid;
        public String docnumber;
        public String bookname;
        public String author;
        public String publisher;
        public String isbn;
        public String description;
        public String searchcode;
        public Long userid;
        public Long libraryid;
        public Integer status;
        public Long createtime;
    }

    public static class HotWords {
        public Long countnumber;
        public String keywords;
        public Long libraryid;
    }

    /** A book a reader looked at (book/addFootPrint). */
    public static class Footprint {
        public Long userId;
        public Long libraryId;
        public String docNumber;
        public String isbn;
        public String bookName;
        public Long time;
    }

    /** A find-book request; findBookStatusId 1 pending, 2 and 3 being searched, 4 not found, 5 cancelled. */
    public static class FindBook {
        public Long id;
        public Long userId;
        public Long libraryId;
        public String title;
        public String author;
        public String press;
        public String isbn;
        public String barNumber;
        public String bookaddress;
        public String docNumber;
        public String searchcode;
        public String content;
        public String cover;
        public String reply;
        public Integer findBookStatusId;
        public Long createTime;
        public Long lastTime;
    }

    /** An inter-branch transfer; allocationTypeId 1 pending, 2 in transfer, 3 cancelled, 4 refused, 5 done. */
    public static class Allocation {
        public Long id;
        public Long userId;
        public Long libraryId;
        public Long startId;
        public Long endId;
        public String isbn;
        public String content;
        public String docNumber;
        public String cal;
        public String wau;
        public String wpu;
        public String bookId;
        public String fromCode;
        public String fromName;
        public String reply;
        public Integer allocationTypeId;
        public Long createTime;
        public Long lastTime;
    }

    /** A delivery to the reader's address; sendBookStatusId 1 pending, 2 on the way, 3 delivered, 4 cancelled, 5 not found. */
    public static class SendBook {
        public Long id;
        public Long userId;
        public Long libraryId;
        public Long userAddressId;
        public String cover;
        public String title;
        public String author;
        public String content;
        public String press;
        public String isbn;
        public String cardnumber;
        public String searchcode;
        public String allAddress;
        public String reply;
        public Integer sendBookStatusId;
        public Integer status;
        public int number;
        public Long createTime;
        public Long lastTime;
    }

    /** A reader's promotion (extender) application; isPass 0 in review, 1 approved, 2 refused. */
    public static class Extender {
        public Long userId;
        public Long libraryId;
        public Integer isPass;
    }
}
