package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stub.server.State.Library;
import stub.server.State.User;
import stub.server.StubServer.Fail;
import stub.server.StubServer.Reply;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import static stub.server.Tables.*;

/**
 * Service and promotion (jobs 54-59): the smart assistant, questionnaires, reader (facility) reports,
 * promoters with earnings, withdrawals and bank cards, invite codes and prizes.
 * Tables: assistantAnswers (keywords[], text, url), questionnaires (Questionnaire + libraryId);
 * reportBuildings (ReaderFloorInfo), readerReports (ReaderReport + photos, process),
 * reportStatuses (id, title); promotionRules (PromotionRule per libraryId, autoPass),
 * promoters (PromotionInfo + userId, isPass 0 review / 1 approved / 2 refused), promoterRegistrations
 * (ByPromotionInfo), moneyDetails (MoneyDetail), bankCards (BankCardInfo), bankBins (prefix,
 * bankName); inviteCodes (userId, libraryId, invitationCode, money), inviteRewards (libraryId,
 * money), prizes (InviteGift + photos, properties), myGifts (MyGift).
 */
final class ServiceEndpoints {

    /** Reader report status: 1 awaiting acceptance, 2 cancelled, 3 accepted, 4 under repair, 5 done, 6 refused. */
    static final int REPORT_SUBMITTED = 1, REPORT_CANCELLED = 2;

    private ServiceEndpoints() {
    }

    static void register(StubServer s) {
        assistant(s);
        reports(s);
        promoters(s);
        invites(s);
    }

    // ---- jobs 54-55: smart assistant, questionnaires ----
    private static void assistant(StubServer s) {
        s.on("robot/aiAnswers", (r, st) -> {
            Library l = r.library(st, r.user(st));
            String q = r.need("question").toLowerCase();
            JsonObject best = where(st, "assistantAnswers", in(l)).stream()
                    .filter(a -> java.util.stream.StreamSupport.stream(a.getAsJsonArray("keywords").spliterator(), false).anyMatch(k -> q.contains(k.getAsString().toLowerCase())))
                    .findFirst().orElse(null);
            JsonArray results = new JsonArray();
            // one result a type: the answer's text, then its link if it has one
            results.add(obj("groupType", 0, "resultType", "text", "values", obj("text", best == null
                    ? "Sorry, I have no answer to that yet. You can ask a librarian." : s(best, "text"))));
            if (best != null && best.has("url")) {
                results.add(obj("groupType", 0, "resultType", "url", "values", obj("url", s(best, "url"))));
            }
            return obj("intent", obj("code", best == null ? 0 : 1, "actionName", "", "intentName", best == null ? "unknown" : "faq"),
                    "results", results);
        });
        s.on("questionnaire/getList", (r, st) -> r.paged(where(st, "questionnaires", in(r.library(st, r.user(st)))
                .and(o -> is(o, "status", 1))).stream().sorted(newest("createTime")).collect(Collectors.toList())));
    }

    // ---- job 56: reader reports ----
    private static void reports(StubServer s) {
        s.on("equipmentRepairRecord/getBudingInfo", (r, st) -> where(st, "reportBuildings", in(r.library(st, r.user(st)))));
        s.on("equipmentRepairRecord/addEquipmentRepair", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            JsonObject b = find(st, "reportBuildings", "keyid", r.num("budingId"));
            if (b == null) {
                throw new Fail("please choose a building");
            }
            String what = r.need("errorDescription").trim();
            if (what.isEmpty()) {
                throw new Fail("please describe the fault");
            }
            JsonObject o = add(st, "readerReports", "id", obj("budingId", b.get("keyid"), "budingName", s(b, "buildingname"),
                    "floorName", r.str("floorName"), "roomName", r.str("roomName"), "equipmentName", r.str("equipmentName"),
                    "errorDescription", what, "userId", u.id, "libraryId", l.id, "libraryName", l.title,
                    "cardNumber", cardNumber(st, u, l), "userName", u.nickname, "status", 1,
                    "equipmentRepairStatus", REPORT_SUBMITTED, "updateTime", State.now()));
            JsonArray photos = new JsonArray();
            r.files.forEach((k, f) -> {
                if (k.startsWith("coverFile")) {
                    String path = "repair/" + st.newId() + ".jpg";
                    photos.add(obj("id", st.newId(), "equipmentRepairId", o.get("id"), "photoPath", path, "smallPhotoPath", path,
                            "status", 1, "createTime", State.now()));
                }
            });
            o.add("photos", photos);
            o.add("process", new JsonArray());
            step(st, o, REPORT_SUBMITTED, "report received");
            return new Reply("report sent", "report sent");
        });
        s.on("equipmentRepairRecord/getEquipmentRepairList", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return listModel(r, where(st, "readerReports", mine(u).and(in(l))).stream().sorted(newest("createTime"))
                    .map(o -> report(st, o)).collect(Collectors.toList()));
        });
        s.on("equipmentRepairRecord/getEquipmentRepairDetails", (r, st) -> {
            JsonObject o = myReport(st, r);
            return obj("data", report(st, o), "photoList", o.get("photos"), "processList", o.get("process"));
        });
        s.on("equipmentRepairRecord/cancelEquipmentRepair", (r, st) -> {
            JsonObject o = myReport(st, r);
            if (!is(o, "equipmentRepairStatus", REPORT_SUBMITTED)) {
                throw new Fail("this report is being handled and can no longer be cancelled");
            }
            step(st, o, REPORT_CANCELLED, "cancelled by the reader");
            return new Reply("report cancelled", "report cancelled");
        });
    }

    static JsonObject myReport(State st, Req r) {
        User u = r.user(st);
        JsonObject o = find(st, "readerReports", "id", r.num("id"));
        if (o == null || !is(o, "userId", u.id)) {
            throw new Fail("report not found");
        }
        return o;
    }

    static void step(State st, JsonObject o, int status, String reason) {
        o.addProperty("equipmentRepairStatus", status);
        o.addProperty("updateTime", State.now());
        JsonObject title = status(st, "reportStatuses", status);
        o.getAsJsonArray("process").add(obj("id", st.newId(), "equipmentRepairId", o.get("id"), "equipmentRepairStatus", status,
                "equipmentRepairStatusTitle", title == null ? null : s(title, "title"), "handleTime", State.now(),
                "reason", reason));
    }

    static JsonObject report(State st, JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("photos");
        v.remove("process");
        JsonObject title = status(st, "reportStatuses", l(o, "equipmentRepairStatus"));
        put(v, "statusTitle", title == null ? null : s(title, "title"));
        return v;
    }

    // ---- job 58: promoters ----
    private static void promoters(StubServer s) {
        s.on("extend/getExtendRule", (r, st) -> {
            JsonObject rule = find(st, "promotionRules", "libraryId", r.library(st, r.user(st)).id);
            if (rule == null) {
                throw new Fail("this library has no promotion programme");
            }
            return rule;
        });
        s.on("extend/applyExtenbder", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            JsonObject rule = find(st, "promotionRules", "libraryId", l.id);
            if (rule == null) {
                throw new Fail("this library has no promotion programme");
            }
            needCard(st, u, l);
            JsonObject p = promoter(st, u, l);
            if (p != null && !is(p, "isPass", 2)) {
                throw new Fail(is(p, "isPass", 1) ? "you are already a promoter" : "your application is being reviewed");
            }
            String phone = r.need("extenderPhone");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("invalid phone number");
            }
            if (p != null) {
                t(st, "promoters").remove(p);
            }
            boolean auto = rule.has("autoPass") && rule.get("autoPass").getAsBoolean();
            JsonObject n = add(st, "promoters", "id", obj("userId", u.id, "libraryId", l.id, "libraryName", l.title,
                    "extenderId", u.id, "extenderName", r.need("extenderName"), "extenderPhone", phone,
                    "extenderCardNumber", r.str("extenderCardNumber") != null ? r.str("extenderCardNumber") : cardNumber(st, u, l),
                    "extendName", r.need("extenderName"), "isPass", auto ? 1 : 0, "status", 1, "extendMoney", 0,
                    "extendPeopleCount", 0, "creatTime", State.now(), "updateTime", State.now()));
            n.addProperty("extendCode", "P" + l(n, "id"));
            String msg = auto ? "you are now a promoter" : "application sent, awaiting review";
            return new Reply(msg, msg);
        });
        s.on("extend/isEffectiveExtendCode", (r, st) -> {
            JsonObject p = activePromoter(st, r);
            // the screens show extendMoney + awardMoney - withdrawalAmount as what can still be withdrawn:
            // the earnings, no other awards here, and the withdrawals
            return obj("extendId", p.get("id"), "extendCount", p.get("extendPeopleCount"), "extendMoney", sum(st, p, "1"),
                    "awardMoney", BigDecimal.ZERO, "withdrawalAmount", sum(st, p, "3").add(sum(st, p, "4")));
        });
        s.on("extend/checkMoneyDetail", (r, st) -> {
            JsonObject p = activePromoter(st, r);
            return r.paged(where(st, "moneyDetails", m -> is(m, "extenderId", l(p, "id"))).stream()
                    .sorted(newest("creatTime")).collect(Collectors.toList()));
        });
        s.on("extend/moneyCashOut", (r, st) -> {
            JsonObject p = activePromoter(st, r);
            BigDecimal money;
            try {
                money = new BigDecimal(r.need("money"));
            } catch (NumberFormatException e) {
                throw new Fail("invalid amount");
            }
            String type = r.need("type");
            if (!type.equals("3") && !type.equals("4")) {
                throw new Fail("please choose where the money goes");
            }
            BigDecimal balance = p.get("extendMoney").getAsBigDecimal();
            JsonObject rule = find(st, "promotionRules", "libraryId", l(p, "libraryId"));
            long min = rule == null ? 0 : l(rule, "getMoneyMin");
            if (money.signum() <= 0 || money.compareTo(BigDecimal.valueOf(min)) < 0) {
                throw new Fail("the least you can withdraw is " + min);
            }
            if (money.compareTo(balance) > 0) {
                throw new Fail("the amount is more than your balance");
            }
            String number = r.need("bankCardNumber");
            if (type.equals("3") && where(st, "bankCards", c -> is(c, "extenderId", l(p, "id")) && is(c, "bankCardNumber", number)
                    && is(c, "status", 1)).isEmpty()) {
                throw new Fail("please bind this bank card first");
            }
            BigDecimal left = balance.subtract(money);
            p.addProperty("extendMoney", left);
            add(st, "moneyDetails", "id", obj("extenderId", p.get("id"), "libraryId", p.get("libraryId"), "creatTime", State.now(),
                    "bankCardName", r.str("bankCardName"), "bankCardNumber", number, "bankCardType", r.str("bankCardType"),
                    "money", money, "extenderBalance", left, "remark", "withdrawal", "isTransferAccountsStatus", 0, "type", type,
                    "status", 1));
            return new Reply("withdrawal requested", "withdrawal requested");
        });
        s.on("extend/getBankCardList", (r, st) -> {
            JsonObject p = activePromoter(st, r);
            return where(st, "bankCards", c -> is(c, "extenderId", l(p, "id")) && is(c, "status", 1));
        });
        s.on("extend/getBankNameByCardNumber", (r, st) -> {
            r.user(st);
            String number = r.need("cardNumber").replace(" ", "");
            return t(st, "bankBins").stream().filter(b -> number.startsWith(s(b, "prefix"))).findFirst()
                    .map(b -> obj("bankName", s(b, "bankName"))).orElseThrow(() -> new Fail("unknown bank card number"));
        });
        s.on("extend/bandingBankCard", (r, st) -> {
            JsonObject p = activePromoter(st, r);
            String number = r.need("bankCardNumber").replace(" ", "");
            if (!number.matches("\\d{12,19}")) {
                throw new Fail("invalid bank card number");
            }
            if (!where(st, "bankCards", c -> is(c, "extenderId", l(p, "id")) && is(c, "bankCardNumber", number) && is(c, "status", 1)).isEmpty()) {
                throw new Fail("this card is already bound");
            }
            add(st, "bankCards", "id", obj("extenderId", p.get("id"), "bankCardNumber", number, "bankCardName", r.need("bankCardName"),
                    "bankCardType", r.str("bankCardType"), "status", 1, "creatTime", State.now(), "updateTime", State.now()));
            return new Reply("bank card bound", "bank card bound");
        });
        s.on("extend/deleteBankCard", (r, st) -> {
            JsonObject p = activePromoter(st, r);
            JsonObject c = find(st, "bankCards", "id", r.num("extendBankCardId"));
            if (c == null || !is(c, "extenderId", l(p, "id")) || !is(c, "status", 1)) {
                throw new Fail("bank card not found");
            }
            c.addProperty("status", 0);
            return new Reply("bank card removed", "bank card removed");
        });
        s.on("extend/getPlaceInfor", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            JsonObject p = promoter(st, u, l);
            JsonObject rule = find(st, "promotionRules", "libraryId", l.id);
            List<JsonObject> ranking = where(st, "promoters", o -> is(o, "libraryId", l.id) && is(o, "isPass", 1)).stream()
                    .sorted(newest("extendPeopleCount"))
                    .map(o -> obj("id", o.get("id"), "extenderId", o.get("id"), "extendName", s(o, "extendName"),
                            "extendCode", s(o, "extendCode"), "registerTime", o.get("creatTime"), "allExtendPeople", o.get("extendPeopleCount"), "awardMoney", sum(st, o, "1"),
                            "isExtenderStatus", 1, "status", 1))
                    .collect(Collectors.toList());
            return obj("extendCount", p == null ? 0 : l(p, "extendPeopleCount"),
                    "libraryExtendCount", where(st, "promoterRegistrations", o -> is(o, "libraryId", l.id)).size(),
                    "maxExtendPeople", rule == null ? 0 : l(rule, "extendPeopleMax"), "list", array(ranking));
        });
        s.on("extend/getRegisterList", (r, st) -> {
            JsonObject p = activePromoter(st, r);
            return r.paged(where(st, "promoterRegistrations", o -> is(o, "extenderId", l(p, "id"))).stream()
                    .sorted(newest("registerTime")).collect(Collectors.toList()));
        });
        s.on("extend/changePhoneNumber", (r, st) -> {
            JsonObject p = activePromoter(st, r);
            String phone = r.need("newPhone");
            if (!Objects.equals(s(p, "extenderPhone"), r.need("oldPhoneNumber"))) {
                throw new Fail("the old phone number does not match");
            }
            // the screen checks the code sent to the old phone before it asks for the new one
            Endpoints.checkSms(st, s(p, "extenderPhone"), null, null);
            st.smsCodes.remove(s(p, "extenderPhone"));
            p.addProperty("extenderPhone", phone);
            p.addProperty("updateTime", State.now());
            return new Reply("phone number changed", "phone number changed");
        });
    }

    /**
     * Adds the PromotionInfo fields to a user/verifyUserToken reply (the promotion screens parse it
     * as PromotionInfo): the promoter record of the current library if any, else the reader's name
     * and phone to pre-fill an application.
     */
    static void promotionInfo(State st, User u, JsonObject o) {
        Library l = st.currentLibrary(u);
        JsonObject p = l == null ? null : promoter(st, u, l);
        if (p != null) {
            for (String k : new String[]{"id", "extenderId", "extenderName", "extenderPhone", "extenderCardNumber", "extendName",
                    "extendCode", "extendMoney", "extendPeopleCount", "isPass", "notPassReason", "libraryId", "libraryName", "status",
                    "creatTime", "updateTime"}) {
                if (p.has(k)) {
                    o.add(k, p.get(k));
                }
            }
            return;
        }
        State.UserLibrary card = l == null ? null : st.card(u, l);
        put(o, "extenderName", card != null && card.cardusername != null ? card.cardusername : u.name);
        put(o, "extenderPhone", u.phone);
        put(o, "extenderCardNumber", card == null ? null : card.cardNumber);
    }

    static JsonObject promoter(State st, User u, Library l) {
        return t(st, "promoters").stream().filter(o -> is(o, "userId", u.id) && is(o, "libraryId", l.id)).findFirst().orElse(null);
    }

    static JsonObject activePromoter(State st, Req r) {
        User u = r.user(st);
        JsonObject p = promoter(st, u, r.library(st, u));
        if (p == null || !is(p, "isPass", 1)) {
            throw new Fail("you are not a promoter of this library");
        }
        return p;
    }

    /** Total money of the promoter's log rows of a type (1 earnings, 3 bank card, 4 Alipay). */
    static BigDecimal sum(State st, JsonObject p, String type) {
        return where(st, "moneyDetails", m -> is(m, "extenderId", l(p, "id")) && is(m, "type", type)).stream()
                .map(m -> m.get("money").getAsBigDecimal()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * A new card bound with an invite code: a promoter's extendCode earns the promoter the rule's
     * unit price (up to extendPeopleMax readers); a reader's invitation code earns that reader the
     * library's invite reward. An unknown code, or one's own, is refused.
     */
    static void invited(State st, Library l, User u, String code, String cardNumber, String name) {
        JsonObject p = t(st, "promoters").stream().filter(o -> is(o, "libraryId", l.id) && is(o, "isPass", 1)
                && is(o, "extendCode", code)).findFirst().orElse(null);
        JsonObject inv = t(st, "inviteCodes").stream().filter(o -> is(o, "libraryId", l.id) && is(o, "invitationCode", code))
                .findFirst().orElse(null);
        if ((p == null && inv == null) || (p != null && is(p, "userId", u.id)) || (inv != null && is(inv, "userId", u.id))) {
            throw new Fail("invalid invite code");
        }
        if (p != null) {
            JsonObject rule = find(st, "promotionRules", "libraryId", l.id);
            if (rule != null && l(p, "extendPeopleCount") >= l(rule, "extendPeopleMax")) {
                throw new Fail("this invite code has reached its limit");
            }
            BigDecimal award = BigDecimal.valueOf(rule == null ? 0 : l(rule, "extendUnitPrice"));
            p.addProperty("extendPeopleCount", l(p, "extendPeopleCount") + 1);
            BigDecimal balance = p.get("extendMoney").getAsBigDecimal().add(award);
            p.addProperty("extendMoney", balance);
            add(st, "promoterRegistrations", "id", obj("extenderId", p.get("id"), "libraryId", l.id, "extendCode", code,
                    "extendName", s(p, "extendName"), "registerId", u.id, "registerName", name, "registerCardNumber", cardNumber,
                    "registerTime", State.now(), "awardMoney", award, "isExtenderStatus", 1, "status", 1));
            add(st, "moneyDetails", "id", obj("extenderId", p.get("id"), "libraryId", l.id, "creatTime", State.now(),
                    "money", award, "extenderBalance", balance, "remark", "new reader " + cardNumber, "type", "1", "status", 1,
                    "isTransferAccountsStatus", 1));
        } else {
            JsonObject reward = find(st, "inviteRewards", "libraryId", l.id);
            inv.addProperty("money", l(inv, "money") + (reward == null ? 0 : l(reward, "money")));
        }
    }

    // ---- job 59: invite codes, prizes ----
    private static void invites(StubServer s) {
        s.on("invatationcode/getInvitationCode", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            needCard(st, u, l);
            return inviteCode(st, u, l);
        });
        s.on("invatationcode/getAllPrizeList", (r, st) -> r.paged(where(st, "prizes", in(r.library(st, r.user(st)))
                .and(o -> is(o, "status", 1))).stream().map(o -> {
                    JsonObject v = o.deepCopy();
                    v.remove("photos");
                    v.remove("properties");
                    return v;
                }).collect(Collectors.toList())));
        s.on("invatationcode/getPrizePhotoList", (r, st) -> {
            r.user(st);
            JsonObject g = need(st, "prizes", "keyid", r.num("invitationPrizeId"), "prize");
            return obj("prizeCount", g.get("count"), "prizePhotos", g.get("photos"), "prizeProperties", g.get("properties"));
        });
        s.on("invatationcode/addConvertPrize", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            String card = needCard(st, u, l).cardNumber;
            JsonObject g = need(st, "prizes", "keyid", r.num("invitationPrizeId"), "prize");
            if (!is(g, "status", 1) || l(g, "count") <= 0) {
                throw new Fail("this prize is out of stock");
            }
            JsonObject inv = inviteCode(st, u, l);
            long need = l(g, "needmoney");
            if (l(inv, "money") < need) {
                throw new Fail("not enough invite rewards for this prize");
            }
            inv.addProperty("money", l(inv, "money") - need);
            g.addProperty("count", l(g, "count") - 1);
            add(st, "myGifts", "keyid", obj("userid", u.id, "libraryid", l.id, "libraryName", l.title, "cardnumber", card,
                    "invitationPrizeId", g.get("keyid"), "prizeName", s(g, "title"), "photo", s(g, "photo"), "needmoney", need,
                    "convertcode", String.format("%08d", st.newId() % 100000000), "convertstatus", 0, "sendsatus", 0, "status", 1,
                    "lastTime", State.now()));
            return new Reply("prize redeemed", "prize redeemed");
        });
        s.on("invatationcode/getConvertPrize", (r, st) -> {
            User u = r.user(st);
            Library l = r.library(st, u);
            return r.paged(where(st, "myGifts", o -> is(o, "userid", u.id) && is(o, "libraryid", l.id)).stream()
                    .sorted(newest("createTime")).collect(Collectors.toList()));
        });
    }

    /** The reader's invitation code at the library (made on first use) with the reward money. */
    static JsonObject inviteCode(State st, User u, Library l) {
        JsonObject inv = t(st, "inviteCodes").stream().filter(o -> is(o, "userId", u.id) && is(o, "libraryId", l.id)).findFirst()
                .orElse(null);
        if (inv == null) {
            inv = obj("userId", u.id, "libraryId", l.id, "invitationCode", "I" + Long.toString(u.id * 31 + l.id, 36).toUpperCase(),
                    "money", 0);
            t(st, "inviteCodes").add(inv);
        }
        return inv;
    }
}
