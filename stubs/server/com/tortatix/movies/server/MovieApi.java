/*
 * Part of the stand-in for the app's server (see MovieServer): every endpoint and its state, held
 * in memory and seeded from server-data.json. Accounts, sessions, SMS codes (printed on the
 * console), showtimes made per day from today, seat locks, orders, member cards and payments are
 * worked out here for real. WeChat and Alipay payments only get their pay string: their SDK
 * stand-ins answer unpaid, so such orders stay unpaid.
 */
package com.tortatix.movies.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortatix.movies.server.MovieServer.Request;
import com.tortatix.movies.server.ServerData.Card;
import com.tortatix.movies.server.ServerData.Cinema;
import com.tortatix.movies.server.ServerData.City;
import com.tortatix.movies.server.ServerData.Film;
import com.tortatix.movies.server.ServerData.Goods;
import com.tortatix.movies.server.ServerData.Hall;
import com.tortatix.movies.server.ServerData.User;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;

/**
 * Every request runs through call(), which first closes overdue unpaid orders and then runs the
 * handler registered for the path in routes. A handler reports a business error by throwing Fail,
 * which call() turns into an envelope with that code. All state lives in the maps below, filled in
 * the constructor from ServerData and changed by the handlers. Users and cards from the data file
 * are changed in place, and nothing here writes them back to the file.
 */
class MovieApi {
    /**
     * Formats release dates, such as a film's releaseTime.
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * Formats showtimes, the Alipay timestamp and an order's createTime.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Minute precision, used in showtime ids, so two showtimes in one hall need different minutes.
     */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    /**
     * Lifetime of a login ticket: appLogin must redeem it within five minutes of login.
     */
    private static final long TICKET_MILLIS = 5 * 60_000L;
    /**
     * Lifetime of an SMS code, counted from when sendCode makes it.
     */
    private static final long CODE_MILLIS = 5 * 60_000L;
    /**
     * Session lifetime of 30 days; renewToken restarts it from the moment of renewal.
     */
    private static final long TOKEN_MILLIS = 30L * 24 * 3600_000L;
    /** Order statuses that hold their seats as sold. */
    private static final Set<Integer> SOLD = Set.of(1, 2, 3, 4, 5, 6, 7);
    /**
     * Statuses matched by the order list's refund filter (status 2 in statusFilter).
     */
    private static final Set<Integer> REFUNDS = Set.of(4, 6, 8, 9, -3, -4);

    /** A business error: answered as a Result with this code, message and result. */
    static class Fail extends RuntimeException {
        /**
         * The envelope's code; 0 is success, so Fail codes are non-zero.
         */
        final int code;
        /**
         * Optional payload sent with the error, such as checkAccountForm's {field: message} map;
         * null otherwise.
         */
        final Object result;

        Fail(int code, String message) {
            this(code, message, null);
        }

        Fail(int code, String message, Object result) {
            super(message);
            this.code = code;
            this.result = result;
        }
    }

    /**
     * One endpoint: takes the parsed request and returns the object to answer. It may throw Fail.
     */
    private interface Handler {
        Object handle(Request request);
    }

    /**
     * What a token stands for; expiresAt is in epoch milliseconds, and an expired entry stays in
     * the map but is no longer accepted.
     */
    private static class Session {
        long userId, expiresAt;
    }

    /**
     * A one-use login ticket from login, bound to the phone that logged in and redeemed by
     * appLogin.
     */
    private static class Ticket {
        String phone;
        long expiresAt;
    }

    /**
     * An SMS code, stored under "purpose:phone", so a register code cannot be used to reset a
     * password.
     */
    private static class Code {
        String code;
        long expiresAt;
    }

    /** One showtime: made from the data file for a day, a hall and a time of day. */
    private static class Schedule {
        /**
         * Made of cinemaLinkId, hallId and the start to the minute, so the same showtime gets the
         * same id each time schedules() rebuilds it.
         */
        String id;
        Cinema cinema;
        Hall hall;
        Film film;
        LocalDateTime start;
    }

    /**
     * orderType is 0 for tickets, 1 for goods and 2 for tickets with goods. status is 0 unpaid, -1
     * closed, 1 paid with tickets still to issue, and 2 issued.
     */
    private static class Order {
        /**
         * ticketCode is set when tickets are issued and goodsCode when goods are paid; payChannel
         * names the channel that paid.
         */
        String transId, cinemaLinkId, mobile, payChannel, ticketCode, goodsCode;
        int orderType, status;
        /**
         * The amounts are in hundredths of the currency unit (pay() sends payAmount with two
         * decimal places to Alipay). createdAt and payDeadline are epoch milliseconds.
         */
        long userId, createdAt, payDeadline, orderAmount, payAmount;
        /**
         * The member card chosen through updateOrder, or null; pay() with type 3 needs it.
         */
        Long cardId;
        /**
         * Null for goods-only orders, which every reader of schedule checks for. The reference is
         * held, so the order keeps its showtime even after schedules() no longer generates it.
         */
        Schedule schedule;
        List<String> seatIds = new ArrayList<>();
        /**
         * goodsId to count, in the order first sent.
         */
        Map<String, Integer> goods = new LinkedHashMap<>();
    }

    private final ServerData data;
    /**
     * Path to handler, filled once in the constructor; hasRoute and call read it.
     */
    private final Map<String, Handler> routes = new HashMap<>();
    /**
     * Made anew at each start, so clients must fetch passport/publicKey from this run before
     * login. The same key also signs Alipay pay strings.
     */
    private final KeyPair rsa;
    private final SecureRandom random = new SecureRandom();
    /**
     * Keyed by userId. register adds to it; the data file's users are put here at start.
     */
    private final Map<Long, User> users = new HashMap<>();
    /**
     * Insertion order follows the data file, and schedules() uses a cinema's place in this order
     * to vary which films its halls play.
     */
    private final Map<String, Cinema> cinemas = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Ticket> tickets = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    /**
     * userId to the filmShortCodes marked as wanted; interestCount counts across all users.
     */
    private final Map<Long, Set<String>> interests = new HashMap<>();
    /**
     * Raw uploaded image bytes per userId, served by avatar() and versioned in userInfo.
     */
    private final Map<Long, byte[]> avatars = new HashMap<>();
    /**
     * Keyed by transId, in creation order; this one map is where seat locks, sales, the order
     * lists and the watched list all come from.
     */
    private final Map<String, Order> orders = new LinkedHashMap<>();
    /**
     * Every statId already counted by bannerClicks, so a resent batch adds nothing.
     */
    private final Set<String> reportedStats = new HashSet<>();
    /**
     * bannerDataId to its summed click count.
     */
    private final Map<Long, Integer> bannerClicks = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    /**
     * One above the highest userId seen, so new users never reuse an id from the data file.
     */
    private long nextUserId;
    /**
     * Counter appended to transIds; it only grows while the server runs.
     */
    private int orderSeq;

    /**
     * Builds the key pair, indexes users and cinemas, and registers all the routes. Handlers use
     * these indexes, so they must be filled first.
     */
    MovieApi(ServerData data) {
        this.data = data;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            // A 1024-bit key gives 128-byte RSA blocks, the chunk size that login decrypts with.
            generator.initialize(1024);
            rsa = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (User user : data.users) {
            users.put(user.userId, user);
            // For example, users 3 and 7 in the data file make nextUserId 8.
            nextUserId = Math.max(nextUserId, user.userId + 1);
        }
        for (Cinema cinema : data.cinemas) {
            cinemas.put(cinema.cinemaLinkId, cinema);
        }
        // The X.509 encoding of the public key in Base64, which the client encrypts passwords
        // with.
        routes.put("passport/publicKey", r -> ok(Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded())));
        routes.put("passport/login", this::login);
        routes.put("passport/registerCaptcha", r -> sendCaptcha(r, "register"));
        routes.put("passport/resetCaptcha", r -> sendCaptcha(r, "reset"));
        routes.put("passport/register", this::register);
        routes.put("passport/resetPassword", this::resetPassword);
        routes.put("api/user/appLogin", this::appLogin);
        routes.put("api/user/renewToken", this::renewToken);
        routes.put("api/user/info", r -> ok(userInfo(user(r), r)));
        routes.put("api/user/update", this::updateUser);
        routes.put("api/feedback/add", this::addFeedback);
        routes.put("api/city/byLocation", this::cityByLocation);
        // Only cities with at least one cinema are listed. cityByLocation does not apply this
        // filter.
        routes.put("api/city/list", r -> ok(data.cities.stream().filter(c -> !cinemasOf(c.cityCode).isEmpty())
                .map(this::cityBean).collect(Collectors.toList())));
        routes.put("api/cinema/list", this::cinemaList);
        // Detail has no user position, so distance is null.
        routes.put("api/cinema/detail", r -> ok(cinemaBean(cinema(r.get("cinemaLinkId")), null)));
        // A banner matches when its numeric type, as text, equals the position parameter; for
        // example, position "2" selects type 2 banners.
        routes.put("api/banner/list", r -> ok(data.banners.stream().filter(b -> String.valueOf(b.type).equals(r.get("position")))
                .map(b -> obj("id", b.id, "title", b.title, "imageUrl", url(r, b.imageUrl), "linkUrl", url(r, b.linkUrl),
                        "canLogin", b.canLogin)).collect(Collectors.toList())));
        routes.put("api/banner/clicks", this::bannerClicks);
        routes.put("api/film/list", this::filmList);
        routes.put("api/film/detail", this::filmDetail);
        routes.put("api/schedule/list", this::scheduleList);
        routes.put("api/hall/seats", this::hallSeats);
        routes.put("api/interest/check", this::isInterest);
        routes.put("api/interest/add", r -> {
            // film() checks that the code exists and throws 30003 otherwise. Adding the same film
            // twice leaves one entry.
            interests.computeIfAbsent(user(r).userId, k -> new HashSet<>()).add(film(r.get("filmShortCode")).filmShortCode);
            return ok(null);
        });
        routes.put("api/interest/delete", r -> {
            // Nothing is checked here. An unknown film, or a user with no marks, removes nothing
            // and still answers success.
            interests.getOrDefault(user(r).userId, new HashSet<>()).remove(r.get("filmShortCode"));
            return ok(null);
        });
        // The user's marked films, paged by filmPage.
        routes.put("api/interest/list", r -> filmPage(r, interestFilms(user(r))));
        routes.put("api/interest/count", r -> ok(interestFilms(user(r)).size()));
        // Films the user has seen, in the order the paid orders were made.
        routes.put("api/watched/list", r -> filmPage(r, watchedFilms(user(r))));
        routes.put("api/watched/count", r -> ok(watchedFilms(user(r)).size()));
        routes.put("api/goods/list", r -> {
            Cinema cinema = cinema(r.get("cinemaLinkId"));
            return ok(data.goods.stream().map(g -> goodsBean(g, cinema, r)).collect(Collectors.toList()));
        });
        // The first goods item flagged as recommended in the data file, or a null result if there
        // is none.
        routes.put("api/goods/recommended", r -> {
            Cinema cinema = cinema(r.get("cinemaLinkId"));
            return ok(data.goods.stream().filter(g -> g.recommended).findFirst().map(g -> goodsBean(g, cinema, r)).orElse(null));
        });
        routes.put("api/order/ticket/create", this::createTicketOrder);
        routes.put("api/order/ticket/update", r -> updateOrder(r, false));
        routes.put("api/order/goods/create", this::createGoodsOrder);
        routes.put("api/order/goods/update", r -> updateOrder(r, true));
        routes.put("api/order/cancel", this::cancelOrder);
        routes.put("api/order/detail", r -> ok(orderDetail(ownOrder(user(r), r.get("transId")), r)));
        routes.put("api/order/status", r -> {
            Order o = ownOrder(user(r), r.get("transId"));
            // A status-1 order turns to 2 on the first poll. Later polls find 2 and keep the same
            // ticket code.
            if (o.status == 1) {
                // The cinema's ticketing system issues the tickets of a paid order (1 正在出票)
                // when it is next asked about it.
                o.status = 2;
                o.ticketCode = randomDigits(8);
            }
            return ok(o.status);
        });
        routes.put("api/order/list", this::orderList);
        routes.put("api/order/count", r -> {
            User user = user(r);
            // Counts use the same filters as api/order/list, without paging.
            Predicate<Order> filter = statusFilter(r.get("status"));
            return ok((int) orders.values().stream().filter(o -> o.userId == user.userId && filter.test(o)).count());
        });
        routes.put("api/pay/app", this::pay);
        routes.put("api/card/list", r -> {
            User user = user(r);
            // Only cards currently bound to the caller.
            return ok(data.cards.stream().filter(c -> Objects.equals(c.boundUserId, user.userId))
                    .map(this::cardBean).collect(Collectors.toList()));
        });
        routes.put("api/card/validForCinema", r -> {
            User user = user(r);
            // Bound cards of the caller that belong to the given cinema, for choosing a card at
            // checkout.
            return ok(data.cards.stream().filter(c -> Objects.equals(c.boundUserId, user.userId)
                    && c.cinemaLinkId.equals(r.get("cinemaLinkId"))).map(this::cardBean).collect(Collectors.toList()));
        });
        routes.put("api/card/detail", r -> {
            Card card = ownCard(user(r), r.get("cardId"));
            Map<String, Object> bean = cardBean(card);
            // Detail adds grade and balance, which the list bean leaves out.
            bean.put("gradeDesc", card.gradeDesc);
            bean.put("balance", card.balance);
            return ok(bean);
        });
        routes.put("api/card/orderPrice", this::cardOrderPrice);
        routes.put("api/card/bind", this::bindCard);
        routes.put("api/card/bindCaptcha", r -> {
            // Any well-formed phone gets a code, whether or not it is registered; bindCard later
            // checks the code against the phone it is sent.
            if (!isPhone(r.get("phone"))) {
                throw new Fail(10004, "手机号格式不正确");
            }
            sendCode("bind", r.get("phone"));
            return envelope(0, "验证码已发送", null);
        });
        routes.put("api/card/unbindCaptcha", r -> {
            User user = user(r);
            // Only checks that the card is the caller's; the code goes to the account's phone, not
            // to one sent in the request.
            ownCard(user, r.get("cardId"));
            sendCode("unbind", user.phone);
            // The message keeps the first three and last four of the 11 digits.
            return envelope(0, "验证码已发送至" + user.phone.substring(0, 3) + "****" + user.phone.substring(7), null);
        });
        routes.put("api/card/unbind", r -> {
            User user = user(r);
            Card card = ownCard(user, r.get("cardId"));
            // The code is spent on success, so each unbind needs a new code.
            if (!checkCode("unbind", user.phone, r.get("captcha"))) {
                throw new Fail(40004, "验证码错误");
            }
            card.boundUserId = null;
            return envelope(0, "解绑成功", null);
        });
        // Answered without the code/message envelope that the other routes use.
        routes.put("upgrade/check", r -> obj("id", data.latestVersion.id, "minId", data.latestVersion.minId,
                "message", data.latestVersion.message, "url", url(r, data.latestVersion.url)));
    }

    boolean hasRoute(String path) {
        // call() assumes its path is here: it calls handle on the result of routes.get without a
        // null check, so callers check first.
        return routes.containsKey(path);
    }

    /** The sign key of an app id of the data file, or null. */
    String signKey(String appId) {
        // The first app in the data file with that id decides the key.
        return data.apps.stream().filter(a -> a.appId.equals(appId)).map(a -> a.signKey).findFirst().orElse(null);
    }

    Object call(String path, Request request) {
        // Overdue orders are closed when the next request comes, whatever its path, so an order
        // stays status 0 past its deadline until then.
        long now = System.currentTimeMillis();
        for (Order order : orders.values()) {
            // An unpaid order past its pay window is closed and frees its seats.
            if (order.status == 0 && now > order.payDeadline) {
                order.status = -1;
            }
        }
        try {
            return routes.get(path).handle(request);
        } catch (Fail fail) {
            return envelope(fail.code, fail.getMessage(), fail.result);
        }
    }

    /**
     * userId comes from the request path as text. A non-numeric id, or a user with no upload,
     * gives null.
     */
    byte[] avatar(String userId) {
        try {
            return avatars.get(Long.parseLong(userId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The package of the latest version, at the address the upgrade check gives. No build of that
     * version exists here, so it is a placeholder that no installer takes.
     */
    byte[] download(String path) {
        // Only the exact url of latestVersion matches; any other path gives null.
        return path.equals(data.latestVersion.url)
                ? ("placeholder package of version " + data.latestVersion.id).getBytes(StandardCharsets.UTF_8) : null;
    }

    /**
     * The shape of every answer except upgrade/check. Some successes use code 1, such as
     * sendCaptcha and card payment.
     */
    static Map<String, Object> envelope(int code, String message, Object result) {
        return obj("code", code, "message", message, "result", result);
    }

    private static Map<String, Object> ok(Object result) {
        return envelope(0, "成功", result);
    }

    /**
     * Takes alternating names and values, for example obj("a", 1, "b", null) → {a=1, b=null} in
     * that order. Names must be Strings, and the count must be even or the last name has no value
     * to pair with.
     */
    private static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    /** A path of the data file made absolute on this server; absolute URLs stay. */
    private static String url(Request request, String path) {
        // A relative path is appended to baseUrl with nothing added between them. Anything
        // starting with "http" is returned as it is, and null stays null.
        return path == null || path.startsWith("http") ? path : request.baseUrl + path;
    }

    /**
     * Surrounding spaces are trimmed; blank or non-numeric text gives the fallback, for example "
     * 3 " → 3 and "" → fallback.
     */
    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean isPhone(String phone) {
        // Eleven digits, the first being 1.
        return phone.matches("1\\d{10}");
    }

    /**
     * Each digit is drawn on its own, so leading zeros are kept; "0042" is a valid four-digit
     * result.
     */
    private String randomDigits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * Two hex characters per byte, so randomHex(16) gives 32 characters.
     */
    private String randomHex(int bytes) {
        byte[] buf = new byte[bytes];
        random.nextBytes(buf);
        StringBuilder sb = new StringBuilder();
        for (byte b : buf) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // 账号

    /** The SMS gateway's stand-in: the code is printed on the console. */
    private void sendCode(String purpose, String phone) {
        // A new code for the same purpose and phone replaces the old one, so only the latest code
        // sent works.
        Code code = new Code();
        code.code = randomDigits(6);
        code.expiresAt = System.currentTimeMillis() + CODE_MILLIS;
        codes.put(purpose + ":" + phone, code);
        System.out.println("[SMS] to " + phone + " (" + purpose + "): " + code.code);
    }

    /** True once for a right, unexpired code. */
    private boolean checkCode(String purpose, String phone, String text) {
        Code code = codes.get(purpose + ":" + phone);
        // A wrong or expired code leaves the entry in place; only a match removes it.
        if (code == null || code.expiresAt < System.currentTimeMillis() || !code.code.equals(text)) {
            return false;
        }
        // Removing it makes the code single-use.
        codes.remove(purpose + ":" + phone);
        return true;
    }

    private User userByPhone(String phone) {
        // A linear scan over all users; the first user with that phone wins.
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private Object sendCaptcha(Request r, String purpose) {
        String phone = r.get("phone");
        if (!isPhone(phone)) {
            throw new Fail(10004, "手机号格式不正确");
        }
        // For register the phone must be unknown, and for reset it must be known. The equality of
        // the two booleans is true exactly in the two wrong cases.
        if ("register".equals(purpose) == (userByPhone(phone) != null)) {
            throw new Fail(10005, "register".equals(purpose) ? "该手机号已注册" : "该手机号未注册");
        }
        sendCode(purpose, phone);
        // Success is answered with code 1 here, not 0.
        return envelope(1, "验证码已发送", null);
    }

    /** Checks phone, password and SMS code; errors carry {field: message}, as the client shows them. */
    private void checkAccountForm(Request r, String purpose, boolean registered) {
        String phone = r.get("phone");
        if (!isPhone(phone)) {
            throw new Fail(10004, "手机号格式不正确", obj("mobile", "手机号格式不正确"));
        }
        if ((userByPhone(phone) != null) != registered) {
            throw new Fail(10005, "手机号不可用", obj("mobile", registered ? "该手机号未注册" : "该手机号已注册"));
        }
        // The minimum length is six characters.
        if (r.get("password").length() < 6) {
            throw new Fail(10008, "密码太短", obj("password", "密码至少6位"));
        }
        if (!checkCode(purpose, phone, r.get("captcha"))) {
            throw new Fail(10006, "验证码错误", obj("captcha", "验证码错误或已过期"));
        }
    }

    private Object register(Request r) {
        checkAccountForm(r, "register", false);
        User user = new User();
        // Ids are handed out in increasing order, starting above the data file's highest.
        user.userId = nextUserId++;
        user.phone = r.get("phone");
        user.password = r.get("password");
        // The default nickname ends with the last four digits of the phone.
        user.nickname = "用户" + user.phone.substring(7);
        users.put(user.userId, user);
        return envelope(0, "注册成功", null);
    }

    private Object resetPassword(Request r) {
        checkAccountForm(r, "reset", true);
        // checkAccountForm with registered=true has already made sure this phone has a user.
        userByPhone(r.get("phone")).password = r.get("password");
        return envelope(0, "密码已修改", null);
    }

    /** The password arrives encrypted with the public key (RSACoder); the answer is a login ticket. */
    private Object login(Request r) {
        String password;
        try {
            // The MIME decoder accepts line breaks inside the Base64.
            byte[] encrypted = Base64.getMimeDecoder().decode(r.get("password"));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < encrypted.length; i += 128) {
                out.write(cipher.doFinal(encrypted, i, Math.min(128, encrypted.length - i)));
            }
            password = out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(10002, "账号或密码错误");
        }
        User user = userByPhone(r.get("account"));
        if (user == null || !user.password.equals(password)) {
            throw new Fail(10002, "账号或密码错误");
        }
        Ticket ticket = new Ticket();
        ticket.phone = user.phone;
        ticket.expiresAt = System.currentTimeMillis() + TICKET_MILLIS;
        // The 32-hex-character id is what the client later sends as the ticket to appLogin.
        String id = randomHex(16);
        tickets.put(id, ticket);
        return ok(id);
    }

    private Object appLogin(Request r) {
        // The ticket is removed before it is checked, so it can be tried only once, even if this
        // attempt fails.
        Ticket ticket = tickets.remove(r.get("ticket"));
        // The account sent must be the phone that logged in.
        if (ticket == null || ticket.expiresAt < System.currentTimeMillis() || !ticket.phone.equals(r.get("account"))) {
            throw new Fail(10007, "登录已失效，请重新登录");
        }
        Session session = new Session();
        // The ticket's phone belonged to a user when login made it, and users are never removed
        // here.
        session.userId = userByPhone(ticket.phone).userId;
        session.expiresAt = System.currentTimeMillis() + TOKEN_MILLIS;
        // The session token is 40 hex characters, from 20 random bytes.
        String token = randomHex(20);
        sessions.put(token, session);
        return ok(obj("userId", session.userId, "token", token));
    }

    private Object renewToken(Request r) {
        Session session = sessions.get(r.get("token"));
        if (session == null || session.expiresAt < System.currentTimeMillis()
                || !String.valueOf(session.userId).equals(r.get("userId"))) {
            // Answered directly rather than by throwing Fail; the envelope is the same.
            return envelope(20001, "登录已失效", null);
        }
        // Renewal starts a full 30 days from now, not from the old expiry.
        session.expiresAt = System.currentTimeMillis() + TOKEN_MILLIS;
        return ok(null);
    }

    /** The user of the request's token, or null; a userId sent beside it must be the same. */
    private User optionalUser(Request r) {
        Session session = sessions.get(r.get("token"));
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        String userId = r.get("userId");
        // A missing or empty userId is accepted; a different one makes the token count as absent,
        // not as an error.
        return userId.isEmpty() || userId.equals(String.valueOf(session.userId)) ? users.get(session.userId) : null;
    }

    private User user(Request r) {
        // Used by every route that needs a login; code 20001 is the same one renewToken gives for
        // a dead session.
        User user = optionalUser(r);
        if (user == null) {
            throw new Fail(20001, "请先登录");
        }
        return user;
    }

    private Map<String, Object> userInfo(User user, Request r) {
        // The ?v= part is a hash of the image bytes, so a new upload gives a new URL while the
        // same bytes keep the old one. All three sizes point to the same image.
        String avatar = avatars.containsKey(user.userId)
                ? r.baseUrl + "avatar/" + user.userId + "?v=" + Integer.toHexString(java.util.Arrays.hashCode(avatars.get(user.userId))) : null;
        return obj("userId", user.userId, "nickname", user.nickname, "gender", user.gender, "birthday", user.birthday,
                "city", user.city, "cityCode", user.cityCode, "signature", user.signature,
                "avatarSmall", avatar, "avatarMid", avatar, "avatarBig", avatar);
    }

    private Object updateUser(Request r) {
        User user = user(r);
        Map<String, String> p = r.params;
        // Each field keeps its old value when its parameter is absent; only parameters that are
        // present are applied.
        user.nickname = p.getOrDefault("nickname", user.nickname);
        // A missing or non-numeric gender keeps the stored one, because parseInt falls back to it.
        user.gender = parseInt(p.getOrDefault("gender", ""), user.gender);
        user.birthday = p.getOrDefault("birthday", user.birthday);
        user.city = p.getOrDefault("city", user.city);
        user.cityCode = p.getOrDefault("cityCode", user.cityCode);
        user.signature = p.getOrDefault("signature", user.signature);
        // An uploaded avatar replaces the earlier one; there is no way here to remove it.
        if (r.files.containsKey("avatar")) {
            avatars.put(user.userId, r.files.get("avatar"));
        }
        return envelope(0, "保存成功", null);
    }

    private Object addFeedback(Request r) {
        // The client URL-encodes the content, so it is decoded here before the empty check; text
        // made only of spaces is refused.
        String text = URLDecoder.decode(r.get("content"), StandardCharsets.UTF_8);
        if (text.trim().isEmpty()) {
            throw new Fail(10009, "请填写反馈内容");
        }
        // Kept only in memory, with the phone the client sent, which need not belong to a user.
        feedback.add(r.get("phone") + ": " + text);
        System.out.println("[feedback] " + r.get("phone") + ": " + text);
        return envelope(0, "反馈成功", null);
    }

    // 城市和影城

    private List<Cinema> cinemasOf(String cityCode) {
        // Cinemas keep the data file's order; an unknown city gives an empty list.
        return cinemas.values().stream().filter(c -> c.cityCode.equals(cityCode)).collect(Collectors.toList());
    }

    private Cinema cinema(String cinemaLinkId) {
        Cinema cinema = cinemas.get(cinemaLinkId);
        if (cinema == null) {
            // Every route that takes a cinemaLinkId through this method answers 30001 for an
            // unknown one.
            throw new Fail(30001, "影城不存在");
        }
        return cinema;
    }

    private City city(String cityCode) {
        // Gives null for an unknown code rather than throwing.
        return data.cities.stream().filter(c -> c.cityCode.equals(cityCode)).findFirst().orElse(null);
    }

    private Map<String, Object> cityBean(City city) {
        return obj("cityCode", city.cityCode, "cityName", city.cityName, "firstLetter", city.firstLetter, "isHot", city.isHot);
    }

    /** Great-circle distance in metres. */
    private static double distance(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Object cityByLocation(Request r) {
        double lon = Double.parseDouble(r.get("longitude")), lat = Double.parseDouble(r.get("latitude"));
        // The nearest of all cities in the data file, including ones with no cinema. get() expects
        // at least one city.
        return ok(cityBean(data.cities.stream()
                .min(Comparator.comparingDouble(c -> distance(lon, lat, c.longitude, c.latitude))).get()));
    }

    private Map<String, Object> cinemaBean(Cinema cinema, Integer distance) {
        // Each facility key of the cinema is looked up in the data file's facilities map.
        List<Map<String, Object>> services = cinema.facilities.stream().map(data.facilities::get)
                .map(f -> obj("name", f.name, "desc", f.desc)).collect(Collectors.toList());
        return obj("cinemaLinkId", cinema.cinemaLinkId, "name", cinema.name, "address", cinema.address,
                "phone", cinema.phone, "announcement", cinema.announcement, "cityCode", cinema.cityCode,
                "cityName", city(cinema.cityCode).cityName, "distance", distance, "facilityServices", services,
                "goodsLimit", cinema.goodsLimit);
    }

    /** The city's cinemas; with the user's longitude and latitude, nearest first and with their distance. */
    private Object cinemaList(Request r) {
        List<Cinema> list = cinemasOf(r.get("cityCode"));
        // Without both coordinates, the cinemas keep the data file's order and have no distance.
        if (r.get("longitude").isEmpty() || r.get("latitude").isEmpty()) {
            return ok(list.stream().map(c -> cinemaBean(c, null)).collect(Collectors.toList()));
        }
        double lon = Double.parseDouble(r.get("longitude")), lat = Double.parseDouble(r.get("latitude"));
        // Distances are truncated to whole metres before sorting, nearest first.
        return ok(list.stream().map(c -> cinemaBean(c, (int) distance(lon, lat, c.longitude, c.latitude)))
                .sorted(Comparator.comparing(m -> (Integer) m.get("distance"))).collect(Collectors.toList()));
    }

    private Object bannerClicks(Request r) {
        // stats is a JSON array of objects, each with statId, bannerDataId and count.
        for (JsonElement element : new JsonParser().parse(r.get("stats")).getAsJsonArray()) {
            JsonObject stat = element.getAsJsonObject();
            // Failed uploads are sent again, so each statId is counted once.
            if (reportedStats.add(stat.get("statId").getAsString())) {
                // Counts for the same banner are added up across batches.
                bannerClicks.merge(stat.get("bannerDataId").getAsLong(), stat.get("count").getAsInt(), Integer::sum);
            }
        }
        return ok(null);
    }

    // 影片和场次

    private Film film(String filmShortCode) {
        // The first film with that code; none gives 30003.
        return data.films.stream().filter(f -> f.filmShortCode.equals(filmShortCode)).findFirst()
                .orElseThrow(() -> new Fail(30003, "影片不存在"));
    }

    private static LocalDate releaseDate(Film film) {
        // Release dates move with the clock: offset 0 is today, a negative offset has already been
        // released, and a positive one is still to come.
        return LocalDate.now().plusDays(film.releaseOffsetDays);
    }

    private int interestCount(Film film) {
        // The data file's base count plus one for each user who marked the film.
        return film.interestBase + (int) interests.values().stream().filter(s -> s.contains(film.filmShortCode)).count();
    }

    /** saleStatus: 0 want-to-see only, 1 on sale, 2 presale. */
    private Map<String, Object> filmBean(Film f, int saleStatus, Request r) {
        return obj("name", f.name, "filmShortCode", f.filmShortCode, "releaseTime", releaseDate(f).format(DATE),
                "director", f.director, "starring", f.starring, "phrase", f.phrase, "posterUrl", url(r, f.posterUrl),
                "userFilmInterestCount", interestCount(f), "saleStatus", saleStatus,
                "is2D", f.is2D, "is3D", f.is3D, "isImax", f.isImax, "isDmax", f.isDmax);
    }

    /**
     * The cinema's showtimes from today on: each day, each hall plays the films released by then
     * in turn, at the data file's times of day.
     */
    private List<Schedule> schedules(Cinema cinema) {
        List<Schedule> list = new ArrayList<>();
        // This cinema's place in the data file's order, so neighbouring cinemas show different
        // films in the same slot.
        int cinemaIndex = new ArrayList<>(cinemas.keySet()).indexOf(cinema.cinemaLinkId);
        // Day 0 is today, so today's showtimes that have already begun are also made; callers
        // filter them by start.
        for (int day = 0; day < data.scheduleDays; day++) {
            LocalDate date = LocalDate.now().plusDays(day);
            List<Film> showing = data.films.stream().filter(f -> !releaseDate(f).isAfter(date)).collect(Collectors.toList());
            // A day with no released film makes no showtimes; the check also keeps the modulo
            // below from dividing by zero.
            for (int h = 0; h < data.halls.size() && !showing.isEmpty(); h++) {
                for (int t = 0; t < data.showTimes.size(); t++) {
                    Schedule s = new Schedule();
                    s.cinema = cinema;
                    s.hall = data.halls.get(h);
                    s.film = showing.get((cinemaIndex + day + h + t) % showing.size());
                    s.start = date.atTime(LocalTime.parse(data.showTimes.get(t)));
                    s.id = cinema.cinemaLinkId + "-" + s.hall.hallId + "-" + s.start.format(STAMP);
                    list.add(s);
                }
            }
        }
        // Sorted by start, then hallId, so ties at the same minute come in hall order.
        list.sort(Comparator.comparing((Schedule s) -> s.start).thenComparing(s -> s.hall.hallId));
        return list;
    }

    private boolean canBuy(Schedule s) {
        // Sales stop saleCutoffMinutes before the start; a showtime at or inside that point cannot
        // be bought.
        return s.start.isAfter(LocalDateTime.now().plusMinutes(data.saleCutoffMinutes));
    }

    private long salePrice(Schedule s) {
        // The film's price plus the hall's extra price, per seat and without the fee.
        return s.film.salePrice + s.hall.extraPrice;
    }

    /** Films with showtimes still to come at the cinema. */
    private Set<String> filmsShown(Cinema cinema) {
        // Only showtimes still to come count, including ones past the sale cutoff.
        LocalDateTime now = LocalDateTime.now();
        return schedules(cinema).stream().filter(s -> s.start.isAfter(now)).map(s -> s.film.filmShortCode)
                .collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** Films on show at the cinema (or anywhere, for no cinema) and films to come. */
    private Object filmList(Request r) {
        Set<String> shown = r.get("cinemaLinkId").isEmpty() ? null : filmsShown(cinema(r.get("cinemaLinkId")));
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> online = new ArrayList<>(), coming = new ArrayList<>();
        for (Film f : data.films) {
            boolean sold = shown == null ? !releaseDate(f).isAfter(today) : shown.contains(f.filmShortCode);
            if (releaseDate(f).isAfter(today)) {
                coming.add(filmBean(f, sold ? 2 : 0, r));
            } else if (sold) {
                online.add(filmBean(f, 1, r));
            }
        }
        return ok(obj("online", online, "coming", coming));
    }

    private Object filmDetail(Request r) {
        Film f = film(r.get("filmShortCode"));
        // An unknown or missing cinema gives canBuy false rather than an error, since this uses
        // get and not cinema().
        Cinema cinema = cinemas.get(r.get("cinemaLinkId"));
        // Comparing by identity works because showtimes hold the same Film objects from data.films
        // that film() returns.
        boolean canBuy = cinema != null && schedules(cinema).stream().anyMatch(s -> s.film == f && canBuy(s));
        List<Map<String, Object>> crews = f.crews.stream().map(c -> obj("imageUrl", url(r, c.imageUrl),
                "realName", c.realName, "roleName", c.roleName)).collect(Collectors.toList());
        List<Map<String, Object>> stills = f.videoStills.stream().map(s -> obj("type", s.type,
                "thumbnailUrl", url(r, s.thumbnailUrl), "resourceUrl", url(r, s.resourceUrl))).collect(Collectors.toList());
        return ok(obj("filmShortCode", f.filmShortCode, "name", f.name, "posterUrl", url(r, f.posterUrl),
                "keyword", f.keyword, "country", f.country, "duration", f.duration,
                "releaseTime", releaseDate(f).format(DATE), "summary", f.summary, "crews", crews,
                "videoStills", stills, "canBuy", canBuy));
    }

    private Object scheduleList(Request r) {
        Cinema cinema = cinema(r.get("cinemaLinkId"));
        LocalDateTime now = LocalDateTime.now();
        // Every showtime of the film still to come; those past the sale cutoff are listed too,
        // with canBuy false.
        return ok(schedules(cinema).stream()
                .filter(s -> s.film.filmShortCode.equals(r.get("filmShortCode")) && s.start.isAfter(now))
                .map(s -> obj("showStartTime", s.start.format(TIME), "cinemaLinkId", cinema.cinemaLinkId,
                        "scheduleId", s.id, "canBuy", canBuy(s), "hallId", s.hall.hallId, "hallName", s.hall.hallName,
                        "hallType", s.hall.hallType, "hallSeatCount", seatIds(s.hall).size(),
                        "language", s.film.language, "duration", s.film.duration,
                        "standardPrice", s.film.standardPrice + s.hall.extraPrice, "salePrice", salePrice(s),
                        "ticketFee", data.ticketFee, "feeType", data.feeType, "throughStatus", false,
                        "dimensional", s.film.dimensional, "screenSize", s.hall.screenSize))
                .collect(Collectors.toList()));
    }

    private Schedule schedule(Cinema cinema, String scheduleId) {
        // The id is looked up among showtimes generated now, so the id of a past day's showtime
        // gives 30002.
        return schedules(cinema).stream().filter(s -> s.id.equals(scheduleId)).findFirst()
                .orElseThrow(() -> new Fail(30002, "场次不存在"));
    }

    /** A hall's seat ids, "row-seat", both counted from 1 on the hall's grid. */
    private static List<String> seatIds(Hall hall) {
        List<String> ids = new ArrayList<>();
        for (int y = 0; y < hall.rows.size(); y++) {
            for (int x = 0; x < hall.rows.get(y).length(); x++) {
                if (hall.rows.get(y).charAt(x) == 'o') {
                    ids.add((y + 1) + "-" + (x + 1));
                }
            }
        }
        return ids;
    }

    /** The taken seats of a showtime: 1 sold, 2 locked by an unpaid order. */
    private Map<String, Integer> takenSeats(String scheduleId) {
        Map<String, Integer> taken = new HashMap<>();
        for (Order o : orders.values()) {
            // Unpaid orders lock their seats and sold statuses keep them; a closed order (-1)
            // frees them.
            if (o.schedule != null && o.schedule.id.equals(scheduleId) && (o.status == 0 || SOLD.contains(o.status))) {
                for (String seat : o.seatIds) {
                    // 2 marks a locked seat and 1 a sold seat, matching the status in hallSeats,
                    // where 0 is free.
                    taken.put(seat, o.status == 0 ? 2 : 1);
                }
            }
        }
        return taken;
    }

    private Object hallSeats(Request r) {
        Schedule s = schedule(cinema(r.get("cinemaLinkId")), r.get("scheduleId"));
        // A matching scheduleId with another hallId is answered as an unknown showtime.
        if (!s.hall.hallId.equals(r.get("hallId"))) {
            throw new Fail(30002, "场次不存在");
        }
        Map<String, Integer> taken = takenSeats(s.id);
        List<Map<String, Object>> seats = seatIds(s.hall).stream().map(id -> obj("seatId", id,
                "xAxis", Integer.parseInt(id.split("-")[1]), "yAxis", Integer.parseInt(id.split("-")[0]),
                "status", taken.getOrDefault(id, 0))).collect(Collectors.toList());
        return ok(obj("sections", List.of(obj("sectionName", s.hall.sectionName, "seats", seats))));
    }

    // 想看和看过

    private Object isInterest(Request r) {
        // A caller who is not logged in is answered "not wanted" rather than with a login error.
        User user = optionalUser(r);
        boolean liked = user != null && interests.getOrDefault(user.userId, Set.of()).contains(r.get("filmShortCode"));
        // Code 0 means the film is marked and code 1 that it is not; neither carries a result.
        return liked ? ok(null) : envelope(1, "未想看", null);
    }

    private List<Film> interestFilms(User user) {
        Set<String> codes = interests.getOrDefault(user.userId, Set.of());
        // Films come in the data file's order, not the order they were marked.
        return data.films.stream().filter(f -> codes.contains(f.filmShortCode)).collect(Collectors.toList());
    }

    /** Films of the user's paid ticket orders whose showtime has begun. */
    private List<Film> watchedFilms(User user) {
        LocalDateTime now = LocalDateTime.now();
        // Only issued tickets (status 2 or 3) count, so goods-only orders, which have no schedule,
        // never add a film.
        return orders.values().stream().filter(o -> o.userId == user.userId && (o.status == 2 || o.status == 3)
                && o.schedule != null && o.schedule.start.isBefore(now)).map(o -> o.schedule.film).distinct()
                .collect(Collectors.toList());
    }

    private Object filmPage(Request r, List<Film> films) {
        // Pages start at 1, and values below 1 or not numbers become 1 and 10; page 3 of size 10
        // skips 20 films.
        int page = Math.max(1, parseInt(r.get("page"), 1)), size = Math.max(1, parseInt(r.get("pageSize"), 10));
        LocalDate today = LocalDate.now();
        // saleStatus here is only 0 or 1; presale is not worked out for these lists.
        return ok(obj("currPage", page, "items", films.stream().skip((long) (page - 1) * size).limit(size)
                .map(f -> filmBean(f, releaseDate(f).isAfter(today) ? 0 : 1, r)).collect(Collectors.toList())));
    }

    // 订单

    private Map<String, Object> goodsBean(Goods g, Cinema cinema, Request r) {
        // The cinema only fills in cinemaLinkId: every cinema offers the same goods at the same
        // prices.
        return obj("goodsId", g.goodsId, "cinemaLinkId", cinema.cinemaLinkId, "name", g.name, "desc", g.desc,
                "picUrl", url(r, g.picUrl), "salePrice", g.salePrice, "standardPrice", g.standardPrice,
                "discount", g.discount);
    }

    private Goods goods(String goodsId) {
        // Unknown goods ids answer 20002.
        return data.goods.stream().filter(g -> g.goodsId.equals(goodsId)).findFirst()
                .orElseThrow(() -> new Fail(20002, "卖品不存在"));
    }

    /** goods as Utils.buildGoodsJson sends it: [{"goodsId":..,"count":..}], or "" for none. */
    private Map<String, Integer> parseGoods(String json, Cinema cinema) {
        Map<String, Integer> goods = new LinkedHashMap<>();
        if (!json.trim().isEmpty()) {
            for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                int count = item.get("count").getAsInt();
                if (count > 0) {
                    goods.merge(goods(item.get("goodsId").getAsString()).goodsId, count, Integer::sum);
                }
            }
        }
        int total = goods.values().stream().mapToInt(Integer::intValue).sum();
        if (cinema.goodsLimit > 0 && total > cinema.goodsLimit) {
            throw new Fail(20007, "超过该影院每单最大可购买卖品数" + cinema.goodsLimit);
        }
        return goods;
    }

    private Order newOrder(User user, Cinema cinema, int orderType) {
        Order o = new Order();
        // Creation time to the second plus a four-digit counter, so ids made in the same second
        // still differ; past 9999 the counter prints with more digits.
        o.transId = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++orderSeq);
        o.userId = user.userId;
        o.cinemaLinkId = cinema.cinemaLinkId;
        o.orderType = orderType;
        o.mobile = user.phone;
        o.createdAt = System.currentTimeMillis();
        // payWindowSeconds from now; after that, call() closes the order.
        o.payDeadline = o.createdAt + data.payWindowSeconds * 1000L;
        // The order is stored before the caller fills it in, so its seats count as taken from here
        // on.
        orders.put(o.transId, o);
        return o;
    }

    private Order ownOrder(User user, String transId) {
        Order o = orders.get(transId);
        // Another user's order is answered exactly like a missing one.
        if (o == null || o.userId != user.userId) {
            throw new Fail(20009, "订单不存在");
        }
        return o;
    }

    private static long cardPrice(Card card, long salePrice) {
        // Rounded half up to a whole hundredth: a sale price of 3500 with a discount of 0.8 gives
        // 2800.
        return Math.round(salePrice * card.ticketDiscount);
    }

    /** Tickets: the sale price and fee (per seat for feeType 1), or the card's price and its fee per seat. */
    private long ticketTotal(Order o, Card card) {
        if (o.schedule == null) {
            return 0;
        }
        int n = o.seatIds.size();
        if (card == null) {
            return salePrice(o.schedule) * n + (data.feeType == 1 ? data.ticketFee * n : data.ticketFee);
        }
        return (cardPrice(card, salePrice(o.schedule)) + card.cardFee) * n;
    }

    /** Goods: with a card, discounted items cost price × discount × count rounded up to cents, the sum rounded up. */
    private long goodsTotal(Map<String, Integer> goods, Card card) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, Integer> line : goods.entrySet()) {
            Goods g = goods(line.getKey());
            BigDecimal price = BigDecimal.valueOf(g.salePrice).multiply(BigDecimal.valueOf(line.getValue()));
            if (card != null && g.discount) {
                price = BigDecimal.valueOf(g.salePrice).multiply(BigDecimal.valueOf(card.goodsDiscount))
                        .multiply(BigDecimal.valueOf(line.getValue())).setScale(2, RoundingMode.UP);
            }
            total = total.add(price);
        }
        // The sum is rounded up to a whole hundredth, so any fraction of a cent is charged as a
        // full one.
        return total.setScale(0, RoundingMode.UP).longValue();
    }

    private Object createTicketOrder(Request r) {
        User user = user(r);
        Cinema cinema = cinema(r.get("cinemaLinkId"));
        Schedule s = schedule(cinema, r.get("scheduleId"));
        // The sale cutoff is checked before anything else, so an id for a closed showtime fails
        // with 20005.
        if (!canBuy(s)) {
            throw new Fail(20005, "该场次已停止售票");
        }
        Set<String> seats = new LinkedHashSet<>();
        // Brackets, quotes and spaces are stripped, so ["1-2", '1-3'] and 1-2,1-3 give the same
        // seats; the set also collapses repeats.
        for (String id : r.get("seatIds").replaceAll("[\\[\\]'\" ]", "").split(",")) {
            if (!id.isEmpty()) {
                seats.add(id);
            }
        }
        if (seats.isEmpty()) {
            throw new Fail(20002, "请选择座位");
        }
        List<String> hallSeats = seatIds(s.hall);
        Map<String, Integer> taken = takenSeats(s.id);
        // Every seat is checked before an order exists, so a failed request creates nothing and
        // locks no seats.
        for (String seat : seats) {
            if (!hallSeats.contains(seat)) {
                throw new Fail(20002, "座位不存在");
            }
            if (taken.containsKey(seat)) {
                throw new Fail(20003, "座位已被占用，请重新选座");
            }
        }
        Order o = newOrder(user, cinema, 0);
        o.schedule = s;
        o.seatIds.addAll(seats);
        // New orders are priced with no card and no goods; updateOrder prices them again.
        o.orderAmount = o.payAmount = ticketTotal(o, null);
        return ok(obj("transId", o.transId, "cinemaLinkId", cinema.cinemaLinkId, "cinemaName", cinema.name,
                "hallName", s.hall.hallName, "filmName", s.film.name, "showStartTime", s.start.format(TIME),
                "language", s.film.language, "dimensional", s.film.dimensional, "seatList", seatList(o),
                "orderAmount", o.orderAmount, "payAmount", o.payAmount, "ticketFee", data.ticketFee,
                "feeType", data.feeType, "canPaySeconds", canPaySeconds(o), "mobile", o.mobile));
    }

    private Object createGoodsOrder(Request r) {
        User user = user(r);
        Cinema cinema = cinema(r.get("cinemaLinkId"));
        // The goods limit is checked while parsing, before the empty check, so too many items fail
        // with 20007.
        Map<String, Integer> goods = parseGoods(r.get("goods"), cinema);
        if (goods.isEmpty()) {
            throw new Fail(20006, "请选择卖品");
        }
        Order o = newOrder(user, cinema, 1);
        o.goods = goods;
        // Goods orders have no schedule, so only goodsTotal counts.
        o.orderAmount = o.payAmount = goodsTotal(goods, null);
        return ok(obj("transId", o.transId, "cinemaLinkId", cinema.cinemaLinkId, "goodsList", goodsList(o, r),
                "orderAmount", o.orderAmount, "payAmount", o.payAmount, "canPaySeconds", canPaySeconds(o),
                "mobile", o.mobile));
    }

    /** Sets an unpaid order's phone, card and goods, and answers the amount to pay. */
    private Object updateOrder(Request r, boolean goodsOrder) {
        User user = user(r);
        Order o = ownOrder(user, r.get("transId"));
        if (o.status != 0) {
            throw new Fail(20004, "订单已支付或已关闭");
        }
        // Updating a ticket order through the goods route, or the other way round, is answered as
        // not found.
        if ((o.orderType == 1) != goodsOrder) {
            throw new Fail(20009, "订单不存在");
        }
        Cinema cinema = cinema(o.cinemaLinkId);
        Map<String, Integer> goods = parseGoods(r.get("goods"), cinema);
        if (goodsOrder && goods.isEmpty()) {
            throw new Fail(20006, "请选择卖品");
        }
        // The card must be the caller's and belong to the order's cinema.
        Card card = r.get("cardId").isEmpty() ? null : usableCard(user, r.get("cardId"), o.cinemaLinkId);
        // The old goods are kept so a failed balance check can leave the order as it was; no other
        // field has been changed yet.
        Map<String, Integer> oldGoods = o.goods;
        o.goods = goods;
        long pay = ticketTotal(o, card) + goodsTotal(goods, card);
        // Only stored-value cards (cardType 0) need the balance to cover the total. pay() checks
        // the balance again, since it can change before then.
        if (card != null && card.cardType == 0 && card.balance < pay) {
            o.goods = oldGoods;
            throw new Fail(40003, "会员卡余额不足");
        }
        if (!goodsOrder) {
            // A ticket order becomes type 2 once goods are added, and type 0 again when they are
            // removed.
            o.orderType = goods.isEmpty() ? 0 : 2;
        }
        o.cardId = card == null ? null : card.cardId;
        // An empty mobile keeps the one already on the order.
        o.mobile = r.get("mobile").isEmpty() ? o.mobile : r.get("mobile");
        // The order's amount is at the card's prices; no other discount is given.
        o.orderAmount = o.payAmount = pay;
        return ok(pay);
    }

    private Object cancelOrder(Request r) {
        Order o = ownOrder(user(r), r.get("transId"));
        if (o.status != 0) {
            throw new Fail(20004, "订单已支付或已关闭");
        }
        // Status -1 frees the seats at once, since takenSeats skips closed orders.
        o.status = -1;
        return envelope(0, "订单已取消", null);
    }

    private int canPaySeconds(Order o) {
        // Integer division truncates, so 899.6 seconds left shows as 899; closed or paid orders
        // show 0.
        return o.status == 0 ? (int) Math.max(0, (o.payDeadline - System.currentTimeMillis()) / 1000) : 0;
    }

    private List<Map<String, Object>> seatList(Order o) {
        // Seat ids are "row-seat", so "3-7" becomes row 3, column 7.
        return o.seatIds.stream().map(id -> obj("rowId", id.split("-")[0], "columnId", id.split("-")[1]))
                .collect(Collectors.toList());
    }

    private List<Map<String, Object>> goodsList(Order o, Request r) {
        return o.goods.entrySet().stream().map(line -> {
            Goods g = goods(line.getKey());
            return obj("goodsId", g.goodsId, "name", g.name, "desc", g.desc, "picUrl", url(r, g.picUrl),
                    "salePrice", g.salePrice, "standardPrice", g.standardPrice, "discount", g.discount,
                    "count", line.getValue());
        }).collect(Collectors.toList());
    }

    /**
     * Goods-only orders get null hall, film and time fields, and 0 for dimensional and salePrice.
     */
    private Map<String, Object> orderDetail(Order o, Request r) {
        Cinema cinema = cinema(o.cinemaLinkId);
        Schedule s = o.schedule;
        return obj("transId", o.transId, "orderType", o.orderType, "orderStatus", o.status,
                "canPaySeconds", canPaySeconds(o), "cinemaLinkId", cinema.cinemaLinkId, "cinemaName", cinema.name,
                "cinemaAddress", cinema.address, "hallName", s == null ? null : s.hall.hallName,
                "filmName", s == null ? null : s.film.name, "showStartTime", s == null ? null : s.start.format(TIME),
                "language", s == null ? null : s.film.language, "dimensional", s == null ? 0 : s.film.dimensional,
                "seatList", seatList(o), "goodsList", goodsList(o, r), "salePrice", s == null ? 0 : salePrice(s),
                "ticketFee", data.ticketFee, "feeType", data.feeType, "orderAmount", o.orderAmount,
                "payAmount", o.payAmount, "memberCardId", o.cardId, "mobile", o.mobile,
                "ticketConfirmationId", o.ticketCode, "goodsHoldId", o.goodsCode, "payChannelTypeName", o.payChannel,
                "createTime", TIME.format(java.time.Instant.ofEpochMilli(o.createdAt).atZone(java.time.ZoneId.systemDefault())));
    }

    /** The order list's filter: -1 all, 0 unpaid, 1 paid and not used, 2 refunds. */
    private static Predicate<Order> statusFilter(String filter) {
        switch (parseInt(filter, -1)) {
            case 0:
                return o -> o.status == 0;
            case 1:
                return o -> o.status == 1 || o.status == 2;
            case 2:
                return o -> REFUNDS.contains(o.status);
            default:
                return o -> true;
        }
    }

    /**
     * Newest first by creation time, paged like filmPage.
     */
    private Object orderList(Request r) {
        User user = user(r);
        Predicate<Order> filter = statusFilter(r.get("status"));
        int page = Math.max(1, parseInt(r.get("page"), 1)), size = Math.max(1, parseInt(r.get("pageSize"), 10));
        List<Map<String, Object>> items = orders.values().stream()
                .filter(o -> o.userId == user.userId && filter.test(o))
                .sorted(Comparator.comparingLong((Order o) -> o.createdAt).reversed())
                .skip((long) (page - 1) * size).limit(size).map(o -> {
                    Map<String, Object> item = orderDetail(o, r);
                    Cinema cinema = cinema(o.cinemaLinkId);
                    item.put("userId", o.userId);
                    item.put("cityCode", cinema.cityCode);
                    // city() must find the cinema's city; a missing one would give null here.
                    item.put("cityName", city(cinema.cityCode).cityName);
                    if (o.schedule != null) {
                        item.put("posterUrl", url(r, o.schedule.film.posterUrl));
                        item.put("duration", o.schedule.film.duration);
                        item.put("hallType", o.schedule.hall.hallType);
                        item.put("screenSize", o.schedule.hall.screenSize);
                    }
                    return item;
                }).collect(Collectors.toList());
        return ok(obj("currPage", page, "items", items));
    }

    // 支付

    private static String join(Map<String, String> params, boolean encode) {
        return params.entrySet().stream().map(e -> e.getKey() + "="
                + (encode ? URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8) : e.getValue()))
                .collect(Collectors.joining("&"));
    }

    /**
     * payType 3 pays with the order's stored-value card and answers 1; 1 (Alipay) and 2 (WeChat)
     * answer 0 with the string their SDK takes, and the order stays unpaid until paid there.
     */
    private Object pay(Request r) {
        User user = user(r);
        Order o = ownOrder(user, r.get("transId"));
        if (o.status != 0) {
            throw new Fail(20004, "订单已支付或已关闭");
        }
        // Subject line for Alipay: the film name for ticket orders, a fixed word for goods orders.
        String subject = o.schedule != null ? o.schedule.film.name + " 影票" : "卖品";
        switch (r.get("payType")) {
            case "3": {
                // The card is the one updateOrder stored. It must still be bound to the caller, so
                // unbinding it in between makes payment fail with 40008.
                Card card = o.cardId == null ? null : data.cards.stream().filter(c -> c.cardId == o.cardId
                        && Objects.equals(c.boundUserId, user.userId)).findFirst().orElse(null);
                if (card == null) {
                    throw new Fail(40008, "请先选择会员卡");
                }
                if (card.cardType != 0) {
                    throw new Fail(40007, "该卡不能用于余额支付");
                }
                if (card.balance < o.payAmount) {
                    throw new Fail(40003, "会员卡余额不足");
                }
                // The balance is changed in place on the data file's Card object.
                card.balance -= o.payAmount;
                // Tickets are still to be issued (see api/order/status); goods are ready at once.
                o.status = o.schedule != null ? 1 : 2;
                o.payChannel = "会员卡支付";
                // A pickup code is made only when the order has goods.
                o.goodsCode = o.goods.isEmpty() ? null : randomDigits(8);
                // Success here is code 1, with the transId as the result.
                return envelope(1, "支付成功", o.transId);
            }
            case "2": {
                // The TreeMap sorts the keys, so the string to sign is in ascending key order. The
                // signature is the upper-case MD5 of that string with "&key=" and the API key
                // added, and it is appended as sign.
                Map<String, String> p = new TreeMap<>();
                p.put("appid", data.wechat.appId);
                p.put("partnerid", data.wechat.partnerId);
                // The prepayid is made here from the transId and six random bytes.
                p.put("prepayid", "wx" + o.transId + randomHex(6));
                p.put("package", "Sign=WXPay");
                p.put("noncestr", randomHex(16));
                p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                String base = join(p, false);
                return ok(base + "&sign=" + md5(base + "&key=" + data.wechat.apiKey).toUpperCase());
            }
            case "1": {
                // The keys are sorted by the TreeMap and signed unencoded with SHA256withRSA under
                // this server's key, the same pair used for login. The values are URL-encoded only
                // for the string returned.
                Map<String, String> p = new TreeMap<>();
                p.put("app_id", data.alipay.appId);
                p.put("biz_content", "{\"out_trade_no\":\"" + o.transId + "\",\"total_amount\":\""
                        + BigDecimal.valueOf(o.payAmount, 2).toPlainString() + "\",\"subject\":\"" + subject
                        + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
                p.put("charset", "utf-8");
                p.put("method", "alipay.trade.app.pay");
                p.put("sign_type", "RSA2");
                p.put("timestamp", LocalDateTime.now().format(TIME));
                p.put("version", "1.0");
                try {
                    Signature signature = Signature.getInstance("SHA256withRSA");
                    signature.initSign(rsa.getPrivate());
                    signature.update(join(p, false).getBytes(StandardCharsets.UTF_8));
                    p.put("sign", Base64.getEncoder().encodeToString(signature.sign()));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return ok(join(p, true));
            }
            default:
                throw new Fail(20008, "不支持的支付方式");
        }
    }

    /**
     * Lower-case hex of the UTF-8 bytes' MD5; the WeChat branch turns it to upper case.
     */
    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // 会员卡

    private Map<String, Object> cardBean(Card card) {
        // userId is the bound user, or null for an unbound card. The card number keeps its first
        // and last four characters, and the holder's name keeps only its first character.
        return obj("cardId", card.cardId, "userId", card.boundUserId, "cinemaLinkId", card.cinemaLinkId,
                "cinemaName", cinema(card.cinemaLinkId).name, "cardType", card.cardType,
                "maskCardNumber", card.cardNumber.substring(0, 4) + "****" + card.cardNumber.substring(card.cardNumber.length() - 4),
                "maskCardUserName", card.holderName.charAt(0) + "*", "registerDate", card.registerDate,
                "validateDate", card.validateDate);
    }

    private Card ownCard(User user, String cardId) {
        // The cardId parameter is compared as text with the card's id; a card bound to someone
        // else is answered as missing.
        return data.cards.stream().filter(c -> String.valueOf(c.cardId).equals(cardId)
                && Objects.equals(c.boundUserId, user.userId)).findFirst()
                .orElseThrow(() -> new Fail(40001, "会员卡不存在"));
    }

    private Card usableCard(User user, String cardId, String cinemaLinkId) {
        Card card = ownCard(user, cardId);
        // A card the caller owns but from another cinema fails with 40002.
        if (!card.cinemaLinkId.equals(cinemaLinkId)) {
            throw new Fail(40002, "该会员卡不能在本影城使用");
        }
        return card;
    }

    /**
     * What the order would cost per seat with this card. feeType is always 1 because the card fee
     * is charged per seat in ticketTotal. cardPrice is 0 for goods orders.
     */
    private Object cardOrderPrice(Request r) {
        User user = user(r);
        Order o = ownOrder(user, r.get("transId"));
        Card card = usableCard(user, r.get("cardId"), o.cinemaLinkId);
        return ok(obj("ticketFee", card.cardFee, "feeType", 1,
                "cardPrice", o.schedule == null ? 0 : cardPrice(card, salePrice(o.schedule)),
                "cardType", card.cardType, "goodsDiscount", card.goodsDiscount, "balance", card.balance));
    }

    private Object bindCard(Request r) {
        User user = user(r);
        // The code is checked against the phone sent, before the card is looked up, so wrong card
        // details still spend the code.
        if (!checkCode("bind", r.get("phone"), r.get("captcha"))) {
            throw new Fail(40004, "验证码错误");
        }
        // Number, cinema and password must all match the same card; any mismatch gives the same
        // 40005.
        Card card = data.cards.stream().filter(c -> c.cardNumber.equals(r.get("cardNumber"))
                && c.cinemaLinkId.equals(r.get("cinemaLinkId")) && c.password.equals(r.get("cardPassword")))
                .findFirst().orElseThrow(() -> new Fail(40005, "卡号或密码错误"));
        if (card.boundUserId != null) {
            throw new Fail(40006, "该卡已被绑定");
        }
        // Binding changes the data file's Card object, so every card route sees it at once.
        card.boundUserId = user.userId;
        return ok(cardBean(card));
    }
}
