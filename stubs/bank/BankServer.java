/*
 * Stand-in for the cooperative's bank server, which cannot be had here.
 * A small working replacement: an okhttp3 MockWebServer on 127.0.0.1 whose Dispatcher serves the endpoints
 * the app's NetworkService calls, on an in-memory bank loaded from bank-data.json beside this file.
 * start() also points the app at it (system property "microbanking.baseUrl", read by NetworkUtil).
 */
package bank;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class BankServer extends Dispatcher {
    private static final String DATA_FILE = "stubs/bank/bank-data.json";
    private static BankServer running;

    private final MockWebServer server = new MockWebServer();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private JsonObject data;

    /** Starts the server once, points the app at it and loads a fresh bank. */
    public static synchronized BankServer start() throws IOException {
        if (running == null) {
            running = new BankServer();
            running.server.setDispatcher(running);
            running.server.start(InetAddress.getByName("127.0.0.1"), 0);
            System.setProperty("microbanking.baseUrl", running.url());
        }
        running.reset();
        return running;
    }

    public synchronized void reset() throws IOException {
        try (Reader reader = new FileReader(DATA_FILE)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        tokens.clear();
    }

    /** How many requests the app has sent so far. */
    public int requestCount() {
        return server.getRequestCount();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The customer with this mobile number, as the bank holds it now. */
    public synchronized JsonObject customer(String mobileNumber) {
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            if (customer.getAsJsonObject().get("mobileNumber").getAsString().equals(mobileNumber)) {
                return customer.getAsJsonObject();
            }
        }
        return null;
    }

    /** The cooperative's published detail items (activities, calender, notices). */
    public synchronized JsonArray coopDetails() {
        return data.getAsJsonArray("coopDetails");
    }

    /** An account of any customer, by its number. */
    public synchronized JsonObject account(String accountNumber) {
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            for (JsonElement account : customer.getAsJsonObject().getAsJsonArray("accounts")) {
                if (account.getAsJsonObject().get("accountNumber").getAsString().equals(accountNumber)) {
                    return account.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The OTP the bank last sent to this customer by SMS (null when none is pending). */
    public synchronized String otp(String mobileNumber) {
        JsonObject customer = customer(mobileNumber);
        return customer.has("otp") ? customer.get("otp").getAsString() : null;
    }

    /** Records a transaction the bank has made ("id", "service", "amount", "date", "details"), so its receipt can be had. */
    public synchronized void recordTransaction(JsonObject transaction) {
        data.getAsJsonArray("transactions").add(transaction);
    }

    /** A transaction the bank has made, by its identifier; null for one it never made. */
    public synchronized JsonObject transaction(String id) {
        for (JsonElement transaction : data.getAsJsonArray("transactions")) {
            if (transaction.getAsJsonObject().get("id").getAsString().equals(id)) {
                return transaction.getAsJsonObject();
            }
        }
        return null;
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        String body = request.getBody().readUtf8();
        Map<String, String> form = form(body);
        if (path.equals("/oauth/token")) {
            return token(form);
        }
        if (path.startsWith("/receipts/")) {
            return Receipts.pdf(transaction(path.split("/")[2]));
        }
        if (path.startsWith("/files/") || path.startsWith("/images/")) {
            return NoticeServer.file(data, path);
        }
        JsonObject customer = tokens.get(String.valueOf(request.getHeader("Authorization")).replace("Bearer ", ""));
        if (customer == null) {
            return json(401, oauthError("invalid_token", "Access token expired"));
        }
        switch (request.getMethod() + " " + path) {
            case "GET /api/customer":
                return json(200, customerDetails(customer));
            case "GET /api/branches":
                return json(200, data.get("branches"));
            case "GET /api/categories":
                return json(200, data.get("categories"));
            case "GET /api/banking-services":
                return json(200, data.get("bankingServices"));
            case "GET /api/accounts":
                return FundTransfers.accounts(data, customer);
            case "GET /api/account/validation":
                return FundTransfers.validation(data, request.getRequestUrl());
            case "POST /api/otp":
                return FundTransfers.otp(data, customer, form);
            case "POST /api/fund-transfer":
                return FundTransfers.transfer(data, customer, form);
            case "GET /api/receipt":
                return Receipts.url(transaction(request.getRequestUrl().queryParameter("transactionIdentifier")));
            case "POST /api/save-payment":
                return savePayment(customer, JsonParser.parseString(body).getAsJsonObject());
            case "POST /api/customer/loans":
                return CustomerInfo.loans(customer, form);
            case "POST /api/customer/fixed-deposits":
                return CustomerInfo.fixedDeposits(customer, form);
            case "POST /api/customer/shares":
                return CustomerInfo.shares(customer, form);
            case "POST /api/qr/payment-details":
                return QrPayments.details(data, body);
            case "GET /api/smart-sapati/due":
                return SmartSapati.due(customer, request.getRequestUrl());
            default:
                MockResponse notices = NoticeServer.api(customer, request.getMethod() + " " + path, form);
                return notices != null ? notices : json(404, message("Not found"));
        }
    }

    private MockResponse token(Map<String, String> form) {
        JsonObject customer = customer(String.valueOf(form.get("username")));
        if (!"password".equals(form.get("grant_type")) || customer == null
                || !customer.get("mpin").getAsString().equals(form.get("password"))) {
            return json(400, oauthError("invalid_grant", "Invalid mobile number or MPIN"));
        }
        String accessToken = UUID.randomUUID().toString();
        tokens.put(accessToken, customer);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", accessToken);
        token.addProperty("token_type", "bearer");
        token.addProperty("refresh_token", UUID.randomUUID().toString());
        token.addProperty("expires_in", 3600);
        token.addProperty("scope", "read write");
        return json(200, token);
    }

    /** Keeps the customer's saved payment; one with a date also carries its reminder (name, date). */
    private MockResponse savePayment(JsonObject customer, JsonObject payment) {
        if (!customer.has("savedPayments")) {
            customer.add("savedPayments", new JsonArray());
        }
        customer.getAsJsonArray("savedPayments").add(payment);
        return json(200, message(payment.has("date") ? "Payment saved and reminder set" : "Payment saved"));
    }

    private JsonObject customerDetails(JsonObject customer) {
        JsonObject details = new JsonObject();
        details.addProperty("fullName", customer.get("fullName").getAsString());
        details.addProperty("imageUrl", customer.get("imageUrl").getAsString());
        JsonArray accounts = new JsonArray();
        for (JsonElement element : customer.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("accountMode").getAsString().equals("loan")) {
                continue;
            }
            JsonObject detail = new JsonObject();
            for (String key : new String[]{"accountNumber", "mainCode", "primary", "accruedInterest", "clientCode",
                    "interestRate", "accountType", "branchCode"}) {
                detail.add(key, account.get(key));
            }
            detail.addProperty("actualBalance", amount(account.get("balance").getAsDouble()));
            detail.addProperty("availableBalance", amount(account.get("balance").getAsDouble()));
            detail.addProperty("accountHolderName", customer.get("fullName").getAsString());
            accounts.add(detail);
        }
        details.add("accountDetail", accounts);
        return details;
    }

    static String amount(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    static JsonObject message(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("message", text);
        return body;
    }

    static JsonObject oauthError(String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return body;
    }

    static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(new Gson().toJson(body));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(keyValue[0], URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
