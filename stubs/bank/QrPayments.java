/*
 * Stand-in for the bank server's QR endpoint (part of the BankServer stand-in): reads a merchant-presented
 * payment QR (EMVCo-style tag-length-value: 00 format "01", 54 amount, 59 merchant name, 60 city, and the
 * merchant account template 26 with 00 = bank code, 01 = account number) and says how it is paid: by a fund
 * transfer when the account is in this bank (bank-data.json "bankCode" and accounts), by a bank transfer when it
 * is in another bank, and as a merchant payment through the QR partners otherwise; "failure" when unreadable.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static bank.BankServer.json;
import static bank.BankServer.message;

class QrPayments {

    /** POST /api/qr/payment-details with the JSON body {"qrData": payload}. */
    static MockResponse details(JsonObject data, String body) {
        Map<String, String> tags = tags(JsonParser.parseString(body).getAsJsonObject().get("qrData").getAsString());
        Map<String, String> account = tags != null && tags.containsKey("26") ? tags(tags.get("26")) : null;
        if (tags == null || !"01".equals(tags.get("00")) || !tags.containsKey("59")
                || (tags.containsKey("26") && (account == null || !account.containsKey("00") || !account.containsKey("01")))) {
            return failure("Invalid QR code. Please scan a valid payment QR code");
        }
        JsonObject details = new JsonObject();
        details.addProperty("merchant_name", tags.get("59"));
        details.addProperty("merchant_city", tags.get("60"));
        details.addProperty("amount", tags.get("54"));
        boolean inThisBank = account != null && account.get("00").equals(data.get("bankCode").getAsString());
        if (inThisBank && !inBank(data, account.get("01"))) {
            return failure("The merchant's account " + account.get("01") + " was not found");
        }
        details.addProperty("internalFundTransfer", inThisBank);
        details.addProperty("bankTransfer", account != null && !inThisBank);
        if (account != null) {
            details.addProperty("bankCode", account.get("00"));
            details.addProperty("accountNumber", account.get("01"));
        } else {
            JsonArray logos = new JsonArray();
            for (JsonElement service : data.getAsJsonArray("bankingServices")) {
                JsonObject partner = service.getAsJsonObject();
                if (partner.get("type").getAsString().equals("qrIcon") && partner.get("status").getAsString().equals("Active")) {
                    logos.add(partner.get("imageUrl"));
                }
            }
            details.add("imageUrl", logos);
        }
        JsonObject answer = message("Success");
        answer.addProperty("status", "success");
        answer.add("details", details);
        return json(200, answer);
    }

    /** The payload's tags by id, or null when it is not a well-formed tag-length-value list. */
    private static Map<String, String> tags(String payload) {
        Map<String, String> tags = new HashMap<>();
        int i = 0;
        while (i < payload.length()) {
            if (i + 4 > payload.length() || !payload.substring(i, i + 4).matches("\\d{4}")) {
                return null;
            }
            int end = i + 4 + Integer.parseInt(payload.substring(i + 2, i + 4));
            if (end > payload.length()) {
                return null;
            }
            tags.put(payload.substring(i, i + 2), payload.substring(i + 4, end));
            i = end;
        }
        return tags;
    }

    private static boolean inBank(JsonObject data, String accountNumber) {
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            for (JsonElement account : customer.getAsJsonObject().getAsJsonArray("accounts")) {
                if (account.getAsJsonObject().get("accountNumber").getAsString().equals(accountNumber)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static MockResponse failure(String text) {
        JsonObject answer = message(text);
        answer.addProperty("status", "failure");
        return json(200, answer);
    }
}
