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

import static bank.BankServer.amount;
import static bank.BankServer.json;
import static bank.BankServer.message;

class SmartSapati {
    /** The bank's fine on an overdue installment: this percent of it per overdue day. */
    static final double FINE_PERCENT_PER_DAY = 0.05;

    /**
     * GET /api/smart-sapati/due?accountNumber=: principal = the installment (at most the balance),
     * interest = one month on the balance (balance x rate / 12 / 100), fine = FINE_PERCENT_PER_DAY of
     * principal + interest for each overdue day.
     */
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
        JsonObject loan = loanAccount.getAsJsonObject("loan");
        double balance = loanAccount.get("balance").getAsDouble();
        double principal = Math.min(loan.get("installment").getAsDouble(), balance);
        double interest = balance * loan.get("interestRate").getAsDouble() / 12 / 100;
        double fine = (principal + interest) * FINE_PERCENT_PER_DAY / 100 * loan.get("overdueDays").getAsInt();
        JsonObject details = new JsonObject();
        details.addProperty("principal", amount(principal));
        details.addProperty("interest", amount(interest));
        details.addProperty("fine", amount(fine));
        JsonObject body = message("Success");
        body.add("details", details);
        return json(200, body);
    }
}
