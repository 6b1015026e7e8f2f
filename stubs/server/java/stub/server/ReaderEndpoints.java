package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stub.server.Tables.*;

/**
 * Reviews (job 23), catalogue-error reports and consultations with replies (jobs 24, 53).
 * Tables: comments (Comment rows with userId, libraryId), consultations (Consultation rows with
 * userId, libraryId, kind 1 consultation / 2 catalogue error), consultationReplies
 * (ConsultationReply; createUserType 1 librarian, 2 reader).
 */
final class ReaderEndpoints {

    private ReaderEndpoints() {
    }

    static void register(StubServer s) {
        s.on("comment/comment", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            int level = r.integer(0, "level");
            if (level < 1 || level > 5) {
                throw new Fail("please give 1 to 5 stars");
            }
            String content = r.str("content");
            if (content == null || content.trim().isEmpty()) {
                throw new Fail("please write a review");
            }
            content = content.trim();
            String isbn = r.need("isbn");
            JsonObject c = add(st, "comments", "id", obj("content", content, "status", 1, "bookName", r.str("bookName"),
                    "userId", u.id, "libraryId", l.id, "isbn", isbn, "title", r.str("bookName"), "level", level,
                    "lastTime", State.now()));
            return new Reply(view(st, c), "review published");
        });
        s.on("comment/getUserList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(where(st, "comments", mine(u).and(in(l))).stream().sorted(newest("createTime"))
                    .map(c -> view(st, c)).collect(Collectors.toList()));
        });
        s.on("comment/getList", (r, st) -> {
            Library l = r.library(st, r.user(st));
            String isbn = r.need("isbn");
            return r.paged(where(st, "comments", in(l).and(c -> is(c, "isbn", isbn) && is(c, "status", 1))).stream()
                    .sorted(newest("createTime")).map(c -> view(st, c)).collect(Collectors.toList()));
        });

        s.on("consultation/addConsultationOrMistake", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            int kind = r.integer(1, "isConsultationOrMistake");
            JsonObject c;
            if (kind == 2) {
                String content = r.need("content").trim();
                if (content.isEmpty()) {
                    throw new Fail("please describe the error");
                }
                c = obj("title", r.str("title"), "content", content, "bookName", r.need("bookName"), "author", r.str("author"),
                        "press", r.str("press"), "barNumber", r.str("barNumber"), "docNumber", r.str("docNumber"),
                        "searcherCode", r.str("searcherCode"), "isbn", r.str("isbn"),
                        "mistakeTypeNumber", r.str("mistakeTypeNumber"), "mistakeTypeName", r.str("mistakeTypeName"));
            } else {
                String title = r.need("title").trim();
                if (title.isEmpty()) {
                    throw new Fail("please write your question");
                }
                c = obj("title", title, "content", title);
            }
            put(c, "kind", kind);
            put(c, "userId", u.id);
            put(c, "libraryId", l.id);
            put(c, "isSolve", 0);
            put(c, "createUserType", 2);
            put(c, "isRead", 1);
            add(st, "consultations", "id", c);
            return new Reply(view(st, c), kind == 2 ? "report sent" : "question sent");
        });
        s.on("consultation/getMistakeRecord", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            // the app names the list: "consultation" (1) or "mistake" (2)
            String which = r.str("consultationOrMistake");
            int kind = "mistake".equals(which) || "2".equals(which) ? 2 : 1;
            return r.paged(where(st, "consultations", mine(u).and(in(l)).and(c -> is(c, "kind", kind))).stream()
                    .sorted(newest("createTime")).map(c -> view(st, c)).collect(Collectors.toList()));
        });
        s.on("consultation/getMistakeRecordDetails", (r, st) -> {
            User u = r.user(st);
            JsonObject c = mineOr404(st, u, r.num("consultationOrMistakeId", "id"));
            c.addProperty("isRead", 1);
            JsonArray replies = new JsonArray();
            replies(st, c).forEach(x -> {
                x.addProperty("readStatus", 1);
                replies.add(x);
            });
            return obj("id", c.get("id"), "isSolve", c.get("isSolve"), "title", s(c, "title"),
                    "content", s(c, "content"), "relyList", replies);
        });
        s.on("consultation/addMistakeReply", (r, st) -> {
            User u = r.user(st);
            JsonObject c = mineOr404(st, u, r.num("consultationId"));
            if (is(c, "isSolve", 1)) {
                throw new Fail("this question is closed");
            }
            String content = r.need("content").trim();
            add(st, "consultationReplies", "id", obj("consultationId", c.get("id"), "content", content, "status", 1,
                    "createUserType", 2, "createUserId", u.id, "libraryId", c.get("libraryId"),
                    "createCardNumber", cardNumber(st, u, st.library(l(c, "libraryId"))), "readStatus", 1,
                    "updateTime", State.now()));
            return new Reply("reply sent", "reply sent");
        });
        s.on("consultation/solve", (r, st) -> {
            User u = r.user(st);
            JsonObject c = mineOr404(st, u, r.num("consultationOrMistakeId", "id"));
            if (is(c, "isSolve", 1)) {
                throw new Fail("this question is already closed");
            }
            c.addProperty("isSolve", 1);
            return new Reply("question closed", "question closed");
        });
    }

    static JsonObject mineOr404(State st, User u, Long id) {
        JsonObject c = find(st, "consultations", "id", id);
        if (c == null || !is(c, "userId", u.id)) {
            throw new Fail("question not found");
        }
        return c;
    }

    static List<JsonObject> replies(State st, JsonObject c) {
        return where(st, "consultationReplies", x -> is(x, "consultationId", l(c, "id"))).stream()
                .sorted(Comparator.comparingLong(x -> l(x, "createTime"))).collect(Collectors.toList());
    }

    /**
     * A consultation with relyContent and createUserType = the latest reply's (neither without a reply)
     * and isRead 0 while a librarian reply is unread.
     */
    static JsonObject view(State st, JsonObject c) {
        if (!c.has("kind")) {
            return commentView(st, c);
        }
        JsonObject o = c.deepCopy();
        List<JsonObject> rs = replies(st, c);
        o.remove("createUserType");
        if (!rs.isEmpty()) {
            o.addProperty("relyContent", s(rs.get(rs.size() - 1), "content"));
            o.add("createUserType", rs.get(rs.size() - 1).get("createUserType"));
        }
        boolean unread = rs.stream().anyMatch(x -> is(x, "createUserType", 1) && !is(x, "readStatus", 1));
        o.addProperty("isRead", unread ? 0 : 1);
        return o;
    }

    /** A comment with its author (id, nickname, cover). */
    static JsonObject commentView(State st, JsonObject c) {
        JsonObject o = c.deepCopy();
        st.users.stream().filter(x -> is(c, "userId", x.id)).findFirst()
                .ifPresent(x -> o.add("user", obj("id", x.id, "nickname", x.nickname, "cover", x.cover)));
        return o;
    }
}
