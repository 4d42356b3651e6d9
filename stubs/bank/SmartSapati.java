/*
 * Stand-in for the bank server's Smart Sapati endpoint (part of the BankServer stand-in): what is due now on
 * one of the customer's loans, computed from the loan in the in-memory bank. Paying it goes through the
 * fund-transfer endpoints (FundTransfers), which lower the loan's balance.
 */
package bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

import static bank.BankServer.json;
import static bank.BankServer.message;

class SmartSapati {
    /** GET /api/smart-sapati/due?accountNumber=: the loan's dues now (Loans.dues): installment, interest and fine. */
    static MockResponse due(JsonObject customer, HttpUrl url) {
        JsonObject loanAccount = null;
        for (JsonElement element : customer.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            if (account.get("accountNumber").getAsString().equals(url.queryParameter("accountNumber")) && account.has("loan")) {
                loanAccount = account;
            }
        }
        if (loanAccount == null) {
            return json(400, message("Loan account not found"));
        }
        JsonObject dues = Loans.dues(loanAccount);
        JsonObject details = new JsonObject();
        details.add("principal", dues.get("dueInstallment"));
        details.add("interest", dues.get("dueInterest"));
        details.add("fine", dues.get("dueFine"));
        JsonObject body = message("Success");
        body.add("details", details);
        return json(200, body);
    }
}
