/*
 * Serves the acquisition requests of an in-memory server by binding handlers on a StubServer:
 * purchase recommendations, patron-driven book choosing per batch, the JD book mall, the cart, the
 * buying quota, orders with their tracking history, and delivery addresses built from a region
 * tree. Handlers resolve the reader and library from the request, read and change the State tables
 * through the Tables helpers, and throw Fail to refuse a request. The tables tie the flows
 * together: placing an order checks the library's buyRules against the reader's uncancelled
 * buyRecords, then moves the chosen cart rows into buyRecords. Nothing is served until register is
 * called.
 */
package stub.server;

import com.google.gson.JsonObject;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import static stub.server.Tables.*;

/**
 * Acquisition (jobs 39-43): purchase recommendations, patron-driven acquisition (PDA), JD mall,
 * cart, buying quota, orders with tracking, delivery addresses with JD regions.
 * Tables: recommends (Recommend + userId, libraryId), recommendStatuses; pdaBatches
 * (PDAChoosekBatchInfo), pdaBooks (DTABookInfo + batchId; flags hot/new/recommend in mainType's
 * neighbours "tags"), pdaChoices (userId, batchId, isbn), pdaClassify (PDAZtClassifyInfo per
 * libraryId), pdaCustomClassify (PDAMyClassifyInfo), pdaHotWords; bookMalls (BookMall), jdBooks
 * (JDBook), cart (CartBookInfo rows), buyRules (libraryId, buyMoney, buyNumber: a reader's quota),
 * buyRecords (BuyRecordInfo + track), buyBookRecordStatuses; userAddresses (UserAddress), jdRegions
 * (id, name, parentId; level 1 province .. 4 town).
 */
final class AcquisitionEndpoints {

    /** Recommendation status: pending, accepted, refused, cancelled. */
    static final int REC_PENDING = 1, REC_CANCELLED = 4;
    /** Order status: submitted, ordered, shipped, received, cancelled. */
    static final int ORDER_SUBMITTED = 1, ORDER_CANCELLED = 7;

    private AcquisitionEndpoints() {
    }

    static void register(StubServer s) {
        recommend(s);
        pda(s);
        jd(s);
        addresses(s);
    }

    // ---- job 39: recommend for purchase ----
    private static void recommend(StubServer s) {
        s.on("recommend/recommend", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            String title = r.need("title").trim();
            String isbn = r.str("isbn");
            boolean twice = where(st, "recommends", mine(u).and(in(l))).stream().anyMatch(o -> !is(o, "status", REC_CANCELLED)
                    && (isbn != null ? is(o, "isbn", isbn) : is(o, "title", title)));
            if (twice) {
                throw new Fail("you have already recommended this book");
            }
            JsonObject o = add(st, "recommends", "id", obj("userId", u.id, "libraryId", l.id, "title", title, "isbn", isbn,
                    "author", r.str("author"), "press", r.str("press"), "content", r.str("content"),
                    "cover", r.files.containsKey("coverFile") ? "recommend/" + st.newId() + ".jpg" : null,
                    "status", REC_PENDING, "recommendStatusId", REC_PENDING, "lastTime", State.now()));
            return new Reply(recView(st, o), "recommendation sent");
        });
        s.on("recommend/isbn", (r, st) -> {
            // the recommend-service host's ISBN look-up (IsbnInfo), from the books this server knows
            r.user(st);
            String isbn = r.need("isbn");
            for (String[] k : new String[][]{{"jdBooks", "bookname", "author", "press"}, {"pdaBooks", "bookName", "author", "publishing"},
                    {"renBooks", "bookname", "author", "press"}, {"loanItems", "name", "author", "publisher"}}) {
                JsonObject b = find(st, k[0], "isbn", isbn);
                if (b != null) {
                    return obj("isbn", isbn, "bookName", s(b, k[1]), "author", s(b, k[2]), "publisher", s(b, k[3]));
                }
            }
            // not found: an IsbnInfo without a book name, which the screen reports as not found
            return obj("isbn", isbn);
        });
        s.on("recommend/getList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(where(st, "recommends", mine(u).and(in(l))).stream().sorted(newest("createTime"))
                    .map(o -> recView(st, o)).collect(Collectors.toList()));
        });
        s.on("recommend/cancel", (r, st) -> {
            User u = r.user(st);
            JsonObject o = find(st, "recommends", "id", r.num("recommendId"));
            if (o == null || !is(o, "userId", u.id)) {
                throw new Fail("recommendation not found");
            }
            if (!is(o, "recommendStatusId", REC_PENDING)) {
                throw new Fail("only a pending recommendation can be cancelled");
            }
            o.addProperty("recommendStatusId", REC_CANCELLED);
            o.addProperty("status", REC_CANCELLED);
            o.addProperty("lastTime", State.now());
            return new Reply(recView(st, o), "recommendation cancelled");
        });
    }

    static JsonObject recView(State st, JsonObject o) {
        JsonObject v = o.deepCopy();
        put(v, "recommendStatus", status(st, "recommendStatuses", l(o, "recommendStatusId")));
        return v;
    }

    // ---- job 40: PDA ----
    private static void pda(StubServer s) {
        s.on("chooseBook/getChooseBookBatch", (r, st) -> {
            Library l = r.library(st, r.user(st));
            long now = State.now();
            return where(st, "pdaBatches", in(l).and(b -> is(b, "status", 1) && l(b, "startTime") <= now && now <= l(b, "endTime")));
        });
        s.on("chooseBook/getHomeData", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            List<JsonObject> books = pdaBooks(st, r, u, l);
            return obj("hotBookList", top(sorted(books, "hot"), 6), "newBookList", top(sorted(books, "new"), 6),
                    "guessYouLikeList", top(guess(st, u, books), 6), "recommendationList", top(sorted(books, "recommend"), 6),
                    "chooseBookTopList", top(sorted(books, "top"), 6));
        });
        for (String[] e : new String[][]{{"getHotBook", "hot"}, {"getNewBook", "new"}, {"getRecommendation", "recommend"},
                {"getChooseBookTop", "top"}}) {
            s.on("chooseBook/" + e[0], (r, st) -> {
                User u = r.user(st);
                return listModel(r, sorted(pdaBooks(st, r, u, r.library(st, u)), e[1]));
            });
        }
        s.on("chooseBook/searchBookByConditon", (r, st) -> {
            User u = r.user(st);
            String words = r.str("keyword");
            return listModel(r, pdaBooks(st, r, u, r.library(st, u)).stream().filter(b -> words == null
                    || contains(b, "bookName", words) || contains(b, "author", words) || contains(b, "isbn", words))
                    .collect(Collectors.toList()));
        });
        s.on("chooseBook/getGuessYouLike2", (r, st) -> {
            User u = r.user(st);
            return r.paged(guess(st, u, pdaBooks(st, r, u, r.library(st, u))));
        });
        s.on("chooseBook/getMyChooseBook", (r, st) -> {
            User u = r.user(st);
            return listModel(r, pdaBooks(st, r, u, r.library(st, u)).stream().filter(b -> b.get("chooseStatus").getAsInt() == 1)
                    .collect(Collectors.toList()));
        });
        s.on("chooseBook/getBookDetail", (r, st) -> {
            User u = r.user(st);
            String isbn = r.need("isbn");
            return pdaBooks(st, r, u, r.library(st, u)).stream().filter(b -> is(b, "isbn", isbn)).findFirst()
                    .orElseThrow(() -> new Fail("book not found in this batch"));
        });
        s.on("chooseBook/addChooseRecord", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            needCard(st, u, l);
            Long batch = r.num("chooseBatchId", "batchId");
            JsonObject b = find(st, "pdaBatches", "id", batch);
            long now = State.now();
            if (b == null || !is(b, "status", 1) || now < l(b, "startTime") || now > l(b, "endTime")) {
                throw new Fail("this selection batch is closed");
            }
            String isbn = r.need("isbn");
            JsonObject book = t(st, "pdaBooks").stream().filter(x -> is(x, "batchId", batch) && is(x, "isbn", isbn))
                    .findFirst().orElseThrow(() -> new Fail("book not found in this batch"));
            if (t(st, "pdaChoices").stream().anyMatch(c -> is(c, "userId", u.id) && is(c, "batchId", batch) && is(c, "isbn", isbn))) {
                throw new Fail("you have already chosen this book");
            }
            add(st, "pdaChoices", "id", obj("userId", u.id, "batchId", batch, "isbn", isbn, "libraryId", l.id));
            book.addProperty("chooseCount", l(book, "chooseCount") + 1);
            return new Reply(new JsonObject(), "book chosen");
        });
        s.on("chooseBook/getCustomClassify", (r, st) -> where(st, "pdaCustomClassify", in(r.library(st, r.user(st)))));
        s.on("chooseBook/getClassify", (r, st) -> {
            JsonObject c = find(st, "pdaClassify", "libraryId", r.library(st, r.user(st)).id);
            return c == null ? new JsonObject() : c;
        });
        s.on("chooseBook/getHotwords", (r, st) -> where(st, "pdaHotWords", in(r.library(st, r.user(st)))).stream()
                .sorted(newest("countnumber")).collect(Collectors.toList()));
        s.on("chooseBook/getPublish", (r, st) -> {
            User u = r.user(st);
            return pdaBooks(st, r, u, r.library(st, u)).stream().map(b -> s(b, "publishing")).filter(Objects::nonNull)
                    .distinct().sorted().map(p -> obj("publisherName", p, "publisherOneSpelling", p.substring(0, 1).toUpperCase()))
                    .collect(Collectors.toList());
        });
        s.on("chooseBook/getYear", (r, st) -> {
            User u = r.user(st);
            return pdaBooks(st, r, u, r.library(st, u)).stream().map(b -> s(b, "publishingTime"))
                    .filter(y -> y != null && y.length() >= 4).map(y -> y.substring(0, 4)).distinct()
                    .sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        });
    }

    /** The batch's books after the filters, each a copy with the caller's chooseStatus. */
    static List<JsonObject> pdaBooks(State st, Req r, User u, Library l) {
        Long batch = r.num("batchId", "chooseBatchId");
        String cls = r.str("classifyCode"), year = r.str("publishTime"), press = r.str("publishing");
        return t(st, "pdaBooks").stream()
                .filter(b -> batch == null ? in(l).test(b) : is(b, "batchId", batch))
                .filter(b -> cls == null || (s(b, "mainType") != null && s(b, "mainType").startsWith(cls)))
                .filter(b -> year == null || (s(b, "publishingTime") != null && s(b, "publishingTime").startsWith(year)))
                .filter(b -> press == null || is(b, "publishing", press))
                .map(b -> {
                    JsonObject o = b.deepCopy();
                    boolean chosen = t(st, "pdaChoices").stream().anyMatch(c -> is(c, "userId", u.id)
                            && is(c, "batchId", l(b, "batchId")) && is(c, "isbn", s(b, "isbn")));
                    o.addProperty("chooseStatus", chosen ? 1 : 0);
                    o.addProperty("nowTime", State.now());
                    return o;
                }).collect(Collectors.toList());
    }

    static List<JsonObject> sorted(List<JsonObject> books, String how) {
        switch (how) {
            case "hot":
                return books.stream().sorted(newest("collectionCount")).collect(Collectors.toList());
            case "new":
                return books.stream().sorted(Comparator.comparing((JsonObject b) -> String.valueOf(s(b, "publishingTime"))).reversed())
                        .collect(Collectors.toList());
            case "recommend":
                return books.stream().filter(b -> is(b, "boutique", "1")).collect(Collectors.toList());
            default:
                return books.stream().sorted(newest("chooseCount")).collect(Collectors.toList());
        }
    }

    /** Not yet chosen books, those of the classes the reader chose from first. */
    static List<JsonObject> guess(State st, User u, List<JsonObject> books) {
        List<String> liked = books.stream().filter(b -> b.get("chooseStatus").getAsInt() == 1)
                .map(b -> String.valueOf(s(b, "mainType")).substring(0, 1)).distinct().collect(Collectors.toList());
        return books.stream().filter(b -> b.get("chooseStatus").getAsInt() == 0)
                .sorted(Comparator.comparing((JsonObject b) -> !liked.contains(String.valueOf(s(b, "mainType")).substring(0, 1))))
                .collect(Collectors.toList());
    }

    static List<JsonObject> top(List<JsonObject> l, int n) {
        return l.subList(0, Math.min(n, l.size()));
    }

    // ---- jobs 41-42: JD mall, cart, quota, orders ----
    private static void jd(StubServer s) {
        s.on("jdbook/getbookcolumn", (r, st) -> where(st, "bookMalls", in(r.library(st, r.user(st))).and(o -> is(o, "status", 1))));
        s.on("jdbook/selectFirstPage", (r, st) -> {
            r.user(st);
            Long column = r.num("customTypesId");
            return r.paged(where(st, "jdBooks", b -> is(b, "status", 1) && (column == null || is(b, "bookColumnId", column))));
        });
        s.on("jdbook/findBook", (r, st) -> {
            r.user(st);
            String words = r.need("seachValue", "searchValue");
            return r.paged(where(st, "jdBooks", b -> is(b, "status", 1) && (contains(b, "bookname", words)
                    || contains(b, "author", words) || contains(b, "isbn", words))));
        });
        s.on("jdbook/getOneBookInfo", (r, st) -> {
            User u = r.user(st);
            JsonObject b = find(st, "jdBooks", "skuId", r.num("skuId"));
            b = b != null ? b : find(st, "jdBooks", "isbn", r.str("Isbn", "isbn"));
            if (b == null) {
                throw new Fail("book not found");
            }
            // isRecommendation: 1 once this reader has a live purchase recommendation of the book here
            JsonObject v = b.deepCopy();
            String isbn = s(b, "isbn");
            v.addProperty("isRecommendation", where(st, "recommends", mine(u).and(in(r.library(st, u)))).stream()
                    .anyMatch(o -> !is(o, "status", REC_CANCELLED) && is(o, "isbn", isbn)) ? 1 : 0);
            return v;
        });
        s.on("/jdapi/jdprice/getJdPrice.html", (r, st) -> {
            r.user(st);
            List<String> skus = Arrays.asList(r.need("skuId").split(","));
            return where(st, "jdBooks", b -> skus.contains(s(b, "skuId"))).stream()
                    .map(b -> obj("skuId", b.get("skuId"), "jdPrice", b.get("jdPrice"), "price", b.get("price")))
                    .collect(Collectors.toList());
        });
        s.on("shoppingCart/addShopping", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            JsonObject b = need(st, "jdBooks", "id", r.num("jdbookId"), "book");
            if (where(st, "cart", mine(u).and(in(l))).stream().anyMatch(c -> is(c, "jdbookId", l(b, "id")))) {
                throw new Fail("this book is already in your cart");
            }
            add(st, "cart", "id", obj("userId", u.id, "libraryId", l.id, "jdbookId", b.get("id"), "checkStatus", 0,
                    "status", 1, "lastTime", State.now()));
            return new Reply("added to cart", "added to cart");
        });
        s.on("shoppingCart/getShoppingCart", (r, st) -> {
            User u = r.user(st);
            return r.paged(where(st, "cart", mine(u).and(in(r.library(st, u)))).stream().map(c -> {
                JsonObject o = c.deepCopy();
                put(o, "jdBook", find(st, "jdBooks", "id", l(c, "jdbookId")));
                return o;
            }).collect(Collectors.toList()));
        });
        s.on("shoppingCart/remove", (r, st) -> {
            User u = r.user(st);
            List<String> ids = Arrays.asList(r.need("deleteId").split(","));
            if (!t(st, "cart").removeIf(c -> is(c, "userId", u.id) && ids.contains(s(c, "id")))) {
                throw new Fail("nothing to remove");
            }
            return new Reply("removed from cart", "removed from cart");
        });
        s.on("buyBookRule/getRule", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            JsonObject rule = find(st, "buyRules", "libraryId", l.id);
            List<JsonObject> spent = orders(st, u, l);
            BigDecimal money = rule == null ? BigDecimal.ZERO : rule.get("buyMoney").getAsBigDecimal()
                    .subtract(spent.stream().map(o -> new BigDecimal(s(o, "currentPrice"))).reduce(BigDecimal.ZERO, BigDecimal::add));
            int number = rule == null ? 0 : rule.get("buyNumber").getAsInt() - spent.size();
            boolean ok = rule != null && st.card(u, l) != null && number > 0 && money.signum() > 0;
            // no rule here, or no card: no quota at all (the app then shows "no eligibility")
            boolean eligible = rule != null && st.card(u, l) != null;
            return obj("id", rule == null ? 0 : l(rule, "id"), "libraryid", l.id, "userId", u.id,
                    "buyMoney", eligible ? money.max(BigDecimal.ZERO) : null, "buyNumber", eligible ? Math.max(0, number) : null,
                    "cartNumber", where(st, "cart", mine(u).and(in(l))).size(), "status", ok ? 1 : 0);
        });
        s.on("buyBookRecord/setBuyBookList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            String card = needCard(st, u, l).cardNumber;
            JsonObject addr = find(st, "userAddresses", "id", r.num("addressId"));
            if (addr == null || !is(addr, "userId", u.id) || is(addr, "status", 0)) {
                throw new Fail("please choose a delivery address");
            }
            List<String> ids = Arrays.asList(r.need("shoppingCarId").split(","));
            List<JsonObject> items = where(st, "cart", mine(u).and(c -> ids.contains(s(c, "id"))));
            if (items.isEmpty()) {
                throw new Fail("please choose books from your cart");
            }
            JsonObject rule = find(st, "buyRules", "libraryId", l.id);
            if (rule == null) {
                throw new Fail("no purchase eligibility at this library");
            }
            List<JsonObject> spent = orders(st, u, l);
            BigDecimal total = items.stream().map(c -> need(st, "jdBooks", "id", l(c, "jdbookId"), "book").get("price")
                    .getAsBigDecimal()).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal used = spent.stream().map(o -> new BigDecimal(s(o, "currentPrice"))).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (spent.size() + items.size() > rule.get("buyNumber").getAsInt()) {
                throw new Fail("over the number of books you may buy");
            }
            if (used.add(total).compareTo(rule.get("buyMoney").getAsBigDecimal()) > 0) {
                throw new Fail("over the amount you may spend");
            }
            long order = st.newId();
            for (JsonObject c : items) {
                JsonObject b = find(st, "jdBooks", "id", l(c, "jdbookId"));
                add(st, "buyRecords", "id", obj("uesrId", u.id, "userId", u.id, "libraryId", l.id, "jdBook", b.deepCopy(),
                        "isbn", s(b, "isbn"), "buyBookRecordStatusId", ORDER_SUBMITTED, "status", 1, "count", 1, "number", 1,
                        "receiveName", s(addr, "receiveName"), "phone", s(addr, "receivePhone"), "useraddressId", addr.get("id"),
                        "allAddress", r.str("allAddress") != null ? r.str("allAddress") : s(addr, "content"),
                        "address", s(addr, "content"), "cardnumber", card, "threeorderid", order,
                        "currentPrice", s(b, "price"), "originalPrice", s(b, "jdPrice"), "recentlySubmittedPrices", s(b, "price"),
                        "lastTime", State.now(),
                        "track", array(List.of(obj("content", "order submitted, awaiting the library's review",
                                "msgTime", time(State.now()), "operator", "reader")))));
                t(st, "cart").remove(c);
            }
            return new Reply("order " + order + " submitted", "order submitted");
        });
        s.on("buyBookRecord/getBuyBookList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(where(st, "buyRecords", o -> is(o, "uesrId", u.id) && in(l).test(o)).stream()
                    .sorted(newest("createTime")).map(o -> orderView(st, o)).collect(Collectors.toList()));
        });
        s.on("buyBookRecord/cancelOrder", (r, st) -> {
            User u = r.user(st);
            JsonObject o = find(st, "buyRecords", "id", r.num("id"));
            if (o == null || !is(o, "uesrId", u.id)) {
                throw new Fail("order not found");
            }
            if (!is(o, "buyBookRecordStatusId", ORDER_SUBMITTED)) {
                throw new Fail("this order can no longer be cancelled");
            }
            o.addProperty("buyBookRecordStatusId", ORDER_CANCELLED);
            o.addProperty("lastTime", State.now());
            o.getAsJsonArray("track").add(obj("content", "order cancelled by the reader", "msgTime", time(State.now()),
                    "operator", "reader"));
            return new Reply("order cancelled", "order cancelled");
        });
        s.on("/jdapi/jdOrder/getOrderTrack.html", (r, st) -> {
            User u = r.user(st);
            String third = r.need("thirdOrder");
            JsonObject o = t(st, "buyRecords").stream().filter(x -> is(x, "uesrId", u.id)
                    && (is(x, "threeorderid", third) || is(x, "id", third))).findFirst()
                    .orElseThrow(() -> new Fail("order not found"));
            return obj("jdOrderId", o.get("threeorderid"), "orderTrack", o.get("track"));
        });
    }

    /** The reader's orders that count against the quota (not cancelled). */
    static List<JsonObject> orders(State st, User u, Library l) {
        return where(st, "buyRecords", o -> is(o, "uesrId", u.id) && is(o, "libraryId", l.id)
                && !is(o, "buyBookRecordStatusId", ORDER_CANCELLED));
    }

    static JsonObject orderView(State st, JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("track");
        put(v, "buyBookRecordStatus", status(st, "buyBookRecordStatuses", l(o, "buyBookRecordStatusId")));
        put(v, "datetime", time(l(o, "createTime")));
        return v;
    }

    static String time(long ms) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(ms));
    }

    // ---- job 43: delivery addresses, JD regions ----
    private static void addresses(StubServer s) {
        s.on("userAddress/getList", (r, st) -> {
            User u = r.user(st);
            return r.paged(where(st, "userAddresses", mine(u).and(a -> !is(a, "status", 0))).stream()
                    .sorted(Comparator.comparing((JsonObject a) -> !is(a, "id", defaultOf(st, u))))
                    .map(a -> addressView(st, u, a)).collect(Collectors.toList()));
        });
        StubServer.Handler save = (r, st) -> {
            User u = r.user(st);
            Long id = r.num("userAddressId");
            JsonObject a = id == null ? new JsonObject() : myAddress(st, u, id);
            String name = r.need("receiveName").trim(), phone = r.need("receivePhone").trim();
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("invalid phone number");
            }
            String detail = r.need("title").trim();
            String[] levels = {"province", "city", "county", "town"};
            String[] keys = {"provinceid", "city", "county", "town"};
            a.remove("townid");
            a.remove("townName");
            Long parent = null;
            StringBuilder all = new StringBuilder();
            for (int i = 0; i < 4; i++) {
                Long rid = r.num(levels[i] + "Id");
                rid = rid == null || rid == 0 ? null : rid; // the app sends 0 for a level not chosen
                Long up = parent;
                if (rid == null && i > 0 && (i == 3 || where(st, "jdRegions", g -> is(g, "parentId", up)).isEmpty())) {
                    break; // towns are optional, and a level with no entries ends the choice
                }
                JsonObject reg = find(st, "jdRegions", "id", rid);
                if (reg == null || (parent != null && !is(reg, "parentId", parent))) {
                    throw new Fail("please choose the " + levels[i]);
                }
                parent = rid;
                String idKey = i == 0 ? "provinceidId" : i == 1 ? "cityId" : keys[i] + "id";
                String nameKey = i == 0 ? "provinceidName" : keys[i] + "Name";
                a.addProperty(idKey, rid);
                a.addProperty(nameKey, s(reg, "name"));
                all.append(s(reg, "name")).append(' ');
            }
            a.addProperty("title", detail);
            a.addProperty("content", all.append(detail).toString());
            a.addProperty("receiveName", name);
            a.addProperty("receivePhone", phone);
            a.addProperty("userId", u.id);
            a.addProperty("status", 1);
            a.addProperty("lastTime", State.now());
            if (id == null) {
                add(st, "userAddresses", "id", a);
            }
            return new Reply(addressView(st, u, a), "address saved");
        };
        s.on("userAddress/add", save);
        s.on("userAddress/edit", save);
        s.on("userAddress/delete", (r, st) -> {
            User u = r.user(st);
            JsonObject a = myAddress(st, u, r.num("userAddressId"));
            a.addProperty("status", 0);
            if (is(a, "id", defaultOf(st, u))) {
                t(st, "defaultAddresses").removeIf(mine(u));
            }
            return new Reply(addressView(st, u, a), "address deleted");
        });
        s.on("userAddress/defaultAddress", (r, st) -> {
            User u = r.user(st);
            JsonObject a = myAddress(st, u, r.num("userAddressId"));
            t(st, "defaultAddresses").removeIf(mine(u));
            t(st, "defaultAddresses").add(obj("userId", u.id, "userAddressId", a.get("id")));
            return new Reply("default address set", "default address set");
        });
        String[][] levels = {{"Province", null, "province"}, {"City", "provinceId", "city"}, {"County", "cityId", "county"},
                {"Town", "countyId", "town"}};
        for (String[] lv : levels) {
            s.on("userAddress/getAddress" + lv[0], (r, st) -> {
                r.user(st);
                Long parent = lv[1] == null ? null : r.num(lv[1]);
                if (lv[1] != null && parent == null) {
                    throw new Fail("missing parameter " + lv[1]);
                }
                return where(st, "jdRegions", g -> parent == null ? !g.has("parentId") : is(g, "parentId", parent)).stream()
                        .map(g -> obj("id", g.get("id"), lv[2] + "id", g.get("id"), lv[2] + "name", s(g, "name")))
                        .collect(Collectors.toList());
            });
        }
    }

    static Long defaultOf(State st, User u) {
        JsonObject d = t(st, "defaultAddresses").stream().filter(mine(u)).findFirst().orElse(null);
        return d == null ? null : l(d, "userAddressId");
    }

    static JsonObject myAddress(State st, User u, Long id) {
        JsonObject a = find(st, "userAddresses", "id", id);
        if (a == null || !is(a, "userId", u.id) || is(a, "status", 0)) {
            throw new Fail("address not found");
        }
        return a;
    }

    static JsonObject addressView(State st, User u, JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("isDefault", is(a, "id", defaultOf(st, u)) ? 1 : 0);
        return v;
    }
}
