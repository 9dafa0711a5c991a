// Stand-in for the app's own backend HTTP API: the host that app.launcher.ApiRequests.applyBaseUrl
// names (https, "/v2" for versioned calls). A small local server on 127.0.0.1 that keeps accounts,
// invites, rewards, votes, custom icon selections, usage reports, events and takeout requests in
// memory (and in a JSON file when BACKEND_STATE names one), and answers in the shapes of the
// request/response models under dralalio.launcher.backend.*.model. It grants no licence and marks
// nothing as paid: the only licence-related value it keeps is the reward model's extension days,
// credited to an inviter when an invitee accepts an invite and moved into the account by
// rewards/license-extension/accept-all. Weather is a plain stand-in (no forecast is computed).
// Play purchases a device attaches or signs in with are only remembered on the account (their tokens
// cannot be checked with Google here); the web checkout answers a page that takes no payment.
// Run: java -cp <gson.jar> stubs/backend/BackendStandIn.java [port]   (or env BACKEND_PORT; 8787)
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class BackendStandIn {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setPrettyPrinting().create();
    static final SecureRandom RANDOM = new SecureRandom();

    static class Account {
        String userId, token, email, googleEmail, deviceName, country;
        int pendingExtensionDays, totalExtensionDays;
        /** Play purchases attached to the account: purchase token -> product id (nothing verified). */
        Map<String, String> playPurchases = new LinkedHashMap<>();
    }

    static class Invite {
        String code, inviterId, usedBy, usedByAndroidId;
        long createdAt, usedAt;
    }

    static class State {
        Map<String, Account> accounts = new LinkedHashMap<>();          // userId -> account
        Map<String, Invite> invites = new LinkedHashMap<>();            // code -> invite
        Map<String, List<String>> votes = new LinkedHashMap<>();        // voter -> package names
        List<JsonObject> customIconSelections = new ArrayList<>();
        List<JsonObject> usageReports = new ArrayList<>();
        List<JsonObject> events = new ArrayList<>();
        Map<String, JsonObject> takeouts = new LinkedHashMap<>();       // usageId -> request record
        Map<String, JsonObject> emailCodes = new HashMap<>();           // email -> {code, aac}
        Map<String, String> googleNonces = new HashMap<>();             // device id -> nonce
    }

    /** An answer with a status other than 2xx; errorCode is what the app's error mapping reads. */
    static class ApiError extends RuntimeException {
        final int status;
        final String code;
        ApiError(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    static State state = new State();
    static Path stateFile;
    static JsonObject config;

    public static void main(String[] args) throws IOException {
        String portText = args.length > 0 ? args[0] : System.getenv().getOrDefault("BACKEND_PORT", "8787");
        config = JsonParser.parseString("{\"appInfoVersion\":1,\"appTags\":{},\"inviteRewardDays\":30,"
                + "\"googleServerClientId\":\"backend-stand-in\",\"defaultCurrency\":\"EUR\",\"prices\":{"
                + "\"EUR\":{\"lifetime\":\"39.99\",\"yearly\":\"9.99\"},\"USD\":{\"lifetime\":\"39.99\",\"yearly\":\"9.99\"},"
                + "\"GBP\":{\"lifetime\":\"34.99\",\"yearly\":\"8.99\"}}}").getAsJsonObject();
        String configPath = System.getenv("BACKEND_CONFIG");
        if (configPath != null) {
            JsonParser.parseString(Files.readString(Path.of(configPath))).getAsJsonObject().entrySet()
                    .forEach(e -> config.add(e.getKey(), e.getValue()));
        }
        String statePath = System.getenv("BACKEND_STATE");
        if (statePath != null) {
            stateFile = Path.of(statePath);
            if (Files.exists(stateFile)) state = GSON.fromJson(Files.readString(stateFile), State.class);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(portText)), 0);
        server.createContext("/", BackendStandIn::handle);
        server.start();
        System.out.println("backend stand-in listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    static void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        if (path.startsWith("v2/")) path = path.substring(3);
        if (path.startsWith("account/")) path = path.substring(8);
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        Object answer;
        try {
            synchronized (BackendStandIn.class) {
                answer = route(ex, method, path, query, body);
                if (!"GET".equals(method) && !"HEAD".equals(method)) save();
            }
            if (answer == null) status = 204;
        } catch (ApiError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", e.code);
            // The app reads the error code from the body's message (ErrorResponse.message, as
            // HttpException.getErrorMessage hands it on); the human-readable text goes in detail.
            error.addProperty("message", e.code);
            error.addProperty("detail", e.getMessage());
            // A refused takeout request is decoded as TakeoutRequestErrorResponse: its "error" is
            // the TakeoutRequestError name (NO_DATA).
            if (path.startsWith("request-takeout/")) error.addProperty("error", e.code);
            answer = error;
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", "BAD_REQUEST");
            error.addProperty("message", String.valueOf(e));
            answer = error;
        }
        System.out.println(method + " /" + path + " -> " + status);
        byte[] out = answer == null || "HEAD".equals(method) ? new byte[0]
                : (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof String ? "text/html; charset=utf-8" : "application/json");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    static Object route(HttpExchange ex, String method, String path, Map<String, String> query, String body) {
        String[] seg = path.split("/");
        switch (method + " " + path) {
            case "HEAD ": case "GET ": return null;                       // reachability ping
            case "POST google-auth-session": return googleAuthSession(ex);
            case "POST sign-in/google": return googleSignIn(ex, json(body));
            case "POST attach/google": return attachGoogle(ex, json(body));
            case "POST verify-email": return verifyEmail(json(body));
            case "POST sign-in/email": return emailSignIn(json(body));
            case "GET session": return authResponse(requireAccount(ex));
            case "POST attach/play": return attachPlay(ex, json(body));
            case "POST sign-in/play": return playSignIn(json(body));
            case "POST play-purchases/check-sku": return checkSku(json(body));
            case "POST external-purchases/checkout": return checkout(ex, json(body));
            case "GET checkout": return checkoutPage(query);
            case "POST invite/create": return createInvite(ex);
            case "POST invite/check": return redeemInvite(ex, json(body), false);
            case "POST invite/accept": return redeemInvite(ex, json(body), true);
            case "POST rewards/license-extension/accept-all": return acceptRewards(ex);
            case "GET rewards/license-extension": return pendingRewards(ex);
            case "GET external-purchases/pricing": return pricing(query);
            case "POST external-purchases/customer-portal": return customerPortal(ex);
            case "GET customer-portal": return portalPage(query);
            case "GET app-info": return appInfo(query);
            case "GET weather2": case "POST weather2": return weather(query);
            case "POST voting/anycons": return vote(ex, json(body));
            case "GET voting/anycons": return voteCounts();
            case "POST custom-icon-selections": return storeIconSelections(ex, json(body));
            case "GET custom-icon-selections": return iconSelections(query);
            default: break;
        }
        if ("GET".equals(method) && seg.length == 2 && seg[0].equals("request-takeout")) return requestTakeout(ex, seg[1]);
        if ("GET".equals(method) && seg.length == 2 && seg[0].equals("takeout")) return takeoutData(seg[1]);
        if ("POST".equals(method) && seg[0].startsWith("usage")) return store(state.usageReports, ex, json(body), seg.length > 1 ? seg[1] : null);
        if ("POST".equals(method) && seg[0].startsWith("event")) return store(state.events, ex, json(body), null);
        throw new ApiError(404, "NOT_FOUND", "no endpoint " + method + " /" + path);
    }

    // --- accounts ---------------------------------------------------------------------------

    static Object googleAuthSession(HttpExchange ex) {
        String nonce = randomHex(16);
        state.googleNonces.put(deviceId(ex), nonce);
        JsonObject session = new JsonObject();
        session.addProperty("serverClientId", config.get("googleServerClientId").getAsString());
        session.addProperty("nonce", nonce);
        return session;
    }

    /** Reads the ID token's claims. No Google keys are reachable here, so the signature is not checked;
     *  the token must carry the nonce this server handed to the same device. */
    static JsonObject googleClaims(HttpExchange ex, String idToken) {
        String nonce = state.googleNonces.remove(deviceId(ex));
        if (nonce == null) throw new ApiError(400, "MISSING_GOOGLE_AUTH_SESSION", "call google-auth-session first");
        JsonObject claims;
        try {
            claims = json(new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "INVALID_GOOGLE_ID_TOKEN", "not a JWT");
        }
        if (!claims.has("email") || !nonce.equals(str(claims, "nonce"))) {
            throw new ApiError(400, "INVALID_GOOGLE_ID_TOKEN", "missing email or nonce mismatch");
        }
        return claims;
    }

    static Object googleSignIn(HttpExchange ex, JsonElement body) {
        JsonObject req = body.getAsJsonObject();
        String email = str(googleClaims(ex, str(req, "tk")), "email");
        Account account = state.accounts.values().stream()
                .filter(a -> email.equals(a.googleEmail)).findFirst().orElse(null);
        if (account == null) {
            if (!req.has("ca") || !req.get("ca").getAsBoolean()) throw new ApiError(404, "NO_LINKED_ACCOUNT_FOUND", email);
            account = newAccount(email, str(req, "dn"), str(req, "cc"));
            account.googleEmail = email;
        }
        return authResponse(account);
    }

    static Object attachGoogle(HttpExchange ex, JsonElement body) {
        Account account = requireAccount(ex);
        JsonObject req = body.getAsJsonObject();
        String idToken = str(req, "tk") != null ? str(req, "tk") : str(req, "idToken");
        String email = str(googleClaims(ex, idToken), "email");
        boolean taken = state.accounts.values().stream().anyMatch(a -> a != account && email.equals(a.googleEmail));
        if (taken) throw new ApiError(409, "EMAIL_ALREADY_TAKEN", email);
        account.googleEmail = email;
        return authResponse(account);
    }

    /** No mail can be sent from here: the code goes to the server's log instead. */
    static Object verifyEmail(JsonElement body) {
        JsonObject req = body.getAsJsonObject();
        String email = str(req, "email").trim().toLowerCase(Locale.ROOT);
        JsonObject pending = new JsonObject();
        pending.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        pending.addProperty("aac", !req.has("aac") || req.get("aac").getAsBoolean());
        state.emailCodes.put(email, pending);
        System.out.println("[mail to " + email + "] verification code " + str(pending, "code")
                + ", sign-in link niagara://sign-in?email=" + java.net.URLEncoder.encode(email, java.nio.charset.StandardCharsets.UTF_8)
                + "&code=" + str(pending, "code"));
        return null;
    }

    static Object emailSignIn(JsonElement body) {
        JsonObject req = body.getAsJsonObject();
        String email = str(req, "email").trim().toLowerCase(Locale.ROOT);
        JsonObject pending = state.emailCodes.get(email);
        if (pending == null || !str(pending, "code").equals(str(req, "code"))) {
            throw new ApiError(400, "INVALID_VERIFICATION_CODE", "wrong or expired code");
        }
        state.emailCodes.remove(email);
        Account account = state.accounts.values().stream().filter(a -> email.equals(a.email)).findFirst().orElse(null);
        if (account == null) {
            if (!pending.get("aac").getAsBoolean()) throw new ApiError(404, "NO_LINKED_ACCOUNT_FOUND", email);
            account = newAccount(email, str(req, "dn"), str(req, "cc"));
        }
        return authResponse(account);
    }

    /** PlayPurchaseSignInRequest {pt, sku, dn, cc}: the Play purchase a request carries. */
    static String[] playPurchase(JsonElement body) {
        JsonObject req = body.getAsJsonObject();
        String token = str(req, "pt"), sku = str(req, "sku");
        if (token == null || token.isBlank() || sku == null) throw new ApiError(400, "BAD_REQUEST", "pt and sku required");
        return new String[] {token, sku};
    }

    static Account playPurchaseOwner(String token) {
        return state.accounts.values().stream()
                .filter(a -> a.playPurchases != null && a.playPurchases.containsKey(token)).findFirst().orElse(null);
    }

    /** Records the purchase on the signed-in account. No Play key is reachable here, so the token is
     *  not checked with Google and nothing is granted: the account only remembers it. */
    static Object attachPlay(HttpExchange ex, JsonElement body) {
        Account account = requireAccount(ex);
        String[] purchase = playPurchase(body);
        Account owner = playPurchaseOwner(purchase[0]);
        if (owner != null && owner != account) throw new ApiError(409, "PURCHASE_ALREADY_ATTACHED", "attached to another account");
        if (account.playPurchases == null) account.playPurchases = new LinkedHashMap<>();
        account.playPurchases.put(purchase[0], purchase[1]);
        return authResponse(account);
    }

    /** Signs in the account the purchase is attached to, or opens one (without e-mail) for it. */
    static Object playSignIn(JsonElement body) {
        String[] purchase = playPurchase(body);
        Account account = playPurchaseOwner(purchase[0]);
        if (account == null) {
            JsonObject req = body.getAsJsonObject();
            account = newAccount(null, str(req, "dn"), str(req, "cc"));
            account.playPurchases.put(purchase[0], purchase[1]);
        }
        return authResponse(account);
    }

    /** CheckSkuRequest {sku, appVersion}: only the Pro products' id shape ("n.sub.pro.x", "n.iap.pro.x") passes. */
    static Object checkSku(JsonElement body) {
        String sku = str(body.getAsJsonObject(), "sku");
        String[] parts = sku == null ? new String[0] : sku.split("\\.");
        if (parts.length < 4 || !parts[2].equals("pro") || !(parts[1].equals("sub") || parts[1].equals("iap"))) {
            throw new ApiError(400, "INVALID_SKU", String.valueOf(sku));
        }
        return null;
    }

    /** PurchaseRequest {license_type}: answers PurchaseResponse {checkout_url}, a page that sells nothing. */
    static Object checkout(HttpExchange ex, JsonElement body) {
        String type = str(body.getAsJsonObject(), "license_type");
        if (type == null || !config.getAsJsonObject("prices").getAsJsonObject(config.get("defaultCurrency").getAsString()).has(type)) {
            throw new ApiError(400, "BAD_REQUEST", "unknown license_type " + type);
        }
        Account account = account(ex);
        JsonObject response = new JsonObject();
        response.addProperty("checkout_url", baseUrl(ex) + "/checkout?type=" + type
                + (account != null ? "&account=" + account.userId : ""));
        return response;
    }

    static Object checkoutPage(Map<String, String> query) {
        return "<html><body><h1>Checkout (stand-in)</h1><p>Plan: " + query.getOrDefault("type", "?")
                + "</p><p>This stand-in sells nothing: no payment is taken and no licence is granted.</p></body></html>";
    }

    static Account newAccount(String email, String deviceName, String country) {
        Account account = new Account();
        account.userId = UUID.randomUUID().toString();
        account.token = randomHex(32);
        account.email = email;
        account.deviceName = deviceName;
        account.country = country;
        state.accounts.put(account.userId, account);
        return account;
    }

    /** AuthenticationResponse's class is not in the code; its keys are the names its readers use. */
    static JsonObject authResponse(Account account) {
        JsonObject response = new JsonObject();
        response.addProperty("userId", account.userId);
        response.addProperty("token", account.token);
        response.addProperty("email", account.email != null ? account.email : account.googleEmail);
        response.addProperty("totalExtensionDays", account.totalExtensionDays);
        return response;
    }

    // --- invites and rewards ----------------------------------------------------------------

    static Object createInvite(HttpExchange ex) {
        Account inviter = requireAccount(ex);
        Invite invite = new Invite();
        do invite.code = randomHex(4).toUpperCase(Locale.ROOT); while (state.invites.containsKey(invite.code));
        invite.inviterId = inviter.userId;
        invite.createdAt = System.currentTimeMillis();
        state.invites.put(invite.code, invite);
        JsonObject created = new JsonObject();                     // CreatedInvitation
        created.addProperty("url", baseUrl(ex) + "/invite?invite=" + invite.code);
        return created;
    }

    /** RedeemInviteCodeRequest {invite_code, android_id}; check only validates, accept marks the
     *  code used and credits the inviter's pending licence-extension days. */
    static Object redeemInvite(HttpExchange ex, JsonElement body, boolean accept) {
        Account invitee = account(ex);
        if (invitee == null) throw new ApiError(401, "USER_NOT_FOUND", "no signed-in user");
        JsonObject req = body.getAsJsonObject();
        String code = str(req, "invite_code");
        if (code == null || !code.matches("[0-9A-Za-z]{4,32}")) throw new ApiError(400, "INVALID_INVITE_CODE", code);
        Invite invite = state.invites.get(code.toUpperCase(Locale.ROOT));
        if (invite == null) throw new ApiError(404, "INVITE_CODE_NOT_FOUND", code);
        if (invite.inviterId.equals(invitee.userId)) throw new ApiError(400, "SELF_INVITE_NOT_ALLOWED", code);
        if (invite.usedBy != null) throw new ApiError(409, "INVALID_INVITE_CODE", "already used");
        if (accept) {
            invite.usedBy = invitee.userId;
            invite.usedByAndroidId = str(req, "android_id");
            invite.usedAt = System.currentTimeMillis();
            Account inviter = state.accounts.get(invite.inviterId);
            if (inviter != null) inviter.pendingExtensionDays += config.get("inviteRewardDays").getAsInt();
        }
        return null;
    }

    /** RewardSummary of the days earned and not yet accepted (accept-all moves them into the account). */
    static Object pendingRewards(HttpExchange ex) {
        Account account = requireAccount(ex);
        JsonObject summary = new JsonObject();
        summary.addProperty("totalExtensionDays", account.pendingExtensionDays);
        return summary;
    }

    static Object acceptRewards(HttpExchange ex) {
        Account account = requireAccount(ex);
        account.totalExtensionDays += account.pendingExtensionDays;
        account.pendingExtensionDays = 0;
        JsonObject summary = new JsonObject();                     // RewardSummary
        summary.addProperty("totalExtensionDays", account.totalExtensionDays);
        return summary;
    }

    // --- external purchases: prices and the customer portal (nothing is ever sold here) -----

    static Object pricing(Map<String, String> query) {
        Locale locale = Locale.forLanguageTag(query.getOrDefault("currencylocale", "en-US"));
        String country = query.getOrDefault("country", locale.getCountry());
        String currency = config.get("defaultCurrency").getAsString();
        try {
            Currency local = Currency.getInstance(new Locale("", country));
            if (config.getAsJsonObject("prices").has(local.getCurrencyCode())) currency = local.getCurrencyCode();
        } catch (RuntimeException ignored) {
            // unknown country: default currency
        }
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        format.setCurrency(Currency.getInstance(currency));
        JsonObject prices = new JsonObject();                      // Map<ProLicenseType, PurchaseOffer>
        for (Map.Entry<String, JsonElement> e : config.getAsJsonObject("prices").getAsJsonObject(currency).entrySet()) {
            BigDecimal decimal = new BigDecimal(e.getValue().getAsString());
            JsonObject current = new JsonObject();                 // PriceEntry
            current.addProperty("priceFormatted", format.format(decimal));
            current.addProperty("priceDecimal", decimal.toPlainString());
            current.addProperty("currency", currency);
            JsonObject offer = new JsonObject();
            offer.add("current", current);
            prices.add(e.getKey(), offer);
        }
        JsonObject response = new JsonObject();
        response.add("prices", prices);
        return response;
    }

    static Object customerPortal(HttpExchange ex) {
        Account account = requireAccount(ex);
        JsonObject response = new JsonObject();                    // CustomerPortalResponse
        response.addProperty("url", baseUrl(ex) + "/customer-portal?account=" + account.userId);
        return response;
    }

    static Object portalPage(Map<String, String> query) {
        Account account = state.accounts.get(query.get("account"));
        if (account == null) throw new ApiError(404, "USER_NOT_FOUND", "unknown account");
        return "<html><body><h1>Customer portal (stand-in)</h1><p>Account " + account.userId
                + "</p><p>Purchases: none. This stand-in sells nothing.</p><p>Licence extension days from rewards: "
                + account.totalExtensionDays + "</p></body></html>";
    }

    // --- categorization, voting, custom icons -----------------------------------------------

    static Object appInfo(Map<String, String> query) {
        String pkg = query.get("pkg");
        if (pkg == null) throw new ApiError(400, "BAD_REQUEST", "pkg missing");
        JsonObject appTags = config.getAsJsonObject("appTags");
        JsonArray tags = appTags.has(pkg) ? appTags.getAsJsonArray(pkg) : new JsonArray();
        JsonArray similar = new JsonArray();
        for (Map.Entry<String, JsonElement> e : appTags.entrySet()) {
            if (e.getKey().equals(pkg)) continue;
            for (JsonElement tag : e.getValue().getAsJsonArray()) {
                if (tags.contains(tag)) { similar.add(e.getKey()); break; }
            }
        }
        JsonObject response = new JsonObject();                    // AppInfoResponse
        response.addProperty("version", config.get("appInfoVersion").getAsInt());
        response.add("similar_apps", similar);
        response.add("tags", tags);
        return response;
    }

    static Object vote(HttpExchange ex, JsonElement body) {
        Account account = account(ex);
        String voter = account != null ? account.userId : ex.getRequestHeaders().getFirst("X-Device-ID");
        if (voter == null) throw new ApiError(400, "USER_NOT_FOUND", "no voter");
        List<String> packages = new ArrayList<>();
        body.getAsJsonArray().forEach(p -> packages.add(p.getAsString()));
        state.votes.put(voter, new ArrayList<>(new LinkedHashSet<>(packages)));
        return voteCounts();
    }

    static Object voteCounts() {
        Map<String, Integer> counts = new HashMap<>();
        state.votes.values().forEach(list -> list.forEach(p -> counts.merge(p, 1, Integer::sum)));
        JsonObject answer = new JsonObject();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> answer.addProperty(e.getKey(), e.getValue()));
        return answer;
    }

    static Object storeIconSelections(HttpExchange ex, JsonElement body) {
        for (JsonElement info : body.getAsJsonArray()) {           // List<CustomIconInfo>
            JsonObject selection = info.getAsJsonObject().deepCopy();
            if (str(selection, "appPackageName") == null) throw new ApiError(400, "BAD_REQUEST", "appPackageName missing");
            selection.addProperty("receivedAt", System.currentTimeMillis());
            state.customIconSelections.add(selection);
        }
        return null;
    }

    static Object iconSelections(Map<String, String> query) {
        JsonArray answer = new JsonArray();
        state.customIconSelections.stream()
                .filter(s -> query.get("pkg") == null || query.get("pkg").equals(str(s, "appPackageName")))
                .forEach(answer::add);
        return answer;
    }

    // --- weather: a plain stand-in, no forecast is computed ---------------------------------

    static Object weather(Map<String, String> query) {
        double lat = Double.parseDouble(query.get("lat")), lon = Double.parseDouble(query.get("long"));
        long now = System.currentTimeMillis() / 1000;
        JsonObject forecast = new JsonObject();                    // WeatherForecast
        forecast.add("current", dataPoint(now, false));
        JsonArray minutely = new JsonArray(), hourly = new JsonArray();
        for (int i = 0; i < 60; i++) {
            JsonObject minute = new JsonObject();                  // MinutelyWeatherDataPoint
            minute.addProperty("dt", now / 60 * 60 + 60L * i);
            minute.addProperty("precipitation", 0f);
            minutely.add(minute);
        }
        for (int i = 0; i < 48; i++) hourly.add(dataPoint(now / 3600 * 3600 + 3600L * i, true));
        forecast.add("minutely", minutely);
        forecast.add("hourly", hourly);
        forecast.add("daily", new JsonArray());                    // DailyWeatherDataPoint is not in the code
        JsonObject response = new JsonObject();                    // WeatherResponse
        response.addProperty("timestamp", now);
        response.addProperty("provider", "stand-in");
        response.addProperty("lat", Double.toString(lat));
        response.addProperty("long", Double.toString(lon));
        response.addProperty("lang", query.getOrDefault("lang", "en"));
        response.add("forecast", forecast);
        return response;
    }

    static JsonObject dataPoint(long dt, boolean hourly) {
        JsonObject condition = new JsonObject();                   // WeatherCondition
        condition.addProperty("id", 800);
        condition.addProperty("description", "no forecast (stand-in)");
        condition.addProperty("icon", "01d");
        JsonArray weather = new JsonArray();
        weather.add(condition);
        JsonObject point = new JsonObject();                       // Current/HourlyWeatherDataPoint
        point.addProperty("dt", dt);
        point.addProperty("temp", 20f);
        point.addProperty("feels_like", 20f);
        if (hourly) point.addProperty("pop", 0f);
        point.add("weather", weather);
        return point;
    }

    // --- usage reports, events, takeout -----------------------------------------------------

    /** Keeps each posted record; a usage report is stored under the usage id its upload's path names. */
    static Object store(List<JsonObject> into, HttpExchange ex, JsonElement body, String usageId) {
        List<JsonElement> items = new ArrayList<>();
        if (body.isJsonArray()) body.getAsJsonArray().forEach(items::add); else items.add(body);
        for (JsonElement item : items) {
            JsonObject record = item.getAsJsonObject().deepCopy();
            record.addProperty("receivedAt", System.currentTimeMillis());
            record.addProperty("deviceId", ex.getRequestHeaders().getFirst("X-Device-ID"));
            if (usageId != null) record.addProperty("usageId", usageId);
            into.add(record);
        }
        return null;
    }

    /** Records the takeout request; a usage id with stored reports gets a link to them. */
    static Object requestTakeout(HttpExchange ex, String usageId) {
        JsonObject record = state.takeouts.computeIfAbsent(usageId, id -> new JsonObject());
        record.addProperty("requestedAt", System.currentTimeMillis());
        record.addProperty("apiToken", ex.getRequestHeaders().getFirst("X-Niagara-APIToken"));
        if (!record.has("secret")) record.addProperty("secret", randomHex(16));
        boolean hasData = state.usageReports.stream().anyMatch(r -> usageId.equals(str(r, "usageId")));
        record.addProperty("status", hasData ? "ready" : "no_data");
        if (!hasData) throw new ApiError(404, "NO_DATA", "no usage reports for " + usageId);
        JsonObject ok = new JsonObject();                          // TakeoutRequestOkResponse
        ok.addProperty("takeoutUrl", baseUrl(ex) + "/takeout/" + str(record, "secret"));
        return ok;
    }

    static Object takeoutData(String secret) {
        String usageId = state.takeouts.entrySet().stream().filter(e -> secret.equals(str(e.getValue(), "secret")))
                .map(Map.Entry::getKey).findFirst().orElseThrow(() -> new ApiError(404, "NOT_FOUND", "unknown takeout"));
        JsonArray reports = new JsonArray();
        state.usageReports.stream().filter(r -> usageId.equals(str(r, "usageId"))).forEach(reports::add);
        return reports;
    }

    // --- helpers ------------------------------------------------------------------------------

    static Account account(HttpExchange ex) {
        String session = ex.getRequestHeaders().getFirst("X-Session");
        return session == null ? null
                : state.accounts.values().stream().filter(a -> session.equals(a.token)).findFirst().orElse(null);
    }

    static Account requireAccount(HttpExchange ex) {
        Account account = account(ex);
        if (account == null) throw new ApiError(401, "USER_NOT_FOUND", "no valid X-Session");
        return account;
    }

    static String deviceId(HttpExchange ex) {
        String id = ex.getRequestHeaders().getFirst("X-Device-ID");
        return id != null ? id : "";
    }

    static String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    static JsonElement json(String text) {
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    static void save() {
        if (stateFile == null) return;
        try {
            Files.writeString(stateFile, GSON.toJson(state));
        } catch (IOException e) {
            System.err.println("could not save state: " + e);
        }
    }
}
