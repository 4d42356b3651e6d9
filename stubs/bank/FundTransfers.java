/*
 * Stand-in for the bank server's account and fund-transfer endpoints (part of the BankServer stand-in):
 * the customer's accounts, destination-account validation with the name-match percentage, the OTP that
 * guards transfers above the bank's threshold (the code a real server sends by SMS is kept on the customer),
 * and the transfer itself, which moves the money between the in-memory accounts and records a transaction.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

import static bank.BankServer.amount;
import static bank.BankServer.json;
import static bank.BankServer.message;

class FundTransfers {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** GET /api/accounts: every account of the customer, loans included. */
    static MockResponse accounts(JsonObject data, JsonObject customer) {
        JsonArray details = new JsonArray();
        int id = 0;
        for (JsonElement holder : data.getAsJsonArray("customers")) {
            for (JsonElement element : holder.getAsJsonObject().getAsJsonArray("accounts")) {
                id++;
                if (holder != customer) {
                    continue;
                }
                JsonObject account = element.getAsJsonObject();
                JsonObject detail = new JsonObject();
                detail.addProperty("id", id);
                for (String key : new String[]{"accountNumber", "mainCode", "accountMode", "primary", "branchCode", "accountType"}) {
                    detail.add(key, account.get(key));
                }
                detail.addProperty("customer", customer.get("fullName").getAsString());
                details.add(detail);
            }
        }
        JsonObject body = message("Success");
        body.add("details", details);
        return json(200, body);
    }

    /** GET /api/account/validation: the account (main code + branch id, or the full number) and how well the name matches. */
    static MockResponse validation(JsonObject data, HttpUrl url) {
        String number = String.valueOf(url.queryParameter("destinationAccountNumber"));
        String branchCode = "";
        for (JsonElement branch : data.getAsJsonArray("branches")) {
            if (branch.getAsJsonObject().get("id").getAsString().equals(url.queryParameter("destinationBranchId"))) {
                branchCode = branch.getAsJsonObject().get("branchCode").getAsString();
            }
        }
        JsonObject holder = holder(data, branchCode + number);
        if (holder == null) {
            holder = holder(data, number);
        }
        JsonObject detail = new JsonObject();
        if (holder == null) {
            detail.addProperty("status", "invalid");
            detail.addProperty("message", "Account not found");
            detail.addProperty("matchPercentage", 0);
        } else {
            double match = nameMatch(String.valueOf(url.queryParameter("destinationAccountName")), holder.get("fullName").getAsString());
            detail.addProperty("status", "valid");
            detail.addProperty("message", String.format(Locale.ENGLISH, "Account holder name matches %.0f%%", match));
            detail.addProperty("matchPercentage", match);
        }
        JsonObject body = message("Success");
        body.add("detail", detail);
        return json(200, body);
    }

    /** The share of matching words between the given name and the holder's, in percent. */
    static double nameMatch(String given, String holderName) {
        List<String> givenWords = Arrays.asList(given.trim().toLowerCase(Locale.ENGLISH).split("\\s+"));
        List<String> holderWords = Arrays.asList(holderName.trim().toLowerCase(Locale.ENGLISH).split("\\s+"));
        int matched = 0;
        for (String word : givenWords) {
            if (holderWords.contains(word)) {
                matched++;
            }
        }
        return matched * 100.0 / Math.max(givenWords.size(), holderWords.size());
    }

    /** An OTP guards amounts above the threshold, decided on the whole number (what the app sends to /api/otp). */
    private static boolean otpRequired(JsonObject data, double amount) {
        return (long) amount > data.get("otpThreshold").getAsDouble();
    }

    /** POST /api/otp: above the threshold an OTP is needed; the bank issues one and "sends" it to the customer. */
    static MockResponse otp(JsonObject data, JsonObject customer, Map<String, String> form) {
        JsonObject detail = new JsonObject();
        boolean required = otpRequired(data, Double.parseDouble(String.valueOf(form.get("amount"))));
        detail.addProperty("otpRequired", required);
        if (required) {
            customer.addProperty("otp", String.format(Locale.ENGLISH, "%06d", RANDOM.nextInt(1000000)));
        }
        JsonObject body = message(required ? "OTP has been sent to your mobile number" : "OTP not required");
        body.add("detail", detail);
        return json(200, body);
    }

    /** POST /api/fund-transfer: checks MPIN, OTP and balance, moves the money and returns a transaction identifier. */
    static MockResponse transfer(JsonObject data, JsonObject customer, Map<String, String> form) {
        JsonObject from = ownAccount(customer, form.get("fromAccount"));
        JsonObject toHolder = holder(data, String.valueOf(form.get("toAccount")));
        double value;
        try {
            value = Double.parseDouble(String.valueOf(form.get("amount")));
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (from == null) {
            return json(400, message("Source account not found"));
        }
        if (!customer.get("mpin").getAsString().equals(form.get("mPin"))) {
            return json(400, message("Invalid MPIN"));
        }
        if (toHolder == null) {
            return json(400, message("Receiver account not found"));
        }
        if (value <= 0) {
            return json(400, message("Invalid amount"));
        }
        if (otpRequired(data, value)
                && (!customer.has("otp") || !customer.get("otp").getAsString().equals(form.get("otp")))) {
            return json(400, message("Invalid OTP"));
        }
        if (value > from.get("balance").getAsDouble()) {
            return json(400, message("Insufficient balance: the available balance is NPR " + amount(from.get("balance").getAsDouble())));
        }
        customer.remove("otp");
        JsonObject to = ownAccount(toHolder, form.get("toAccount"));
        from.addProperty("balance", from.get("balance").getAsDouble() - value);
        // paying into a loan lowers what is owed; other accounts grow
        boolean loan = to.get("accountMode").getAsString().equals("loan");
        to.addProperty("balance", to.get("balance").getAsDouble() + (loan ? -value : value));

        JsonArray transactions = data.getAsJsonArray("transactions");
        int transfers = 0;
        for (JsonElement recorded : transactions) {
            if (recorded.getAsJsonObject().get("id").getAsString().startsWith("FT")) transfers++;
        }
        String transactionIdentifier = String.format(Locale.ENGLISH, "FT%06d", transfers + 1);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", transactionIdentifier);
        transaction.addProperty("service", "Fund Transfer");
        transaction.addProperty("amount", amount(value));
        transaction.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date()));
        JsonObject details = new JsonObject();
        for (String key : new String[]{"fromAccount", "toAccount", "accountName", "remarks"}) {
            details.addProperty(key, form.get(key));
        }
        transaction.add("details", details);
        transaction.addProperty("customer", customer.get("mobileNumber").getAsString());
        transactions.add(transaction);

        JsonObject body = message("NPR " + amount(value) + " has been transferred to " + form.get("toAccount")
                + ". Transaction ID: " + transactionIdentifier);
        JsonObject detail = new JsonObject();
        detail.addProperty("transactionIdentifier", transactionIdentifier);
        body.add("detail", detail);
        return json(200, body);
    }

    private static JsonObject ownAccount(JsonObject customer, String accountNumber) {
        for (JsonElement account : customer.getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("accountNumber").getAsString().equals(accountNumber)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject holder(JsonObject data, String accountNumber) {
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            if (ownAccount(customer.getAsJsonObject(), accountNumber) != null) {
                return customer.getAsJsonObject();
            }
        }
        return null;
    }
}
