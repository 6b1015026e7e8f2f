package stub.server;

import com.google.gson.JsonObject;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.State.UserLibrary;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.stream.Collectors;

/** The endpoints, by domain. Paths and parts: /work/shared/ref/server-endpoints.tsv. */
final class Endpoints {

    /** How long an SMS code stays usable. */
    static final long SMS_VALID_MS = 30 * 60 * 1000L;
    private static final Random RANDOM = new Random();

    private Endpoints() {
    }

    static void register(StubServer s) {
        system(s);
        account(s);
        library(s);
        // for checking what a client sends: the parsed text parameters and file parts
        s.on("/stub/echo", (r, st) -> {
            JsonObject o = new JsonObject();
            o.add("params", StubServer.GSON.toJsonTree(r.params));
            JsonObject files = new JsonObject();
            r.files.forEach((k, f) -> files.addProperty(k, f.filename + " " + f.contentType + " " + f.bytes.length + " bytes"));
            o.add("files", files);
            return o;
        });
    }

    // ---- start of the app: ad screens, update check, token check ----
    private static void system(StubServer s) {
        s.on("screen/getList", (r, st) -> {
            Long lib = r.num("libraryId", "libraryid");
            return st.screens.stream()
                    .filter(sc -> Objects.equals(sc.status, 1) && (sc.libraryId == null || sc.libraryId.equals(lib)))
                    .sorted(Comparator.comparing((State.Screen sc) -> sc.libraryId == null).thenComparing(sc -> -orZero(sc.createTime)))
                    .collect(Collectors.toList());
        });
        s.on("version/searchVersion", (r, st) -> {
            String equipment = r.need("equipment");
            return st.versions.stream().filter(v -> equipment.equalsIgnoreCase(v.equipment))
                    .max(Comparator.comparingInt(v -> v.versionCode))
                    .orElseThrow(() -> new Fail("no release for " + equipment));
        });
        s.on("user/verifyUserToken", (r, st) -> {
            // Parsed as VerifyUserTokenInfo (home) and as PromotionInfo (promotions): the reply is
            // always code 1 and tokenStatus tells 1 ok, -1 signed in elsewhere/unknown, -2 disabled.
            JsonObject o = new JsonObject();
            String token = r.str("token");
            User u = token == null ? null : st.userByToken(token);
            int status = u == null ? -1 : Objects.equals(u.status, 0) ? -2 : 1;
            o.addProperty("tokenStatus", status);
            o.addProperty("msg", status == 1 ? "ok" : status == -1
                    ? "your account has signed in on another device" : "this account has been disabled");
            if (u != null) {
                r.library(st, u); // remembers the current library when a known one is named
                ServiceEndpoints.promotionInfo(st, u, o); // the PromotionInfo reading of this reply
            }
            return o;
        });
    }

    // ---- account: SMS codes, login, registration, password ----
    private static void account(StubServer s) {
        s.on("mtoken/getMessageToken", (r, st) -> {
            String token = State.newToken();
            st.messageTokens.put(token, r.need("deviceId"));
            return token;
        });
        s.on("user/getMessageCode", (r, st) -> {
            String phone = r.need("phoneNumber", "phone");
            String codeIndex = r.need("codeIndex");
            String deviceId = r.need("deviceId");
            String sign = r.need("token");
            // token = md5("sb" + a token from mtoken/getMessageToken for this device); used once
            String mtoken = st.messageTokens.entrySet().stream()
                    .filter(e -> e.getValue().equals(deviceId) && md5("sb" + e.getKey()).equalsIgnoreCase(sign))
                    .map(Map.Entry::getKey).findFirst()
                    .orElseThrow(() -> new Fail("verification request refused, please try again"));
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("invalid phone number");
            }
            boolean known = st.userByPhone(phone) != null;
            if ("0".equals(codeIndex) && known) {
                throw new Fail("this phone number is already registered");
            }
            if ("1".equals(codeIndex) && !known) {
                throw new Fail("this phone number is not registered");
            }
            if (!codeIndex.matches("[012]")) {
                throw new Fail("unknown codeIndex " + codeIndex);
            }
            st.messageTokens.remove(mtoken);
            State.Sms sms = new State.Sms();
            sms.phone = phone;
            sms.codeIndex = codeIndex;
            // No text message is sent by this stub. The six-digit code is only kept in smsCodes
            // and, except for codeIndex 2, returned in the reply, where the real service texts it
            // to the phone.
            sms.code = String.format("%06d", RANDOM.nextInt(1000000));
            sms.time = State.now();
            st.smsCodes.put(phone, sms);
            // the client compares the typed code with this; the WeChat bind (2) keeps the phone
            // the code went to instead, and the code is checked here on submit
            return "2".equals(codeIndex) ? phone : sms.code;
        });
        s.on("user/loginByPhone", (r, st) -> {
            User u = st.userByPhone(r.need("phone", "phoneNumber"));
            if (u == null || !Objects.equals(u.pass, r.need("pass", "passWord", "password"))) {
                throw new Fail("wrong phone number or password");
            }
            return new Reply(login(r, st, u), "login successful");
        });
        s.on("user/loginByWechat", (r, st) -> {
            String unionId = r.str("unionId");
            if (unionId == null) {
                // LibraryApi.uploadDeviceInfo: records the device, replies with the user's cards
                User u = r.user(st);
                device(r, u);
                return st.cards(u).stream().map(st::view).collect(Collectors.toList());
            }
            User u = st.userByUnionId(unionId);
            if (u == null) {
                throw new Fail("Wechat not linked account"); // the client opens the bind screen on this exact text
            }
            wechat(r, st, u);
            return new Reply(login(r, st, u), "login successful");
        });
        s.on("user/registerByPhone", (r, st) -> {
            String unionId = r.str("unionId");
            if (unionId != null) {
                // WeChat first login: link the WeChat account to the phone (a new user if unknown)
                String phone = r.need("phoneNumber", "phone");
                checkSms(st, phone, r.need("phoneCode"), null);
                User u = st.userByPhone(phone);
                User linked = st.userByUnionId(unionId);
                if (linked != null && linked != u) {
                    throw new Fail("this WeChat account is linked to another phone number");
                }
                if (u != null && u.wechatLogin != null && !unionId.equals(u.wechatLogin.unionId)) {
                    throw new Fail("this phone number is linked to another WeChat account");
                }
                if (u == null) {
                    u = newUser(st, phone, null);
                    u.nickname = r.str("nickname");
                }
                wechat(r, st, u);
                st.smsCodes.remove(phone);
                return new Reply(login(r, st, u), "registration successful");
            }
            String phone = r.need("phone", "phoneNumber");
            String pass = password(r.need("pass", "passWord", "password"));
            if (st.userByPhone(phone) != null) {
                throw new Fail("this phone number is already registered");
            }
            checkSms(st, phone, r.str("phoneCode"), "0");
            User u = newUser(st, phone, pass);
            st.smsCodes.remove(phone);
            return new Reply(login(r, st, u), "registration successful");
        });
        s.on("user/forgetPw", (r, st) -> {
            String phone = r.need("phone", "phoneNumber");
            String pass = password(r.need("pass", "passWord", "password"));
            User u = st.userByPhone(phone);
            if (u == null) {
                throw new Fail("this phone number is not registered");
            }
            checkSms(st, phone, r.str("phoneCode"), "1");
            u.pass = pass;
            u.lastTime = State.now();
            st.smsCodes.remove(phone);
            return new Reply("password reset", "password reset, please sign in");
        });
    }

    // ---- libraries, cards, branches, search codes, features ----
    private static void library(StubServer s) {
        s.on("address/getList", (r, st) -> {
            r.user(st);
            return r.paged(st.addresses);
        });
        s.on("library/getList", (r, st) -> {
            r.user(st);
            Long area = r.num("addressId");
            String words = r.str("keywords", "keyword", "title");
            List<Long> areas = area == null || area < 0 ? null : areaAndCities(st, area);
            return r.paged(st.libraries.stream()
                    .filter(l -> !Objects.equals(l.status, 0))
                    .filter(l -> areas == null || areas.contains(l.addressId))
                    .filter(l -> words == null || (l.title != null && l.title.contains(words)))
                    .collect(Collectors.toList()));
        });
        s.on("userLibrary/getList", (r, st) -> {
            User u = r.user(st);
            return r.paged(st.cards(u).stream().map(st::view).collect(Collectors.toList()));
        });
        s.on("libraryBranch/getList", (r, st) -> {
            Library l = r.library(st, r.user(st));
            return r.paged(st.branches.stream().filter(b -> l.id.equals(b.libraryId)).collect(Collectors.toList()));
        });
        s.on("seachCode/getList", (r, st) -> {
            Library l = r.library(st, r.user(st));
            return r.paged(st.searchCodes.stream()
                    .filter(c -> (c.libraryid == null || c.libraryid.equals(l.id)) && !Objects.equals(c.status, 0))
                    .sorted(Comparator.comparingInt(c -> c.sort == null ? 0 : c.sort))
                    .collect(Collectors.toList()));
        });
        s.on("functions/getList", (r, st) -> {
            Library l = r.library(st, r.user(st));
            return st.functions.stream().filter(f -> l.id.equals(f.libraryId))
                    .sorted(Comparator.comparingInt(f -> f.sort == null ? 0 : f.sort))
                    .collect(Collectors.toList());
        });
        s.on("YySeatAppointment/getSeatAppointmentType", (r, st) -> r.library(st, r.user(st)).seatAppointmentType);
    }

    // ---- helpers ----

    /** Starts a session: a login from another device than the last one gets a new token. */
    static JsonObject login(Req r, State st, User u) {
        if (Objects.equals(u.status, 0)) {
            throw new Fail("this account has been disabled");
        }
        String deviceId = r.str("deviceId");
        if (u.token == null || (deviceId != null && u.deviceId != null && !deviceId.equals(u.deviceId))) {
            u.token = State.newToken();
        }
        device(r, u);
        u.lastTime = State.now();
        return st.view(u);
    }

    static void device(Req r, User u) {
        u.deviceId = orKeep(r.str("deviceId"), u.deviceId);
        u.deviceName = orKeep(r.str("deviceName"), u.deviceName);
        u.deviceVersion = orKeep(r.str("deviceVersion"), u.deviceVersion);
        u.registrationId = orKeep(r.str("registrationId"), u.registrationId);
    }

    static void wechat(Req r, State st, User u) {
        State.WechatLogin w = u.wechatLogin != null ? u.wechatLogin : new State.WechatLogin();
        if (w.id == null) {
            w.id = st.newId(); // the client keeps a stored user's WeChat login by this id
        }
        w.unionId = r.need("unionId");
        w.openId = orKeep(r.str("openId"), w.openId);
        w.nickname = orKeep(r.str("nickname"), w.nickname);
        w.sex = orKeep(r.str("sex"), w.sex);
        w.province = orKeep(r.str("province"), w.province);
        w.city = orKeep(r.str("city"), w.city);
        w.country = orKeep(r.str("country"), w.country);
        w.headimgurl = orKeep(r.str("headimgurl"), w.headimgurl);
        if (w.createTime == 0) {
            w.createTime = State.now();
        }
        u.wechatLogin = w;
    }

    static User newUser(State st, String phone, String pass) {
        User u = new User();
        u.id = st.newId();
        u.phone = phone;
        u.pass = pass;
        u.nickname = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        u.status = 1;
        u.createTime = u.lastTime = State.now();
        st.users.add(u);
        return u;
    }

    /**
     * A recent SMS code must have been sent to the phone (for the given codeIndex, unless null);
     * when the request carries the code it must match.
     */
    static void checkSms(State st, String phone, String code, String codeIndex) {
        State.Sms sms = st.smsCodes.get(phone);
        if (sms == null || State.now() - sms.time > SMS_VALID_MS
                || (codeIndex != null && !codeIndex.equals(sms.codeIndex))) {
            throw new Fail("please request a verification code first");
        }
        if (code != null && !code.equals(sms.code)) {
            throw new Fail("wrong verification code");
        }
    }

    static String password(String pass) {
        if (pass.length() < 6 || pass.length() > 18) {
            throw new Fail("the password must have 6 to 18 characters");
        }
        return pass;
    }

    /** The area itself and, for a province, its cities. */
    static List<Long> areaAndCities(State st, long area) {
        List<Long> ids = new java.util.ArrayList<>();
        ids.add(area);
        for (State.Address p : st.addresses) {
            if (p.id == area && p.addresses != null) {
                p.addresses.forEach(c -> ids.add(c.id));
            }
        }
        return ids;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String orKeep(String value, String old) {
        return value != null ? value : old;
    }

    static long orZero(Long v) {
        return v == null ? 0 : v;
    }
}
