/*
 * Stand-in for the bank server's loan-due computation (part of the BankServer stand-in): what a loan account
 * owes today, worked out from the loan in bank-data.json and the account's outstanding balance.
 */
package bank;

import com.google.gson.JsonObject;

import static bank.BankServer.amount;

class Loans {

    /**
     * The dues of a loan account: one month's interest on the outstanding balance (balance x rate / 12 / 100);
     * the installment when the loan is overdue (never more than the balance); and the fine, the loan's rate
     * charged on that installment for the overdue days (installment x rate / 100 x days / 365).
     * Amounts as "0.00" strings under dueInstallment, dueInterest and dueFine.
     */
    static JsonObject dues(JsonObject loanAccount) {
        JsonObject loan = loanAccount.getAsJsonObject("loan");
        double balance = loanAccount.get("balance").getAsDouble();
        double rate = loan.get("interestRate").getAsDouble();
        int overdueDays = loan.get("overdueDays").getAsInt();
        double installment = overdueDays > 0 ? Math.min(loan.get("installment").getAsDouble(), balance) : 0;
        JsonObject dues = new JsonObject();
        dues.addProperty("dueInstallment", amount(installment));
        dues.addProperty("dueInterest", amount(balance * rate / 12 / 100));
        dues.addProperty("dueFine", amount(installment * rate / 100 * overdueDays / 365));
        return dues;
    }
}
