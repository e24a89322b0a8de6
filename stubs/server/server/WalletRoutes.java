package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.Routes.done;
import static server.Routes.obj;
import static server.Routes.ok;

/**
 * Part of the stand-in of the exchange's backend for tests and the start: the wallet (balances, dust),
 * deposits (networks, shared and dedicated addresses, PIP, toman gateway) and withdraws (info, fee,
 * request, emailed confirmation code, history, cancel).
 */
final class WalletRoutes {
    private WalletRoutes() {
    }

    static void register(ExchangeServer server, State st) {
        // WalletViewModel and others: every coin's balance and blocked part, by upper-case symbol
        server.route("v2/users/wallets/balances", r -> {
            State.User u = r.user();
            JsonObject bal = new JsonObject(), blocked = new JsonObject();
            List<String> symbols = new ArrayList<>();
            symbols.add("TMN");
            symbols.addAll(st.coins.keySet());
            for (String s : u.balances.keySet()) if (!symbols.contains(s)) symbols.add(s);
            for (String s : symbols) {
                bal.addProperty(s, State.plain(u.balance(s)));
                blocked.addProperty(s, State.plain(u.blocked(s)));
            }
            return ok(obj("balance", bal, "blocked_balance", blocked));
        });

        // PortfoViewModel: the last `period` days (7 by default) of the user's holdings in toman, each day's close
        // (the closes recorded, today the live value), its profit (the change less that day's deposits and
        // withdrawals) and percent; overall: today's value and the period's profit
        server.route("v2/users/wallets/portfolio", r -> {
            State.User u = r.user();
            Long period = r.longParam("period");
            if (period == null) period = 7L;
            if (period < 1) throw ApiError.bad("invalid_inputs");
            long today = st.now() - st.now() % 86400;
            java.util.TreeMap<Long, BigDecimal> closes = new java.util.TreeMap<>();
            for (JsonObject c : u.portfolio) closes.put(Long.parseLong(Routes.s(c, "ts")), new BigDecimal(Routes.s(c, "tb")));
            closes.put(today, totalTmn(st, u));
            long from = today - (period - 1) * 86400;
            Map.Entry<Long, BigDecimal> before = closes.lowerEntry(from);
            BigDecimal prev = before == null ? null : before.getValue(), first = prev, profit = BigDecimal.ZERO;
            JsonArray details = new JsonArray();
            for (Map.Entry<Long, BigDecimal> day : closes.tailMap(from, true).entrySet()) {
                BigDecimal pf = prev == null ? BigDecimal.ZERO : day.getValue().subtract(prev).subtract(flows(st, u, day.getKey()));
                details.add(obj("tb", State.fmt(day.getValue(), 0), "pf", State.fmt(pf, 0), "pr", percent(pf, prev), "ts", Long.toString(day.getKey())));
                if (first == null) first = day.getValue();
                profit = profit.add(pf);
                prev = day.getValue();
            }
            JsonObject overall = obj("tb", State.fmt(closes.get(today), 0), "pf", State.fmt(profit, 0), "pr", percent(profit, first),
                    "ts", Long.toString(today));
            return ok(obj("overall", overall, "details", details));
        });

        // BalanceViewModel: look for the coin's incoming deposits again (currency)
        server.route("v2/users/wallets/refresh", r -> {
            State.User u = r.user();
            String c = coin(st, r.need("currency", "invalid_inputs"));
            return done("balance_refreshed", State.plain(u.balance(c)));
        });

        // Dust: coins worth less than the seed's "dustTmn" toman; converting sells them for toman
        server.route("v2/users/wallets/dust/list", r -> {
            State.User u = r.user();
            JsonArray a = new JsonArray();
            for (String s : dust(st, u)) {
                State.Coin c = st.coins.get(s);
                a.add(obj("s", s, "p", State.plain(c.usd), "b", State.plain(u.available(s)),
                        "c", State.fmt(u.available(s).multiply(st.tmn(s)), 0), "name", c.name));
            }
            return ok(a);
        });
        server.route("v2/users/wallets/dust/convert", r -> {
            State.User u = r.user();
            String symbols = r.need("symbols", "symbol_required");
            List<String> dust = dust(st, u);
            BigDecimal total = BigDecimal.ZERO;
            int n = 0;
            for (String s : symbols.split("[,\\[\\]\"\\s]+")) {
                if (s.isEmpty()) continue;
                s = s.toUpperCase(Locale.ROOT);
                if (!dust.contains(s)) throw ApiError.bad("invalid_inputs");
                BigDecimal amount = u.available(s);
                BigDecimal tmn = amount.multiply(st.tmn(s)).setScale(0, RoundingMode.DOWN);
                u.balances.put(s, u.balance(s).subtract(amount));
                u.balances.put("TMN", u.balance("TMN").add(tmn));
                total = total.add(tmn);
                n++;
            }
            if (n == 0) throw ApiError.bad("symbol_required");
            return done("dust_converted", State.plain(total));
        });

        // Deposit networks of a coin; while a shared-address deposit waits, that deposit (status "pending")
        server.route("v2/users/wallets/deposit/networks", r -> {
            State.User u = r.user();
            String c = coin(st, r.need("currency", "invalid_inputs"));
            JsonObject pending = pendingDeposit(st, u, c);
            if (pending != null) return ok(depositAdd(pending));
            return ok(networks(st, u, c));
        });
        // The same networks as a plain body (NetworksLoader)
        server.route("v2/users/wallets/deposit/info", r -> {
            State.User u = r.user();
            String c = coin(st, r.need("currency", "invalid_inputs"));
            return ok(networks(st, u, c));
        });

        // currency + amount + network: a shared address for an hour; currency TMN + amount + card: a gateway link
        server.route("v2/users/wallets/deposit/add", r -> {
            State.User u = r.user();
            String c = coin(st, r.need("currency", "invalid_inputs"));
            BigDecimal amount = r.amount("amount", "amount_required");
            if (c.equals("TMN")) {
                if (u.kycState.equals("NOT_VERIFIED")) throw ApiError.bad("need_to_kyc");
                String card = r.need("card", "card_required").replace("-", "");
                boolean own = u.cards.stream().anyMatch(x -> card.equals(Routes.s(x, "card")) || card.equals(Routes.s(x, "id")));
                if (!own) throw ApiError.bad("invalid_card");
                JsonObject limits = st.seed.getAsJsonObject("tmnDeposit");
                if (amount.compareTo(limits.get("min").getAsBigDecimal()) < 0) {
                    throw new ApiError(400, "minimum_payment", limits.get("min"));
                }
                if (amount.compareTo(limits.get("max").getAsBigDecimal()) > 0) {
                    throw new ApiError(400, "maximum_payment", limits.get("max"));
                }
                JsonObject d = deposit(st, u, "TMN", amount, "shaparak", "gateway");
                d.addProperty("card", card);
                String host = r.header("host") == null ? "127.0.0.1" : r.header("host");
                return ok("payment_link", new com.google.gson.JsonPrimitive("http://" + host + "/api/v2/pay/gateway?id=" + Routes.s(d, "id")));
            }
            String network = r.need("network", "network_required");
            JsonObject net = network(st, c, network);
            if (net == null || !net.get("depositEnable").getAsBoolean()) throw ApiError.bad("network_not_available");
            if (pendingDeposit(st, u, c) != null) throw ApiError.bad("pending_deposit_exists");
            JsonObject d = deposit(st, u, c, amount, network, "shared");
            d.addProperty("address", Routes.s(net, "address") == null ? sharedAddress(c, network) : Routes.s(net, "address"));
            d.addProperty("memo", "M" + Routes.s(d, "id"));
            d.addProperty("exp_time", st.now() + 3600);
            return ok("deposit_added", depositAdd(d));
        });

        // The gateway page the toman payment link opens: paying credits the deposit once
        server.route("v2/pay/gateway", r -> {
            String id = r.need("id", "invalid_inputs");
            for (State.User u : st.users.values()) {
                for (JsonObject d : u.deposits) {
                    if (id.equals(Routes.s(d, "id")) && "gateway".equals(Routes.s(d, "type"))) {
                        if (!"pending".equals(Routes.s(d, "status"))) throw ApiError.bad("already_paid");
                        st.completeDeposit(u, d, "GW" + id);
                        return done("paid");
                    }
                }
            }
            throw ApiError.bad("not_found");
        });

        // DepositConfirm: currency + txid reports the transfer (credited: there is no chain here);
        // currency + cancel=true drops the pending shared-address deposit
        server.route("v2/users/wallets/deposit/update", r -> {
            State.User u = r.user();
            String c = coin(st, r.need("currency", "invalid_inputs"));
            JsonObject d = pendingDeposit(st, u, c);
            if (d == null) throw ApiError.bad("deposit_not_found");
            if ("true".equalsIgnoreCase(r.p("cancel"))) {
                d.addProperty("status", "canceled");
                return done("deposit_canceled");
            }
            String txid = r.need("txid", "txid_required");
            for (State.User o : st.users.values()) {
                for (JsonObject x : o.deposits) if (txid.equals(Routes.s(x, "txid"))) throw ApiError.bad("duplicate_txid");
            }
            st.completeDeposit(u, d, txid);
            return done("deposit_updated");
        });

        server.route("v2/users/wallets/deposit/list", r -> {
            State.User u = r.user();
            return ok(filter(u.deposits, r, "currency"));
        });

        // The PIP pay id of a coin (dedicated deposits by pay id); once activated, the toman PIP network carries it
        server.route("v2/users/wallets/deposit/activatePip", r -> {
            State.User u = r.user();
            String c = coin(st, r.need("currency", "invalid_inputs"));
            if (u.kycState.equals("NOT_VERIFIED")) throw ApiError.bad("need_to_kyc");
            if (u.payId == null) u.payId = "9" + u.id;
            JsonObject pip = st.seed.getAsJsonObject("pip");
            return ok(obj("payId", u.payId, "address", pip.get("address").getAsString(),
                    "depositNumber", pip.get("depositNumber").getAsString() + u.id, "owner_name", pip.get("owner_name").getAsString(),
                    "currency", c));
        });

        // Reminders when a network opens again: currency (or anything the app sends) + network
        server.route("v2/users/reminder/deposit/add", r -> reminder(st, r, "deposit"));
        server.route("v2/users/reminder/withdraw/add", r -> reminder(st, r, "withdraw"));

        // Withdraw networks of a coin
        server.route("v2/users/wallets/withdraw/info", r -> {
            r.user();
            String c = coin(st, r.need("currency", "invalid_inputs"));
            JsonObject data = new JsonObject();
            for (JsonElement e : st.coinNetworks(c)) {
                JsonObject n = e.getAsJsonObject();
                data.add(n.get("network").getAsString(), obj("withdrawEnable", n.get("withdrawEnable").getAsBoolean(),
                        "name", n.get("name").getAsString(), "minWithdrawAmount", n.get("minWithdraw").getAsDouble(),
                        "networkFee", n.get("withdrawFee").getAsString(), "hasTag", n.has("hasTag") && n.get("hasTag").getAsBoolean(),
                        "regExaddress", Routes.s(n, "regExaddress") == null ? ".+" : Routes.s(n, "regExaddress"),
                        "regExTag", Routes.s(n, "regExTag") == null ? ".*" : Routes.s(n, "regExTag"),
                        "withdrawIntegerMultiple", n.has("integerMultiple") ? n.get("integerMultiple").getAsInt() : 0,
                        "note", Routes.s(n, "note") == null ? "" : Routes.s(n, "note"), "abbreviation", n.get("network").getAsString()));
            }
            return ok(data);
        });

        // Toman withdraw fee: currency + amount
        server.route("v2/users/wallets/withdraw/fee", r -> {
            r.user();
            BigDecimal amount = r.amount("amount", "amount_required");
            return ok(obj("fee", tmnFee(st, amount)));
        });

        // A withdraw request: currency, amount, network, address, tag | bank_id (toman). It waits for the
        // code emailed/sent to the user (msg "withdraw_confirm_code_sent", data = the withdraw's id).
        server.route("v3/users/wallets/withdraw/add", r -> {
            State.User u = r.user();
            String c = coin(st, r.need("currency", "invalid_inputs"));
            BigDecimal amount = r.amount("amount", "amount_required");
            if (u.kycState.equals("NOT_VERIFIED")) throw ApiError.bad("need_to_kyc");
            BigDecimal fee;
            String network, address = null, tag = r.p("tag");
            if (c.equals("TMN")) {
                String bank = r.need("bank_id", "need_to_add_iban");
                JsonObject card = u.cards.stream().filter(x -> bank.equals(Routes.s(x, "id")) || bank.equals(Routes.s(x, "iban"))).findFirst().orElse(null);
                if (card == null || Routes.s(card, "iban") == null) throw ApiError.bad("need_to_add_iban");
                network = "TMN";
                address = Routes.s(card, "iban");
                fee = new BigDecimal(tmnFee(st, amount));
                if (amount.compareTo(st.seed.getAsJsonObject("tmnWithdraw").get("min").getAsBigDecimal()) < 0) throw ApiError.bad("minimum_withdraw");
            } else {
                network = r.need("network", "network_required");
                address = r.need("address", "address_required");
                JsonObject n = null;
                for (JsonElement e : st.coinNetworks(c)) if (network.equals(e.getAsJsonObject().get("network").getAsString())) n = e.getAsJsonObject();
                if (n == null || !n.get("withdrawEnable").getAsBoolean()) throw ApiError.bad("withdraw_not_available_contact_support");
                String re = Routes.s(n, "regExaddress");
                if (re != null && !address.matches(re)) throw ApiError.bad("invalid_address");
                if (n.has("hasTag") && n.get("hasTag").getAsBoolean() && tag == null) throw ApiError.bad("tag_required");
                if (amount.compareTo(n.get("minWithdraw").getAsBigDecimal()) < 0) throw ApiError.bad("minimum_withdraw");
                fee = n.get("withdrawFee").getAsBigDecimal();
            }
            if (u.available(c).compareTo(amount) < 0) throw ApiError.bad("not_enough_balance");
            // a coin leaves only an account with two-step login: its request mails a code, which the confirm page
            // takes with the authenticator's code; toman asks two-step users for their authenticator code
            // ("enter_otp") where they switched that on, others get a code sent
            if (!c.equals("TMN") && !u.otpEnabled) throw ApiError.bad("need_to_enable_2FA");
            boolean twoStep = u.otpEnabled && c.equals("TMN") && "true".equals(u.otpTMN);
            String otp = r.p("otp");
            if (twoStep && otp == null) return done("enter_otp", "");
            if (twoStep && !st.checkTotp(u, otp)) throw ApiError.bad("invalid_otp");
            String key = st.newToken().substring(0, 16);
            JsonObject w = obj("id", st.newId(), "currency", c, "amount", State.plain(amount), "status", "waiting_confirm",
                    "transaction_id", null, "date", Long.toString(st.now()), "ts", Long.toString(st.now()),
                    "timestamp", Long.toString(st.now()), "address", address, "tag", tag, "network", network,
                    "comment", null, "fee", State.plain(fee), "key", key, "needsCode", !twoStep);
            u.withdraws.add(0, w);
            u.blocked.put(c, u.blocked(c).add(amount));
            if (twoStep) return done("please_confirm", key);
            st.sendCode(u.username(), 8);
            return done("withdraw_confirm_code_sent", key);
        });

        // id (the key withdraw/add gave) + code (the 8-digit code sent; none after "please_confirm")
        server.route("v3/users/wallets/withdraw/confirm", r -> {
            State.User u = r.user();
            String id = r.need("id", "invalid_inputs"), code = r.p("code");
            JsonObject w = null;
            for (JsonObject x : u.withdraws) {
                if (id.equals(Routes.s(x, "key")) || id.equals(Routes.s(x, "id"))) w = x;
            }
            if (w == null && st.checkTotp(u, id)) {
                // the confirm screen's form: id is the authenticator code, the latest request is meant
                for (JsonObject x : u.withdraws) if (w == null && "waiting_confirm".equals(Routes.s(x, "status"))) w = x;
            } else if (w == null && u.otpEnabled) {
                throw ApiError.bad("invalid_otp");
            }
            if (w == null || !"waiting_confirm".equals(Routes.s(w, "status"))) throw ApiError.bad("withdraw_not_found");
            if (w.get("needsCode").getAsBoolean()) {
                if (code == null) throw ApiError.bad("mailcode_required");
                if (!st.useCode(u.username(), code)) throw ApiError.bad("bad_mailcode_input");
            }
            String c = Routes.s(w, "currency");
            BigDecimal amount = new BigDecimal(Routes.s(w, "amount"));
            u.blocked.put(c, u.blocked(c).subtract(amount));
            u.balances.put(c, u.balance(c).subtract(amount));
            // WithdrawStatus's values: confirming (the exchange checks it; the user may still cancel), then pending,
            // processing, done, rejected or cancelled
            w.addProperty("status", "confirming");
            st.notify(u, "withdraw", "withdraw " + State.plain(amount) + " " + c);
            return done("withdraw_confirmed", Routes.s(w, "id"));
        });

        server.route("v2/users/wallets/withdraw/list", r -> {
            State.User u = r.user();
            // a request still waiting for its code is no withdrawal yet
            List<JsonObject> made = new ArrayList<>();
            for (JsonObject w : u.withdraws) if (!"waiting_confirm".equals(Routes.s(w, "status"))) made.add(w);
            return ok(filter(made, r, "currency"));
        });
        server.route("v2/users/wallets/withdraw/details", r -> {
            State.User u = r.user();
            return ok(find(u.withdraws, r.need("id", "invalid_inputs")));
        });
        // Cancel a withdraw that is not sent yet (waiting for its code, or confirming): the amount comes back
        server.route("v2/users/wallets/withdraw/cancel", r -> {
            State.User u = r.user();
            JsonObject w = find(u.withdraws, r.need("id", "invalid_inputs"));
            String status = Routes.s(w, "status");
            String c = Routes.s(w, "currency");
            BigDecimal amount = new BigDecimal(Routes.s(w, "amount"));
            if ("waiting_confirm".equals(status)) {
                u.blocked.put(c, u.blocked(c).subtract(amount));
            } else if ("confirming".equals(status)) {
                u.balances.put(c, u.balance(c).add(amount));
            } else {
                throw ApiError.bad("cant_cancel");
            }
            w.addProperty("status", "cancelled");
            return done("withdraw_canceled");
        });

        server.route("v2/users/wallets/gift/list", r -> {
            State.User u = r.user();
            return ok(filter(u.gifts, r, "currency"));
        });
    }

    static String coin(State st, String symbol) throws ApiError {
        String s = symbol.toUpperCase(Locale.ROOT);
        if (!s.equals("TMN") && !st.coins.containsKey(s)) throw ApiError.bad("invalid_currency");
        return s;
    }

    static BigDecimal totalTmn(State st, State.User u) {
        BigDecimal t = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> b : u.balances.entrySet()) {
            BigDecimal p = st.tmn(b.getKey());
            if (p != null) t = t.add(p.multiply(b.getValue()));
        }
        return t;
    }

    /** The toman value of the deposits credited less the withdrawals sent on the day starting at {@code day}. */
    static BigDecimal flows(State st, State.User u, long day) {
        BigDecimal net = BigDecimal.ZERO;
        for (JsonObject d : u.deposits) {
            long t = Long.parseLong(Routes.s(d, "ts"));
            if ("done".equals(Routes.s(d, "status")) && t >= day && t < day + 86400) {
                net = net.add(new BigDecimal(Routes.s(d, "amount")).multiply(st.tmn(Routes.s(d, "currency"))));
            }
        }
        for (JsonObject w : u.withdraws) {
            long t = Long.parseLong(Routes.s(w, "ts"));
            String status = Routes.s(w, "status");
            if (("confirming".equals(status) || "pending".equals(status) || "processing".equals(status) || "done".equals(status))
                    && t >= day && t < day + 86400) {
                net = net.subtract(new BigDecimal(Routes.s(w, "amount")).multiply(st.tmn(Routes.s(w, "currency"))));
            }
        }
        return net;
    }

    static String percent(BigDecimal part, BigDecimal whole) {
        if (whole == null || whole.signum() == 0) return "0";
        return State.fmt(part.multiply(BigDecimal.valueOf(100)).divide(whole, 4, RoundingMode.HALF_UP), 2);
    }

    static List<String> dust(State st, State.User u) {
        BigDecimal limit = st.seed.get("dustTmn").getAsBigDecimal();
        List<String> l = new ArrayList<>();
        for (String s : st.coins.keySet()) {
            if (s.equals("USDT")) continue;
            BigDecimal a = u.available(s);
            if (a.signum() > 0 && a.multiply(st.tmn(s)).compareTo(limit) < 0) l.add(s);
        }
        return l;
    }

    static int tmnFee(State st, BigDecimal amount) {
        JsonObject f = st.seed.getAsJsonObject("tmnWithdraw");
        BigDecimal fee = amount.multiply(f.get("feeRate").getAsBigDecimal());
        fee = fee.max(f.get("feeMin").getAsBigDecimal()).min(f.get("feeMax").getAsBigDecimal());
        return fee.setScale(0, RoundingMode.UP).intValue();
    }

    static JsonObject networks(State st, State.User u, String c) {
        JsonObject data = new JsonObject();
        for (JsonElement e : st.coinNetworks(c)) {
            JsonObject n = e.getAsJsonObject();
            String abbr = n.get("network").getAsString();
            String type = n.get("type").getAsString();
            String address = type.equals("dedicated") ? st.dedicatedAddress(u, c, abbr) : Routes.s(n, "address");
            boolean pip = type.equals("PIP") && c.equals("TMN") && u.payId != null;
            if (pip) address = st.seed.getAsJsonObject("pip").get("address").getAsString();
            data.add(abbr, obj("name", n.get("name").getAsString(), "type", type, "depositEnable", n.get("depositEnable").getAsBoolean(),
                    "address", address, "memo", pip ? u.payId : n.has("hasTag") && n.get("hasTag").getAsBoolean() ? u.id : null,
                    "fee", Routes.s(n, "depositFee"), "feeRate", Routes.s(n, "feeRate"), "feeMin", Routes.s(n, "feeMin"),
                    "feeMax", Routes.s(n, "feeMax"), "feeDescription", Routes.s(n, "feeDescription"), "note", Routes.s(n, "note"),
                    "owner_name", pip ? st.seed.getAsJsonObject("pip").get("owner_name").getAsString() : Routes.s(n, "owner_name"), "abbreviation", abbr));
        }
        return data;
    }

    static JsonObject network(State st, String c, String abbr) {
        for (JsonElement e : st.coinNetworks(c)) if (abbr.equals(e.getAsJsonObject().get("network").getAsString())) return e.getAsJsonObject();
        return null;
    }

    static String sharedAddress(String c, String network) {
        return ("shared-" + c + "-" + network).toLowerCase(Locale.ROOT);
    }

    static JsonObject deposit(State st, State.User u, String c, BigDecimal amount, String network, String type) {
        JsonObject d = obj("id", st.newId(), "currency", c, "amount", State.plain(amount), "status", "pending", "txid", null,
                "comment", null, "timestamp", Long.toString(st.now()), "ts", Long.toString(st.now()), "network", network, "type", type);
        u.deposits.add(0, d);
        return d;
    }

    static JsonObject pendingDeposit(State st, State.User u, String c) {
        for (JsonObject d : u.deposits) {
            if (c.equals(Routes.s(d, "currency")) && "shared".equals(Routes.s(d, "type")) && "pending".equals(Routes.s(d, "status"))) {
                if (d.get("exp_time").getAsLong() < st.now()) {
                    d.addProperty("status", "expired");
                    continue;
                }
                return d;
            }
        }
        return null;
    }

    static JsonObject depositAdd(JsonObject d) {
        return obj("currency", Routes.s(d, "currency"), "amount", Routes.s(d, "amount"), "network", Routes.s(d, "network"),
                "exp_time", d.get("exp_time").getAsLong(), "address", Routes.s(d, "address"), "memo", Routes.s(d, "memo"),
                "type", Routes.s(d, "type"), "status", Routes.s(d, "status"), "id", Routes.s(d, "id"));
    }

    static JsonObject reminder(State st, Req r, String kind) throws ApiError {
        State.User u = r.user();
        String c = r.need("currency", "invalid_inputs");
        String network = r.need("network", "network_required");
        for (JsonObject x : u.reminders) {
            if (kind.equals(Routes.s(x, "kind")) && c.equalsIgnoreCase(Routes.s(x, "currency")) && network.equals(Routes.s(x, "network"))) {
                throw ApiError.bad("already_exist");
            }
        }
        u.reminders.add(obj("id", st.newId(), "kind", kind, "currency", c.toUpperCase(Locale.ROOT), "network", network, "time", st.now()));
        return done("reminder_added");
    }

    /** The rows whose status/currency/time match the filter fields (status, currency|coin, start, end). */
    static JsonArray filter(List<JsonObject> rows, Req r, String currencyKey) {
        String status = r.p("status");
        if ("ok".equalsIgnoreCase(status)) status = "done"; // the history filter's "confirmed" (Status.OK)
        String currency = r.p("currency");
        Long start = r.longParam("start"), end = r.longParam("end");
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) {
            if (status != null && !status.equalsIgnoreCase("all") && !status.equalsIgnoreCase(Routes.s(o, "status"))) continue;
            if (currency != null && !currency.equalsIgnoreCase(Routes.s(o, currencyKey))) continue;
            String ts = Routes.s(o, "ts");
            if (ts != null) {
                long t = Long.parseLong(ts);
                if (start != null && t < start) continue;
                if (end != null && t > end) continue;
            }
            a.add(o);
        }
        return a;
    }

    static JsonObject find(List<JsonObject> rows, String id) throws ApiError {
        for (JsonObject o : rows) if (id.equals(Routes.s(o, "id"))) return o;
        throw ApiError.bad("not_found");
    }
}
