package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The server's in-memory state, seeded from data.json (same top-level names as the lists below).
 * Entity fields carry the app's bean field names, since the app reads JSON keys as field names;
 * fields marked {@link StubServer.Internal} stay on the server. Tests may read and change it freely
 * (hold the lock, {@code synchronized (state)}, while the server runs).
 */
public class State {

    public static final int PAGE_SIZE = 10;

    public static class Version {
        @StubServer.Internal public String equipment;
        public int versionCode;
        public int minVersionCode;
        public String updateContent;
        public String downloadurl;
    }

    public static class Screen {
        public Long id;
        public String title;
        public String cover;
        public String link;
        public String content;
        public Integer status;
        public Integer time;
        public Long createTime;
        public Long lastTime;
        /** null: shown for every library. */
        @StubServer.Internal public Long libraryId;
    }

    /** A region: a province with its cities in addresses. */
    public static class Address {
        public Long id;
        public String title;
        public List<Address> addresses;
    }

    public static class Library {
        public Long id;
        public String title;
        public Long addressId;
        public String cover;
        public String content;
        public Integer status;
        public Long createTime;
        public Long lastTime;
        public String codeRules;
        public Integer systemStatusId;
        public int score;
        public String systemname;
        public String regularBarUmber;
        public int isWebBinding;
        public Integer borrowContinues;
        public Integer borrowLents;
        public Integer borrowDays;
        public Integer appointmentDays;
        public Integer level;
        public String webBindingUrl;
        /** Reply of YySeatAppointment/getSeatAppointmentType. */
        @StubServer.Internal public boolean seatAppointmentType;
    }

    public static class LibraryBranch {
        public Long id;
        @StubServer.Internal public Long libraryId;
        public String libraryBranchName;
    }

    /** One enabled feature of one library; id is the feature id the app switches on. */
    public static class Functions {
        @StubServer.Internal public Long libraryId;
        public Long id;
        public String title;
        public String cover;
        public String url;
        public Integer sort;
    }

    public static class SeachCode {
        public Long id;
        /** null: offered in every library. */
        public Long libraryid;
        public String pcode;
        public String pname;
        public Integer sort;
        public Integer status;
        public String tcode;
        public String tname;
    }

    public static class WechatLogin {
        public Long id;
        public String unionId;
        public String openId;
        public String nickname;
        public String sex;
        public String province;
        public String city;
        public String country;
        public String headimgurl;
        public long createTime;
    }

    public static class User {
        public Long id;
        public String phone;
        @StubServer.Internal public String pass;
        public String token;
        public String name;
        public String nickname;
        public String mail;
        public String cover;
        public int score;
        public Integer status;
        public Long createTime;
        public Long lastTime;
        public WechatLogin wechatLogin;
        /** The current library (the last one a call named), first in the user's libraries. */
        @StubServer.Internal public Long libraryId;
        /** Device of the last login; a login from another device gets a new token. */
        @StubServer.Internal public String deviceId;
        @StubServer.Internal public String deviceName;
        @StubServer.Internal public String deviceVersion;
        @StubServer.Internal public String registrationId;
    }

    /** A library card bound by a user; status 1 = bound. */
    public static class UserLibrary {
        public Long id;
        public Long libraryId;
        public Long userId;
        public String cardNumber;
        public String cardPass;
        public String cardusername;
        public Long cardEndTime;
        public Integer borrowcount;
        public Integer status;
        public Integer examscore;
        public int score;
        public Long createTime;
        public Long lastTime;
    }

    /** An SMS code sent to a phone. */
    public static class Sms {
        public String phone;
        public String code;
        public String codeIndex;
        public long time;
    }

    // ---- seeded lists ----
    public List<Version> versions = new ArrayList<>();
    public List<Screen> screens = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Library> libraries = new ArrayList<>();
    public List<LibraryBranch> branches = new ArrayList<>();
    public List<Functions> functions = new ArrayList<>();
    public List<SeachCode> searchCodes = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<UserLibrary> userLibraries = new ArrayList<>();
    /** Reading-room and study seats (SeatEndpoints, StudyEndpoints). */
    public SeatEndpoints.Data seatData = new SeatEndpoints.Data();
    /** Seminar rooms and lectures (RoomEndpoints). */
    public RoomEndpoints.Data roomData = new RoomEndpoints.Data();

    // ---- home, catalogue, circulation (Records; HomeEndpoints, CatalogueEndpoints) ----
    public List<Records.Banner> banners = new ArrayList<>();
    public List<Records.MessageClass> messageClasses = new ArrayList<>();
    public List<Records.Message> messages = new ArrayList<>();
    public List<Records.LeftMessage> leftMessages = new ArrayList<>();
    public List<Records.Book> books = new ArrayList<>();
    public List<Records.Copy> copies = new ArrayList<>();
    public List<Records.Loan> loans = new ArrayList<>();
    /** Ended loans, the latest first. */
    public List<Records.Loan> loanHistory = new ArrayList<>();
    public List<Records.Hold> holds = new ArrayList<>();
    public List<Records.Favourite> favourites = new ArrayList<>();
    public List<Records.HotWords> hotWords = new ArrayList<>();
    public List<Records.Footprint> footprints = new ArrayList<>();
    public List<Records.FindBook> findBooks = new ArrayList<>();
    public List<Records.Allocation> allocations = new ArrayList<>();
    public List<Records.SendBook> sendBooks = new ArrayList<>();
    public List<Records.Extender> extenders = new ArrayList<>();
    /** Libraries whose promotion (extender) programme is open. */
    public List<Long> promotionLibraries = new ArrayList<>();
    /** Books the ISBN host knows besides the catalogue's (DouBookInfo fields). */
    public List<JsonObject> isbnBooks = new ArrayList<>();
    /** Uploaded files by path under /upload/. */
    public Map<String, byte[]> uploads = new HashMap<>();
    /** JSON-object tables by name (data.json "tables"; see {@link Tables}). */
    public Map<String, List<com.google.gson.JsonObject>> tables = new HashMap<>();

    // ---- runtime only ----
    /** SMS tokens handed out by mtoken/getMessageToken: token -> deviceId. */
    public Map<String, String> messageTokens = new HashMap<>();
    /** The last SMS code per phone. */
    public Map<String, Sms> smsCodes = new HashMap<>();
    private long nextId = 100000;

    /** The data file: system property stub.server.data, else stubs/server/data.json in the working dir. */
    public static Path dataPath() {
        return Paths.get(System.getProperty("stub.server.data", "stubs/server/data.json"));
    }

    public static State load(Path file) {
        try {
            State s = new Gson().fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), State.class);
            s.messageTokens = new HashMap<>();
            s.smsCodes = new HashMap<>();
            s.uploads = new HashMap<>();
            s.nextId = 100000;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stub data " + file.toAbsolutePath(), e);
        }
    }

    public long newId() {
        return nextId++;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- lookups ----

    public Library library(Long id) {
        return id == null ? null : libraries.stream().filter(l -> id.equals(l.id)).findFirst().orElse(null);
    }

    public User userByToken(String token) {
        return users.stream().filter(u -> token.equals(u.token)).findFirst().orElse(null);
    }

    public User userByPhone(String phone) {
        return users.stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
    }

    public User userByUnionId(String unionId) {
        return users.stream().filter(u -> u.wechatLogin != null && unionId.equals(u.wechatLogin.unionId))
                .findFirst().orElse(null);
    }

    /** The user's bound cards (status 1), the current library's first. */
    public List<UserLibrary> cards(User u) {
        return userLibraries.stream()
                .filter(ul -> u.id.equals(ul.userId) && Objects.equals(ul.status, 1) && library(ul.libraryId) != null)
                .sorted(Comparator.comparing((UserLibrary ul) -> !ul.libraryId.equals(u.libraryId)).thenComparing(ul -> ul.id))
                .collect(Collectors.toList());
    }

    public UserLibrary card(User u, Library l) {
        return cards(u).stream().filter(ul -> ul.libraryId.equals(l.id)).findFirst().orElse(null);
    }

    /** The user's current library: the last one named, else the first bound one; null if none. */
    public Library currentLibrary(User u) {
        Library l = library(u.libraryId);
        if (l != null) {
            return l;
        }
        List<UserLibrary> cards = cards(u);
        return cards.isEmpty() ? null : library(cards.get(0).libraryId);
    }

    // ---- reply shapes ----

    /** A UserLibrary with its library. */
    public JsonObject view(UserLibrary ul) {
        JsonObject o = StubServer.GSON.toJsonTree(ul).getAsJsonObject();
        o.add("library", StubServer.GSON.toJsonTree(library(ul.libraryId)));
        return o;
    }

    /** A User with libraries (libraries[0] = current, then those with a bound card) and userLibraries. */
    public JsonObject view(User u) {
        JsonObject o = StubServer.GSON.toJsonTree(u).getAsJsonObject();
        JsonArray libs = new JsonArray(), cards = new JsonArray();
        Library current = currentLibrary(u);
        if (current != null) {
            libs.add(StubServer.GSON.toJsonTree(current));
        }
        for (UserLibrary ul : cards(u)) {
            if (current == null || !current.id.equals(ul.libraryId)) {
                libs.add(StubServer.GSON.toJsonTree(library(ul.libraryId)));
            }
            cards.add(view(ul));
        }
        o.add("libraries", libs);
        o.add("userLibraries", cards);
        if (u.pass == null) {
            o.addProperty("pass", "1"); // the client's flag for a WeChat-only user with no password yet
        }
        return o;
    }
}
