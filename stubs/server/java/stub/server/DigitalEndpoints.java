package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stub.server.Tables.*;

/**
 * Digital and discovery (jobs 44-51): e-resources, the e-book shop, rankings and librarian picks,
 * guess-you-like, discover cards, new-reader training, the audio guide and recordings.
 * Tables: digital (EResources + libraryId, sort); bookShops (ShopInfo), renClasses (RenBookClass +
 * bookShopId), renBooks (RenBookInfo + className), renShelf / renCollections / renRecommends
 * (userId, bookId, bookShopId); goodBookTypes (keyid, title), goodThemes (GoodThem + typeId),
 * goodBooks (GoodBook + typeLevelId), newBooks (NewBook); guessRooms (GuessLikeRoomInfo),
 * guessBanners, guessPicks (LibrarianGoodBook), guessTemplates (Template; roomId null = everywhere);
 * discoverCards (DiscoverInfo with yyIbeacon.serialNumber); examFunctions (ExamFunction),
 * examQxa, examVideos, examSubjects (List of strings per libraryId); atgScenes (ATGRoomInfo without
 * the list), atgAudios (ATGAudioInfo + sceneId, userId, approveStatus "" waiting/"1" approved/
 * "0" rejected), atgLikes (userId, audioId).
 */
final class DigitalEndpoints {

    private DigitalEndpoints() {
    }

    static void register(StubServer s) {
        s.on("digital/getList", (r, st) -> r.paged(where(st, "digital", in(r.library(st, r.user(st))).and(o -> !is(o, "status", 0)))
                .stream().sorted(Comparator.comparingLong(o -> l(o, "sort"))).collect(Collectors.toList())));
        ebooks(s);
        goodBooks(s);
        guessLike(s);
        training(s);
        audioGuide(s);
    }

    // ---- job 45: e-book shop ----
    private static void ebooks(StubServer s) {
        s.on("renBook/getUrlByBookshopId", (r, st) -> {
            r.user(st);
            return need(st, "bookShops", "id", r.num("bookShopId"), "book shop");
        });
        s.on("renBook/getClassList", (r, st) -> {
            r.user(st);
            Long shop = r.num("bookShopId");
            return where(st, "renClasses", c -> shop == null || is(c, "bookShopId", shop));
        });
        s.on("renBook/getMainBookList", (r, st) -> {
            r.user(st);
            List<JsonObject> books = shopBooks(st, r.num("bookShopId"));
            return List.of(obj("code", "new", "name", "New arrivals", "bookList", array(top(sortedNew(books), 6))),
                    obj("code", "heavy", "name", "Most read", "bookList", array(top(sortedHeavy(books), 6))));
        });
        s.on("renBook/getNewOrHeavyEBooks", (r, st) -> {
            r.user(st);
            String c = r.need("condition");
            List<JsonObject> books = shopBooks(st, r.num("bookShopId"));
            return listModel(r, c.equals("1") || c.toLowerCase().contains("new") ? sortedNew(books) : sortedHeavy(books));
        });
        s.on("renBook/getBookByClassName", (r, st) -> {
            r.user(st);
            String name = r.need("className");
            // the class drawer sends the class's label (RenBookClass lable, the books' typecode) here
            return listModel(r, where(st, "renBooks", b -> is(b, "className", name) || is(b, "typecode", name)));
        });
        s.on("renBook/searchBookByAnyWords", (r, st) -> {
            r.user(st);
            String w = r.need("keyWords", "keywords");
            return listModel(r, where(st, "renBooks", b -> contains(b, "bookname", w) || contains(b, "author", w)
                    || contains(b, "press", w) || contains(b, "isbn", w)));
        });
        s.on("renBook/getEbookDetails", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            JsonObject b = ebook(st, r);
            JsonObject o = b.deepCopy();
            o.addProperty("id", l(b, "id"));
            o.addProperty("classname", s(b, "className"));
            o.addProperty("libraryId", l.id);
            o.addProperty("ifCollection", mark(st, "renCollections", u, b) != null ? 1 : 0);
            o.addProperty("ifRecommend", mark(st, "renRecommends", u, b) != null ? 1 : 0);
            o.addProperty("ifbuy", mark(st, "renShelf", u, b) != null ? 1 : 0);
            return o;
        });
        for (String[] e : new String[][]{{"collectionBook", "renCollections", "collected", "already in your collection"},
                {"recommendBook", "renRecommends", "recommended to the library", "you have already recommended this book"},
                {"addBookToMyShell", "renShelf", "added to your shelf", "this book is already on your shelf"}}) {
            s.on("renBook/" + e[0], (r, st) -> {
                User u = r.user(st);
                Library l = r.library(st, u);
                JsonObject b = ebook(st, r);
                if (mark(st, e[1], u, b) != null) {
                    throw new Fail(e[3]);
                }
                add(st, e[1], "id", obj("userId", u.id, "libraryId", l.id, "cardNumber", cardNumber(st, u, l),
                        "bookId", s(b, "bookid"), "bookShopId", b.get("bookShopId"), "status", 1, "recommendStatusId", 1,
                        "uptateTime", State.now()));
                return new Reply(e[2], e[2]);
            });
        }
        s.on("renBook/cancelCollection", (r, st) -> {
            User u = r.user(st);
            JsonObject m = mark(st, "renCollections", u, ebook(st, r));
            if (m == null) {
                throw new Fail("this book is not in your collection");
            }
            t(st, "renCollections").remove(m);
            return new Reply("removed from your collection", "removed from your collection");
        });
        // the shop's own pages (bookShops baseUrl, baseUrlRead): the sign-in page for a reader's token
        // (the app reads the token back from the address), and a book's reading page
        s.on("/ebook/", (r, st) -> {
            // The stub answers every shop page with a bare HTML page: just "signed in" for the
            // sign-in page, or only the book's name for a reading page. The shop's own reading
            // page shows the book itself.
            String[] read = r.path.startsWith("/ebook/read/terminal/android/book/")
                    ? r.path.substring("/ebook/read/terminal/android/book/".length()).split("/") : null;
            String token = read != null && read.length > 1 ? read[1] : r.str("token");
            if (token == null || st.userByToken(token) == null) {
                return new StubServer.Raw(401, "text/html", "<html><body>please sign in</body></html>".getBytes(StandardCharsets.UTF_8));
            }
            String page = read == null ? "signed in" : s(t(st, "renBooks").stream().filter(b -> is(b, "bookid", read[0])).findFirst()
                    .orElseThrow(() -> new Fail("e-book not found")), "bookname");
            return new StubServer.Raw(200, "text/html", ("<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8));
        });
        s.on("renBook/getCollectionList", (r, st) -> marks(st, r, "renCollections"));
        s.on("renBook/getRecommendList", (r, st) -> marks(st, r, "renRecommends"));
        s.on("renBook/getMyBookShell", (r, st) -> listModel(r, (List<?>) marks(st, r, "renShelf")));
    }

    static List<JsonObject> shopBooks(State st, Long shop) {
        return where(st, "renBooks", b -> shop == null || is(b, "bookShopId", shop));
    }

    static List<JsonObject> sortedNew(List<JsonObject> b) {
        return b.stream().sorted(Comparator.comparing((JsonObject x) -> String.valueOf(s(x, "publishdate"))).reversed())
                .collect(Collectors.toList());
    }

    static List<JsonObject> sortedHeavy(List<JsonObject> b) {
        return b.stream().sorted(newest("downloadcount")).collect(Collectors.toList());
    }

    static List<JsonObject> top(List<JsonObject> l, int n) {
        return l.subList(0, Math.min(n, l.size()));
    }

    static JsonObject ebook(State st, Req r) {
        String id = r.need("bookId", "bookid");
        return t(st, "renBooks").stream().filter(b -> is(b, "bookid", id)).findFirst()
                .orElseThrow(() -> new Fail("e-book not found"));
    }

    static JsonObject mark(State st, String table, User u, JsonObject b) {
        return t(st, table).stream().filter(m -> is(m, "userId", u.id) && is(m, "bookId", s(b, "bookid"))).findFirst().orElse(null);
    }

    /** The caller's marks, newest first, each with the book's fields. */
    static Object marks(State st, Req r, String table) {
        User u = r.user(st);
        return r.paged(where(st, table, mine(u)).stream().sorted(newest("createTime")).map(m -> {
            JsonObject o = m.deepCopy();
            JsonObject b = find(st, "renBooks", "bookid", s(m, "bookId"));
            if (b != null) {
                b.entrySet().forEach(e -> {
                    if (!o.has(e.getKey())) {
                        o.add(e.getKey(), e.getValue());
                    }
                });
            }
            return o;
        }).collect(Collectors.toList()));
    }

    // ---- job 46: rankings and librarian picks ----
    private static void goodBooks(StubServer s) {
        s.on("goodBook/getTypeList", (r, st) -> where(st, "goodBookTypes", in(r.library(st, r.user(st)))));
        s.on("goodBook/getTypeLevelList", (r, st) -> {
            Library l = r.library(st, r.user(st));
            Long type = r.num("typeId");
            return r.paged(where(st, "goodThemes", in(l).and(o -> type == null || is(o, "typeId", type))));
        });
        s.on("goodBook/getGoodbookList", (r, st) -> {
            r.library(st, r.user(st));
            return r.paged(where(st, "goodBooks", o -> is(o, "typeLevelId", r.need("typeLevelId"))));
        });
        s.on("goodBook/getNewbookList", (r, st) -> {
            Library l = r.library(st, r.user(st));
            Long type = r.num("typeId");
            return r.paged(where(st, "newBooks", in(l).and(o -> type == null || is(o, "typeId", type))).stream()
                    .sorted(newest("lendnum")).collect(Collectors.toList()));
        });
    }

    // ---- jobs 47-48: guess-you-like, discover ----
    private static void guessLike(StubServer s) {
        s.on("guessyoulike/getRoomOfCollection", (r, st) -> where(st, "guessRooms", in(r.library(st, r.user(st)))));
        s.on("guessyoulike/getGuessYouLikeList", (r, st) -> {
            Library l = r.library(st, r.user(st));
            JsonObject room = room(st, r, l);
            Long roomId = room == null ? null : l(room, "keyid");
            return obj("room", room, "banners", array(top(forRoom(st, "guessBanners", l, roomId), r.integer(5, "size"))),
                    "librarianGoodBook", array(top(forRoom(st, "guessPicks", l, roomId), r.integer(5, "size"))),
                    "templateList", array(forRoom(st, "guessTemplates", l, roomId).stream()
                            .filter(x -> is(x, "openOrClose", 1)).collect(Collectors.toList())));
        });
        s.on("guessyoulike/getBanner", (r, st) -> {
            Library l = r.library(st, r.user(st));
            JsonObject room = room(st, r, l);
            return r.paged(forRoom(st, "guessBanners", l, room == null ? null : l(room, "keyid")));
        });
        s.on("guessyoulike/getGoodBooks", (r, st) -> {
            Library l = r.library(st, r.user(st));
            JsonObject room = room(st, r, l);
            return r.paged(forRoom(st, "guessPicks", l, room == null ? null : l(room, "keyid")));
        });
        s.on("foundAround/getFoundAroundInfo", (r, st) -> {
            Library l = r.library(st, r.user(st));
            String beacon = r.need("iBeaconNumber", "ibeaconNumber");
            List<JsonObject> cards = where(st, "discoverCards", in(l).and(c -> c.has("yyIbeacon")
                    && is(c.getAsJsonObject("yyIbeacon"), "serialNumber", beacon) && !is(c, "status", 0)));
            cards.forEach(c -> c.addProperty("count", l(c, "count") + 1)); // views
            return cards.stream().sorted(Comparator.comparingLong(c -> l(c, "sort"))).collect(Collectors.toList());
        });
    }

    /** The room named by roomId, else the one whose beacons include ibeaconNumber; null = none. */
    static JsonObject room(State st, Req r, Library l) {
        Long id = r.num("roomId");
        String beacon = r.str("ibeaconNumber", "iBeaconNumber");
        return where(st, "guessRooms", in(l)).stream().filter(o -> id != null ? is(o, "keyid", id) : beacon != null
                && o.has("ibeaconNumbers") && o.getAsJsonArray("ibeaconNumbers").contains(new com.google.gson.JsonPrimitive(beacon)))
                .findFirst().orElse(null);
    }

    /** Rows of the room plus those for every room (no roomId). */
    static List<JsonObject> forRoom(State st, String table, Library l, Long roomId) {
        return where(st, table, in(l).and(o -> !o.has("roomId") || (roomId != null && is(o, "roomId", roomId))));
    }

    // ---- job 49: training ----
    private static void training(StubServer s) {
        StubServer.Handler functions = (r, st) -> where(st, "examFunctions", in(r.library(st, r.user(st))).and(o -> is(o, "status", 1)));
        s.on("examination/getFunctionParamtersByLibraryId", functions);
        s.on("examination/getFunctionParamtersesByLibraryId", functions);
        s.on("examination/getQxaByLibraryId", (r, st) -> {
            Library l = r.library(st, r.user(st));
            String q = r.str("question");
            return r.paged(where(st, "examQxa", in(l).and(o -> q == null || contains(o, "questionContent", q)
                    || contains(o, "answerContent", q))));
        });
        s.on("examination/getVideoByLibraryId", (r, st) -> r.paged(where(st, "examVideos", in(r.library(st, r.user(st))))));
        s.on("examination/getExamParamteres", (r, st) -> {
            JsonObject o = find(st, "examSubjects", "libraryId", r.library(st, r.user(st)).id);
            return o == null ? List.of() : o.get("subjects");
        });
    }

    // ---- jobs 50-51: audio guide, recordings ----
    private static void audioGuide(StubServer s) {
        s.on("examination/getSceneNamesByAtg", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return where(st, "atgScenes", in(l)).stream().map(sc -> scene(st, u, sc)).collect(Collectors.toList());
        });
        s.on("examination/getSceneByIbeacon", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            String key = r.str("atgElectronicLibrariansId", "ibeaconNumber");
            JsonObject sc = where(st, "atgScenes", in(l)).stream().filter(o -> key == null || is(o, "id", key)
                    || (o.has("ibeacons") && o.getAsJsonArray("ibeacons").contains(new com.google.gson.JsonPrimitive(key))))
                    .findFirst().orElseThrow(() -> new Fail("no guide for this place"));
            return scene(st, u, sc);
        });
        s.on("examination/playAudio", (r, st) -> {
            User u = r.user(st);
            JsonObject a = audio(st, r);
            a.addProperty("playCount", l(a, "playCount") + 1);
            return audioView(st, u, a);
        });
        s.on("examination/supportAudio", (r, st) -> {
            // like, or take the like back; replies with the audio's scene
            User u = r.user(st);
            JsonObject a = audio(st, r);
            JsonObject like = t(st, "atgLikes").stream().filter(x -> is(x, "userId", u.id) && is(x, "audioId", l(a, "id")))
                    .findFirst().orElse(null);
            if (like == null) {
                t(st, "atgLikes").add(obj("userId", u.id, "audioId", a.get("id")));
            } else {
                t(st, "atgLikes").remove(like);
            }
            a.addProperty("supportCount", Math.max(0, l(a, "supportCount") + (like == null ? 1 : -1)));
            JsonObject sc = find(st, "atgScenes", "id", l(a, "sceneId"));
            return new Reply(sc == null ? List.of() : List.of(scene(st, u, sc)), like == null ? "liked" : "like removed");
        });
        s.on("examination/addAtgAudio", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            JsonObject sc = find(st, "atgScenes", "id", r.num("atgElectronicLibrariansId"));
            if (sc == null) {
                throw new Fail("please choose a scene");
            }
            Req.FilePart f = r.files.get("audioFile");
            if (f == null || f.bytes.length == 0) {
                throw new Fail("please record the audio first");
            }
            String title = r.need("title").trim();
            // Only a path built from a new id and the file name goes into audioUrl. The stub keeps
            // the recording's bytes nowhere, while the real upload stores the audio for playback.
            JsonObject a = add(st, "atgAudios", "id", obj("sceneId", sc.get("id"), "userId", u.id, "libraryId", l.id,
                    "title", title, "audioTime", r.integer(0, "audioTime"), "audioUrl", "atg/" + st.newId() + "-" + f.filename,
                    "playCount", 0, "supportCount", 0, "approveStatus", "", "cardNumber", cardNumber(st, u, l),
                    "userName", u.nickname));
            return new Reply(audioView(st, u, a), "uploaded, awaiting review");
        });
        s.on("examination/getAtgAudioRecord", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            // one ATGRoomInfo a recording: its scene with atgAudioList = [the recording] (AudioListAdapter)
            return r.paged(where(st, "atgAudios", mine(u).and(in(l))).stream().sorted(newest("createTime")).map(a -> {
                JsonObject sc = find(st, "atgScenes", "id", l(a, "sceneId"));
                JsonObject o = sc == null ? new JsonObject() : sc.deepCopy();
                JsonArray one = new JsonArray();
                one.add(audioView(st, u, a));
                o.add("atgAudioList", one);
                return o;
            }).collect(Collectors.toList()));
        });
    }

    static JsonObject audio(State st, Req r) {
        JsonObject a = need(st, "atgAudios", "id", r.num("atgAudioId"), "audio");
        if (!is(a, "approveStatus", "1")) {
            throw new Fail("this audio is awaiting review");
        }
        return a;
    }

    /** A scene with its approved audios, most liked first. */
    static JsonObject scene(State st, User u, JsonObject sc) {
        JsonObject o = sc.deepCopy();
        JsonArray list = new JsonArray();
        where(st, "atgAudios", a -> is(a, "sceneId", l(sc, "id")) && is(a, "approveStatus", "1")).stream()
                .sorted(newest("supportCount")).forEach(a -> list.add(audioView(st, u, a)));
        o.add("atgAudioList", list);
        return o;
    }

    /** An audio with its scene's name and the caller's like (supportStatus 1). */
    static JsonObject audioView(State st, User u, JsonObject a) {
        JsonObject o = a.deepCopy();
        JsonObject sc = find(st, "atgScenes", "id", l(a, "sceneId"));
        if (sc != null) {
            for (String k : new String[]{"sceneName", "sceneUrl", "descriptionContent"}) {
                JsonElement e = sc.get(k);
                if (e != null) {
                    o.add(k, e);
                }
            }
        }
        o.addProperty("supportStatus", t(st, "atgLikes").stream()
                .anyMatch(x -> is(x, "userId", u.id) && is(x, "audioId", l(a, "id"))) ? 1 : 0);
        return o;
    }
}
