/*
 * Stand-in for the bank server's customer-info endpoints (part of the BankServer stand-in): the loans with
 * their dues (Loans.dues), the fixed deposits and the shares of the signed-in customer, asked for with one
 * of the customer's account numbers and the MPIN; a wrong MPIN or an account not theirs is refused.
 */
package bank;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static bank.BankServer.amount;
import static bank.BankServer.json;
import static bank.BankServer.message;

class CustomerInfo {

    /** POST /api/customer/loans: each loan account of the customer with its dues. */
    static MockResponse loans(JsonObject customer, Map<String, String> form) {
        MockResponse refused = refused(customer, form);
        if (refused != null) {
            return refused;
        }
        JsonArray details = new JsonArray();
        for (JsonElement element : customer.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (!account.has("loan")) {
                continue;
            }
            JsonObject loan = account.getAsJsonObject("loan");
            JsonObject detail = Loans.dues(account);
            detail.add("accountNumber", account.get("mainCode"));
            detail.add("branchId", account.get("branchCode"));
            for (String key : new String[]{"product", "interestRate", "issuedOn", "maturesOn", "disbursedAmount"}) {
                detail.add(key, loan.get(key));
            }
            detail.addProperty("balance", amount(account.get("balance").getAsDouble()));
            details.add(detail);
        }
        return answer(details);
    }

    /** POST /api/customer/fixed-deposits: the customer's fixed deposits. */
    static MockResponse fixedDeposits(JsonObject customer, Map<String, String> form) {
        return holdings(customer, form, "fixedDeposits");
    }

    /** POST /api/customer/shares: the customer's share holdings. */
    static MockResponse shares(JsonObject customer, Map<String, String> form) {
        return holdings(customer, form, "shares");
    }

    private static MockResponse holdings(JsonObject customer, Map<String, String> form, String kind) {
        MockResponse refused = refused(customer, form);
        if (refused != null) {
            return refused;
        }
        JsonArray details = new JsonArray();
        if (customer.has(kind)) {
            for (JsonElement element : customer.getAsJsonArray(kind)) {
                JsonObject detail = element.getAsJsonObject().deepCopy();
                detail.addProperty("balance", amount(detail.get("balance").getAsDouble()));
                details.add(detail);
            }
        }
        return answer(details);
    }

    /** The refusal for an account that is not the customer's or a wrong MPIN; null when both are right. */
    private static MockResponse refused(JsonObject customer, Map<String, String> form) {
        boolean owned = false;
        for (JsonElement account : customer.getAsJsonArray("accounts")) {
            owned |= account.getAsJsonObject().get("accountNumber").getAsString().equals(form.get("accountNumber"));
        }
        if (!owned) {
            return json(400, message("Account not found"));
        }
        if (!customer.get("mpin").getAsString().equals(form.get("mPin"))) {
            return json(400, message("Invalid MPIN"));
        }
        return null;
    }

    private static MockResponse answer(JsonArray details) {
        JsonObject body = message("Success");
        body.add("details", details);
        return json(200, body);
    }
}
