package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.util.Comparator;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The Home tab: banners, the reader's current items (loans, purchases, holds, deliveries, find-book
 * requests, transfers; their inline actions are in CatalogueEndpoints, purchase cancel here), the
 * home status calls (new-reader exam, promotion), library messages and leaving a message.
 */
final class HomeEndpoints {

    /** A card's examscore from this on counts as a passed new-reader exam. */
    static final int EXAM_PASS = 60;

    private HomeEndpoints() {
    }

    static void register(StubServer s) {
        s.on("banner/getList", (r, st) -> {
            Library l = r.library(st, r.user(st));
            return st.banners.stream().filter(b -> l.id.equals(b.libraryId) && Objects.equals(b.status, 1))
                    .sorted(Comparator.comparingInt(b -> b.sort == null ? 0 : b.sort)).collect(Collectors.toList());
        });
        s.on("main/getMainList", (r, st) -> mainList(st, r.user(st), r));
        s.on("examination/getUserStatus", (r, st) -> {
            // code 1: the reader passed the new-reader exam of this library (the training item then goes last)
            User u = r.user(st);
            State.UserLibrary card = st.card(u, r.library(st, u));
            if (card == null || card.examscore == null || card.examscore < EXAM_PASS) {
                throw new Fail("the new-reader exam has not been passed yet");
            }
            return "passed";
        });
        s.on("extend/getList", (r, st) -> {
            // PromotionStatus; isPassStsus 0 may apply, 1 in review, 2 approved, 3 refused
            User u = r.user(st);
            Library l = r.library(st, u);
            if (st.card(u, l) == null) {
                throw new Fail("library card not bound");
            }
            // the promoter record extend/applyExtenbder keeps (isPass 0 review, 1 approved, 2 refused)
            JsonObject e = ServiceEndpoints.promoter(st, u, l);
            JsonObject o = new JsonObject();
            o.addProperty("isOpenExtendFunction", st.promotionLibraries.contains(l.id));
            o.addProperty("isExtender", e != null && Tables.is(e, "isPass", 1));
            o.addProperty("isPassStsus", e == null ? 0 : Tables.l(e, "isPass") + 1);
            return o;
        });
        s.on("message/getMessageList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            Long status = r.num("statusId");
            return r.paged(st.messages.stream()
                    .filter(m -> l.id.equals(m.libraryid) && (m.userid == null || u.id.equals(m.userid)))
                    .filter(m -> status == null || status.equals(m.status == null ? null : m.status.longValue()))
                    .sorted(Comparator.comparingLong((Records.Message m) -> -m.createtime)).collect(Collectors.toList()))
                    .stream().map(m -> {
                        JsonObject o = StubServer.GSON.toJsonTree(m).getAsJsonObject();
                        o.add("messageClass", StubServer.GSON.toJsonTree(st.messageClasses.stream()
                                .filter(c -> c.id.equals(m.classid)).findFirst().orElse(null)));
                        return o;
                    }).collect(Collectors.toList());
        });
        s.on("banner/eave_words", (r, st) -> {
            // a message left by the reader, about a banner (bannerId) or the library
            User u = r.user(st);
            Library l = r.library(st, u);
            String content = r.need("content").trim();
            if (content.isEmpty() || content.length() > 500) {
                throw new Fail("please write a message of at most 500 characters");
            }
            Long bannerId = r.num("bannerId");
            if (bannerId != null && st.banners.stream().noneMatch(b -> bannerId.equals(b.id) && l.id.equals(b.libraryId))) {
                throw new Fail("no such banner");
            }
            Records.LeftMessage m = new Records.LeftMessage();
            m.id = st.newId();
            m.bannerId = bannerId;
            m.userId = u.id;
            m.libraryId = l.id;
            m.content = content;
            m.createTime = State.now();
            st.leftMessages.add(m);
            return new Reply("received", "thank you, your message has been sent to the library");
        });
    }

    /** MainInfo rows, grouped by mainType 1 loans, 2 purchases, 3 holds, 4 deliveries, 5 find-book, 6 transfers. */
    static JsonArray mainList(State st, User u, Req r) {
        Library l = r.library(st, u);
        JsonArray rows = new JsonArray();
        CatalogueEndpoints.loansOf(st, u, l).forEach(x -> rows.add(typed(CatalogueEndpoints.loanView(st, x), 1)));
        // purchases: the JD orders of job 42 (AcquisitionEndpoints), cancelled ones left out
        AcquisitionEndpoints.orders(st, u, l).stream().sorted(Tables.newest("createTime"))
                .forEach(p -> rows.add(typed(AcquisitionEndpoints.orderView(st, p), 2)));
        CatalogueEndpoints.holdsOf(st, u, l).forEach(h -> rows.add(typed(CatalogueEndpoints.holdView(st, h), 3)));
        CatalogueEndpoints.mine(st.sendBooks, x -> u.id.equals(x.userId) && l.id.equals(x.libraryId)
                && x.sendBookStatusId != 4, x -> x.createTime)
                .forEach(x -> rows.add(typed(CatalogueEndpoints.sendView(st, x), 4)));
        CatalogueEndpoints.mine(st.findBooks, x -> u.id.equals(x.userId) && l.id.equals(x.libraryId)
                && x.findBookStatusId != 5, x -> x.createTime)
                .forEach(x -> rows.add(typed(CatalogueEndpoints.findView(x), 5)));
        CatalogueEndpoints.mine(st.allocations, x -> u.id.equals(x.userId) && l.id.equals(x.libraryId)
                && x.allocationTypeId != 3, x -> x.createTime)
                .forEach(x -> {
                    // MainInfo reads bookId as a number; a transfer names its copy by barcode
                    JsonObject o = CatalogueEndpoints.allocationView(st, x);
                    o.remove("bookId");
                    rows.add(typed(o, 6));
                });
        return rows;
    }

    private static JsonObject typed(JsonObject o, int mainType) {
        o.addProperty("mainType", mainType);
        return o;
    }
}
