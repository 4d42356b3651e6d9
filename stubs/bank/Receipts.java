/*
 * Part of the bank-server stand-in (BankServer): the receipts of the transactions the bank has made.
 * GET /api/receipt?transactionIdentifier=<id> answers where the receipt is (server-relative, "URL");
 * GET /receipts/<id>/receipt.pdf serves the receipt itself, a one-page PDF written here with the transaction's details.
 */
package bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

class Receipts {

    static MockResponse url(JsonObject transaction) {
        if (transaction == null) {
            return BankServer.json(404, BankServer.message("No transaction found with this identifier"));
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("URL", "/receipts/" + transaction.get("id").getAsString() + "/receipt.pdf");
        JsonObject body = new JsonObject();
        body.add("detail", detail);
        return BankServer.json(200, body);
    }

    static MockResponse pdf(JsonObject transaction) {
        if (transaction == null) {
            return BankServer.json(404, BankServer.message("Not found"));
        }
        List<String> lines = new ArrayList<>();
        lines.add("Payment Receipt");
        lines.add("");
        String[][] fields = {{"id", "Transaction Id"}, {"service", "Service"}, {"amount", "Amount (NPR)"}, {"date", "Date"}};
        for (String[] field : fields) {
            if (transaction.has(field[0])) {
                lines.add(field[1] + ": " + transaction.get(field[0]).getAsString());
            }
        }
        if (transaction.has("details")) {
            for (Map.Entry<String, JsonElement> entry : transaction.getAsJsonObject("details").entrySet()) {
                lines.add(entry.getKey() + ": " + entry.getValue().getAsString());
            }
        }
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/pdf")
                .setBody(new Buffer().write(write(lines)));
    }

    /** A minimal PDF 1.4: catalog, pages, one A4 page showing the lines in Helvetica, xref table and trailer. */
    static byte[] write(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 50 790 Td\n");
        for (String line : lines) {
            text.append('(').append(escape(line)).append(") Tj T*\n");
        }
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream"
        };
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        int[] offsets = new int[objects.length];
        append(pdf, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.size();
            append(pdf, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = pdf.size();
        append(pdf, "xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            append(pdf, String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        append(pdf, "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return pdf.toByteArray();
    }

    private static String escape(String line) {
        return line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static void append(ByteArrayOutputStream pdf, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        pdf.write(bytes, 0, bytes.length);
    }
}
