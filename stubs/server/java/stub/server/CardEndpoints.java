/*
 * Registers handlers on the StubServer that read and change the shared in-memory State, failing
 * with a Fail that carries a user-facing message. Card binding checks the submitted number and
 * password against the libraryReaders rows, checks the name and ID number only where that
 * library's cardChecks row asks for them, then reuses the active UserLibrary holding that number
 * or creates a new one, and makes the library the user's current one. Unbinding sets the card's
 * status to 0 rather than removing it. A phone change needs valid SMS codes for both the old and
 * the new number. The promoter SMS handler uses up one message token whose device id and MD5
 * signature match, then stores a fresh six-digit code in smsCodes under the phone.
 */
package stub.server;

import com.google.gson.JsonObject;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.State.UserLibrary;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.util.Objects;
import java.util.Random;
import java.util.stream.Collectors;

import static stub.server.Tables.*;

/**
 * Account leftovers (jobs 7-11): card binding and the cards list, points, the e-card QR, profile
 * edits, WeChat bind/unbind and the promoter SMS code.
 * Tables: libraryReaders (the libraries' own reader records a card is checked against: libraryId,
 * cardNumber, cardPass, name, idNumber, cardEndTime), cardChecks (CheckCardBean per libraryId),
 * scores (Score rows with userId, libraryId, scoreEvent).
 */
final class CardEndpoints {

    private static final Random RANDOM = new Random();

    private CardEndpoints() {
    }

    static void register(StubServer s) {
        s.on("userLibrary/getBindOpenFunctionsByLibraryId", (r, st) -> {
            Library l = r.library(st, r.user(st));
            JsonObject c = find(st, "cardChecks", "libraryId", l.id);
            return obj("isCheckUserName", c != null && c.get("isCheckUserName").getAsBoolean(),
                    "isCheckUserIDNumber", c != null && c.get("isCheckUserIDNumber").getAsBoolean());
        });
        s.on("userLibrary/isFirstBound", (r, st) -> {
            User u = r.user(st);
            String number = r.str("cardNumber");
            if (number == null) {
                return st.cards(u).isEmpty(); // the Boolean form: no card bound yet
            }
            Library l = st.library(r.num("libraryId", "libraryid"));
            if (l == null) {
                throw new Fail("please choose a library first");
            }
            JsonObject reader = t(st, "libraryReaders").stream()
                    .filter(o -> is(o, "libraryId", l.id) && is(o, "cardNumber", number)).findFirst()
                    .orElseThrow(() -> new Fail("no such card at " + l.title));
            if (!Objects.equals(s(reader, "cardPass"), r.need("cardPass"))) {
                throw new Fail("wrong card password");
            }
            JsonObject check = find(st, "cardChecks", "libraryId", l.id);
            if (check != null && check.get("isCheckUserName").getAsBoolean()
                    && !Objects.equals(s(reader, "name"), r.str("cardUserName", "cardusername"))) {
                throw new Fail("the name does not match the card");
            }
            if (check != null && check.get("isCheckUserIDNumber").getAsBoolean()
                    && !Objects.equals(s(reader, "idNumber"), r.str("userIDNumber"))) {
                throw new Fail("the ID number does not match the card");
            }
            UserLibrary taken = st.userLibraries.stream().filter(ul -> Objects.equals(ul.status, 1)
                    && ul.libraryId.equals(l.id) && number.equals(ul.cardNumber)).findFirst().orElse(null);
            if (taken != null && !taken.userId.equals(u.id)) {
                throw new Fail("this card is bound to another account");
            }
            if (taken == null && st.card(u, l) != null) {
                throw new Fail("you already have a card at " + l.title + ", unbind it first");
            }
            String invite = r.str("inviteCode");
            boolean before = st.userLibraries.stream().anyMatch(x -> x.userId.equals(u.id) && x.libraryId.equals(l.id));
            if (taken == null && invite != null && !before) { // an invite counts for a reader new to the library
                ServiceEndpoints.invited(st, l, u, invite, number, s(reader, "name"));
            }
            UserLibrary ul = taken;
            if (ul == null) {
                ul = new UserLibrary();
                ul.id = st.newId();
                ul.libraryId = l.id;
                ul.userId = u.id;
                ul.cardNumber = number;
                ul.cardPass = s(reader, "cardPass");
                ul.cardusername = s(reader, "name");
                ul.cardEndTime = l(reader, "cardEndTime");
                ul.borrowcount = (int) l(reader, "borrowcount");
                ul.status = 1;
                ul.examscore = 0;
                ul.createTime = ul.lastTime = State.now();
                st.userLibraries.add(ul);
            }
            u.libraryId = l.id;
            return new Reply(st.view(ul), "card bound");
        });
        s.on("userLibrary/bind", (r, st) -> {
            User u = r.user(st);
            Library l = st.library(r.num("libraryId", "libraryid"));
            if (l == null || st.card(u, l) == null) {
                throw new Fail("no card bound at this library");
            }
            u.libraryId = l.id;
            return "ok";
        });
        s.on("userLibrary/getUserLibrary", (r, st) -> {
            // by card id; BindLibraryWeb's bindSuccess hands over a library id instead
            User u = r.user(st);
            Long id = r.num("userLibraryId", "libraryId");
            UserLibrary ul = st.cards(u).stream().filter(c -> c.id.equals(id)).findFirst()
                    .orElseGet(() -> st.cards(u).stream().filter(c -> c.libraryId.equals(id)).findFirst()
                            .orElseThrow(() -> new Fail("library card not found")));
            u.libraryId = ul.libraryId;
            return st.view(ul);
        });
        s.on("userLibrary/getUserLibraryList", (r, st) ->
                st.cards(r.user(st)).stream().map(st::view).collect(Collectors.toList()));
        s.on("userLibrary/unbind", (r, st) -> {
            User u = r.user(st);
            Library l = st.library(r.num("libraryId", "libraryid"));
            UserLibrary ul = l == null ? null : st.card(u, l);
            if (ul == null) {
                throw new Fail("no card bound at this library");
            }
            ul.status = 0;
            ul.lastTime = State.now();
            if (l.id.equals(u.libraryId)) {
                u.libraryId = null;
            }
            return new Reply("card unbound", "card unbound");
        });
        s.on("userLibrary/getQRCode", (r, st) -> {
            // a dynamic QR text: card number, library, time slot (100 s) and a check sum
            User u = r.user(st);
            Library l = r.library(st, u);
            UserLibrary ul = needCard(st, u, l);
            long slot = State.now() / 100000;
            return ul.cardNumber + "|" + l.id + "|" + slot + "|" + Endpoints.md5(ul.cardNumber + l.id + slot).substring(0, 8);
        });
        s.on("score/getList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(where(st, "scores", mine(u).and(in(l))).stream().sorted(newest("createTime"))
                    .collect(Collectors.toList()));
        });
        s.on("score/getCount", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return where(st, "scores", mine(u).and(in(l))).stream().mapToLong(o -> l(o, "number")).sum();
        });
        s.on("user/editHeader", (r, st) -> {
            User u = r.user(st);
            Req.FilePart f = r.files.get("coverFile");
            if (f == null || f.bytes.length == 0) {
                throw new Fail("please choose a picture");
            }
            u.cover = "user/" + u.id + "-" + State.now() + ".jpg";
            u.lastTime = State.now();
            return new Reply(st.view(u), "picture changed");
        });
        StubServer.Handler nick = (r, st) -> {
            User u = r.user(st);
            String name = r.need("nickName", "nickname").trim();
            if (name.isEmpty() || name.length() > 20) {
                throw new Fail("the nickname must have 1 to 20 characters");
            }
            u.nickname = name;
            u.lastTime = State.now();
            return new Reply(st.view(u), "nickname changed");
        };
        s.on("user/editEmail", nick);
        s.on("user/editNickName", nick);
        s.on("user/editPass", (r, st) -> {
            User u = r.user(st);
            if (u.pass == null || !u.pass.equals(r.need("oldPass"))) {
                throw new Fail("the old password is wrong");
            }
            u.pass = Endpoints.password(r.need("pass"));
            u.lastTime = State.now();
            return new Reply(st.view(u), "password changed");
        });
        s.on("user/setPassWord", (r, st) -> {
            User u = r.user(st);
            if (u.pass != null) {
                throw new Fail("a password is already set");
            }
            u.pass = Endpoints.password(r.need("passWord", "pass"));
            u.lastTime = State.now();
            return new Reply(st.view(u), "password set");
        });
        s.on("user/updatePhone", (r, st) -> {
            User u = r.user(st);
            String phone = r.need("phoneNumber");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("invalid phone number");
            }
            User other = st.userByPhone(phone);
            if (other != null) {
                throw new Fail(other == u ? "this is already your phone number" : "this phone number is already registered");
            }
            Endpoints.checkSms(st, u.phone, r.need("oldCode"), null);
            Endpoints.checkSms(st, phone, r.need("newCode"), null);
            st.smsCodes.remove(u.phone);
            st.smsCodes.remove(phone);
            u.phone = phone;
            Endpoints.device(r, u);
            u.lastTime = State.now();
            return new Reply("phone number changed", "phone number changed");
        });
        s.on("user/bindWechat", (r, st) -> {
            User u = r.user(st);
            User linked = st.userByUnionId(r.need("unionId"));
            if (linked != null && linked != u) {
                throw new Fail("this WeChat account is linked to another account");
            }
            if (u.wechatLogin != null && !r.need("unionId").equals(u.wechatLogin.unionId)) {
                throw new Fail("unbind the current WeChat account first");
            }
            Endpoints.wechat(r, st, u);
            return new Reply("WeChat bound", "WeChat bound");
        });
        s.on("user/getCollege", (r, st) -> {
            // "my college" on the profile: the college on the reader's record at the library, "" if none
            User u = r.user(st);
            Library l = r.library(st, u);
            UserLibrary ul = st.card(u, l);
            return ul == null ? "" : t(st, "libraryReaders").stream()
                    .filter(o -> is(o, "libraryId", l.id) && is(o, "cardNumber", ul.cardNumber) && s(o, "college") != null)
                    .map(o -> s(o, "college")).findFirst().orElse("");
        });
        s.on("YySeatAppointment/releaseBySelf", (r, st) -> {
            // UserApiClient.queryWeChatBinding (settings, before binding): is this WeChat account free?
            User u = r.user(st);
            User linked = st.userByUnionId(r.need("unionId"));
            if (linked != null && linked != u) {
                throw new Fail("this WeChat account is linked to another account");
            }
            return "WeChat account free";
        });
        s.on("user/delWechat", (r, st) -> {
            User u = r.user(st);
            if (u.wechatLogin == null) {
                throw new Fail("no WeChat account is bound");
            }
            if (u.pass == null) {
                throw new Fail("set a password first, or you could not sign in any more");
            }
            u.wechatLogin = null;
            return new Reply("WeChat unbound", "WeChat unbound");
        });
        s.on("extend/getMessageCode", (r, st) -> {
            // the promoter's new phone: same MD5 signature as user/getMessageCode
            String phone = r.need("phoneNumber", "phone");
            String deviceId = r.need("deviceId");
            String sign = r.need("token");
            String mtoken = st.messageTokens.entrySet().stream()
                    .filter(e -> e.getValue().equals(deviceId) && Endpoints.md5("sb" + e.getKey()).equalsIgnoreCase(sign))
                    .map(java.util.Map.Entry::getKey).findFirst()
                    .orElseThrow(() -> new Fail("verification request refused, please try again"));
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("invalid phone number");
            }
            st.messageTokens.remove(mtoken);
            State.Sms sms = new State.Sms();
            sms.phone = phone;
            sms.codeIndex = "3";
            sms.code = String.format("%06d", RANDOM.nextInt(1000000));
            sms.time = State.now();
            st.smsCodes.put(phone, sms);
            return sms.code;
        });
    }
}
